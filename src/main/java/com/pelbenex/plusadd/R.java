package com.pelbenex.plusadd;

public final class R {
    public static final class anim {
        public static final int push_down_in=0x7f040000;
        public static final int push_down_out=0x7f040001;
        public static final int push_up_in=0x7f040002;
        public static final int push_up_out=0x7f040003;
        public static final int slide_in_from_bottom=0x7f040004;
        public static final int slide_in_from_top=0x7f040005;
        public static final int slide_out_to_bottom=0x7f040006;
        public static final int slide_out_to_top=0x7f040007;
        public static final int umeng_socialize_fade_in=0x7f040008;
        public static final int umeng_socialize_fade_out=0x7f040009;
        public static final int umeng_socialize_shareboard_animation_in=0x7f04000a;
        public static final int umeng_socialize_shareboard_animation_out=0x7f04000b;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f04000c;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04000d;
        public static final int umeng_xp_fade_in=0x7f04000e;
        public static final int umeng_xp_fade_out=0x7f04000f;
        public static final int umeng_xp_large_gallery_in=0x7f040010;
        public static final int umeng_xp_progressbar=0x7f040011;
        public static final int umeng_xp_push_down_out=0x7f040012;
        public static final int umeng_xp_push_up_in=0x7f040013;
        public static final int umeng_xp_push_up_out=0x7f040014;
        public static final int umeng_xp_slide_in_from_bottom=0x7f040015;
        public static final int umeng_xp_slide_in_from_left=0x7f040016;
        public static final int umeng_xp_slide_in_from_right=0x7f040017;
        public static final int umeng_xp_slide_in_from_top=0x7f040018;
        public static final int umeng_xp_slide_out_from_bottom=0x7f040019;
        public static final int umeng_xp_slide_out_from_left=0x7f04001a;
        public static final int umeng_xp_slide_out_from_right=0x7f04001b;
        public static final int umeng_xp_slide_out_from_top=0x7f04001c;
        public static final int umeng_xp_zoom_in=0x7f04001d;
        public static final int umeng_xp_zoom_out=0x7f04001e;
    }
    public static final class array {
        public static final int auto_change_frequency_entry=0x7f060000;
        public static final int auto_change_frequency_value=0x7f060001;
        public static final int UMageList=0x7f060003;
        public static final int UMgenderList=0x7f060004;
        public static final int umeng_fb_contact_type_value=0x7f060002;
    }
    public static final class attr {
        public static final int max=0x7f010005;
        public static final int ptrAdapterViewBackground=0x7f010018;
        public static final int ptrAnimationStyle=0x7f010014;
        public static final int ptrDrawable=0x7f01000e;
        public static final int ptrDrawableBottom=0x7f01001a;
        public static final int ptrDrawableEnd=0x7f010010;
        public static final int ptrDrawableStart=0x7f01000f;
        public static final int ptrDrawableTop=0x7f010019;
        public static final int ptrHeaderBackground=0x7f010009;
        public static final int ptrHeaderSubTextColor=0x7f01000b;
        public static final int ptrHeaderTextAppearance=0x7f010012;
        public static final int ptrHeaderTextColor=0x7f01000a;
        public static final int ptrListViewExtrasEnabled=0x7f010016;
        public static final int ptrMode=0x7f01000c;
        public static final int ptrOverScroll=0x7f010011;
        public static final int ptrRefreshableViewBackground=0x7f010008;
        public static final int ptrRotateDrawableWhilePulling=0x7f010017;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010015;
        public static final int ptrShowIndicator=0x7f01000d;
        public static final int ptrSubHeaderTextAppearance=0x7f010013;
        public static final int roundColor=0x7f010000;
        public static final int roundProgressColor=0x7f010001;
        public static final int roundWidth=0x7f010002;
        public static final int roundheight=0x7f01001c;
        public static final int roundwidth=0x7f01001b;
        public static final int style=0x7f010007;
        public static final int textColor=0x7f010003;
        public static final int textIsDisplayable=0x7f010006;
        public static final int textSize=0x7f010004;
    }
    public static final class color {
        public static final int black=0x7f080001;
        public static final int blue_text=0x7f08000a;
        public static final int blue_text_link=0x7f08000b;
        public static final int bottombar_bg=0x7f080018;
        public static final int darkgrey=0x7f080016;
        public static final int fans_blue=0x7f080004;
        public static final int fragment_title_selected=0x7f080014;
        public static final int grey_background=0x7f080006;
        public static final int grey_line=0x7f080005;
        public static final int grey_text=0x7f080009;
        public static final int grey_title_background=0x7f080007;
        public static final int lightblack=0x7f080002;
        public static final int lightgrey=0x7f080017;
        public static final int lightgrey2=0x7f080019;
        public static final int navigation_bg=0x7f080013;
        public static final int navigation_bottom=0x7f08000d;
        public static final int navigation_container=0x7f08000c;
        public static final int navigation_focus=0x7f08000e;
        public static final int navigation_unfocus=0x7f08000f;
        public static final int nullcolor=0x7f08001b;
        public static final int progress_bg=0x7f08001a;
        public static final int red=0x7f080010;
        public static final int tb_munion_item_force=0x7f08001c;
        public static final int text_gray=0x7f080011;
        public static final int topbar_bg=0x7f080012;
        public static final int transparent=0x7f080003;
        public static final int translucence_bg=0x7f080015;
        public static final int umeng_fb_color_btn_normal=0x7f08002a;
        public static final int umeng_fb_color_btn_pressed=0x7f08002b;
        public static final int umeng_socialize_color_group=0x7f08001e;
        public static final int umeng_socialize_comments_bg=0x7f08001d;
        public static final int umeng_socialize_divider=0x7f080021;
        public static final int umeng_socialize_edit_bg=0x7f080028;
        public static final int umeng_socialize_grid_divider_line=0x7f080029;
        public static final int umeng_socialize_list_item_bgcolor=0x7f080020;
        public static final int umeng_socialize_list_item_textcolor=0x7f08001f;
        public static final int umeng_socialize_text_friends_list=0x7f080024;
        public static final int umeng_socialize_text_share_content=0x7f080025;
        public static final int umeng_socialize_text_time=0x7f080022;
        public static final int umeng_socialize_text_title=0x7f080023;
        public static final int umeng_socialize_text_ucenter=0x7f080027;
        public static final int umeng_socialize_ucenter_bg=0x7f080026;
        public static final int white=0x7f080000;
        public static final int yellow_button_pressed=0x7f080008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int alphabet_size=0x7f090018;
        public static final int divider_height=0x7f090012;
        public static final int header_footer_left_right_padding=0x7f090016;
        public static final int header_footer_top_bottom_padding=0x7f090017;
        public static final int indicator_corner_radius=0x7f090014;
        public static final int indicator_internal_padding=0x7f090015;
        public static final int indicator_right_padding=0x7f090013;
        public static final int margin_10=0x7f090005;
        public static final int margin_15=0x7f090006;
        public static final int margin_20=0x7f090003;
        public static final int margin_25=0x7f090004;
        public static final int margin_5=0x7f090007;
        public static final int navigation_height=0x7f090008;
        public static final int search_area_height=0x7f090009;
        public static final int size_12=0x7f090010;
        public static final int size_14=0x7f09000e;
        public static final int size_16=0x7f09000f;
        public static final int size_18=0x7f090011;
        public static final int text_size=0x7f09000c;
        public static final int text_size_large=0x7f09000d;
        public static final int text_size_small=0x7f09000b;
        public static final int text_size_smallest=0x7f09000a;
        public static final int topbar_text_size=0x7f090002;
        public static final int umeng_socialize_pad_window_height=0x7f090019;
        public static final int umeng_socialize_pad_window_width=0x7f09001a;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bottom_bg=0x7f020001;
        public static final int bottom_category=0x7f020002;
        public static final int bottom_category_selected=0x7f020003;
        public static final int bottom_catogery_selector=0x7f020004;
        public static final int bottom_font_style=0x7f020005;
        public static final int bottom_more=0x7f020006;
        public static final int bottom_more_selected=0x7f020007;
        public static final int bottom_more_selector=0x7f020008;
        public static final int bottom_new=0x7f020009;
        public static final int bottom_new_selected=0x7f02000a;
        public static final int bottom_recommand=0x7f02000b;
        public static final int bottom_recommand_selected=0x7f02000c;
        public static final int bottom_recommand_selector=0x7f02000d;
        public static final int bottom_search=0x7f02000e;
        public static final int bottom_search_selected=0x7f02000f;
        public static final int bottom_search_selector=0x7f020010;
        public static final int bt_click_selector=0x7f020011;
        public static final int camera_crop_height=0x7f020012;
        public static final int camera_crop_width=0x7f020013;
        public static final int checkbox_not_selected=0x7f020014;
        public static final int checkbox_selected=0x7f020015;
        public static final int checkbox_selector=0x7f020016;
        public static final int checked=0x7f020017;
        public static final int clear_normal=0x7f020018;
        public static final int cr_arrow_right=0x7f020019;
        public static final int cr_corner_shape_white=0x7f02001a;
        public static final int crop_horizontal_checked=0x7f02001b;
        public static final int crop_horizontal_unchecked=0x7f02001c;
        public static final int crop_vertical_checked=0x7f02001d;
        public static final int crop_vertical_unchecked=0x7f02001e;
        public static final int cut_button1=0x7f02001f;
        public static final int cut_button2=0x7f020020;
        public static final int default_ptr_flip=0x7f020021;
        public static final int default_ptr_rotate=0x7f020022;
        public static final int delete_button1=0x7f020023;
        public static final int delete_button2=0x7f020024;
        public static final int delete_icon=0x7f020025;
        public static final int desktop_theme=0x7f020026;
        public static final int dialog_content_bg=0x7f020027;
        public static final int download=0x7f020028;
        public static final int download_dark=0x7f020029;
        public static final int download_focus=0x7f02002a;
        public static final int error_button=0x7f02002b;
        public static final int error_logo=0x7f02002c;
        public static final int explorer_dark=0x7f02002d;
        public static final int explorer_focus=0x7f02002e;
        public static final int feedback=0x7f02002f;
        public static final int frame_gallery_preview_album=0x7f020030;
        public static final int goicon=0x7f020031;
        public static final int grey_border_grey_bg=0x7f020032;
        public static final int grey_border_white_bg=0x7f020033;
        public static final int grey_button1=0x7f020034;
        public static final int grey_button2=0x7f020035;
        public static final int guide0=0x7f020036;
        public static final int guide1=0x7f020037;
        public static final int help=0x7f020038;
        public static final int home_dark=0x7f020039;
        public static final int home_focus=0x7f02003a;
        public static final int home_img_ratio=0x7f02003b;
        public static final int home_img_ratio_selected=0x7f02003c;
        public static final int ic_launcher=0x7f02003d;
        public static final int ic_search_back_normal=0x7f02003e;
        public static final int ic_search_back_pressed=0x7f02003f;
        public static final int icon=0x7f020040;
        public static final int image_bt_selector=0x7f020041;
        public static final int image_operate_bt_bg=0x7f020042;
        public static final int image_operate_bt_bg_press=0x7f020043;
        public static final int indicator_arrow=0x7f020044;
        public static final int indicator_autocrop=0x7f020045;
        public static final int indicator_bg_bottom=0x7f020046;
        public static final int indicator_bg_top=0x7f020047;
        public static final int list_item=0x7f020048;
        public static final int listview_item_selector=0x7f020049;
        public static final int live_button1=0x7f02004a;
        public static final int live_button2=0x7f02004b;
        public static final int live_dark=0x7f02004c;
        public static final int live_focus=0x7f02004d;
        public static final int live_wallpaper=0x7f02004e;
        public static final int load2=0x7f02004f;
        public static final int load_white=0x7f020050;
        public static final int loading1=0x7f020051;
        public static final int loading2=0x7f020052;
        public static final int loading3=0x7f020053;
        public static final int loading4=0x7f020054;
        public static final int loading5=0x7f020055;
        public static final int loading6=0x7f020056;
        public static final int loading7=0x7f020057;
        public static final int loading8=0x7f020058;
        public static final int loadingprogress_bg=0x7f020059;
        public static final int loadingprogress_bg1=0x7f02005a;
        public static final int manage_dark=0x7f02005b;
        public static final int manage_focus=0x7f02005c;
        public static final int menubar_back_d_pressed=0x7f02005d;
        public static final int menubar_back_dis_d_wallpaper=0x7f02005e;
        public static final int more=0x7f02005f;
        public static final int navigation_bg_dark=0x7f020060;
        public static final int navigation_bg_focus=0x7f020061;
        public static final int new_tip=0x7f020062;
        public static final int notifi_bar_back=0x7f020063;
        public static final int oneclick=0x7f020064;
        public static final int operate_bt_bg=0x7f020065;
        public static final int operate_bt_bg_press=0x7f020066;
        public static final int personal_dark=0x7f020067;
        public static final int personal_focus=0x7f020068;
        public static final int point=0x7f020069;
        public static final int progress_bar_drawable=0x7f02006a;
        public static final int progress_bar_icon=0x7f02006b;
        public static final int quality=0x7f02006c;
        public static final int rate=0x7f02006d;
        public static final int ratio_img_style=0x7f02006e;
        public static final int return_bt_selector=0x7f02006f;
        public static final int search_area_bg_press=0x7f020070;
        public static final int search_area_normal=0x7f020071;
        public static final int search_area_selector=0x7f020072;
        public static final int search_dark=0x7f020073;
        public static final int search_et_normal=0x7f020074;
        public static final int search_focus=0x7f020075;
        public static final int search_icon=0x7f020076;
        public static final int select_bottom_box=0x7f020077;
        public static final int select_checkbox=0x7f020078;
        public static final int select_item_checked=0x7f020079;
        public static final int select_item_unchecked=0x7f02007a;
        public static final int select_medium_box=0x7f02007b;
        public static final int select_quit_box=0x7f02007c;
        public static final int select_single_box=0x7f02007d;
        public static final int select_top_box=0x7f02007e;
        public static final int setting_back_d=0x7f02007f;
        public static final int setting_back_p=0x7f020080;
        public static final int shape_line_blank=0x7f020081;
        public static final int shape_line_yellow=0x7f020082;
        public static final int share_bt_selector=0x7f020083;
        public static final int share_search=0x7f020084;
        public static final int share_search_press=0x7f020085;
        public static final int spinner=0x7f020086;
        public static final int spinner2=0x7f020087;
        public static final int splash=0x7f020088;
        public static final int tb_munion_icon=0x7f020089;
        public static final int tb_munion_item_selector=0x7f02008a;
        public static final int textcolor_selector=0x7f02008b;
        public static final int top_bar=0x7f02008c;
        public static final int topic1=0x7f02008d;
        public static final int topic_load=0x7f02008e;
        public static final int tutorial=0x7f02008f;
        public static final int umeng_common_gradient_green=0x7f020090;
        public static final int umeng_common_gradient_orange=0x7f020091;
        public static final int umeng_common_gradient_red=0x7f020092;
        public static final int umeng_example_xp_logo=0x7f020093;
        public static final int umeng_fb_arrow_right=0x7f020094;
        public static final int umeng_fb_back_normal=0x7f020095;
        public static final int umeng_fb_back_selected=0x7f020096;
        public static final int umeng_fb_back_selector=0x7f020097;
        public static final int umeng_fb_bar_bg=0x7f020098;
        public static final int umeng_fb_btn_bg_selector=0x7f020099;
        public static final int umeng_fb_conversation_bg=0x7f02009a;
        public static final int umeng_fb_gradient_green=0x7f02009b;
        public static final int umeng_fb_gradient_orange=0x7f02009c;
        public static final int umeng_fb_gray_frame=0x7f02009d;
        public static final int umeng_fb_list_item=0x7f02009e;
        public static final int umeng_fb_list_item_pressed=0x7f02009f;
        public static final int umeng_fb_list_item_selector=0x7f0200a0;
        public static final int umeng_fb_logo=0x7f0200a1;
        public static final int umeng_fb_point_new=0x7f0200a2;
        public static final int umeng_fb_point_normal=0x7f0200a3;
        public static final int umeng_fb_reply_left_bg=0x7f0200a4;
        public static final int umeng_fb_reply_right_bg=0x7f0200a5;
        public static final int umeng_fb_see_list_normal=0x7f0200a6;
        public static final int umeng_fb_see_list_pressed=0x7f0200a7;
        public static final int umeng_fb_see_list_selector=0x7f0200a8;
        public static final int umeng_fb_statusbar_icon=0x7f0200a9;
        public static final int umeng_fb_submit_selector=0x7f0200aa;
        public static final int umeng_fb_tick_normal=0x7f0200ab;
        public static final int umeng_fb_tick_selected=0x7f0200ac;
        public static final int umeng_fb_tick_selector=0x7f0200ad;
        public static final int umeng_fb_top_banner=0x7f0200ae;
        public static final int umeng_fb_user_bubble=0x7f0200af;
        public static final int umeng_fb_write_normal=0x7f0200b0;
        public static final int umeng_fb_write_pressed=0x7f0200b1;
        public static final int umeng_fb_write_selector=0x7f0200b2;
        public static final int umeng_socialize_action_back=0x7f0200b3;
        public static final int umeng_socialize_action_back_normal=0x7f0200b4;
        public static final int umeng_socialize_action_back_selected=0x7f0200b5;
        public static final int umeng_socialize_at_button=0x7f0200b6;
        public static final int umeng_socialize_at_normal=0x7f0200b7;
        public static final int umeng_socialize_at_selected=0x7f0200b8;
        public static final int umeng_socialize_bind_bg=0x7f0200b9;
        public static final int umeng_socialize_button_blue=0x7f0200ba;
        public static final int umeng_socialize_button_grey=0x7f0200bb;
        public static final int umeng_socialize_button_grey_blue=0x7f0200bc;
        public static final int umeng_socialize_button_login=0x7f0200bd;
        public static final int umeng_socialize_button_login_normal=0x7f0200be;
        public static final int umeng_socialize_button_login_pressed=0x7f0200bf;
        public static final int umeng_socialize_button_red=0x7f0200c0;
        public static final int umeng_socialize_button_red_blue=0x7f0200c1;
        public static final int umeng_socialize_button_white=0x7f0200c2;
        public static final int umeng_socialize_button_white_blue=0x7f0200c3;
        public static final int umeng_socialize_default_avatar=0x7f0200c4;
        public static final int umeng_socialize_douban_off=0x7f0200c5;
        public static final int umeng_socialize_douban_on=0x7f0200c6;
        public static final int umeng_socialize_facebook=0x7f0200c7;
        public static final int umeng_socialize_fetch_image=0x7f0200c8;
        public static final int umeng_socialize_follow_check=0x7f0200c9;
        public static final int umeng_socialize_follow_off=0x7f0200ca;
        public static final int umeng_socialize_follow_on=0x7f0200cb;
        public static final int umeng_socialize_google=0x7f0200cc;
        public static final int umeng_socialize_light_bar_bg=0x7f0200cd;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f0200ce;
        public static final int umeng_socialize_location_ic=0x7f0200cf;
        public static final int umeng_socialize_location_off=0x7f0200d0;
        public static final int umeng_socialize_location_on=0x7f0200d1;
        public static final int umeng_socialize_nav_bar_bg=0x7f0200d2;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200d3;
        public static final int umeng_socialize_oauth_check=0x7f0200d4;
        public static final int umeng_socialize_oauth_check_off=0x7f0200d5;
        public static final int umeng_socialize_oauth_check_on=0x7f0200d6;
        public static final int umeng_socialize_qq_off=0x7f0200d7;
        public static final int umeng_socialize_qq_on=0x7f0200d8;
        public static final int umeng_socialize_qzone_off=0x7f0200d9;
        public static final int umeng_socialize_qzone_on=0x7f0200da;
        public static final int umeng_socialize_refersh=0x7f0200db;
        public static final int umeng_socialize_renren_off=0x7f0200dc;
        public static final int umeng_socialize_renren_on=0x7f0200dd;
        public static final int umeng_socialize_search_icon=0x7f0200de;
        public static final int umeng_socialize_shape_solid_black=0x7f0200df;
        public static final int umeng_socialize_shape_solid_grey=0x7f0200e0;
        public static final int umeng_socialize_share_music=0x7f0200e1;
        public static final int umeng_socialize_share_pic=0x7f0200e2;
        public static final int umeng_socialize_share_to_button=0x7f0200e3;
        public static final int umeng_socialize_share_transparent_corner=0x7f0200e4;
        public static final int umeng_socialize_share_video=0x7f0200e5;
        public static final int umeng_socialize_shareboard_item_background=0x7f0200e6;
        public static final int umeng_socialize_sidebar_normal=0x7f0200e7;
        public static final int umeng_socialize_sidebar_selected=0x7f0200e8;
        public static final int umeng_socialize_sidebar_selector=0x7f0200e9;
        public static final int umeng_socialize_sina_off=0x7f0200ea;
        public static final int umeng_socialize_sina_on=0x7f0200eb;
        public static final int umeng_socialize_sms_off=0x7f0200ec;
        public static final int umeng_socialize_sms_on=0x7f0200ed;
        public static final int umeng_socialize_title_back_bt=0x7f0200ee;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0200ef;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0200f0;
        public static final int umeng_socialize_title_right_bt=0x7f0200f1;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0200f2;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0200f3;
        public static final int umeng_socialize_title_tab_button_left=0x7f0200f4;
        public static final int umeng_socialize_title_tab_button_right=0x7f0200f5;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0200f6;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0200f7;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0200f8;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0200f9;
        public static final int umeng_socialize_twitter=0x7f0200fa;
        public static final int umeng_socialize_tx_off=0x7f0200fb;
        public static final int umeng_socialize_tx_on=0x7f0200fc;
        public static final int umeng_socialize_wechat=0x7f0200fd;
        public static final int umeng_socialize_wechat_gray=0x7f0200fe;
        public static final int umeng_socialize_window_shadow_pad=0x7f0200ff;
        public static final int umeng_socialize_wxcircle=0x7f020100;
        public static final int umeng_socialize_wxcircle_gray=0x7f020101;
        public static final int umeng_socialize_x_button=0x7f020102;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020103;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020104;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020105;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020106;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020107;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020108;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020109;
        public static final int umeng_update_button_cancel_bg_normal=0x7f02010a;
        public static final int umeng_update_button_cancel_bg_selector=0x7f02010b;
        public static final int umeng_update_button_cancel_bg_tap=0x7f02010c;
        public static final int umeng_update_button_check_selector=0x7f02010d;
        public static final int umeng_update_button_close_bg_selector=0x7f02010e;
        public static final int umeng_update_button_ok_bg_focused=0x7f02010f;
        public static final int umeng_update_button_ok_bg_normal=0x7f020110;
        public static final int umeng_update_button_ok_bg_selector=0x7f020111;
        public static final int umeng_update_button_ok_bg_tap=0x7f020112;
        public static final int umeng_update_close_bg_normal=0x7f020113;
        public static final int umeng_update_close_bg_tap=0x7f020114;
        public static final int umeng_update_dialog_bg=0x7f020115;
        public static final int umeng_update_title_bg=0x7f020116;
        public static final int umeng_update_wifi_disable=0x7f020117;
        public static final int umeng_xp_ad_action_bg=0x7f020118;
        public static final int umeng_xp_ad_action_bg_clicked=0x7f020119;
        public static final int umeng_xp_ad_action_bg_selector=0x7f02011a;
        public static final int umeng_xp_ad_action_browse=0x7f02011b;
        public static final int umeng_xp_ad_action_browse_clicked=0x7f02011c;
        public static final int umeng_xp_ad_action_browse_selector=0x7f02011d;
        public static final int umeng_xp_ad_action_download=0x7f02011e;
        public static final int umeng_xp_ad_action_download_clicked=0x7f02011f;
        public static final int umeng_xp_ad_action_download_selector=0x7f020120;
        public static final int umeng_xp_ad_action_open=0x7f020121;
        public static final int umeng_xp_ad_action_open_clicked=0x7f020122;
        public static final int umeng_xp_ad_action_open_selector=0x7f020123;
        public static final int umeng_xp_ad_action_phone=0x7f020124;
        public static final int umeng_xp_ad_action_phone_clicked=0x7f020125;
        public static final int umeng_xp_ad_action_phone_selector=0x7f020126;
        public static final int umeng_xp_back=0x7f020127;
        public static final int umeng_xp_back_button=0x7f020128;
        public static final int umeng_xp_back_button_normal=0x7f020129;
        public static final int umeng_xp_back_button_selected=0x7f02012a;
        public static final int umeng_xp_back_click=0x7f02012b;
        public static final int umeng_xp_banner_grey=0x7f02012c;
        public static final int umeng_xp_btn_gradient_dark_grey=0x7f02012d;
        public static final int umeng_xp_btn_gradient_grey=0x7f02012e;
        public static final int umeng_xp_button_cancel=0x7f02012f;
        public static final int umeng_xp_button_cancel_click=0x7f020130;
        public static final int umeng_xp_button_cancel_selector=0x7f020131;
        public static final int umeng_xp_button_download=0x7f020132;
        public static final int umeng_xp_button_download_click=0x7f020133;
        public static final int umeng_xp_button_download_selector=0x7f020134;
        public static final int umeng_xp_container_banner_background_selector=0x7f020135;
        public static final int umeng_xp_darkbg=0x7f020136;
        public static final int umeng_xp_detail=0x7f020137;
        public static final int umeng_xp_detail365=0x7f020138;
        public static final int umeng_xp_detail_bg=0x7f020139;
        public static final int umeng_xp_download_dialog_bg=0x7f02013a;
        public static final int umeng_xp_download_dialog_close=0x7f02013b;
        public static final int umeng_xp_download_dialog_close_clicked=0x7f02013c;
        public static final int umeng_xp_download_dialog_close_selector=0x7f02013d;
        public static final int umeng_xp_download_gradient_grey=0x7f02013e;
        public static final int umeng_xp_gradient_grey=0x7f02013f;
        public static final int umeng_xp_gradient_grey1=0x7f020140;
        public static final int umeng_xp_gradient_grey2=0x7f020141;
        public static final int umeng_xp_greenbg_selector=0x7f020142;
        public static final int umeng_xp_handler_rc=0x7f020143;
        public static final int umeng_xp_highlight_banner_background_selector=0x7f020144;
        public static final int umeng_xp_highlight_banner_bg=0x7f020145;
        public static final int umeng_xp_highlight_footview_dashed_line=0x7f020146;
        public static final int umeng_xp_highlight_footview_loading=0x7f020147;
        public static final int umeng_xp_highlight_item_bg=0x7f020148;
        public static final int umeng_xp_highlight_item_bg_clicked=0x7f020149;
        public static final int umeng_xp_highlight_item_bg_selector=0x7f02014a;
        public static final int umeng_xp_horizontal_divider=0x7f02014b;
        public static final int umeng_xp_icon_background=0x7f02014c;
        public static final int umeng_xp_icon_background_clicked=0x7f02014d;
        public static final int umeng_xp_icon_background_selector=0x7f02014e;
        public static final int umeng_xp_kaijuan_bg=0x7f02014f;
        public static final int umeng_xp_large_gallery_failed=0x7f020150;
        public static final int umeng_xp_large_gallery_item_bg=0x7f020151;
        public static final int umeng_xp_link_radius_shape=0x7f020152;
        public static final int umeng_xp_list_item_text_selector=0x7f020153;
        public static final int umeng_xp_loading=0x7f020154;
        public static final int umeng_xp_loading_seek=0x7f020155;
        public static final int umeng_xp_more_bottom=0x7f020156;
        public static final int umeng_xp_more_top=0x7f020157;
        public static final int umeng_xp_new_tip=0x7f020158;
        public static final int umeng_xp_new_tip_bg=0x7f020159;
        public static final int umeng_xp_new_tip_button=0x7f02015a;
        public static final int umeng_xp_normal_banner_background_selector=0x7f02015b;
        public static final int umeng_xp_point_normal=0x7f02015c;
        public static final int umeng_xp_point_selected=0x7f02015d;
        public static final int umeng_xp_progressbar=0x7f02015e;
        public static final int umeng_xp_radius_shape=0x7f02015f;
        public static final int umeng_xp_recommend_titile_bg=0x7f020160;
        public static final int umeng_xp_recoright=0x7f020161;
        public static final int umeng_xp_seek=0x7f020162;
        public static final int umeng_xp_seek_bg=0x7f020163;
        public static final int umeng_xp_selector_back=0x7f020164;
        public static final int umeng_xp_selector_cancel=0x7f020165;
        public static final int umeng_xp_selector_download=0x7f020166;
        public static final int umeng_xp_shadow_bg=0x7f020167;
        public static final int umeng_xp_shape_conner_blackish_green=0x7f020168;
        public static final int umeng_xp_shape_conner_green=0x7f020169;
        public static final int umeng_xp_shape_gradient_blue=0x7f02016a;
        public static final int umeng_xp_shape_gradient_blue_container=0x7f02016b;
        public static final int umeng_xp_shape_gradient_blue_v2=0x7f02016c;
        public static final int umeng_xp_shape_gradient_gray_stroke=0x7f02016d;
        public static final int umeng_xp_shape_gradient_grey_0=0x7f02016e;
        public static final int umeng_xp_shape_gradient_grey_1=0x7f02016f;
        public static final int umeng_xp_shape_gradient_grey_2=0x7f020170;
        public static final int umeng_xp_shape_gradient_grey_3=0x7f020171;
        public static final int umeng_xp_shape_gradient_grey_4=0x7f020172;
        public static final int umeng_xp_shape_gradient_grey_5=0x7f020173;
        public static final int umeng_xp_shape_gradient_grey_7=0x7f020174;
        public static final int umeng_xp_shape_gradient_grey_list=0x7f020175;
        public static final int umeng_xp_shape_grey=0x7f020176;
        public static final int umeng_xp_standalone_bg=0x7f020177;
        public static final int umeng_xp_strock_bg_1=0x7f020178;
        public static final int umeng_xp_vertical_divider=0x7f020179;
        public static final int umeng_xp_x_button=0x7f02017a;
        public static final int umeng_xp_x_button_clicked=0x7f02017b;
        public static final int umeng_xp_x_button_selector=0x7f02017c;
        public static final int umeng_xp_zhanwei=0x7f02017d;
        public static final int unchecked=0x7f02017e;
        public static final int update=0x7f02017f;
        public static final int wallpaper=0x7f020180;
        public static final int wallpaper_setting=0x7f020181;
        public static final int warning=0x7f020182;
        public static final int windowsitem_bt_bg=0x7f020183;
    }
    public static final class id {
        public static final int FILL=0x7f070001;
        public static final int STROKE=0x7f070000;
        public static final int about=0x7f070041;
        public static final int action_settings=0x7f070102;
        public static final int ad_image=0x7f070095;
        public static final int appWall=0x7f070030;
        public static final int apply_img=0x7f070050;
        public static final int both=0x7f070005;
        public static final int bottom_bar=0x7f070022;
        public static final int bottom_frame=0x7f070044;
        public static final int bottom_layout=0x7f070027;
        public static final int bt_load=0x7f070079;
        public static final int btn=0x7f070034;
        public static final int cancelbt=0x7f070059;
        public static final int categoryPic=0x7f070055;
        public static final int category_layout=0x7f070049;
        public static final int category_lv=0x7f07001e;
        public static final int checkUpdate=0x7f07003f;
        public static final int clearData=0x7f07003d;
        public static final int clearText=0x7f07003e;
        public static final int collect_bt=0x7f070019;
        public static final int commitbt=0x7f07005a;
        public static final int container=0x7f070026;
        public static final int content=0x7f070093;
        public static final int content_layout=0x7f07001d;
        public static final int coverll=0x7f070035;
        public static final int deleteBt=0x7f070025;
        public static final int descWords=0x7f070058;
        public static final int detailBottombar=0x7f070017;
        public static final int detailTopbar=0x7f070014;
        public static final int dialog_txt=0x7f070078;
        public static final int disabled=0x7f070002;
        public static final int divider=0x7f07001c;
        public static final int dividerline=0x7f070010;
        public static final int dividerline1=0x7f070023;
        public static final int download_bt=0x7f07001b;
        public static final int duanzi_background=0x7f07004a;
        public static final int duanzi_img=0x7f07004c;
        public static final int evaluation=0x7f07002e;
        public static final int feedback=0x7f070040;
        public static final int fl_inner=0x7f07008e;
        public static final int flip=0x7f07000a;
        public static final int gallery_item_image=0x7f070060;
        public static final int gallery_item_text=0x7f070061;
        public static final int goods_img=0x7f070054;
        public static final int goods_layout_rl=0x7f070053;
        public static final int gridll=0x7f070020;
        public static final int gridview=0x7f07000b;
        public static final int guideImageView=0x7f07005c;
        public static final int head_arrowImageView=0x7f070074;
        public static final int head_contentLayout=0x7f070073;
        public static final int head_lastUpdatedTextView=0x7f070077;
        public static final int head_progressBar=0x7f070075;
        public static final int head_tipsTextView=0x7f070076;
        public static final int header=0x7f0700d5;
        public static final int historyll=0x7f070036;
        public static final int home_ratio=0x7f07003a;
        public static final int home_ratio_img_01=0x7f07009d;
        public static final int hotword_area=0x7f070038;
        public static final int id_gallery=0x7f070039;
        public static final int image_layout_rl=0x7f070047;
        public static final int imgView=0x7f070094;
        public static final int iv=0x7f070101;
        public static final int iv_bottom_line=0x7f07006e;
        public static final int left_layout=0x7f07007b;
        public static final int linearLayout1=0x7f07006a;
        public static final int listView=0x7f0700c7;
        public static final int loading=0x7f070099;
        public static final int manualOnly=0x7f070006;
        public static final int more_layout=0x7f070051;
        public static final int morell=0x7f07005d;
        public static final int my=0x7f070029;
        public static final int mycollection=0x7f07002a;
        public static final int mydownload=0x7f07002b;
        public static final int myprogressbar=0x7f070056;
        public static final int myprogressbar1=0x7f070013;
        public static final int myprogressbar2=0x7f070067;
        public static final int myprogressbar3=0x7f070068;
        public static final int new_background=0x7f070046;
        public static final int new_img=0x7f070048;
        public static final int notifiIvIcon=0x7f070083;
        public static final int notifiPbRate=0x7f070087;
        public static final int notifiTvName=0x7f070084;
        public static final int notifiTvRate=0x7f070085;
        public static final int notifiTvResult=0x7f070086;
        public static final int notifyBar=0x7f07008d;
        public static final int notifyId=0x7f07008c;
        public static final int notifyLog=0x7f070088;
        public static final int notifyMessage=0x7f07008a;
        public static final int notifyTime=0x7f07008b;
        public static final int notifyTitle=0x7f070089;
        public static final int operateBt=0x7f07001f;
        public static final int pg=0x7f07007a;
        public static final int picCategoryName=0x7f070057;
        public static final int pointll=0x7f07005f;
        public static final int progress_bar_parent=0x7f0700df;
        public static final int progress_frame=0x7f070097;
        public static final int promoter_frame=0x7f070096;
        public static final int pullDownFromTop=0x7f070007;
        public static final int pullFromEnd=0x7f070004;
        public static final int pullFromStart=0x7f070003;
        public static final int pullUpFromBottom=0x7f070008;
        public static final int pull_refresh_grid=0x7f07005b;
        public static final int pull_to_refresh_image=0x7f07008f;
        public static final int pull_to_refresh_progress=0x7f070090;
        public static final int pull_to_refresh_sub_text=0x7f070092;
        public static final int pull_to_refresh_text=0x7f070091;
        public static final int quit=0x7f070104;
        public static final int recommand=0x7f07002d;
        public static final int recommand_layout=0x7f070045;
        public static final int reloadUrl=0x7f070103;
        public static final int return_bt=0x7f070015;
        public static final int right_layout=0x7f07007f;
        public static final int rotate=0x7f070009;
        public static final int scrollview=0x7f07000d;
        public static final int searchArea=0x7f070032;
        public static final int searchEt=0x7f070033;
        public static final int searchHistory=0x7f070037;
        public static final int searchMainRl=0x7f070031;
        public static final int searchResultGrid=0x7f070021;
        public static final int search_layout=0x7f07004d;
        public static final int search_text=0x7f0700c6;
        public static final int section=0x7f0700c3;
        public static final int seeMore=0x7f07005e;
        public static final int selectAllBt=0x7f070024;
        public static final int select_cover=0x7f070071;
        public static final int selectcb=0x7f070072;
        public static final int set=0x7f07002c;
        public static final int setWallpaper_bt=0x7f07001a;
        public static final int setlockScreen_bt=0x7f070018;
        public static final int settings=0x7f07002f;
        public static final int settt=0x7f070028;
        public static final int share_bt=0x7f070016;
        public static final int slideBar=0x7f0700c8;
        public static final int sound_background=0x7f07004e;
        public static final int sound_layout_rl=0x7f07004f;
        public static final int status_msg=0x7f070098;
        public static final int text_layout_rl=0x7f07004b;
        public static final int thumbImage=0x7f070070;
        public static final int thumbImage1=0x7f070064;
        public static final int thumbImage2=0x7f070065;
        public static final int thumbImage3=0x7f070066;
        public static final int title=0x7f0700c4;
        public static final int title_center_layout=0x7f07007e;
        public static final int title_center_tv=0x7f070080;
        public static final int title_left_btn=0x7f07007c;
        public static final int title_left_publish_btn=0x7f07007d;
        public static final int title_right_btn=0x7f070082;
        public static final int title_tab_layout=0x7f070081;
        public static final int topbar=0x7f07000e;
        public static final int topbar_name=0x7f070069;
        public static final int topicName=0x7f07000f;
        public static final int topicPic=0x7f07009c;
        public static final int topic_item_image1=0x7f07009a;
        public static final int topic_item_image2=0x7f07009b;
        public static final int topic_lv=0x7f070042;
        public static final int tv_email=0x7f070011;
        public static final int tv_tab_hot=0x7f07006b;
        public static final int tv_tab_new=0x7f07006c;
        public static final int tv_tab_random=0x7f07006d;
        public static final int umeng_common_icon_view=0x7f0700ac;
        public static final int umeng_common_notification=0x7f0700b0;
        public static final int umeng_common_notification_controller=0x7f0700ad;
        public static final int umeng_common_progress_bar=0x7f0700b3;
        public static final int umeng_common_progress_text=0x7f0700b2;
        public static final int umeng_common_rich_notification_cancel=0x7f0700af;
        public static final int umeng_common_rich_notification_continue=0x7f0700ae;
        public static final int umeng_common_title=0x7f0700b1;
        public static final int umeng_fb_back=0x7f0700b5;
        public static final int umeng_fb_contact_header=0x7f0700b4;
        public static final int umeng_fb_contact_info=0x7f0700b7;
        public static final int umeng_fb_contact_update_at=0x7f0700b8;
        public static final int umeng_fb_conversation_contact_entry=0x7f0700ba;
        public static final int umeng_fb_conversation_header=0x7f0700b9;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0700bb;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0700c0;
        public static final int umeng_fb_list_reply_header=0x7f0700c1;
        public static final int umeng_fb_reply_content=0x7f0700bf;
        public static final int umeng_fb_reply_content_wrapper=0x7f0700bd;
        public static final int umeng_fb_reply_date=0x7f0700c2;
        public static final int umeng_fb_reply_list=0x7f0700bc;
        public static final int umeng_fb_save=0x7f0700b6;
        public static final int umeng_fb_send=0x7f0700be;
        public static final int umeng_socialize_alert_body=0x7f0700cb;
        public static final int umeng_socialize_alert_button=0x7f0700cd;
        public static final int umeng_socialize_alert_footer=0x7f0700cc;
        public static final int umeng_socialize_avatar_imv=0x7f0700a3;
        public static final int umeng_socialize_bind_cancel=0x7f0700d4;
        public static final int umeng_socialize_bind_douban=0x7f0700d2;
        public static final int umeng_socialize_bind_no_tip=0x7f0700d3;
        public static final int umeng_socialize_bind_qzone=0x7f0700ce;
        public static final int umeng_socialize_bind_renren=0x7f0700d1;
        public static final int umeng_socialize_bind_sina=0x7f0700d0;
        public static final int umeng_socialize_bind_tel=0x7f0700cf;
        public static final int umeng_socialize_first_area=0x7f0700d8;
        public static final int umeng_socialize_first_area_title=0x7f0700d7;
        public static final int umeng_socialize_follow=0x7f0700dd;
        public static final int umeng_socialize_follow_check=0x7f0700de;
        public static final int umeng_socialize_follow_layout=0x7f0700e3;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0700db;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0700a5;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0700a7;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0700a6;
        public static final int umeng_socialize_line_serach=0x7f0700c5;
        public static final int umeng_socialize_list_fds=0x7f0700a0;
        public static final int umeng_socialize_list_fds_root=0x7f0700a2;
        public static final int umeng_socialize_list_progress=0x7f0700a1;
        public static final int umeng_socialize_list_recently_fds_root=0x7f07009f;
        public static final int umeng_socialize_location_ic=0x7f0700e5;
        public static final int umeng_socialize_location_progressbar=0x7f0700e6;
        public static final int umeng_socialize_platforms_lv=0x7f0700aa;
        public static final int umeng_socialize_platforms_lv_second=0x7f0700ab;
        public static final int umeng_socialize_post_fetch_image=0x7f0700ed;
        public static final int umeng_socialize_progress=0x7f0700c9;
        public static final int umeng_socialize_second_area=0x7f0700da;
        public static final int umeng_socialize_second_area_title=0x7f0700d9;
        public static final int umeng_socialize_share_at=0x7f0700e7;
        public static final int umeng_socialize_share_bottom_area=0x7f0700e2;
        public static final int umeng_socialize_share_edittext=0x7f0700eb;
        public static final int umeng_socialize_share_info=0x7f0700a9;
        public static final int umeng_socialize_share_location=0x7f0700e4;
        public static final int umeng_socialize_share_previewImg=0x7f0700e8;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0700ea;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0700e9;
        public static final int umeng_socialize_share_root=0x7f0700e0;
        public static final int umeng_socialize_share_titlebar=0x7f0700e1;
        public static final int umeng_socialize_share_word_num=0x7f0700ec;
        public static final int umeng_socialize_shareboard_image=0x7f0700ee;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0700ef;
        public static final int umeng_socialize_spinner_img=0x7f0700f0;
        public static final int umeng_socialize_spinner_txt=0x7f0700f1;
        public static final int umeng_socialize_switcher=0x7f07009e;
        public static final int umeng_socialize_text_view=0x7f0700a4;
        public static final int umeng_socialize_tipinfo=0x7f0700ca;
        public static final int umeng_socialize_title=0x7f0700a8;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0700f2;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0700f3;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0700f4;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0700f7;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0700f8;
        public static final int umeng_socialize_title_middle_left=0x7f0700f5;
        public static final int umeng_socialize_title_middle_right=0x7f0700f6;
        public static final int umeng_socialize_titlebar=0x7f0700dc;
        public static final int umeng_update_content=0x7f0700fc;
        public static final int umeng_update_frame=0x7f0700f9;
        public static final int umeng_update_id_cancel=0x7f0700ff;
        public static final int umeng_update_id_check=0x7f0700fd;
        public static final int umeng_update_id_close=0x7f0700fb;
        public static final int umeng_update_id_ignore=0x7f070100;
        public static final int umeng_update_id_ok=0x7f0700fe;
        public static final int umeng_update_wifi_indicator=0x7f0700fa;
        public static final int umeng_xp_ScrollView=0x7f0700d6;
        public static final int usehelp=0x7f07003c;
        public static final int vPager=0x7f07006f;
        public static final int video_background=0x7f070052;
        public static final int viewpager=0x7f070012;
        public static final int webView=0x7f070043;
        public static final int webview=0x7f07000c;
        public static final int word=0x7f070062;
        public static final int word_area=0x7f07003b;
        public static final int wordimg=0x7f070063;
    }
    public static final class layout {
        public static final int activity_about_us=0x7f030000;
        public static final int activity_big_image=0x7f030001;
        public static final int activity_category=0x7f030002;
        public static final int activity_collection_and_download=0x7f030003;
        public static final int activity_main_activity_new=0x7f030004;
        public static final int activity_more_main=0x7f030005;
        public static final int activity_search=0x7f030006;
        public static final int activity_search_main=0x7f030007;
        public static final int activity_settings=0x7f030008;
        public static final int activity_topic=0x7f030009;
        public static final int activity_topic_list=0x7f03000a;
        public static final int activity_user_help=0x7f03000b;
        public static final int advert_apps=0x7f03000c;
        public static final int bottom=0x7f03000d;
        public static final int category_item=0x7f03000e;
        public static final int exit_dialog=0x7f03000f;
        public static final int fragment_base_layout=0x7f030010;
        public static final int guide=0x7f030011;
        public static final int home_ratio_img=0x7f030012;
        public static final int hotword_gallery_item=0x7f030013;
        public static final int hotword_item=0x7f030014;
        public static final int imagebase_layout=0x7f030015;
        public static final int item_listview_layout=0x7f030016;
        public static final int list_head=0x7f030017;
        public static final int loaddialog=0x7f030018;
        public static final int moredata=0x7f030019;
        public static final int navigation=0x7f03001a;
        public static final int new_title_bar=0x7f03001b;
        public static final int notification_down=0x7f03001c;
        public static final int notifyed=0x7f03001d;
        public static final int notifying=0x7f03001e;
        public static final int pull_to_refresh_header_horizontal=0x7f03001f;
        public static final int pull_to_refresh_header_vertical=0x7f030020;
        public static final int search_history_item=0x7f030021;
        public static final int splash_screen=0x7f030022;
        public static final int tb_munion_aditem=0x7f030023;
        public static final int tb_munion_adview=0x7f030024;
        public static final int topic_gallery_item=0x7f030025;
        public static final int topic_list_item=0x7f030026;
        public static final int topic_point=0x7f030027;
        public static final int umeng_bak_at_list=0x7f030028;
        public static final int umeng_bak_at_list_item=0x7f030029;
        public static final int umeng_bak_platform_item_simple=0x7f03002a;
        public static final int umeng_bak_platform_selector_dialog=0x7f03002b;
        public static final int umeng_common_download_notification=0x7f03002c;
        public static final int umeng_fb_activity_contact=0x7f03002d;
        public static final int umeng_fb_activity_conversation=0x7f03002e;
        public static final int umeng_fb_list_header=0x7f03002f;
        public static final int umeng_fb_list_item=0x7f030030;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030031;
        public static final int umeng_socialize_at_item=0x7f030032;
        public static final int umeng_socialize_at_overlay=0x7f030033;
        public static final int umeng_socialize_at_view=0x7f030034;
        public static final int umeng_socialize_base_alert_dialog=0x7f030035;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030036;
        public static final int umeng_socialize_bind_select_dialog=0x7f030037;
        public static final int umeng_socialize_composer_header=0x7f030038;
        public static final int umeng_socialize_failed_load_page=0x7f030039;
        public static final int umeng_socialize_full_alert_dialog=0x7f03003a;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f03003b;
        public static final int umeng_socialize_full_curtain=0x7f03003c;
        public static final int umeng_socialize_oauth_dialog=0x7f03003d;
        public static final int umeng_socialize_post_share=0x7f03003e;
        public static final int umeng_socialize_shareboard_item=0x7f03003f;
        public static final int umeng_socialize_simple_spinner_item=0x7f030040;
        public static final int umeng_socialize_titile_bar=0x7f030041;
        public static final int umeng_update_dialog=0x7f030042;
        public static final int viewpaper_item_layout=0x7f030043;
    }
    public static final class raw {
        public static final int hotdesk=0x7f050000;
    }
    public static final class menu {
        public static final int about_us=0x7f0c0000;
        public static final int big_image=0x7f0c0001;
        public static final int category=0x7f0c0002;
        public static final int collection_and_download=0x7f0c0003;
        public static final int main=0x7f0c0004;
        public static final int menu=0x7f0c0005;
        public static final int more_main=0x7f0c0006;
        public static final int search=0x7f0c0007;
        public static final int search_main=0x7f0c0008;
        public static final int settings=0x7f0c0009;
        public static final int topic=0x7f0c000a;
        public static final int topic_list=0x7f0c000b;
        public static final int user_help=0x7f0c000c;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f0a016c;
        public static final int UMBreak_Network=0x7f0a0164;
        public static final int UMContentTooLong=0x7f0a010d;
        public static final int UMDeleteFeedback=0x7f0a0122;
        public static final int UMDeleteMsg=0x7f0a0124;
        public static final int UMDeleteThread=0x7f0a0120;
        public static final int UMDialog_InstallAPK=0x7f0a0170;
        public static final int UMEmptyFbNotAllowed=0x7f0a010c;
        public static final int UMFbList_ListItem_State_Fail=0x7f0a0111;
        public static final int UMFbList_ListItem_State_ReSend=0x7f0a010e;
        public static final int UMFbList_ListItem_State_Resending=0x7f0a0110;
        public static final int UMFbList_ListItem_State_Sending=0x7f0a010f;
        public static final int UMFb_Atom_State_Fail=0x7f0a0112;
        public static final int UMFb_Atom_State_Resending=0x7f0a0114;
        public static final int UMFb_Atom_State_Sending=0x7f0a0113;
        public static final int UMFeedbackContent=0x7f0a0119;
        public static final int UMFeedbackConversationTitle=0x7f0a0117;
        public static final int UMFeedbackGoBack=0x7f0a011b;
        public static final int UMFeedbackGotIt=0x7f0a011c;
        public static final int UMFeedbackListTitle=0x7f0a0116;
        public static final int UMFeedbackSeeDetail=0x7f0a011d;
        public static final int UMFeedbackSummit=0x7f0a011a;
        public static final int UMFeedbackTitle=0x7f0a0118;
        public static final int UMFeedbackUmengTitle=0x7f0a0115;
        public static final int UMGprsCondition=0x7f0a016a;
        public static final int UMIgnore=0x7f0a016e;
        public static final int UMNewReplyAlertTitle=0x7f0a011f;
        public static final int UMNewReplyFlick=0x7f0a0125;
        public static final int UMNewReplyHint=0x7f0a0127;
        public static final int UMNewReplyTitle=0x7f0a0126;
        public static final int UMNewVersion=0x7f0a0166;
        public static final int UMNotNow=0x7f0a016d;
        public static final int UMResendFeedback=0x7f0a0123;
        public static final int UMTargetSize=0x7f0a0169;
        public static final int UMToast_IsUpdating=0x7f0a016f;
        public static final int UMUpdateCheck=0x7f0a0171;
        public static final int UMUpdateContent=0x7f0a0167;
        public static final int UMUpdateNow=0x7f0a016b;
        public static final int UMUpdateSize=0x7f0a0168;
        public static final int UMUpdateTitle=0x7f0a0165;
        public static final int UMViewFeedback=0x7f0a0121;
        public static final int UMViewThread=0x7f0a011e;
        public static final int about_us=0x7f0a00f7;
        public static final int aboutus=0x7f0a0006;
        public static final int action_settings=0x7f0a00e5;
        public static final int alert_fetch_wallpaper=0x7f0a0015;
        public static final int alert_fetch_wallpaper_crop=0x7f0a0045;
        public static final int alert_install_apk_badfile=0x7f0a008d;
        public static final int alert_install_apk_text=0x7f0a008e;
        public static final int alert_livewallpaper_sure_to_be_canceled=0x7f0a00a1;
        public static final int alert_local_album_sure_to_be_cleaned=0x7f0a007b;
        public static final int alert_local_album_sure_to_be_cleaned_on=0x7f0a007c;
        public static final int alert_logout_text=0x7f0a0086;
        public static final int alert_no_available_network_message=0x7f0a00c4;
        public static final int alert_no_available_network_title=0x7f0a00c3;
        public static final int alert_option_install_apk_no=0x7f0a0090;
        public static final int alert_option_install_apk_ok=0x7f0a008f;
        public static final int alert_option_livewallpaper_cancel_downloading=0x7f0a00a4;
        public static final int alert_option_livewallpaper_go_on_downloading=0x7f0a00a2;
        public static final int alert_option_livewallpaper_re_downloading=0x7f0a00a3;
        public static final int alert_option_no_available_network_no=0x7f0a00c6;
        public static final int alert_option_no_available_network_yes=0x7f0a00c5;
        public static final int alert_option_sync_cancel=0x7f0a00b5;
        public static final int alert_option_sync_go_on=0x7f0a00b4;
        public static final int alert_option_version_update_no=0x7f0a0098;
        public static final int alert_option_version_update_ok=0x7f0a0097;
        public static final int alert_quit_text=0x7f0a001b;
        public static final int alert_set_wallpaper=0x7f0a00c1;
        public static final int alert_sure_to_delete=0x7f0a00bc;
        public static final int alert_sync_calculate=0x7f0a00aa;
        public static final int alert_sync_cancel_or_not=0x7f0a00b3;
        public static final int alert_sync_text=0x7f0a00a9;
        public static final int alert_title_logout=0x7f0a0088;
        public static final int alert_title_quit_androidesk=0x7f0a001c;
        public static final int alert_title_set_wallpaper=0x7f0a00c2;
        public static final int alert_title_version_update=0x7f0a009c;
        public static final int alert_version_connecting_err=0x7f0a009a;
        public static final int alert_version_downloading_note=0x7f0a009b;
        public static final int alert_version_update=0x7f0a0096;
        public static final int alert_version_update_title=0x7f0a0095;
        public static final int alert_wallpaper_need_sync=0x7f0a0062;
        public static final int already_new_version=0x7f0a00fb;
        public static final int app_name=0x7f0a0003;
        public static final int apply_title=0x7f0a00d4;
        public static final int auto_change_wallpaper_Frequency=0x7f0a00d9;
        public static final int back=0x7f0a000e;
        public static final int bottom_navigation_category=0x7f0a00de;
        public static final int bottom_navigation_more=0x7f0a00e0;
        public static final int bottom_navigation_recommand=0x7f0a00dd;
        public static final int bottom_navigation_search=0x7f0a00df;
        public static final int cancel=0x7f0a000c;
        public static final int check_updating=0x7f0a00f8;
        public static final int collect_img=0x7f0a00eb;
        public static final int com_facebook_loading=0x7f0a0163;
        public static final int delete=0x7f0a000f;
        public static final int dialog_download_livewallpaper_download_sure=0x7f0a00a6;
        public static final int dialog_download_livewallpaper_downloaded=0x7f0a00a5;
        public static final int download=0x7f0a0010;
        public static final int download_image=0x7f0a00ea;
        public static final int downloading=0x7f0a00d3;
        public static final int function_guide_label=0x7f0a00cc;
        public static final int hello_world=0x7f0a00e6;
        public static final int hotword=0x7f0a00ed;
        public static final int install=0x7f0a0011;
        public static final int label_album=0x7f0a0007;
        public static final int label_wallpaper=0x7f0a0008;
        public static final int load_slow=0x7f0a00c7;
        public static final int load_slow_setting=0x7f0a00c8;
        public static final int load_stop=0x7f0a00c9;
        public static final int loading=0x7f0a00ca;
        public static final int localManage=0x7f0a00cd;
        public static final int market_not_found=0x7f0a00d2;
        public static final int navigation_download=0x7f0a0020;
        public static final int navigation_explorer=0x7f0a001e;
        public static final int navigation_home=0x7f0a001d;
        public static final int navigation_manage=0x7f0a0022;
        public static final int navigation_personal=0x7f0a0021;
        public static final int navigation_search=0x7f0a001f;
        public static final int navigation_title_hot=0x7f0a00e1;
        public static final int navigation_title_new=0x7f0a00e2;
        public static final int navigation_title_random=0x7f0a00e3;
        public static final int net_error_desc_msg_1=0x7f0a00d6;
        public static final int net_error_desc_msg_2=0x7f0a00d7;
        public static final int net_error_desc_msg_3=0x7f0a00d8;
        public static final int net_error_msg=0x7f0a00d5;
        public static final int no=0x7f0a000a;
        public static final int no_sdcard_found=0x7f0a0012;
        public static final int not_wifi_no_update=0x7f0a00f9;
        public static final int notify_download_livewallpaper_applied=0x7f0a009e;
        public static final int notify_download_livewallpaper_done=0x7f0a009d;
        public static final int notify_download_livewallpaper_feching=0x7f0a009f;
        public static final int notify_livewallpaper_downloading_note=0x7f0a00a0;
        public static final int notify_new_version_found=0x7f0a0092;
        public static final int notify_sync_doing=0x7f0a00ad;
        public static final int notify_sync_done=0x7f0a00ae;
        public static final int notify_sync_fetching_list=0x7f0a00ac;
        public static final int notify_sync_half=0x7f0a00af;
        public static final int notify_sync_title=0x7f0a00ab;
        public static final int notify_version_title=0x7f0a0091;
        public static final int ok=0x7f0a000b;
        public static final int out_of_memory=0x7f0a0013;
        public static final int preference_arrow=0x7f0a00cf;
        public static final int preference_icon=0x7f0a00ce;
        public static final int preference_new=0x7f0a00d0;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f0a0000;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0a0002;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f0a0001;
        public static final int pull_to_refresh_pull_label=0x7f0a0128;
        public static final int pull_to_refresh_refreshing_label=0x7f0a012a;
        public static final int pull_to_refresh_release_label=0x7f0a0129;
        public static final int pull_to_refresh_tap_label=0x7f0a012b;
        public static final int quit=0x7f0a001a;
        public static final int reloadUrl=0x7f0a0019;
        public static final int search=0x7f0a00ec;
        public static final int seemore=0x7f0a00ee;
        public static final int set_failed=0x7f0a0018;
        public static final int set_lock_screen=0x7f0a00e8;
        public static final int set_screen_bg=0x7f0a00e9;
        public static final int set_success=0x7f0a0017;
        public static final int settings2_clear_cache=0x7f0a0080;
        public static final int settings2_clear_cache_tip=0x7f0a0081;
        public static final int settings2_clear_local_album=0x7f0a0074;
        public static final int settings2_clear_local_album_tip=0x7f0a0075;
        public static final int settings2_create_shortcut=0x7f0a0063;
        public static final int settings2_create_shortcut_dialog=0x7f0a0065;
        public static final int settings2_create_shortcut_tip=0x7f0a0064;
        public static final int settings2_is_auto_change=0x7f0a005a;
        public static final int settings2_is_auto_change_summary_off=0x7f0a005c;
        public static final int settings2_is_auto_change_summary_on=0x7f0a005b;
        public static final int settings2_is_manage_local_picture=0x7f0a007d;
        public static final int settings2_is_manage_local_picture_summary_off=0x7f0a007f;
        public static final int settings2_is_manage_local_picture_summary_on=0x7f0a007e;
        public static final int settings2_is_sync_favorite=0x7f0a006b;
        public static final int settings2_is_sync_favorite_summary_off=0x7f0a006d;
        public static final int settings2_is_sync_favorite_summary_on=0x7f0a006c;
        public static final int settings2_livepaper_select_title=0x7f0a0059;
        public static final int settings2_livepaper_tab_counting=0x7f0a0055;
        public static final int settings2_livepaper_tab_delete=0x7f0a0056;
        public static final int settings2_livepaper_tab_delete_text=0x7f0a0058;
        public static final int settings2_livepaper_tab_delete_title=0x7f0a0057;
        public static final int settings2_livepaper_tab_install=0x7f0a0050;
        public static final int settings2_livepaper_tab_installed=0x7f0a004d;
        public static final int settings2_livepaper_tab_manage=0x7f0a0052;
        public static final int settings2_livepaper_tab_notinstalled=0x7f0a004e;
        public static final int settings2_livepaper_tab_uninstall=0x7f0a0051;
        public static final int settings2_livepaper_tab_update=0x7f0a004f;
        public static final int settings2_livepaper_tab_use=0x7f0a0054;
        public static final int settings2_livepaper_tab_view=0x7f0a0053;
        public static final int settings2_nightMode=0x7f0a0060;
        public static final int settings2_nightMode_tip=0x7f0a0061;
        public static final int settings2_onekey_from=0x7f0a0067;
        public static final int settings2_onekey_from_local=0x7f0a006a;
        public static final int settings2_onekey_from_online=0x7f0a0069;
        public static final int settings2_onekey_from_title=0x7f0a0068;
        public static final int settings2_send_diagnosis=0x7f0a0084;
        public static final int settings2_send_diagnosis_tip=0x7f0a0085;
        public static final int settings2_vertical=0x7f0a006e;
        public static final int settings2_vertical_tip=0x7f0a006f;
        public static final int settings2_wallpaper_frequency_change=0x7f0a005d;
        public static final int settings2_wallpaper_frequency_change_tip=0x7f0a005e;
        public static final int settings2_wallpaper_frequency_change_title=0x7f0a005f;
        public static final int settings2_wallpaper_local=0x7f0a0048;
        public static final int settings2_wallpaper_manage_local=0x7f0a004c;
        public static final int settings2_wallpaper_quality_high=0x7f0a0072;
        public static final int settings2_wallpaper_quality_low=0x7f0a0073;
        public static final int settings2_wallpaper_quality_title=0x7f0a0071;
        public static final int settings2_wallpaper_tab1=0x7f0a003a;
        public static final int settings2_wallpaper_tab2=0x7f0a003b;
        public static final int settings2_wallppaer_tip1=0x7f0a0049;
        public static final int settings2_wallppaer_tip2=0x7f0a004a;
        public static final int settings2_wallppaer_tip3=0x7f0a004b;
        public static final int settings3_local_changing=0x7f0a0040;
        public static final int settings3_local_getting=0x7f0a003f;
        public static final int settings3_local_set_wallpaper=0x7f0a0041;
        public static final int settings3_tab_horizontal_crop=0x7f0a0044;
        public static final int settings3_tab_vertical_crop=0x7f0a0043;
        public static final int settings3_wallpaper_crop_button=0x7f0a0042;
        public static final int settings3_wallpaper_delete_button=0x7f0a003d;
        public static final int settings3_wallpaper_getting=0x7f0a003e;
        public static final int settings3_wallpaper_set_button=0x7f0a003c;
        public static final int settings_about=0x7f0a0037;
        public static final int settings_album=0x7f0a0029;
        public static final int settings_downloadSetting=0x7f0a002e;
        public static final int settings_feedback=0x7f0a0032;
        public static final int settings_help=0x7f0a0036;
        public static final int settings_live_wallpaper=0x7f0a002a;
        public static final int settings_moreSetting=0x7f0a0031;
        public static final int settings_quit=0x7f0a0039;
        public static final int settings_rate=0x7f0a0034;
        public static final int settings_reminderSetting=0x7f0a0030;
        public static final int settings_screenSetting=0x7f0a002f;
        public static final int settings_title=0x7f0a0023;
        public static final int settings_title_functions=0x7f0a0025;
        public static final int settings_title_local=0x7f0a0024;
        public static final int settings_title_others=0x7f0a0027;
        public static final int settings_title_settings=0x7f0a0026;
        public static final int settings_tutorial=0x7f0a0033;
        public static final int settings_um_banner=0x7f0a0038;
        public static final int settings_versionCheck=0x7f0a0035;
        public static final int settings_wallpaper=0x7f0a0028;
        public static final int settings_wallpaperAutoChange=0x7f0a002b;
        public static final int settings_wallpaperOneClick=0x7f0a002d;
        public static final int settings_wallpaperQuality=0x7f0a002c;
        public static final int shortcut_label=0x7f0a00cb;
        public static final int slogan=0x7f0a0004;
        public static final int split_line=0x7f0a00d1;
        public static final int sys_disable=0x7f0a0014;
        public static final int tb_munion_tip_download_prefix=0x7f0a00fc;
        public static final int time_out=0x7f0a00fa;
        public static final int tip=0x7f0a0016;
        public static final int title_activity_about_us=0x7f0a00f6;
        public static final int title_activity_big_image=0x7f0a00e4;
        public static final int title_activity_collection_and_download=0x7f0a00f4;
        public static final int title_activity_more_main=0x7f0a00f2;
        public static final int title_activity_search=0x7f0a00ef;
        public static final int title_activity_settings=0x7f0a00f3;
        public static final int title_activity_topic=0x7f0a00f0;
        public static final int title_activity_topic_list=0x7f0a00f1;
        public static final int title_activity_user_help=0x7f0a00f5;
        public static final int toast_add_sync_failed=0x7f0a00b7;
        public static final int toast_add_sync_succ=0x7f0a00b6;
        public static final int toast_autochange_no_wallpaper_found=0x7f0a008c;
        public static final int toast_autochange_one_wallpaper=0x7f0a008b;
        public static final int toast_autochange_wallpaper_is_changing=0x7f0a0089;
        public static final int toast_autochange_wallpaper_is_downloading=0x7f0a008a;
        public static final int toast_cancel_sync_succ=0x7f0a00b8;
        public static final int toast_download_failed=0x7f0a00bb;
        public static final int toast_download_livewallpaper_connecting_err=0x7f0a00a8;
        public static final int toast_download_livewallpaper_is_downloading=0x7f0a00a7;
        public static final int toast_download_start=0x7f0a00b9;
        public static final int toast_download_succ=0x7f0a00ba;
        public static final int toast_exit_and_restart_app=0x7f0a0070;
        public static final int toast_for_horizontal_screen=0x7f0a0047;
        public static final int toast_for_vertical_screen=0x7f0a0046;
        public static final int toast_is_cleaning=0x7f0a0083;
        public static final int toast_local_album_cleaned=0x7f0a0076;
        public static final int toast_local_album_failed=0x7f0a0077;
        public static final int toast_local_album_no_folders=0x7f0a007a;
        public static final int toast_local_album_no_wallpaper_all=0x7f0a0078;
        public static final int toast_local_album_no_wallpaper_used=0x7f0a0079;
        public static final int toast_local_cache_cleaned=0x7f0a0082;
        public static final int toast_logout_text=0x7f0a0087;
        public static final int toast_no_pictures=0x7f0a00bd;
        public static final int toast_sync_err=0x7f0a00b2;
        public static final int toast_sync_succ=0x7f0a00b0;
        public static final int toast_sync_succ_all=0x7f0a00b1;
        public static final int toast_version_checking=0x7f0a0093;
        public static final int toast_version_newest=0x7f0a0094;
        public static final int toast_vesion_connecting=0x7f0a0099;
        public static final int toast_wallpaper_fetch_failed=0x7f0a00c0;
        public static final int toast_wallpaper_one_click_icon_is_creating=0x7f0a0066;
        public static final int toast_wallpaper_set_cancel=0x7f0a00bf;
        public static final int toast_wallpaper_set_success=0x7f0a00be;
        public static final int topbar_title=0x7f0a00da;
        public static final int topbar_title_category=0x7f0a00db;
        public static final int topbar_title_image=0x7f0a00e7;
        public static final int topbar_title_topic=0x7f0a00dc;
        public static final int umeng_common_action_cancel=0x7f0a0101;
        public static final int umeng_common_action_continue=0x7f0a0100;
        public static final int umeng_common_action_info_exist=0x7f0a00fd;
        public static final int umeng_common_action_pause=0x7f0a00ff;
        public static final int umeng_common_download_failed=0x7f0a0107;
        public static final int umeng_common_download_finish=0x7f0a0108;
        public static final int umeng_common_download_notification_prefix=0x7f0a0102;
        public static final int umeng_common_icon=0x7f0a010b;
        public static final int umeng_common_info_interrupt=0x7f0a00fe;
        public static final int umeng_common_network_break_alert=0x7f0a0106;
        public static final int umeng_common_patch_finish=0x7f0a0109;
        public static final int umeng_common_pause_notification_prefix=0x7f0a0103;
        public static final int umeng_common_start_download_notification=0x7f0a0104;
        public static final int umeng_common_start_patch_notification=0x7f0a0105;
        public static final int umeng_common_silent_download_finish=0x7f0a010a;
        public static final int umeng_example_home_btn_plus=0x7f0a015c;
        public static final int umeng_fb_back=0x7f0a0183;
        public static final int umeng_fb_contact_info=0x7f0a0184;
        public static final int umeng_fb_contact_info_hint=0x7f0a0185;
        public static final int umeng_fb_contact_title=0x7f0a0186;
        public static final int umeng_fb_contact_update_at=0x7f0a0187;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0a0188;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0a0189;
        public static final int umeng_fb_notification_ticker_text=0x7f0a018a;
        public static final int umeng_fb_powered_by=0x7f0a018b;
        public static final int umeng_fb_reply_content_default=0x7f0a018c;
        public static final int umeng_fb_reply_content_hint=0x7f0a018d;
        public static final int umeng_fb_reply_date_default=0x7f0a018e;
        public static final int umeng_fb_send=0x7f0a018f;
        public static final int umeng_fb_title=0x7f0a0190;
        public static final int umeng_socialize_back=0x7f0a012f;
        public static final int umeng_socialize_cancel_btn_str=0x7f0a015f;
        public static final int umeng_socialize_comment=0x7f0a012d;
        public static final int umeng_socialize_comment_detail=0x7f0a012e;
        public static final int umeng_socialize_content_hint=0x7f0a015e;
        public static final int umeng_socialize_friends=0x7f0a0131;
        public static final int umeng_socialize_img_des=0x7f0a0161;
        public static final int umeng_socialize_login=0x7f0a013c;
        public static final int umeng_socialize_login_qq=0x7f0a013b;
        public static final int umeng_socialize_msg_hor=0x7f0a0137;
        public static final int umeng_socialize_msg_min=0x7f0a0136;
        public static final int umeng_socialize_msg_sec=0x7f0a0135;
        public static final int umeng_socialize_near_At=0x7f0a0130;
        public static final int umeng_socialize_network_break_alert=0x7f0a012c;
        public static final int umeng_socialize_send=0x7f0a0132;
        public static final int umeng_socialize_send_btn_str=0x7f0a0160;
        public static final int umeng_socialize_share=0x7f0a0162;
        public static final int umeng_socialize_share_content=0x7f0a013a;
        public static final int umeng_socialize_text_add_custom_platform=0x7f0a015b;
        public static final int umeng_socialize_text_authorize=0x7f0a013e;
        public static final int umeng_socialize_text_choose_account=0x7f0a013d;
        public static final int umeng_socialize_text_comment_hint=0x7f0a0142;
        public static final int umeng_socialize_text_douban_key=0x7f0a0158;
        public static final int umeng_socialize_text_friend_list=0x7f0a0143;
        public static final int umeng_socialize_text_loading_message=0x7f0a0152;
        public static final int umeng_socialize_text_login_fail=0x7f0a0141;
        public static final int umeng_socialize_text_qq_key=0x7f0a0155;
        public static final int umeng_socialize_text_qq_zone_key=0x7f0a0156;
        public static final int umeng_socialize_text_renren_key=0x7f0a0157;
        public static final int umeng_socialize_text_sina_key=0x7f0a0154;
        public static final int umeng_socialize_text_tencent_key=0x7f0a0153;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f0a0145;
        public static final int umeng_socialize_text_tencent_no_install=0x7f0a0148;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0a0146;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f0a0147;
        public static final int umeng_socialize_text_ucenter=0x7f0a0140;
        public static final int umeng_socialize_text_unauthorize=0x7f0a013f;
        public static final int umeng_socialize_text_visitor=0x7f0a0144;
        public static final int umeng_socialize_text_waitting=0x7f0a0149;
        public static final int umeng_socialize_text_waitting_message=0x7f0a0151;
        public static final int umeng_socialize_text_waitting_qq=0x7f0a014e;
        public static final int umeng_socialize_text_waitting_qzone=0x7f0a014f;
        public static final int umeng_socialize_text_waitting_redirect=0x7f0a0150;
        public static final int umeng_socialize_text_waitting_share=0x7f0a015d;
        public static final int umeng_socialize_text_waitting_weixin=0x7f0a014a;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0a014b;
        public static final int umeng_socialize_text_waitting_yixin=0x7f0a014c;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f0a014d;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f0a015a;
        public static final int umeng_socialize_text_weixin_key=0x7f0a0159;
        public static final int umeng_socialize_tip_blacklist=0x7f0a0133;
        public static final int umeng_socialize_tip_loginfailed=0x7f0a0134;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f0a0138;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f0a0139;
        public static final int umeng_xp_action_browse=0x7f0a0174;
        public static final int umeng_xp_action_callphone=0x7f0a0176;
        public static final int umeng_xp_action_download=0x7f0a0175;
        public static final int umeng_xp_action_open=0x7f0a0173;
        public static final int umeng_xp_back=0x7f0a0179;
        public static final int umeng_xp_back_to_top=0x7f0a0178;
        public static final int umeng_xp_dowloadOrNot=0x7f0a017a;
        public static final int umeng_xp_dowload_dialog_cinfo=0x7f0a017d;
        public static final int umeng_xp_dowload_dialog_dinfo=0x7f0a017c;
        public static final int umeng_xp_failed_loading=0x7f0a017e;
        public static final int umeng_xp_info_banner_deprecated=0x7f0a0182;
        public static final int umeng_xp_more=0x7f0a0177;
        public static final int umeng_xp_network_break_alert=0x7f0a0181;
        public static final int umeng_xp_no_browser_tips=0x7f0a017f;
        public static final int umeng_xp_size=0x7f0a0172;
        public static final int umeng_xp_tip_download_pre=0x7f0a0180;
        public static final int umeng_xp_title_info=0x7f0a017b;
        public static final int version=0x7f0a0005;
        public static final int warn=0x7f0a000d;
        public static final int yes=0x7f0a0009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0019;
        public static final int AppTheme=0x7f0b001a;
        public static final int MyDialog=0x7f0b001b;
        public static final int TableView=0x7f0b0014;
        public static final int TableViewCell=0x7f0b0015;
        public static final int TableViewCellArrow=0x7f0b0018;
        public static final int TableViewCellDivider=0x7f0b0017;
        public static final int TableViewCellLabel=0x7f0b0016;
        public static final int Theme_CustomDialog=0x7f0b001c;
        public static final int Theme_UMDefault=0x7f0b0026;
        public static final int Theme_UMDialog=0x7f0b0025;
        public static final int bigimage_operate_bt=0x7f0b0013;
        public static final int box_arrow=0x7f0b000d;
        public static final int box_bottom=0x7f0b0009;
        public static final int box_linearlayout=0x7f0b0001;
        public static final int box_linearlayout2=0x7f0b0002;
        public static final int box_medium=0x7f0b0008;
        public static final int box_scrollayout=0x7f0b0003;
        public static final int box_single=0x7f0b0006;
        public static final int box_text=0x7f0b000b;
        public static final int box_text_tip=0x7f0b000c;
        public static final int box_text_title=0x7f0b000a;
        public static final int box_top=0x7f0b0007;
        public static final int dialogTheme=0x7f0b0000;
        public static final int follow_text_1_style=0x7f0b0010;
        public static final int follow_text_2_style=0x7f0b0011;
        public static final int follow_text_3_style=0x7f0b0012;
        public static final int preference_icon=0x7f0b000e;
        public static final int shape_line=0x7f0b000f;
        public static final int top_bar_layout=0x7f0b0004;
        public static final int top_bar_title=0x7f0b0005;
        public static final int umeng_socialize_action_bar_item_im=0x7f0b001e;
        public static final int umeng_socialize_action_bar_item_tv=0x7f0b001f;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f0b001d;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0b0023;
        public static final int umeng_socialize_dialog_animations=0x7f0b0022;
        public static final int umeng_socialize_popup_dialog=0x7f0b0021;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0b0020;
        public static final int umeng_socialize_shareboard_animation=0x7f0b0024;
        public static final int umeng_socialize_divider=0x7f0b0027;
        public static final int umeng_socialize_list_item=0x7f0b0028;
        public static final int umeng_socialize_edit_padding=0x7f0b0029;
    }
    public static final class styleable {
        /** Attributes that can be used with a PullToRefresh.
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableBottom
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrListViewExtrasEnabled
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrRotateDrawableWhilePulling
           @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a
        };
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrAdapterViewBackground
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrAnimationStyle
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrDrawable
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrDrawableBottom
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrDrawableEnd
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrDrawableStart
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrDrawableTop
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrHeaderBackground
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrHeaderSubTextColor
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrHeaderTextAppearance
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrHeaderTextColor
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrListViewExtrasEnabled
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrMode
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrOverScroll
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrRefreshableViewBackground
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrRotateDrawableWhilePulling
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrScrollingWhileRefreshingEnabled
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrShowIndicator
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.pelbenex.plusadd:ptrSubHeaderTextAppearance
          @see #PullToRefresh
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /** Attributes that can be used with a RoundAngleImageView.
           @see #RoundAngleImageView_roundheight
           @see #RoundAngleImageView_roundwidth
         */
        public static final int[] RoundAngleImageView = {
            0x7f01001b, 0x7f01001c
        };
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#roundheight}
          attribute's value can be found in the {@link #RoundAngleImageView} array.
          @attr name com.pelbenex.plusadd:roundheight
          @see #RoundAngleImageView
         */
        public static final int RoundAngleImageView_roundheight = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#roundwidth}
          attribute's value can be found in the {@link #RoundAngleImageView} array.
          @attr name com.pelbenex.plusadd:roundwidth
          @see #RoundAngleImageView
         */
        public static final int RoundAngleImageView_roundwidth = 0;
        /** Attributes that can be used with a RoundProgressBar.
           @see #RoundProgressBar_max
           @see #RoundProgressBar_roundColor
           @see #RoundProgressBar_roundProgressColor
           @see #RoundProgressBar_roundWidth
           @see #RoundProgressBar_style
           @see #RoundProgressBar_textColor
           @see #RoundProgressBar_textIsDisplayable
           @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#max}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:max
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_max = 5;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#roundColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:roundColor
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_roundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#roundProgressColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:roundProgressColor
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#roundWidth}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:roundWidth
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_roundWidth = 2;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#style}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:style
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_style = 7;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#textColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:textColor
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_textColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#textIsDisplayable}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:textIsDisplayable
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
          <p>This symbol is the offset where the {@link com.pelbenex.plusadd.R.attr#textSize}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr name com.pelbenex.plusadd:textSize
          @see #RoundProgressBar
         */
        public static final int RoundProgressBar_textSize = 4;
    }
}
