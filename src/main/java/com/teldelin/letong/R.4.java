package com.teldelin.letong;

public final class R {

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int network_security_config = 2131951619;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircleImageView = {2130903366, 2130903367, 2130903368, 2130903369};

        public static final int[] CircleProgressButton = {2130903502, 2130903503, 2130903504, 2130903505, 2130903506};

        public static final int[] CommonTextView = {
                2130903224, 2130903225, 2130903226, 2130903227, 2130903228,
                2130903229, 2130903230, 2130903231, 2130903232, 2130903233,
                2130903234, 2130903235, 2130903236, 2130903237, 2130903238,
                2130903239, 2130903240, 2130903241, 2130903242, 2130903243,
                2130903244, 2130903245, 2130903246, 2130903247, 2130903248,
                2130903249, 2130903250, 2130903251, 2130903252, 2130903253,
                2130903254, 2130903255, 2130903256, 2130903257, 2130903258,
                2130903259, 2130903260, 2130903261, 2130903262, 2130903263,
                2130903264, 2130903265, 2130903266, 2130903267, 2130903268,
                2130903269, 2130903270, 2130903271, 2130903272, 2130903273,
                2130903274, 2130903275, 2130903276, 2130903277, 2130903278,
                2130903279, 2130903280, 2130903281, 2130903282, 2130903283,
                2130903284, 2130903285, 2130903286, 2130903287, 2130903288,
                2130903289, 2130903290, 2130903291, 2130903292, 2130903293,
                2130903294, 2130903295, 2130903296, 2130903297, 2130903298,
                2130903299, 2130903300, 2130903301, 2130903302
        };

        public static final int[] EffectiveShapeView = {2130903526, 2130903527, 2130904241, 2130904242, 2130904468, 2130904524};

        public static final int[] FloatingBarView = {2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645};

        public static final int[] LabelView = {2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813};

        public static final int[] LoopView = {2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962};

        public static final int[] MarqueeView = {2130904149, 2130904150, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155, 2130904156};

        public static final int[] MultipleStatusLayout = {2130904142, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147};

        public static final int[] RatingBarView = {2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254};

        public static final int[] RoadRunner = {
                2130903096, 2130903900, 2130903901, 2130903902,
                2130903910, 2130904037, 2130904075, 2130904136,
                2130904137, 2130904199, 2130904200, 2130904201,
                2130904202, 2130904203, 2130904267, 2130904268,
                2130904269, 2130904594
        };

        public static final int[] RoundImageView = {2130904271, 2130904272, 2130904273, 2130904274, 2130904275};

        public static final int[] ShadowLayout = {
                2130904533, 2130904534, 2130904535, 2130904536,
                2130904537, 2130904538, 2130904539, 2130904540,
                2130904541, 2130904542, 2130904543, 2130904544,
                2130904545, 2130904546, 2130904547
        };

        public static final int[] ShapeView = {
                2130904457, 2130904458, 2130904459, 2130904460,
                2130904461, 2130904462, 2130904463, 2130904464,
                2130904465, 2130904466, 2130904467, 2130904480,
                2130904481, 2130904482, 2130904483, 2130904484,
                2130904485, 2130904486, 2130904487, 2130904488,
                2130904489, 2130904490, 2130904491, 2130904492,
                2130904493, 2130904494, 2130904495, 2130904496,
                2130904497, 2130904498, 2130904499, 2130904500,
                2130904501, 2130904502, 2130904503, 2130904504,
                2130904505, 2130904518
        };
        public static final int ShapeView_shapeType = 35;
        public static final int ShapeView_shapeUseSelector = 36;
        public static final int ShapeView_showShadow = 37;

        public static final int[] SpectrumView = {
                2130903702, 2130903703, 2130903969, 2130903970,
                2130903971, 2130903972, 2130904051, 2130904052,
                2130904082, 2130904083, 2130904259, 2130904440,
                2130904450, 2130904813, 2130904814, 2130904815
        };
        public static final int SpectrumView_grid_color_sv = 0;
        public static final int SpectrumView_grid_count_sv = 1;
        public static final int SpectrumView_margin_bottom_sv = 2;
        public static final int SpectrumView_margin_left_sv = 3;
        public static final int SpectrumView_margin_right_sv = 4;
        public static final int SpectrumView_margin_top_sv = 5;
        public static final int SpectrumView_max_value_line_color_sv = 6;
        public static final int SpectrumView_max_value_sv = 7;
        public static final int SpectrumView_min_value_line_color_sv = 8;
        public static final int SpectrumView_min_value_sv = 9;
        public static final int SpectrumView_realtime_line_color_sv = 10;
        public static final int SpectrumView_scale_font_size_sv = 11;
        public static final int SpectrumView_select_rect_color_sv = 12;
        public static final int SpectrumView_unit_color_sv = 13;
        public static final int SpectrumView_unit_font_size = 14;
        public static final int SpectrumView_unit_sv = 15;

        public static final int[] SplitLayout = {2130904557, 2130904558, 2130904559, 2130904560, 2130904561, 2130904562};
        public static final int SplitLayout_split_child_min_size = 0;
        public static final int SplitLayout_split_fraction = 1;
        public static final int SplitLayout_split_handle_drawable = 2;
        public static final int SplitLayout_split_handle_haptic_feedback = 3;
        public static final int SplitLayout_split_handle_size = 4;
        public static final int SplitLayout_split_orientation = 5;

        public static final int[] SuperButton = {
                2130904309, 2130904310, 2130904311, 2130904312,
                2130904313, 2130904326, 2130904327, 2130904328,
                2130904329, 2130904330, 2130904331, 2130904332,
                2130904333, 2130904334, 2130904335, 2130904400,
                2130904401, 2130904402, 2130904415, 2130904416,
                2130904417, 2130904418, 2130904419, 2130904420,
                2130904421, 2130904422, 2130904436
        };
        public static final int SuperButton_sCornersBottomLeftRadius = 0;
        public static final int SuperButton_sCornersBottomRightRadius = 1;
        public static final int SuperButton_sCornersRadius = 2;
        public static final int SuperButton_sCornersTopLeftRadius = 3;
        public static final int SuperButton_sCornersTopRightRadius = 4;
        public static final int SuperButton_sGradientAngle = 5;
        public static final int SuperButton_sGradientCenterColor = 6;
        public static final int SuperButton_sGradientCenterX = 7;
        public static final int SuperButton_sGradientCenterY = 8;
        public static final int SuperButton_sGradientEndColor = 9;
        public static final int SuperButton_sGradientGradientRadius = 10;
        public static final int SuperButton_sGradientStartColor = 11;
        public static final int SuperButton_sGradientType = 12;
        public static final int SuperButton_sGradientUseLevel = 13;
        public static final int SuperButton_sGravity = 14;
        public static final int SuperButton_sSelectorDisableColor = 15;
        public static final int SuperButton_sSelectorNormalColor = 16;
        public static final int SuperButton_sSelectorPressedColor = 17;
        public static final int SuperButton_sShapeType = 18;
        public static final int SuperButton_sSizeHeight = 19;
        public static final int SuperButton_sSizeWidth = 20;
        public static final int SuperButton_sSolidColor = 21;
        public static final int SuperButton_sStrokeColor = 22;
        public static final int SuperButton_sStrokeDashGap = 23;
        public static final int SuperButton_sStrokeDashWidth = 24;
        public static final int SuperButton_sStrokeWidth = 25;
        public static final int SuperButton_sUseSelector = 26;

        public static final int[] SuperTextView = {
                16843296, 16843364, 2130904280, 2130904281,
                2130904282, 2130904283, 2130904284, 2130904285,
                2130904286, 2130904287, 2130904288, 2130904289,
                2130904290, 2130904291, 2130904292, 2130904293,
                2130904294, 2130904295, 2130904296, 2130904297,
                2130904298, 2130904299, 2130904300, 2130904301,
                2130904302, 2130904303, 2130904304, 2130904305,
                2130904306, 2130904307, 2130904308, 2130904314,
                2130904315, 2130904316, 2130904317, 2130904318,
                2130904319, 2130904320, 2130904321, 2130904322,
                2130904323, 2130904324, 2130904325, 2130904336,
                2130904337, 2130904338, 2130904339, 2130904340,
                2130904341, 2130904342, 2130904343, 2130904344,
                2130904345, 2130904346, 2130904347, 2130904348,
                2130904349, 2130904350, 2130904351, 2130904352,
                2130904353, 2130904354, 2130904355, 2130904356,
                2130904357, 2130904358, 2130904359, 2130904360,
                2130904361, 2130904362, 2130904363, 2130904364,
                2130904365, 2130904366, 2130904367, 2130904368,
                2130904369, 2130904370, 2130904371, 2130904372,
                2130904373, 2130904374, 2130904375, 2130904376,
                2130904377, 2130904378, 2130904379, 2130904380,
                2130904381, 2130904382, 2130904383, 2130904384,
                2130904385, 2130904386, 2130904387, 2130904388,
                2130904389, 2130904390, 2130904391, 2130904392,
                2130904393, 2130904394, 2130904395, 2130904396,
                2130904397, 2130904398, 2130904399, 2130904403,
                2130904404, 2130904405, 2130904406, 2130904407,
                2130904408, 2130904409, 2130904410, 2130904411,
                2130904412, 2130904413, 2130904414, 2130904423,
                2130904424, 2130904425, 2130904426, 2130904427,
                2130904428, 2130904429, 2130904430, 2130904431,
                2130904432, 2130904433, 2130904434, 2130904435,
                2130904437
        };
        public static final int SuperTextView_android_imeOptions = 1;
        public static final int SuperTextView_android_inputType = 0;
        public static final int SuperTextView_sBackgroundDrawableRes = 2;
        public static final int SuperTextView_sBottomDividerLineMarginLR = 3;
        public static final int SuperTextView_sBottomDividerLineMarginLeft = 4;
        public static final int SuperTextView_sBottomDividerLineMarginRight = 5;
        public static final int SuperTextView_sCenterBottomLines = 6;
        public static final int SuperTextView_sCenterBottomMaxEms = 7;
        public static final int SuperTextView_sCenterBottomTextColor = 8;
        public static final int SuperTextView_sCenterBottomTextSize = 9;
        public static final int SuperTextView_sCenterBottomTextString = 10;
        public static final int SuperTextView_sCenterLines = 11;
        public static final int SuperTextView_sCenterMaxEms = 12;
        public static final int SuperTextView_sCenterSpaceHeight = 13;
        public static final int SuperTextView_sCenterTextBackground = 14;
        public static final int SuperTextView_sCenterTextColor = 15;
        public static final int SuperTextView_sCenterTextGravity = 16;
        public static final int SuperTextView_sCenterTextSize = 17;
        public static final int SuperTextView_sCenterTextString = 18;
        public static final int SuperTextView_sCenterTopLines = 19;
        public static final int SuperTextView_sCenterTopMaxEms = 20;
        public static final int SuperTextView_sCenterTopTextColor = 21;
        public static final int SuperTextView_sCenterTopTextSize = 22;
        public static final int SuperTextView_sCenterTopTextString = 23;
        public static final int SuperTextView_sCenterTvDrawableHeight = 24;
        public static final int SuperTextView_sCenterTvDrawableLeft = 25;
        public static final int SuperTextView_sCenterTvDrawableRight = 26;
        public static final int SuperTextView_sCenterTvDrawableWidth = 27;
        public static final int SuperTextView_sCenterViewGravity = 28;
        public static final int SuperTextView_sCenterViewMarginLeft = 29;
        public static final int SuperTextView_sCenterViewMarginRight = 30;
        public static final int SuperTextView_sDividerLineColor = 31;
        public static final int SuperTextView_sDividerLineHeight = 32;
        public static final int SuperTextView_sDividerLineType = 33;
        public static final int SuperTextView_sEditActiveLineColor = 34;
        public static final int SuperTextView_sEditCursorDrawable = 35;
        public static final int SuperTextView_sEditCursorVisible = 36;
        public static final int SuperTextView_sEditHint = 37;
        public static final int SuperTextView_sEditHintTextColor = 38;
        public static final int SuperTextView_sEditMarginRight = 39;
        public static final int SuperTextView_sEditMinWidth = 40;
        public static final int SuperTextView_sEditTextColor = 41;
        public static final int SuperTextView_sEditTextSize = 42;
        public static final int SuperTextView_sIsChecked = 43;
        public static final int SuperTextView_sLeftBottomLines = 44;
        public static final int SuperTextView_sLeftBottomMaxEms = 45;
        public static final int SuperTextView_sLeftBottomTextColor = 46;
        public static final int SuperTextView_sLeftBottomTextSize = 47;
        public static final int SuperTextView_sLeftBottomTextString = 48;
        public static final int SuperTextView_sLeftIconHeight = 49;
        public static final int SuperTextView_sLeftIconMarginLeft = 50;
        public static final int SuperTextView_sLeftIconRes = 51;
        public static final int SuperTextView_sLeftIconShowCircle = 52;
        public static final int SuperTextView_sLeftIconWidth = 53;
        public static final int SuperTextView_sLeftLines = 54;
        public static final int SuperTextView_sLeftMaxEms = 55;
        public static final int SuperTextView_sLeftTextBackground = 56;
        public static final int SuperTextView_sLeftTextColor = 57;
        public static final int SuperTextView_sLeftTextGravity = 58;
        public static final int SuperTextView_sLeftTextSize = 59;
        public static final int SuperTextView_sLeftTextString = 60;
        public static final int SuperTextView_sLeftTopLines = 61;
        public static final int SuperTextView_sLeftTopMaxEms = 62;
        public static final int SuperTextView_sLeftTopTextColor = 63;
        public static final int SuperTextView_sLeftTopTextSize = 64;
        public static final int SuperTextView_sLeftTopTextString = 65;
        public static final int SuperTextView_sLeftTvDrawableHeight = 66;
        public static final int SuperTextView_sLeftTvDrawableLeft = 67;
        public static final int SuperTextView_sLeftTvDrawableRight = 68;
        public static final int SuperTextView_sLeftTvDrawableWidth = 69;
        public static final int SuperTextView_sLeftViewGravity = 70;
        public static final int SuperTextView_sLeftViewMarginLeft = 71;
        public static final int SuperTextView_sLeftViewMarginRight = 72;
        public static final int SuperTextView_sLeftViewWidth = 73;
        public static final int SuperTextView_sRightBottomLines = 74;
        public static final int SuperTextView_sRightBottomMaxEms = 75;
        public static final int SuperTextView_sRightBottomTextColor = 76;
        public static final int SuperTextView_sRightBottomTextSize = 77;
        public static final int SuperTextView_sRightBottomTextString = 78;
        public static final int SuperTextView_sRightCheckBoxMarginRight = 79;
        public static final int SuperTextView_sRightCheckBoxRes = 80;
        public static final int SuperTextView_sRightIconHeight = 81;
        public static final int SuperTextView_sRightIconMarginRight = 82;
        public static final int SuperTextView_sRightIconRes = 83;
        public static final int SuperTextView_sRightIconShowCircle = 84;
        public static final int SuperTextView_sRightIconWidth = 85;
        public static final int SuperTextView_sRightLines = 86;
        public static final int SuperTextView_sRightMaxEms = 87;
        public static final int SuperTextView_sRightSwitchMarginRight = 88;
        public static final int SuperTextView_sRightTextBackground = 89;
        public static final int SuperTextView_sRightTextColor = 90;
        public static final int SuperTextView_sRightTextGravity = 91;
        public static final int SuperTextView_sRightTextSize = 92;
        public static final int SuperTextView_sRightTextString = 93;
        public static final int SuperTextView_sRightTopLines = 94;
        public static final int SuperTextView_sRightTopMaxEms = 95;
        public static final int SuperTextView_sRightTopTextColor = 96;
        public static final int SuperTextView_sRightTopTextSize = 97;
        public static final int SuperTextView_sRightTopTextString = 98;
        public static final int SuperTextView_sRightTvDrawableHeight = 99;
        public static final int SuperTextView_sRightTvDrawableLeft = 100;
        public static final int SuperTextView_sRightTvDrawableRight = 101;
        public static final int SuperTextView_sRightTvDrawableWidth = 102;
        public static final int SuperTextView_sRightViewGravity = 103;
        public static final int SuperTextView_sRightViewMarginLeft = 104;
        public static final int SuperTextView_sRightViewMarginRight = 105;
        public static final int SuperTextView_sRightViewType = 106;
        public static final int SuperTextView_sShapeCornersBottomLeftRadius = 107;
        public static final int SuperTextView_sShapeCornersBottomRightRadius = 108;
        public static final int SuperTextView_sShapeCornersRadius = 109;
        public static final int SuperTextView_sShapeCornersTopLeftRadius = 110;
        public static final int SuperTextView_sShapeCornersTopRightRadius = 111;
        public static final int SuperTextView_sShapeSelectorNormalColor = 112;
        public static final int SuperTextView_sShapeSelectorPressedColor = 113;
        public static final int SuperTextView_sShapeSolidColor = 114;
        public static final int SuperTextView_sShapeStrokeColor = 115;
        public static final int SuperTextView_sShapeStrokeDashGap = 116;
        public static final int SuperTextView_sShapeStrokeDashWidth = 117;
        public static final int SuperTextView_sShapeStrokeWidth = 118;
        public static final int SuperTextView_sSwitchIsChecked = 119;
        public static final int SuperTextView_sSwitchMinWidth = 120;
        public static final int SuperTextView_sSwitchPadding = 121;
        public static final int SuperTextView_sTextOff = 122;
        public static final int SuperTextView_sTextOn = 123;
        public static final int SuperTextView_sTextViewDrawablePadding = 124;
        public static final int SuperTextView_sThumbResource = 125;
        public static final int SuperTextView_sThumbTextPadding = 126;
        public static final int SuperTextView_sTopDividerLineMarginLR = 127;
        public static final int SuperTextView_sTopDividerLineMarginLeft = 128;
        public static final int SuperTextView_sTopDividerLineMarginRight = 129;
        public static final int SuperTextView_sTrackResource = 130;
        public static final int SuperTextView_sUseRipple = 131;
        public static final int SuperTextView_sUseShape = 132;

        public static final int[] SwipeMenuLayout = {2130903758, 2130903903, 2130904612};
        public static final int SwipeMenuLayout_ios = 0;
        public static final int SwipeMenuLayout_left_swipe = 1;
        public static final int SwipeMenuLayout_swipe_enable = 2;

        public static final int[] TimelineView = {
                2130904761, 2130904762, 2130904763, 2130904764,
                2130904765, 2130904766, 2130904767, 2130904768,
                2130904769, 2130904770, 2130904771, 2130904772,
                2130904773, 2130904774, 2130904775
        };
        public static final int TimelineView_tlv_end_line_color = 0;
        public static final int TimelineView_tlv_line_orientation = 1;
        public static final int TimelineView_tlv_line_padding = 2;
        public static final int TimelineView_tlv_line_style = 3;
        public static final int TimelineView_tlv_line_style_dash_gap = 4;
        public static final int TimelineView_tlv_line_style_dash_length = 5;
        public static final int TimelineView_tlv_line_width = 6;
        public static final int TimelineView_tlv_marker = 7;
        public static final int TimelineView_tlv_marker_in_center = 8;
        public static final int TimelineView_tlv_marker_padding_bottom = 9;
        public static final int TimelineView_tlv_marker_padding_right = 10;
        public static final int TimelineView_tlv_marker_padding_start = 11;
        public static final int TimelineView_tlv_marker_padding_top = 12;
        public static final int TimelineView_tlv_marker_size = 13;
        public static final int TimelineView_tlv_start_line_color = 14;

        public static final int[] VariableHeightRecyclerView = {2130904050};
        public static final int VariableHeightRecyclerView_max_height = 0;
    }
}
