package com.teldelin.letong;

/**
 * Holds the animation resource identifiers used by the application.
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

}
