package com.obsato.appsharer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_up_out=0x7f040001;
    }
    public static final class array {
        public static final int nav_drawer_icons=0x7f0a0001;
        public static final int nav_drawer_items=0x7f0a0000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int Background=0x7f05001c;
        public static final int Black=0x7f050013;
        public static final int Blue=0x7f050014;
        public static final int Blue_Light=0x7f050015;
        public static final int Blue_PMS_2925=0x7f050016;
        public static final int Dark_Gray=0x7f050018;
        public static final int Light=0x7f05001d;
        public static final int Light_Gray=0x7f050017;
        public static final int Red=0x7f050019;
        public static final int Subtitle=0x7f05001b;
        public static final int Title=0x7f05001a;
        public static final int White=0x7f050012;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05001e;
        public static final int common_signin_btn_text_light=0x7f05001f;
        public static final int counter_text_bg=0x7f05000e;
        public static final int counter_text_color=0x7f050011;
        public static final int list_background=0x7f05000b;
        public static final int list_background_pressed=0x7f05000c;
        public static final int list_divider=0x7f05000d;
        public static final int list_item_title=0x7f05000a;
        public static final int reg_edit_color=0x7f050010;
        public static final int reg_text_color=0x7f05000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int btn_check_off=0x7f020000;
        public static final int btn_check_on=0x7f020001;
        public static final int check_box_custome_button=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int counter_bg=0x7f02001b;
        public static final int download=0x7f02001c;
        public static final int header_background=0x7f02001d;
        public static final int header_background_color=0x7f02001e;
        public static final int ic_drawer=0x7f02001f;
        public static final int ic_launcher=0x7f020020;
        public static final int ic_locked=0x7f020021;
        public static final int ic_plusone_medium_off_client=0x7f020022;
        public static final int ic_plusone_small_off_client=0x7f020023;
        public static final int ic_plusone_standard_off_client=0x7f020024;
        public static final int ic_plusone_tall_off_client=0x7f020025;
        public static final int ic_unlock=0x7f020026;
        public static final int ic_unlocked=0x7f020027;
        public static final int img_background=0x7f020028;
        public static final int lay_background=0x7f020029;
        public static final int like=0x7f02002a;
        public static final int list_item_bg_pressed=0x7f02002b;
        public static final int list_rounded_corners=0x7f02002c;
        public static final int list_selector=0x7f02002d;
        public static final int listview_selector=0x7f02002e;
        public static final int rate=0x7f02002f;
        public static final int setting=0x7f020030;
        public static final int slider_row_bg=0x7f020031;
        public static final int spinner_lock=0x7f020032;
        public static final int spinner_profile=0x7f020033;
        public static final int spinner_unlock=0x7f020034;
        public static final int switch_round=0x7f020035;
        public static final int sym_keyboard_delete=0x7f020036;
        public static final int tower_icon=0x7f020037;
        public static final int white_glow=0x7f020038;
    }
    public static final class id {
        public static final int action_add_profile=0x7f060037;
        public static final int action_lock_unlock_profile=0x7f060039;
        public static final int action_search=0x7f060038;
        public static final int action_settings=0x7f060036;
        public static final int adLayoutId=0x7f060010;
        public static final int adView=0x7f060011;
        public static final int appIcons=0x7f06002f;
        public static final int appListItem=0x7f060012;
        public static final int appSize=0x7f060032;
        public static final int app_check=0x7f060030;
        public static final int app_icon=0x7f060028;
        public static final int app_name=0x7f060029;
        public static final int b1=0x7f060015;
        public static final int button1=0x7f060035;
        public static final int buttonIdDelete=0x7f060026;
        public static final int buttonIdEight=0x7f060021;
        public static final int buttonIdFive=0x7f06001d;
        public static final int buttonIdFour=0x7f06001c;
        public static final int buttonIdLogout=0x7f060024;
        public static final int buttonIdNine=0x7f060022;
        public static final int buttonIdOne=0x7f060018;
        public static final int buttonIdSeven=0x7f060020;
        public static final int buttonIdSix=0x7f06001e;
        public static final int buttonIdThree=0x7f06001a;
        public static final int buttonIdTwo=0x7f060019;
        public static final int buttonIdZero=0x7f060025;
        public static final int buttonsLayout=0x7f060009;
        public static final int content_frame=0x7f06002c;
        public static final int counter=0x7f060008;
        public static final int drawer_layout=0x7f06002b;
        public static final int empty_center_view=0x7f06002a;
        public static final int hybrid=0x7f060004;
        public static final int icon=0x7f060006;
        public static final int imgIcon=0x7f060013;
        public static final int inputSearch=0x7f06000f;
        public static final int left_drawer=0x7f06002d;
        public static final int line1=0x7f060017;
        public static final int line2=0x7f06001b;
        public static final int line3=0x7f06001f;
        public static final int line4=0x7f060023;
        public static final int lytTitlebar=0x7f06002e;
        public static final int mainLayout=0x7f060016;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int optionTitle=0x7f060031;
        public static final int passTextId=0x7f060027;
        public static final int profile_name=0x7f060005;
        public static final int radGroup1=0x7f06000a;
        public static final int radioApk=0x7f06000c;
        public static final int radioBackup=0x7f06000d;
        public static final int radioLink=0x7f06000b;
        public static final int satellite=0x7f060002;
        public static final int shareButton=0x7f06000e;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f060034;
        public static final int textView_explanation=0x7f060033;
        public static final int title=0x7f060007;
        public static final int txtTitle=0x7f060014;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int dialog_profile=0x7f030001;
        public static final int drawer_list_item=0x7f030002;
        public static final int home_grid=0x7f030003;
        public static final int list_item_title_navigation=0x7f030004;
        public static final int lock=0x7f030005;
        public static final int lock_layout=0x7f030006;
        public static final int main_pannel=0x7f030007;
        public static final int number_layout=0x7f030008;
        public static final int option_list_item=0x7f030009;
        public static final int text_view_explanation=0x7f03000a;
        public static final int widget=0x7f03000b;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
        public static final int searchview_in_menu=0x7f0c0001;
        public static final int searchview_with_lock=0x7f0c0002;
    }
    public static final class string {
        public static final int action_settings=0x7f07001b;
        public static final int app_name=0x7f07001a;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int hello_world=0x7f07001c;
        public static final int search_hint=0x7f07001d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
    }
    public static final class styleable {
        /** 
         Attributes that can be used with a AdsAttrs.
         @see #AdsAttrs_adSize
         @see #AdsAttrs_adSizes
         @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
                0x7f010000, 0x7f010001, 0x7f010002
        };
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#adSize}</code>
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize=0;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#adSizes}</code>
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes=1;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#adUnitId}</code>
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId=2;
        /** 
         Attributes that can be used with a MapAttrs.
         @see #MapAttrs_cameraBearing
         @see #MapAttrs_cameraTargetLat
         @see #MapAttrs_cameraTargetLng
         @see #MapAttrs_cameraTilt
         @see #MapAttrs_cameraZoom
         @see #MapAttrs_mapType
         @see #MapAttrs_uiCompass
         @see #MapAttrs_uiRotateGestures
         @see #MapAttrs_uiScrollGestures
         @see #MapAttrs_uiTiltGestures
         @see #MapAttrs_uiZoomControls
         @see #MapAttrs_uiZoomGestures
         @see #MapAttrs_useViewLifecycle
         @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
                0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
                0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010
        };
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#cameraBearing}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing=1;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#cameraTargetLat}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat=2;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#cameraTargetLng}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng=3;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#cameraTilt}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt=4;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#cameraZoom}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom=5;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#mapType}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType=0;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiCompass}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass=6;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiRotateGestures}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiScrollGestures}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiTiltGestures}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures=9;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiZoomControls}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls=10;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#uiZoomGestures}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#useViewLifecycle}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /** 
         <p>This symbol is the offset where the <code>{@link R.attr#zOrderOnTop}</code>
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
