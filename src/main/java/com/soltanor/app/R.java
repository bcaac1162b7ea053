package com.soltanor.app;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int hl_bottomShow = 2130969076;

        public static final int hl_cardCornerRadius = 2130969077;

        public static final int hl_leftShow = 2130969078;

        public static final int hl_rightShow = 2130969079;

        public static final int hl_shadowColor = 2130969080;

        public static final int hl_shadowRadius = 2130969081;

        public static final int hl_shadowSolidColor = 2130969082;

        public static final int hl_topShow = 2130969083;

        public static final int typeface_name = 2130969721;

        private attr() {
        }
    }

    public static final class color {
        public static final int accent_color = 2131099673;

        public static final int black_00_transparent = 2131099697;

        public static final int black_02_transparent = 2131099698;

        public static final int black_08_transparent = 2131099699;

        public static final int black_100_transparent = 2131099700;

        public static final int black_10_transparent = 2131099701;

        public static final int black_12_transparent = 2131099702;

        public static final int black_15_transparent = 2131099703;

        public static final int black_20_transparent = 2131099704;

        public static final int black_24_transparent = 2131099705;

        public static final int black_27_transparent = 2131099706;

        public static final int black_30_transparent = 2131099707;

        public static final int black_36_transparent = 2131099708;

        public static final int black_40_transparent = 2131099709;

        public static final int black_50_transparent = 2131099710;

        public static final int black_54_transparent = 2131099711;

        public static final int black_60_transparent = 2131099712;

        public static final int black_70_transparent = 2131099713;

        public static final int black_72_transparent = 2131099714;

        public static final int black_80_transparent = 2131099715;

        public static final int black_87_transparent = 2131099716;

        public static final int black_90_transparent = 2131099717;

        public static final int black_color = 2131099718;

        public static final int main_bottom_blue = 2131100137;

        public static final int main_bottom_red = 2131100138;

        public static final int main_top_blue = 2131100139;

        public static final int main_top_red = 2131100140;

        public static final int primary_color = 2131100350;

        public static final int primary_dark_color = 2131100351;

        public static final int ripple_color_black = 2131100364;

        public static final int ripple_color_gray = 2131100365;

        public static final int ripple_color_white = 2131100366;

        public static final int white_00_transparent = 2131100441;

        public static final int white_02_transparent = 2131100442;

        public static final int white_08_transparent = 2131100443;

        public static final int white_100_transparent = 2131100444;

        public static final int white_10_transparent = 2131100445;

        public static final int white_12_transparent = 2131100446;

        public static final int white_15_transparent = 2131100447;

        public static final int white_20_transparent = 2131100448;

        public static final int white_24_transparent = 2131100449;

        public static final int white_27_transparent = 2131100450;

        public static final int white_30_transparent = 2131100451;

        public static final int white_36_transparent = 2131100452;

        public static final int white_40_transparent = 2131100453;

        public static final int white_45_transparent = 2131100454;

        public static final int white_50_transparent = 2131100455;

        public static final int white_54_transparent = 2131100456;

        public static final int white_60_transparent = 2131100457;

        public static final int white_65_transparent = 2131100458;

        public static final int white_70_transparent = 2131100459;

        public static final int white_72_transparent = 2131100460;

        public static final int white_80_transparent = 2131100461;

        public static final int white_83_transparent = 2131100462;

        public static final int white_87_transparent = 2131100463;

        public static final int white_90_transparent = 2131100464;

        public static final int white_color = 2131100465;

        private color() {
        }
    }

    public static final class drawable {
        public static final int clean_action_button = 2131230871;

        public static final int clean_group_app_junk = 2131230872;

        public static final int clean_group_cache_junk = 2131230873;

        public static final int clean_group_system_junk = 2131230874;

        public static final int ex_ic_launcher = 2131230899;

        public static final int ex_ic_launcher_background_color = 2131230900;

        public static final int ex_ic_launcher_background_color_for_pixel = 2131230901;

        public static final int ex_ic_launcher_foreground_color = 2131230902;

        public static final int ic_app_icon = 2131231004;

        public static final int main_module_battery_saver = 2131231024;

        public static final int main_module_memory_boost = 2131231025;

        public static final int main_module_phone_clean = 2131231026;

        public static final int main_module_wifi_security = 2131231027;

        public static final int outside_boost = 2131231182;

        public static final int outside_news = 2131231183;

        public static final int promote_item_battery_saver = 2131231186;

        public static final int promote_item_cpu_cooler = 2131231187;

        public static final int promote_item_phone_boost = 2131231188;

        public static final int promote_item_space_cleaner = 2131231189;

        public static final int promote_item_useless_apks = 2131231190;

        public static final int promote_item_wifi_security = 2131231191;

        public static final int setting_about = 2131231194;

        public static final int setting_feedback = 2131231195;

        public static final int setting_slogan = 2131231196;

        public static final int shape_battery_icon_group_bg = 2131231197;

        public static final int shape_clean_main_bg = 2131231198;

        public static final int shape_clean_scan_bg = 2131231199;

        public static final int shape_main_bg_geen = 2131231200;

        public static final int shape_main_bg_orange = 2131231201;

        public static final int shape_main_item_bg = 2131231202;

        public static final int shape_main_recycler_bg = 2131231203;

        public static final int shape_promote_feature_item_bg = 2131231204;

        public static final int shape_promote_main_bg = 2131231205;

        public static final int shape_setting_item = 2131231206;

        public static final int shape_settings_main_bg = 2131231207;

        public static final int shape_wifi_main_bg = 2131231208;

        public static final int slogan_center = 2131231209;

        public static final int splash_button = 2131231210;

        public static final int splash_button_blue = 2131231211;

        public static final int splash_enter = 2131231212;

        public static final int svg_arrow_down = 2131231213;

        public static final int svg_arrow_right = 2131231214;

        public static final int svg_arrow_up = 2131231215;

        public static final int svg_main_setting = 2131231216;

        public static final int svg_toolbar_back_black = 2131231217;

        public static final int svg_toolbar_back_white = 2131231218;

        public static final int wifi_main_item_bg = 2131231373;

        public static final int wifi_main_item_bottom_bg = 2131231374;

        public static final int wifi_main_item_details = 2131231375;

        public static final int wifi_main_item_device = 2131231376;

        public static final int wifi_main_item_secure = 2131231377;

        public static final int wifi_main_item_speed = 2131231378;

        public static final int wifi_main_item_top_bg = 2131231379;

        public static final int wifi_main_item_top_bottom_bg = 2131231380;

        public static final int wifi_main_logo = 2131231381;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_view = 2131361809;

        public static final int action_button = 2131361855;

        public static final int action_label = 2131361860;

        public static final int ad_container = 2131361871;

        public static final int app_name_label = 2131361891;

        public static final int body_label = 2131361911;

        public static final int bottom_label = 2131361915;

        public static final int bottom_layout = 2131361916;

        public static final int bottom_layout_1 = 2131361917;

        public static final int bottom_layout_2 = 2131361918;

        public static final int bubble_view_1 = 2131361928;

        public static final int bubble_view_2 = 2131361929;

        public static final int bubble_view_3 = 2131361930;

        public static final int bubble_view_4 = 2131361931;

        public static final int check_size_label = 2131361944;

        public static final int checkbox = 2131361945;

        public static final int content_layout = 2131361969;

        public static final int cool_layout = 2131361972;

        public static final int cpu_label = 2131361976;

        public static final int day_subtitle_label = 2131361985;

        public static final int day_title_label = 2131361986;

        public static final int div_bot = 2131362007;

        public static final int download_title_label = 2131362008;

        public static final int download_unit_label = 2131362009;

        public static final int download_value_label = 2131362010;

        public static final int expand_image_view = 2131362082;

        public static final int feedback_view = 2131362088;

        public static final int head_layout = 2131362117;

        public static final int icon_image_view = 2131362146;

        public static final int icon_to_bubble_view = 2131362149;

        public static final int iv_icon1 = 2131362181;

        public static final int iv_icon2 = 2131362182;

        public static final int iv_icon3 = 2131362183;

        public static final int iv_icon4 = 2131362184;

        public static final int key_label = 2131362187;

        public static final int ll_bubbles = 2131362202;

        public static final int ll_icons = 2131362203;

        public static final int lottie_view = 2131362205;

        public static final int main = 2131362206;

        public static final int main_scan_view = 2131362207;

        public static final int module_label = 2131362366;

        public static final int module_layout = 2131362367;

        public static final int more_image_view = 2131362374;

        public static final int progress_view = 2131362466;

        public static final int recycler_view = 2131362472;

        public static final int scan_progress_view = 2131362491;

        public static final int scan_title_label = 2131362492;

        public static final int setting_image_view = 2131362512;

        public static final int size_label = 2131362522;

        public static final int size_subtitle_label = 2131362523;

        public static final int size_title_label = 2131362524;

        public static final int size_unit_label = 2131362525;

        public static final int slogan_image_view = 2131362533;

        public static final int speed_unit_label = 2131362542;

        public static final int speed_value_label = 2131362543;

        public static final int start_label = 2131362559;

        public static final int state_label = 2131362560;

        public static final int subtitle_label = 2131362569;

        public static final int title_label = 2131362613;

        public static final int toolbar = 2131362617;

        public static final int tv_privacy = 2131362881;

        public static final int tv_terms = 2131362882;

        public static final int up_title_label = 2131362887;

        public static final int up_unit_label = 2131362888;

        public static final int up_value_label = 2131362889;

        public static final int value_label = 2131362891;

        public static final int web_view = 2131362911;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131558428;

        public static final int activity_battery_saver = 2131558429;

        public static final int activity_cleanning = 2131558430;

        public static final int activity_cpu_cooler = 2131558431;

        public static final int activity_main = 2131558432;

        public static final int activity_main_clean = 2131558433;

        public static final int activity_phone_boost = 2131558436;

        public static final int activity_privacy_policy = 2131558437;

        public static final int activity_promote = 2131558438;

        public static final int activity_recycle_bin = 2131558439;

        public static final int activity_settings = 2131558440;

        public static final int activity_space_clean = 2131558441;

        public static final int activity_splash = 2131558442;

        public static final int activity_terms_of_service = 2131558443;

        public static final int activity_useless_apk = 2131558444;

        public static final int activity_wifi_main = 2131558445;

        public static final int activity_wifi_scan = 2131558446;

        public static final int activity_wifi_speed = 2131558447;

        public static final int clean_app_item = 2131558451;

        public static final int clean_group_item = 2131558452;

        public static final int clean_scan_progress_view = 2131558453;

        public static final int done_express_view = 2131558470;

        public static final int ex_plat_activity = 2131558471;

        public static final int layout_battery_saver_optimize_bottom_content = 2131558488;

        public static final int main_module_item = 2131558499;

        public static final int promote_bottom_item = 2131558612;

        public static final int promote_feature_item = 2131558613;

        public static final int promote_head_item = 2131558614;

        public static final int setting_item_view = 2131558618;

        public static final int wifi_main_group_item = 2131558734;

        public static final int wifi_main_key_value_item = 2131558735;

        public static final int wifi_main_speed_item = 2131558736;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ex_ic_launcher_color = 2131689472;

        public static final int ex_ic_launcher_color_for_pixel = 2131689473;

        public static final int ex_ic_launcher_round_color = 2131689474;

        public static final int ex_ic_launcher_round_color_for_pixel = 2131689475;

        public static final int ic_app_water_mark = 2131689476;

        public static final int ic_launcher = 2131689477;

        public static final int ic_launcher_round = 2131689478;

        public static final int ic_widget_preview = 2131689479;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131820544;

        public static final int manufacture = 2131820545;

        public static final int promote_great = 2131820547;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886109;

        public static final int app_widget_view_title = 2131886110;

        public static final int battery = 2131886113;

        public static final int battery_saver_promote_subtitle = 2131886114;

        public static final int battery_saver_promote_title = 2131886115;

        public static final int clean_action_clean_junk = 2131886122;

        public static final int clean_action_stop_scan = 2131886123;

        public static final int clean_app_junk = 2131886124;

        public static final int clean_cache_junk = 2131886125;

        public static final int clean_checked_desc = 2131886126;

        public static final int clean_cleaning_up_trash = 2131886127;

        public static final int clean_promote_subtitle = 2131886128;

        public static final int clean_promote_title = 2131886129;

        public static final int clean_system_junk = 2131886130;

        public static final int cpu = 2131886151;

        public static final int cpu_cooler_promote_subtitle = 2131886152;

        public static final int cpu_cooler_promote_title = 2131886153;

        public static final int drawable_trans = 2131886154;

        public static final int enter_guide_body = 2131886155;

        public static final int enter_guide_privacy_policy = 2131886156;

        public static final int enter_guide_terms_of_service = 2131886157;

        public static final int enter_guide_title = 2131886158;

        public static final int fast_your_phone_than_ever = 2131886217;

        public static final int guide_boost_btn = 2131886218;

        public static final int guide_boost_desc = 2131886219;

        public static final int guide_boost_free = 2131886220;

        public static final int guide_boost_ram_used = 2131886221;

        public static final int guide_boost_title = 2131886222;

        public static final int guide_boost_used = 2131886223;

        public static final int guide_scan_desc = 2131886224;

        public static final int main_back_tip = 2131886257;

        public static final int main_boost = 2131886258;

        public static final int main_need_boost = 2131886259;

        public static final int module_battery_saver = 2131886296;

        public static final int module_cpu_cooler = 2131886297;

        public static final int module_junk_clean = 2131886298;

        public static final int module_phone_boost = 2131886299;

        public static final int module_space_cleaner = 2131886300;

        public static final int module_useless_apk = 2131886301;

        public static final int module_wifi_security = 2131886302;

        public static final int oh_sync1_account_label = 2131886347;

        public static final int oh_sync1_account_type = 2131886348;

        public static final int oh_sync1_content_authority = 2131886349;

        public static final int oh_sync2_account_label = 2131886350;

        public static final int oh_sync2_account_type = 2131886351;

        public static final int oh_sync2_content_authority = 2131886352;

        public static final int oh_sync3_account_label = 2131886353;

        public static final int oh_sync3_account_type = 2131886354;

        public static final int oh_sync3_content_authority = 2131886355;

        public static final int oh_sync3_content_authority2 = 2131886356;

        public static final int outside_boost = 2131886357;

        public static final int outside_news = 2131886358;

        public static final int phone_boost_promote_subtitle = 2131886364;

        public static final int phone_boost_promote_title = 2131886365;

        public static final int promote_battery_saver_subtitle = 2131886366;

        public static final int promote_battery_saver_title = 2131886367;

        public static final int promote_boost_now = 2131886368;

        public static final int promote_clean_now = 2131886369;

        public static final int promote_cpu_cooler_subtitle = 2131886370;

        public static final int promote_cpu_cooler_title = 2131886371;

        public static final int promote_deal_now = 2131886372;

        public static final int promote_phone_boost_subtitle = 2131886373;

        public static final int promote_phone_boost_title = 2131886374;

        public static final int promote_space_cleaner_subtitle = 2131886375;

        public static final int promote_space_cleaner_title = 2131886376;

        public static final int promote_useless_apks_subtitle = 2131886377;

        public static final int promote_useless_apks_title = 2131886378;

        public static final int promote_wifi_security_subtitle = 2131886379;

        public static final int promote_wifi_security_title = 2131886380;

        public static final int setting_about = 2131886389;

        public static final int setting_feedback = 2131886390;

        public static final int useless_apk_promote_subtitle = 2131886527;

        public static final int useless_apk_promote_title = 2131886528;

        public static final int wifi_main_item_speed_action = 2131886529;

        public static final int wifi_main_item_speed_title = 2131886530;

        public static final int wifi_scanning_title = 2131886531;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;

        public static final int ExAppTheme = 2131951896;

        public static final int ExNoAnimation = 2131951897;

        public static final int NoAnimationStyle = 2131951953;

        public static final int SplashActivityStyle = 2131952023;

        public static final int TransparentStyle = 2131952344;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ShadowLayout_hl_bottomShow = 0;

        public static final int ShadowLayout_hl_cardCornerRadius = 1;

        public static final int ShadowLayout_hl_leftShow = 2;

        public static final int ShadowLayout_hl_rightShow = 3;

        public static final int ShadowLayout_hl_shadowColor = 4;

        public static final int ShadowLayout_hl_shadowRadius = 5;

        public static final int ShadowLayout_hl_shadowSolidColor = 6;

        public static final int ShadowLayout_hl_topShow = 7;

        public static final int TypefaceTextView_typeface_name = 0;

        public static final int[] ShadowLayout = {
            com.soltanor.app.R.attr.hl_bottomShow, com.soltanor.app.R.attr.hl_cardCornerRadius, com.soltanor.app.R.attr.hl_leftShow, com.soltanor.app.R.attr.hl_rightShow, com.soltanor.app.R.attr.hl_shadowColor, com.soltanor.app.R.attr.hl_shadowRadius, com.soltanor.app.R.attr.hl_shadowSolidColor, com.soltanor.app.R.attr.hl_topShow
        };

        public static final int[] TypefaceTextView = {
            com.soltanor.app.R.attr.typeface_name
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
