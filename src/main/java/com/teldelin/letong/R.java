package com.teldelin.letong;

/**
 * The resource identifiers of the application (the record of the ids that
 * src/main/res/values/public.xml pins; the build compiles the R that aapt makes).
 */
public final class R {

    private R() { }

    public static final class anim {
    public static final int in_from_left=0x7f01001f;
    public static final int in_from_right=0x7f010020;
    public static final int in_preview_image=0x7f010021;
    public static final int marquee_view_anim_bottom_in=0x7f01002e;
    public static final int marquee_view_anim_bottom_out=0x7f01002f;
    public static final int marquee_view_anim_left_in=0x7f010030;
    public static final int marquee_view_anim_left_out=0x7f010031;
    public static final int marquee_view_anim_right_in=0x7f010032;
    public static final int marquee_view_anim_right_out=0x7f010033;
    public static final int marquee_view_anim_top_in=0x7f010034;
    public static final int marquee_view_anim_top_out=0x7f010035;
    public static final int out_preview_image=0x7f010039;
    public static final int out_to_left=0x7f01003a;
    public static final int out_to_right=0x7f01003b;
    public static final int popup_window_fade_in=0x7f010040;
    public static final int popup_window_fade_out=0x7f010041;
    public static final int push_up_in=0x7f010052;
    public static final int push_up_out=0x7f010053;

        private anim() { }
    }

    public static final class attr {
        public static final int animate_on_start=0x7f030038;
        public static final int cBackgroundColor=0x7f0300b8;
        public static final int cBackgroundDrawableRes=0x7f0300b9;
        public static final int cBothDividerLineMarginLeft=0x7f0300ba;
        public static final int cBothDividerLineMarginRight=0x7f0300bb;
        public static final int cBottomDividerLineMarginLR=0x7f0300bc;
        public static final int cBottomDividerLineMarginLeft=0x7f0300bd;
        public static final int cBottomDividerLineMarginRight=0x7f0300be;
        public static final int cCenterBottomTextColor=0x7f0300bf;
        public static final int cCenterBottomTextSize=0x7f0300c0;
        public static final int cCenterBottomTextString=0x7f0300c1;
        public static final int cCenterIconDrawablePadding=0x7f0300c2;
        public static final int cCenterIconResForDrawableBottom=0x7f0300c3;
        public static final int cCenterIconResForDrawableLeft=0x7f0300c4;
        public static final int cCenterIconResForDrawableRight=0x7f0300c5;
        public static final int cCenterIconResForDrawableTop=0x7f0300c6;
        public static final int cCenterSpaceHeight=0x7f0300c7;
        public static final int cCenterTextColor=0x7f0300c8;
        public static final int cCenterTextSize=0x7f0300c9;
        public static final int cCenterTextString=0x7f0300ca;
        public static final int cCenterTextViewGravity=0x7f0300cb;
        public static final int cCenterTextViewLineSpacingExtra=0x7f0300cc;
        public static final int cCenterTopTextColor=0x7f0300cd;
        public static final int cCenterTopTextSize=0x7f0300ce;
        public static final int cCenterTopTextString=0x7f0300cf;
        public static final int cCenterViewIsClickable=0x7f0300d0;
        public static final int cCenterViewMarginLeft=0x7f0300d1;
        public static final int cCenterViewPaddingLeft=0x7f0300d2;
        public static final int cCenterViewPaddingRight=0x7f0300d3;
        public static final int cDividerLineColor=0x7f0300d4;
        public static final int cDividerLineHeight=0x7f0300d5;
        public static final int cIsCenterAlignLeft=0x7f0300d6;
        public static final int cLeftBottomTextColor=0x7f0300d7;
        public static final int cLeftBottomTextSize=0x7f0300d8;
        public static final int cLeftBottomTextString=0x7f0300d9;
        public static final int cLeftIconDrawablePadding=0x7f0300da;
        public static final int cLeftIconResForDrawableBottom=0x7f0300db;
        public static final int cLeftIconResForDrawableLeft=0x7f0300dc;
        public static final int cLeftIconResForDrawableRight=0x7f0300dd;
        public static final int cLeftIconResForDrawableTop=0x7f0300de;
        public static final int cLeftImageViewDrawableRes=0x7f0300df;
        public static final int cLeftImageViewMarginLeft=0x7f0300e0;
        public static final int cLeftTextColor=0x7f0300e1;
        public static final int cLeftTextSize=0x7f0300e2;
        public static final int cLeftTextString=0x7f0300e3;
        public static final int cLeftTextViewGravity=0x7f0300e4;
        public static final int cLeftTextViewLineSpacingExtra=0x7f0300e5;
        public static final int cLeftTopTextColor=0x7f0300e6;
        public static final int cLeftTopTextSize=0x7f0300e7;
        public static final int cLeftTopTextString=0x7f0300e8;
        public static final int cLeftViewIsClickable=0x7f0300e9;
        public static final int cLeftViewPaddingLeft=0x7f0300ea;
        public static final int cLeftViewPaddingRight=0x7f0300eb;
        public static final int cRightBottomTextColor=0x7f0300ec;
        public static final int cRightBottomTextSize=0x7f0300ed;
        public static final int cRightBottomTextString=0x7f0300ee;
        public static final int cRightIconDrawablePadding=0x7f0300ef;
        public static final int cRightIconResForDrawableBottom=0x7f0300f0;
        public static final int cRightIconResForDrawableLeft=0x7f0300f1;
        public static final int cRightIconResForDrawableRight=0x7f0300f2;
        public static final int cRightIconResForDrawableTop=0x7f0300f3;
        public static final int cRightTextColor=0x7f0300f4;
        public static final int cRightTextSize=0x7f0300f5;
        public static final int cRightTextString=0x7f0300f6;
        public static final int cRightTextViewGravity=0x7f0300f7;
        public static final int cRightTextViewLineSpacingExtra=0x7f0300f8;
        public static final int cRightTopTextColor=0x7f0300f9;
        public static final int cRightTopTextSize=0x7f0300fa;
        public static final int cRightTopTextString=0x7f0300fb;
        public static final int cRightViewIsClickable=0x7f0300fc;
        public static final int cRightViewPaddingLeft=0x7f0300fd;
        public static final int cRightViewPaddingRight=0x7f0300fe;
        public static final int cSetLines=0x7f0300ff;
        public static final int cSetMaxEms=0x7f030100;
        public static final int cSetSingleLine=0x7f030101;
        public static final int cShowDividerLineType=0x7f030102;
        public static final int cTopDividerLineMarginLR=0x7f030103;
        public static final int cTopDividerLineMarginLeft=0x7f030104;
        public static final int cTopDividerLineMarginRight=0x7f030105;
        public static final int cUseRipple=0x7f030106;
        public static final int civ_border_color=0x7f030146;
        public static final int civ_border_overlay=0x7f030147;
        public static final int civ_border_width=0x7f030148;
        public static final int civ_circle_background_color=0x7f030149;
        public static final int cpb_background_color=0x7f0301ce;
        public static final int cpb_height=0x7f0301cf;
        public static final int cpb_progress_color=0x7f0301d0;
        public static final int cpb_round_width=0x7f0301d1;
        public static final int cpb_width=0x7f0301d2;
        public static final int decorations_direction=0x7f0301e6;
        public static final int decorations_src=0x7f0301e7;
        public static final int fbv_auto_hide=0x7f030258;
        public static final int fbv_custom_view=0x7f030259;
        public static final int fbv_handle_fab_click=0x7f03025a;
        public static final int fbv_item_background=0x7f03025b;
        public static final int fbv_menu=0x7f03025c;
        public static final int fbv_toast_on_long_click=0x7f03025d;
        public static final int grid_color_sv=0x7f030296;
        public static final int grid_count_sv=0x7f030297;
        public static final int ios=0x7f0302ce;
        public static final int label_background_color=0x7f0302fb;
        public static final int label_distance=0x7f0302fc;
        public static final int label_height=0x7f0302fd;
        public static final int label_orientation=0x7f0302fe;
        public static final int label_stroke_color=0x7f0302ff;
        public static final int label_stroke_width=0x7f030300;
        public static final int label_text=0x7f030301;
        public static final int label_text_color=0x7f030302;
        public static final int label_text_size=0x7f030303;
        public static final int label_text_style=0x7f030304;
        public static final int label_visual=0x7f030305;
        public static final int left_line_animation_start_delay=0x7f03035c;
        public static final int left_line_animation_time=0x7f03035d;
        public static final int left_line_max_size=0x7f03035e;
        public static final int left_swipe=0x7f03035f;
        public static final int line_size=0x7f030366;
        public static final int lv_center_text_color=0x7f030393;
        public static final int lv_divider_text_color=0x7f030394;
        public static final int lv_is_curve=0x7f030395;
        public static final int lv_is_loop=0x7f030396;
        public static final int lv_items_visible_count=0x7f030397;
        public static final int lv_line_space=0x7f030398;
        public static final int lv_outer_text_color=0x7f030399;
        public static final int lv_text_size=0x7f03039a;
        public static final int margin_bottom_sv=0x7f0303a1;
        public static final int margin_left_sv=0x7f0303a2;
        public static final int margin_right_sv=0x7f0303a3;
        public static final int margin_top_sv=0x7f0303a4;
        public static final int max=0x7f0303e5;
        public static final int max_height=0x7f0303f2;
        public static final int max_value_line_color_sv=0x7f0303f3;
        public static final int max_value_sv=0x7f0303f4;
        public static final int min=0x7f03040b;
        public static final int min_value_line_color_sv=0x7f030412;
        public static final int min_value_sv=0x7f030413;
        public static final int movement_direction=0x7f030448;
        public static final int movement_loop_time=0x7f030449;
        public static final int msl_common_error_view=0x7f03044e;
        public static final int msl_load_error_view=0x7f03044f;
        public static final int msl_loading_type=0x7f030450;
        public static final int msl_loading_view=0x7f030451;
        public static final int msl_no_data_view=0x7f030452;
        public static final int msl_no_network_view=0x7f030453;
        public static final int mv_anim_duration=0x7f030455;
        public static final int mv_direction=0x7f030456;
        public static final int mv_font=0x7f030457;
        public static final int mv_gravity=0x7f030458;
        public static final int mv_interval=0x7f030459;
        public static final int mv_single_line=0x7f03045a;
        public static final int mv_text_color=0x7f03045b;
        public static final int mv_text_size=0x7f03045c;
        public static final int path_animation_type=0x7f030487;
        public static final int path_color=0x7f030488;
        public static final int path_data=0x7f030489;
        public static final int path_original_height=0x7f03048a;
        public static final int path_original_width=0x7f03048b;
        public static final int radius_x=0x7f0304b1;
        public static final int radius_y=0x7f0304b2;
        public static final int rbv_item_clickable=0x7f0304b7;
        public static final int rbv_item_height=0x7f0304b8;
        public static final int rbv_item_selected_count=0x7f0304b9;
        public static final int rbv_item_selected_image=0x7f0304ba;
        public static final int rbv_item_spacing=0x7f0304bb;
        public static final int rbv_item_total_count=0x7f0304bc;
        public static final int rbv_item_unselected_image=0x7f0304bd;
        public static final int rbv_item_width=0x7f0304be;
        public static final int realtime_line_color_sv=0x7f0304c3;
        public static final int right_line_animation_start_delay=0x7f0304cb;
        public static final int right_line_animation_time=0x7f0304cc;
        public static final int right_line_max_size=0x7f0304cd;
        public static final int riv_background_color=0x7f0304cf;
        public static final int riv_border_color=0x7f0304d0;
        public static final int riv_border_width=0x7f0304d1;
        public static final int riv_radius=0x7f0304d2;
        public static final int riv_type=0x7f0304d3;
        public static final int sBackgroundDrawableRes=0x7f0304d8;
        public static final int sBottomDividerLineMarginLR=0x7f0304d9;
        public static final int sBottomDividerLineMarginLeft=0x7f0304da;
        public static final int sBottomDividerLineMarginRight=0x7f0304db;
        public static final int sCenterBottomLines=0x7f0304dc;
        public static final int sCenterBottomMaxEms=0x7f0304dd;
        public static final int sCenterBottomTextColor=0x7f0304de;
        public static final int sCenterBottomTextSize=0x7f0304df;
        public static final int sCenterBottomTextString=0x7f0304e0;
        public static final int sCenterLines=0x7f0304e1;
        public static final int sCenterMaxEms=0x7f0304e2;
        public static final int sCenterSpaceHeight=0x7f0304e3;
        public static final int sCenterTextBackground=0x7f0304e4;
        public static final int sCenterTextColor=0x7f0304e5;
        public static final int sCenterTextGravity=0x7f0304e6;
        public static final int sCenterTextSize=0x7f0304e7;
        public static final int sCenterTextString=0x7f0304e8;
        public static final int sCenterTopLines=0x7f0304e9;
        public static final int sCenterTopMaxEms=0x7f0304ea;
        public static final int sCenterTopTextColor=0x7f0304eb;
        public static final int sCenterTopTextSize=0x7f0304ec;
        public static final int sCenterTopTextString=0x7f0304ed;
        public static final int sCenterTvDrawableHeight=0x7f0304ee;
        public static final int sCenterTvDrawableLeft=0x7f0304ef;
        public static final int sCenterTvDrawableRight=0x7f0304f0;
        public static final int sCenterTvDrawableWidth=0x7f0304f1;
        public static final int sCenterViewGravity=0x7f0304f2;
        public static final int sCenterViewMarginLeft=0x7f0304f3;
        public static final int sCenterViewMarginRight=0x7f0304f4;
        public static final int sCornersBottomLeftRadius=0x7f0304f5;
        public static final int sCornersBottomRightRadius=0x7f0304f6;
        public static final int sCornersRadius=0x7f0304f7;
        public static final int sCornersTopLeftRadius=0x7f0304f8;
        public static final int sCornersTopRightRadius=0x7f0304f9;
        public static final int sDividerLineColor=0x7f0304fa;
        public static final int sDividerLineHeight=0x7f0304fb;
        public static final int sDividerLineType=0x7f0304fc;
        public static final int sEditActiveLineColor=0x7f0304fd;
        public static final int sEditCursorDrawable=0x7f0304fe;
        public static final int sEditCursorVisible=0x7f0304ff;
        public static final int sEditHint=0x7f030500;
        public static final int sEditHintTextColor=0x7f030501;
        public static final int sEditMarginRight=0x7f030502;
        public static final int sEditMinWidth=0x7f030503;
        public static final int sEditTextColor=0x7f030504;
        public static final int sEditTextSize=0x7f030505;
        public static final int sGradientAngle=0x7f030506;
        public static final int sGradientCenterColor=0x7f030507;
        public static final int sGradientCenterX=0x7f030508;
        public static final int sGradientCenterY=0x7f030509;
        public static final int sGradientEndColor=0x7f03050a;
        public static final int sGradientGradientRadius=0x7f03050b;
        public static final int sGradientStartColor=0x7f03050c;
        public static final int sGradientType=0x7f03050d;
        public static final int sGradientUseLevel=0x7f03050e;
        public static final int sGravity=0x7f03050f;
        public static final int sIsChecked=0x7f030510;
        public static final int sLeftBottomLines=0x7f030511;
        public static final int sLeftBottomMaxEms=0x7f030512;
        public static final int sLeftBottomTextColor=0x7f030513;
        public static final int sLeftBottomTextSize=0x7f030514;
        public static final int sLeftBottomTextString=0x7f030515;
        public static final int sLeftIconHeight=0x7f030516;
        public static final int sLeftIconMarginLeft=0x7f030517;
        public static final int sLeftIconRes=0x7f030518;
        public static final int sLeftIconShowCircle=0x7f030519;
        public static final int sLeftIconWidth=0x7f03051a;
        public static final int sLeftLines=0x7f03051b;
        public static final int sLeftMaxEms=0x7f03051c;
        public static final int sLeftTextBackground=0x7f03051d;
        public static final int sLeftTextColor=0x7f03051e;
        public static final int sLeftTextGravity=0x7f03051f;
        public static final int sLeftTextSize=0x7f030520;
        public static final int sLeftTextString=0x7f030521;
        public static final int sLeftTopLines=0x7f030522;
        public static final int sLeftTopMaxEms=0x7f030523;
        public static final int sLeftTopTextColor=0x7f030524;
        public static final int sLeftTopTextSize=0x7f030525;
        public static final int sLeftTopTextString=0x7f030526;
        public static final int sLeftTvDrawableHeight=0x7f030527;
        public static final int sLeftTvDrawableLeft=0x7f030528;
        public static final int sLeftTvDrawableRight=0x7f030529;
        public static final int sLeftTvDrawableWidth=0x7f03052a;
        public static final int sLeftViewGravity=0x7f03052b;
        public static final int sLeftViewMarginLeft=0x7f03052c;
        public static final int sLeftViewMarginRight=0x7f03052d;
        public static final int sLeftViewWidth=0x7f03052e;
        public static final int sRightBottomLines=0x7f03052f;
        public static final int sRightBottomMaxEms=0x7f030530;
        public static final int sRightBottomTextColor=0x7f030531;
        public static final int sRightBottomTextSize=0x7f030532;
        public static final int sRightBottomTextString=0x7f030533;
        public static final int sRightCheckBoxMarginRight=0x7f030534;
        public static final int sRightCheckBoxRes=0x7f030535;
        public static final int sRightIconHeight=0x7f030536;
        public static final int sRightIconMarginRight=0x7f030537;
        public static final int sRightIconRes=0x7f030538;
        public static final int sRightIconShowCircle=0x7f030539;
        public static final int sRightIconWidth=0x7f03053a;
        public static final int sRightLines=0x7f03053b;
        public static final int sRightMaxEms=0x7f03053c;
        public static final int sRightSwitchMarginRight=0x7f03053d;
        public static final int sRightTextBackground=0x7f03053e;
        public static final int sRightTextColor=0x7f03053f;
        public static final int sRightTextGravity=0x7f030540;
        public static final int sRightTextSize=0x7f030541;
        public static final int sRightTextString=0x7f030542;
        public static final int sRightTopLines=0x7f030543;
        public static final int sRightTopMaxEms=0x7f030544;
        public static final int sRightTopTextColor=0x7f030545;
        public static final int sRightTopTextSize=0x7f030546;
        public static final int sRightTopTextString=0x7f030547;
        public static final int sRightTvDrawableHeight=0x7f030548;
        public static final int sRightTvDrawableLeft=0x7f030549;
        public static final int sRightTvDrawableRight=0x7f03054a;
        public static final int sRightTvDrawableWidth=0x7f03054b;
        public static final int sRightViewGravity=0x7f03054c;
        public static final int sRightViewMarginLeft=0x7f03054d;
        public static final int sRightViewMarginRight=0x7f03054e;
        public static final int sRightViewType=0x7f03054f;
        public static final int sSelectorDisableColor=0x7f030550;
        public static final int sSelectorNormalColor=0x7f030551;
        public static final int sSelectorPressedColor=0x7f030552;
        public static final int sShapeCornersBottomLeftRadius=0x7f030553;
        public static final int sShapeCornersBottomRightRadius=0x7f030554;
        public static final int sShapeCornersRadius=0x7f030555;
        public static final int sShapeCornersTopLeftRadius=0x7f030556;
        public static final int sShapeCornersTopRightRadius=0x7f030557;
        public static final int sShapeSelectorNormalColor=0x7f030558;
        public static final int sShapeSelectorPressedColor=0x7f030559;
        public static final int sShapeSolidColor=0x7f03055a;
        public static final int sShapeStrokeColor=0x7f03055b;
        public static final int sShapeStrokeDashGap=0x7f03055c;
        public static final int sShapeStrokeDashWidth=0x7f03055d;
        public static final int sShapeStrokeWidth=0x7f03055e;
        public static final int sShapeType=0x7f03055f;
        public static final int sSizeHeight=0x7f030560;
        public static final int sSizeWidth=0x7f030561;
        public static final int sSolidColor=0x7f030562;
        public static final int sStrokeColor=0x7f030563;
        public static final int sStrokeDashGap=0x7f030564;
        public static final int sStrokeDashWidth=0x7f030565;
        public static final int sStrokeWidth=0x7f030566;
        public static final int sSwitchIsChecked=0x7f030567;
        public static final int sSwitchMinWidth=0x7f030568;
        public static final int sSwitchPadding=0x7f030569;
        public static final int sTextOff=0x7f03056a;
        public static final int sTextOn=0x7f03056b;
        public static final int sTextViewDrawablePadding=0x7f03056c;
        public static final int sThumbResource=0x7f03056d;
        public static final int sThumbTextPadding=0x7f03056e;
        public static final int sTopDividerLineMarginLR=0x7f03056f;
        public static final int sTopDividerLineMarginLeft=0x7f030570;
        public static final int sTopDividerLineMarginRight=0x7f030571;
        public static final int sTrackResource=0x7f030572;
        public static final int sUseRipple=0x7f030573;
        public static final int sUseSelector=0x7f030574;
        public static final int sUseShape=0x7f030575;
        public static final int scale_font_size_sv=0x7f030578;
        public static final int select_rect_color_sv=0x7f030582;
        public static final int shadowBottomWidth=0x7f030589;
        public static final int shadowColor=0x7f03058a;
        public static final int shadowColorAlpha=0x7f03058b;
        public static final int shadowCornersBottomLeftRadius=0x7f03058c;
        public static final int shadowCornersBottomRightRadius=0x7f03058d;
        public static final int shadowCornersRadius=0x7f03058e;
        public static final int shadowCornersTopLeftRadius=0x7f03058f;
        public static final int shadowCornersTopRightRadius=0x7f030590;
        public static final int shadowLeftWidth=0x7f030591;
        public static final int shadowRightWidth=0x7f030592;
        public static final int shadowTopWidth=0x7f030593;
        public static final int shape=0x7f030594;
        public static final int shapeCornersBottomLeftRadius=0x7f0305a0;
        public static final int shapeCornersBottomRightRadius=0x7f0305a1;
        public static final int shapeCornersRadius=0x7f0305a2;
        public static final int shapeCornersTopLeftRadius=0x7f0305a3;
        public static final int shapeCornersTopRightRadius=0x7f0305a4;
        public static final int shapeGradientAngle=0x7f0305a5;
        public static final int shapeGradientCenterColor=0x7f0305a6;
        public static final int shapeGradientCenterX=0x7f0305a7;
        public static final int shapeGradientCenterY=0x7f0305a8;
        public static final int shapeGradientEndColor=0x7f0305a9;
        public static final int shapeGradientGradientRadius=0x7f0305aa;
        public static final int shapeGradientStartColor=0x7f0305ab;
        public static final int shapeGradientType=0x7f0305ac;
        public static final int shapeGradientUseLevel=0x7f0305ad;
        public static final int shapeSelectorDisableColor=0x7f0305ae;
        public static final int shapeSelectorNormalColor=0x7f0305af;
        public static final int shapeSelectorPressedColor=0x7f0305b0;
        public static final int shapeSizeHeight=0x7f0305b1;
        public static final int shapeSizeWidth=0x7f0305b2;
        public static final int shapeSolidColor=0x7f0305b3;
        public static final int shapeStrokeColor=0x7f0305b4;
        public static final int shapeStrokeDashGap=0x7f0305b5;
        public static final int shapeStrokeDashWidth=0x7f0305b6;
        public static final int shapeStrokeWidth=0x7f0305b7;
        public static final int shapeType=0x7f0305b8;
        public static final int shapeUseSelector=0x7f0305b9;
        public static final int showShadow=0x7f0305c6;
        public static final int sides=0x7f0305cc;
        public static final int sl_corner_radius=0x7f0305d5;
        public static final int sl_corner_radius_left_bottom=0x7f0305d6;
        public static final int sl_corner_radius_left_top=0x7f0305d7;
        public static final int sl_corner_radius_right_bottom=0x7f0305d8;
        public static final int sl_corner_radius_right_top=0x7f0305d9;
        public static final int sl_shadow_bottom_show=0x7f0305da;
        public static final int sl_shadow_color=0x7f0305db;
        public static final int sl_shadow_left_show=0x7f0305dc;
        public static final int sl_shadow_offset_x=0x7f0305dd;
        public static final int sl_shadow_offset_y=0x7f0305de;
        public static final int sl_shadow_radius=0x7f0305df;
        public static final int sl_shadow_right_show=0x7f0305e0;
        public static final int sl_shadow_symmetry=0x7f0305e1;
        public static final int sl_shadow_top_show=0x7f0305e2;
        public static final int sl_show_shadow=0x7f0305e3;
        public static final int split_child_min_size=0x7f0305ed;
        public static final int split_fraction=0x7f0305ee;
        public static final int split_handle_drawable=0x7f0305ef;
        public static final int split_handle_haptic_feedback=0x7f0305f0;
        public static final int split_handle_size=0x7f0305f1;
        public static final int split_orientation=0x7f0305f2;
        public static final int stroke_width=0x7f030612;
        public static final int swipe_enable=0x7f030624;
        public static final int tlv_end_line_color=0x7f0306b9;
        public static final int tlv_line_orientation=0x7f0306ba;
        public static final int tlv_line_padding=0x7f0306bb;
        public static final int tlv_line_style=0x7f0306bc;
        public static final int tlv_line_style_dash_gap=0x7f0306bd;
        public static final int tlv_line_style_dash_length=0x7f0306be;
        public static final int tlv_line_width=0x7f0306bf;
        public static final int tlv_marker=0x7f0306c0;
        public static final int tlv_marker_in_center=0x7f0306c1;
        public static final int tlv_marker_padding_bottom=0x7f0306c2;
        public static final int tlv_marker_padding_right=0x7f0306c3;
        public static final int tlv_marker_padding_start=0x7f0306c4;
        public static final int tlv_marker_padding_top=0x7f0306c5;
        public static final int tlv_marker_size=0x7f0306c6;
        public static final int tlv_start_line_color=0x7f0306c7;
        public static final int unit_color_sv=0x7f0306ed;
        public static final int unit_font_size=0x7f0306ee;
        public static final int unit_sv=0x7f0306ef;

        private attr() { }
    }

    public static final class string {
        public static final int phone_tips=0x7f100271;
        public static final int picture=0x7f100272;
        public static final int privacy_policy=0x7f100273;
        public static final int problem_feedback_type=0x7f100274;
        public static final int processing_time_colon=0x7f100275;
        public static final int project=0x7f100276;
        public static final int project_detail=0x7f100277;
        public static final int project_introduce=0x7f100278;
        public static final int quality_certification=0x7f1002c7;
        public static final int question_detail=0x7f1002c8;
        public static final int real_name_authentication=0x7f1002c9;
        public static final int recommend_massagist=0x7f1002ca;
        public static final int refund=0x7f1002cb;
        public static final int refund_manage=0x7f1002cc;
        public static final int refund_money_colon=0x7f1002cd;
        public static final int refund_reason=0x7f1002ce;
        public static final int refund_reason_star=0x7f1002cf;
        public static final int refund_reason_tips=0x7f1002d0;
        public static final int refund_tips=0x7f1002d1;
        public static final int refunded=0x7f1002d2;
        public static final int refuse=0x7f1002d3;
        public static final int reject=0x7f1002d4;
        public static final int reload=0x7f1002d5;
        public static final int remake_tips=0x7f1002d6;
        public static final int replay=0x7f1002d7;
        public static final int reply_content_colon=0x7f1002d8;
        public static final int request_location_dialog_tips_content=0x7f1002d9;
        public static final int request_location_dialog_title=0x7f1002da;
        public static final int revocation_complaint=0x7f1002db;
        public static final int revocation_complaint_tips=0x7f1002dc;
        public static final int revocation_success=0x7f1002dd;
        public static final int safety_verification=0x7f1002de;
        public static final int save_album=0x7f1002df;
        public static final int save_failed=0x7f1002e0;
        public static final int save_succeed=0x7f1002e1;
        public static final int search=0x7f1002e2;
        public static final int search_address=0x7f1002e3;
        public static final int search_city_colon=0x7f1002e4;
        public static final int search_city_hint=0x7f1002e5;
        public static final int search_location_hint=0x7f1002e6;
        public static final int search_massagist=0x7f1002e7;
        public static final int see_more=0x7f1002ec;
        public static final int see_other_massagist=0x7f1002ed;
        public static final int select_add_clock_project=0x7f1002ee;
        public static final int select_address=0x7f1002ef;
        public static final int select_city=0x7f1002f0;
        public static final int select_current_address_tips=0x7f1002f1;
        public static final int select_payment_pattern=0x7f1002f2;
        public static final int select_payment_pattern_colon=0x7f1002f3;
        public static final int select_payment_pattern_tips=0x7f1002f4;
        public static final int select_project=0x7f1002f5;
        public static final int select_protocol_tips=0x7f1002f6;
        public static final int select_refund_reason_tips=0x7f1002f7;
        public static final int select_score_tips=0x7f1002f8;
        public static final int select_service_time_tips=0x7f1002f9;
        public static final int send_again=0x7f1002fa;
        public static final int send_comment=0x7f1002fb;
        public static final int send_comment_tips=0x7f1002fc;
        public static final int service=0x7f1002fd;
        public static final int service_appointment_time=0x7f1002fe;
        public static final int service_description=0x7f1002ff;
        public static final int service_end_time=0x7f100300;
        public static final int service_number_colon=0x7f100301;
        public static final int service_personal=0x7f100302;
        public static final int service_project=0x7f100303;
        public static final int service_protocol=0x7f100304;
        public static final int service_start_time=0x7f100305;
        public static final int service_time_tips_1=0x7f100306;
        public static final int service_time_tips_2=0x7f100307;
        public static final int setting=0x7f100308;
        public static final int similarity=0x7f10030b;
        public static final int skip=0x7f10030c;
        public static final int ssl_exception=0x7f10030d;
        public static final int start_off_address=0x7f10030e;
        public static final int start_service=0x7f10030f;
        public static final int start_service_success=0x7f100310;
        public static final int start_service_tips=0x7f100311;
        public static final int storage_permission_tips=0x7f100313;
        public static final int storage_permission_tips_content=0x7f100314;
        public static final int storage_permission_tips_title=0x7f100315;
        public static final int strive_loading=0x7f100316;
        public static final int submit=0x7f100317;
        public static final int submit_apply=0x7f100318;
        public static final int submit_complaint_loading_tips=0x7f100319;
        public static final int submit_complaint_tips=0x7f10031a;
        public static final int submit_success=0x7f10031b;
        public static final int submit_tips=0x7f10031c;
        public static final int switchover_city_failed=0x7f10031d;
        public static final int system_busy=0x7f10031e;
        public static final int taboo_declaration=0x7f10031f;
        public static final int take_order_safeguard=0x7f100320;
        public static final int taxpayers_registration_number_colon=0x7f100321;
        public static final int taxpayers_registration_number_tips=0x7f100322;
        public static final int third_party_information_and_data_sharing=0x7f100324;
        public static final int token_overdue=0x7f100330;
        public static final int total_money_colon=0x7f100331;
        public static final int total_money_colon_1=0x7f100332;
        public static final int total_value_colon=0x7f100333;
        public static final int unknown_exception=0x7f100334;
        public static final int unused=0x7f100335;
        public static final int upload=0x7f100336;
        public static final int upload_complete_submit_tips=0x7f100337;
        public static final int upload_failed=0x7f100338;
        public static final int upload_failed_tips=0x7f100339;
        public static final int uploading=0x7f10033a;
        public static final int user_basic_information=0x7f10033b;
        public static final int user_comment=0x7f10033c;
        public static final int user_evaluate=0x7f10033d;
        public static final int user_identity_information=0x7f10033e;
        public static final int user_logined_text_tips=0x7f10033f;
        public static final int user_no_login_text_tips=0x7f100340;
        public static final int user_protocol=0x7f100341;
        public static final int user_protocol_content=0x7f100342;
        public static final int user_protocol_title=0x7f100343;
        public static final int verification_code_login=0x7f100344;
        public static final int verification_code_send_tips=0x7f100345;
        public static final int verification_code_succeed=0x7f100346;
        public static final int verification_code_tips=0x7f100347;
        public static final int video=0x7f100348;
        public static final int video_time_tips_1=0x7f10034a;
        public static final int video_time_tips_2=0x7f10034b;
        public static final int video_upload_tips=0x7f10034c;
        public static final int wait_pay=0x7f10034d;
        public static final int wechat_install_tips=0x7f10034e;
        public static final int wechat_same_number=0x7f10034f;
        public static final int write_storage_permission_tips_content=0x7f100350;
        public static final int year_experience=0x7f100351;

        private string() { }
    }

    public static final class style {
        public static final int BottomSheetDialogNormalStyle=0x7f110123;
        public static final int BottomSheetDialogNormalStyleWrapper=0x7f110124;
        public static final int DialogNormalStyle=0x7f110128;
        public static final int LineHorizontal=0x7f110129;
        public static final int LineVertical=0x7f11012a;
        public static final int LoadingDialogNormalStyle=0x7f11012b;
        public static final int PopupWindowDefaultAnimation=0x7f110164;
        public static final int Theme_AnDaoWeiClient=0x7f11022c;
        public static final int Theme_AppCompat_Translucent=0x7f110243;

        private style() { }
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color=0;
        public static final int CircleImageView_civ_border_overlay=1;
        public static final int CircleImageView_civ_border_width=2;
        public static final int CircleImageView_civ_circle_background_color=3;
        public static final int CircleProgressButton_cpb_background_color=0;
        public static final int CircleProgressButton_cpb_height=1;
        public static final int CircleProgressButton_cpb_progress_color=2;
        public static final int CircleProgressButton_cpb_round_width=3;
        public static final int CircleProgressButton_cpb_width=4;
        public static final int CommonTextView_cBackgroundColor=0;
        public static final int CommonTextView_cBackgroundDrawableRes=1;
        public static final int CommonTextView_cBothDividerLineMarginLeft=2;
        public static final int CommonTextView_cBothDividerLineMarginRight=3;
        public static final int CommonTextView_cBottomDividerLineMarginLR=4;
        public static final int CommonTextView_cBottomDividerLineMarginLeft=5;
        public static final int CommonTextView_cBottomDividerLineMarginRight=6;
        public static final int CommonTextView_cCenterBottomTextColor=7;
        public static final int CommonTextView_cCenterBottomTextSize=8;
        public static final int CommonTextView_cCenterBottomTextString=9;
        public static final int CommonTextView_cCenterIconDrawablePadding=10;
        public static final int CommonTextView_cCenterIconResForDrawableBottom=11;
        public static final int CommonTextView_cCenterIconResForDrawableLeft=12;
        public static final int CommonTextView_cCenterIconResForDrawableRight=13;
        public static final int CommonTextView_cCenterIconResForDrawableTop=14;
        public static final int CommonTextView_cCenterSpaceHeight=15;
        public static final int CommonTextView_cCenterTextColor=16;
        public static final int CommonTextView_cCenterTextSize=17;
        public static final int CommonTextView_cCenterTextString=18;
        public static final int CommonTextView_cCenterTextViewGravity=19;
        public static final int CommonTextView_cCenterTextViewLineSpacingExtra=20;
        public static final int CommonTextView_cCenterTopTextColor=21;
        public static final int CommonTextView_cCenterTopTextSize=22;
        public static final int CommonTextView_cCenterTopTextString=23;
        public static final int CommonTextView_cCenterViewIsClickable=24;
        public static final int CommonTextView_cCenterViewMarginLeft=25;
        public static final int CommonTextView_cCenterViewPaddingLeft=26;
        public static final int CommonTextView_cCenterViewPaddingRight=27;
        public static final int CommonTextView_cDividerLineColor=28;
        public static final int CommonTextView_cDividerLineHeight=29;
        public static final int CommonTextView_cIsCenterAlignLeft=30;
        public static final int CommonTextView_cLeftBottomTextColor=31;
        public static final int CommonTextView_cLeftBottomTextSize=32;
        public static final int CommonTextView_cLeftBottomTextString=33;
        public static final int CommonTextView_cLeftIconDrawablePadding=34;
        public static final int CommonTextView_cLeftIconResForDrawableBottom=35;
        public static final int CommonTextView_cLeftIconResForDrawableLeft=36;
        public static final int CommonTextView_cLeftIconResForDrawableRight=37;
        public static final int CommonTextView_cLeftIconResForDrawableTop=38;
        public static final int CommonTextView_cLeftImageViewDrawableRes=39;
        public static final int CommonTextView_cLeftImageViewMarginLeft=40;
        public static final int CommonTextView_cLeftTextColor=41;
        public static final int CommonTextView_cLeftTextSize=42;
        public static final int CommonTextView_cLeftTextString=43;
        public static final int CommonTextView_cLeftTextViewGravity=44;
        public static final int CommonTextView_cLeftTextViewLineSpacingExtra=45;
        public static final int CommonTextView_cLeftTopTextColor=46;
        public static final int CommonTextView_cLeftTopTextSize=47;
        public static final int CommonTextView_cLeftTopTextString=48;
        public static final int CommonTextView_cLeftViewIsClickable=49;
        public static final int CommonTextView_cLeftViewPaddingLeft=50;
        public static final int CommonTextView_cLeftViewPaddingRight=51;
        public static final int CommonTextView_cRightBottomTextColor=52;
        public static final int CommonTextView_cRightBottomTextSize=53;
        public static final int CommonTextView_cRightBottomTextString=54;
        public static final int CommonTextView_cRightIconDrawablePadding=55;
        public static final int CommonTextView_cRightIconResForDrawableBottom=56;
        public static final int CommonTextView_cRightIconResForDrawableLeft=57;
        public static final int CommonTextView_cRightIconResForDrawableRight=58;
        public static final int CommonTextView_cRightIconResForDrawableTop=59;
        public static final int CommonTextView_cRightTextColor=60;
        public static final int CommonTextView_cRightTextSize=61;
        public static final int CommonTextView_cRightTextString=62;
        public static final int CommonTextView_cRightTextViewGravity=63;
        public static final int CommonTextView_cRightTextViewLineSpacingExtra=64;
        public static final int CommonTextView_cRightTopTextColor=65;
        public static final int CommonTextView_cRightTopTextSize=66;
        public static final int CommonTextView_cRightTopTextString=67;
        public static final int CommonTextView_cRightViewIsClickable=68;
        public static final int CommonTextView_cRightViewPaddingLeft=69;
        public static final int CommonTextView_cRightViewPaddingRight=70;
        public static final int CommonTextView_cSetLines=71;
        public static final int CommonTextView_cSetMaxEms=72;
        public static final int CommonTextView_cSetSingleLine=73;
        public static final int CommonTextView_cShowDividerLineType=74;
        public static final int CommonTextView_cTopDividerLineMarginLR=75;
        public static final int CommonTextView_cTopDividerLineMarginLeft=76;
        public static final int CommonTextView_cTopDividerLineMarginRight=77;
        public static final int CommonTextView_cUseRipple=78;
        public static final int EffectiveShapeView_decorations_direction=0;
        public static final int EffectiveShapeView_decorations_src=1;
        public static final int EffectiveShapeView_radius_x=2;
        public static final int EffectiveShapeView_radius_y=3;
        public static final int EffectiveShapeView_shape=4;
        public static final int EffectiveShapeView_sides=5;
        public static final int FloatingBarView_fbv_auto_hide=0;
        public static final int FloatingBarView_fbv_custom_view=1;
        public static final int FloatingBarView_fbv_handle_fab_click=2;
        public static final int FloatingBarView_fbv_item_background=3;
        public static final int FloatingBarView_fbv_menu=4;
        public static final int FloatingBarView_fbv_toast_on_long_click=5;
        public static final int LabelView_label_background_color=0;
        public static final int LabelView_label_distance=1;
        public static final int LabelView_label_height=2;
        public static final int LabelView_label_orientation=3;
        public static final int LabelView_label_stroke_color=4;
        public static final int LabelView_label_stroke_width=5;
        public static final int LabelView_label_text=6;
        public static final int LabelView_label_text_color=7;
        public static final int LabelView_label_text_size=8;
        public static final int LabelView_label_text_style=9;
        public static final int LabelView_label_visual=10;
        public static final int LoopView_lv_center_text_color=0;
        public static final int LoopView_lv_divider_text_color=1;
        public static final int LoopView_lv_is_curve=2;
        public static final int LoopView_lv_is_loop=3;
        public static final int LoopView_lv_items_visible_count=4;
        public static final int LoopView_lv_line_space=5;
        public static final int LoopView_lv_outer_text_color=6;
        public static final int LoopView_lv_text_size=7;
        public static final int MarqueeView_mv_anim_duration=0;
        public static final int MarqueeView_mv_direction=1;
        public static final int MarqueeView_mv_font=2;
        public static final int MarqueeView_mv_gravity=3;
        public static final int MarqueeView_mv_interval=4;
        public static final int MarqueeView_mv_single_line=5;
        public static final int MarqueeView_mv_text_color=6;
        public static final int MarqueeView_mv_text_size=7;
        public static final int MultipleStatusLayout_msl_common_error_view=0;
        public static final int MultipleStatusLayout_msl_load_error_view=1;
        public static final int MultipleStatusLayout_msl_loading_type=2;
        public static final int MultipleStatusLayout_msl_loading_view=3;
        public static final int MultipleStatusLayout_msl_no_data_view=4;
        public static final int MultipleStatusLayout_msl_no_network_view=5;
        public static final int RatingBarView_rbv_item_clickable=0;
        public static final int RatingBarView_rbv_item_height=1;
        public static final int RatingBarView_rbv_item_selected_count=2;
        public static final int RatingBarView_rbv_item_selected_image=3;
        public static final int RatingBarView_rbv_item_spacing=4;
        public static final int RatingBarView_rbv_item_total_count=5;
        public static final int RatingBarView_rbv_item_unselected_image=6;
        public static final int RatingBarView_rbv_item_width=7;
        public static final int RoadRunner_animate_on_start=0;
        public static final int RoadRunner_left_line_animation_start_delay=1;
        public static final int RoadRunner_left_line_animation_time=2;
        public static final int RoadRunner_left_line_max_size=3;
        public static final int RoadRunner_line_size=4;
        public static final int RoadRunner_max=5;
        public static final int RoadRunner_min=6;
        public static final int RoadRunner_movement_direction=7;
        public static final int RoadRunner_movement_loop_time=8;
        public static final int RoadRunner_path_animation_type=9;
        public static final int RoadRunner_path_color=10;
        public static final int RoadRunner_path_data=11;
        public static final int RoadRunner_path_original_height=12;
        public static final int RoadRunner_path_original_width=13;
        public static final int RoadRunner_right_line_animation_start_delay=14;
        public static final int RoadRunner_right_line_animation_time=15;
        public static final int RoadRunner_right_line_max_size=16;
        public static final int RoadRunner_stroke_width=17;
        public static final int RoundImageView_riv_background_color=0;
        public static final int RoundImageView_riv_border_color=1;
        public static final int RoundImageView_riv_border_width=2;
        public static final int RoundImageView_riv_radius=3;
        public static final int RoundImageView_riv_type=4;
        public static final int ShadowLayout_sl_corner_radius=0;
        public static final int ShadowLayout_sl_corner_radius_left_bottom=1;
        public static final int ShadowLayout_sl_corner_radius_left_top=2;
        public static final int ShadowLayout_sl_corner_radius_right_bottom=3;
        public static final int ShadowLayout_sl_corner_radius_right_top=4;
        public static final int ShadowLayout_sl_shadow_bottom_show=5;
        public static final int ShadowLayout_sl_shadow_color=6;
        public static final int ShadowLayout_sl_shadow_left_show=7;
        public static final int ShadowLayout_sl_shadow_offset_x=8;
        public static final int ShadowLayout_sl_shadow_offset_y=9;
        public static final int ShadowLayout_sl_shadow_radius=10;
        public static final int ShadowLayout_sl_shadow_right_show=11;
        public static final int ShadowLayout_sl_shadow_symmetry=12;
        public static final int ShadowLayout_sl_shadow_top_show=13;
        public static final int ShadowLayout_sl_show_shadow=14;
        public static final int ShapeView_shadowBottomWidth=0;
        public static final int ShapeView_shadowColor=1;
        public static final int ShapeView_shadowColorAlpha=2;
        public static final int ShapeView_shadowCornersBottomLeftRadius=3;
        public static final int ShapeView_shadowCornersBottomRightRadius=4;
        public static final int ShapeView_shadowCornersRadius=5;
        public static final int ShapeView_shadowCornersTopLeftRadius=6;
        public static final int ShapeView_shadowCornersTopRightRadius=7;
        public static final int ShapeView_shadowLeftWidth=8;
        public static final int ShapeView_shadowRightWidth=9;
        public static final int ShapeView_shadowTopWidth=10;
        public static final int ShapeView_shapeCornersBottomLeftRadius=11;
        public static final int ShapeView_shapeCornersBottomRightRadius=12;
        public static final int ShapeView_shapeCornersRadius=13;
        public static final int ShapeView_shapeCornersTopLeftRadius=14;
        public static final int ShapeView_shapeCornersTopRightRadius=15;
        public static final int ShapeView_shapeGradientAngle=16;
        public static final int ShapeView_shapeGradientCenterColor=17;
        public static final int ShapeView_shapeGradientCenterX=18;
        public static final int ShapeView_shapeGradientCenterY=19;
        public static final int ShapeView_shapeGradientEndColor=20;
        public static final int ShapeView_shapeGradientGradientRadius=21;
        public static final int ShapeView_shapeGradientStartColor=22;
        public static final int ShapeView_shapeGradientType=23;
        public static final int ShapeView_shapeGradientUseLevel=24;
        public static final int ShapeView_shapeSelectorDisableColor=25;
        public static final int ShapeView_shapeSelectorNormalColor=26;
        public static final int ShapeView_shapeSelectorPressedColor=27;
        public static final int ShapeView_shapeSizeHeight=28;
        public static final int ShapeView_shapeSizeWidth=29;
        public static final int ShapeView_shapeSolidColor=30;
        public static final int ShapeView_shapeStrokeColor=31;
        public static final int ShapeView_shapeStrokeDashGap=32;
        public static final int ShapeView_shapeStrokeDashWidth=33;
        public static final int ShapeView_shapeStrokeWidth=34;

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

        private styleable() { }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int network_security_config = 2131951619;

        private xml() { }
    }

}
