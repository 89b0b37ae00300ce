/*
 * Holds named static int constants in a final class with no methods. Most are set where they are
 * declared. Three are blank finals filled in by the static block, which changes how other code may
 * use them. The listed values rise as the names run alphabetically, with gaps between some
 * neighbours.
 */
package unnamed;

public final class DrawableResources {
    /**
     * Constants given a value in their declaration are compile-time constants, so other classes
     * that use them get the number copied in when compiled. Changing a value here means
     * recompiling those classes too.
     */
    public static final int _xpopup_shadow = 2131230727;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_vector_test = 2131230813;
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    /**
     * The value jumps by 3 from avd_show_password's 2131230815, so the listed values are not
     * contiguous.
     */
    public static final int bk_round_small_grey = 2131230818;
    public static final int bk_round_small_white = 2131230819;
    public static final int bk_splash = 2131230820;
    public static final int bk_usage_legend_round_super_small = 2131230821;
    public static final int brvah_sample_footer_loading = 2131230823;
    public static final int brvah_sample_footer_loading_progress = 2131230824;
    public static final int btn_bk_round_dark = 2131230825;
    public static final int btn_bk_round_light = 2131230826;
    public static final int btn_checkbox_checked_mtrl = 2131230827;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230828;
    public static final int btn_checkbox_unchecked_mtrl = 2131230829;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230830;
    public static final int btn_radio_off_mtrl = 2131230831;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;
    public static final int btn_radio_on_mtrl = 2131230833;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;
    public static final int button_dialog_ios_bottom_dark = 2131230835;
    public static final int button_dialog_ios_bottom_light = 2131230836;
    public static final int button_dialog_ios_left_dark = 2131230837;
    public static final int button_dialog_ios_left_light = 2131230838;
    public static final int button_dialog_ios_right_dark = 2131230839;
    public static final int button_dialog_ios_right_light = 2131230840;
    public static final int button_dialog_ios_top_dark = 2131230841;
    public static final int button_dialog_ios_top_light = 2131230842;
    public static final int button_menu_ios_bottom_dark = 2131230843;
    public static final int button_menu_ios_bottom_light = 2131230844;
    public static final int button_menu_ios_center_dark = 2131230845;
    public static final int button_menu_ios_center_light = 2131230846;
    public static final int button_menu_ios_dark = 2131230847;
    public static final int button_menu_ios_light = 2131230848;
    public static final int button_menu_ios_top_dark = 2131230849;
    public static final int button_menu_ios_top_light = 2131230850;
    public static final int button_menu_kongzue = 2131230851;
    public static final int button_menu_kongzue_dark = 2131230852;
    public static final int button_selectdialog_kongzue_blue = 2131230853;
    public static final int button_selectdialog_kongzue_blue_dark = 2131230854;
    public static final int button_selectdialog_kongzue_gray = 2131230855;
    public static final int button_selectdialog_kongzue_gray_dark = 2131230856;
    public static final int button_selectdialog_kongzue_white = 2131230857;
    public static final int button_selectdialog_miui_blue = 2131230858;
    public static final int button_selectdialog_miui_blue_dark = 2131230859;
    public static final int button_selectdialog_miui_gray = 2131230860;
    public static final int button_selectdialog_miui_gray_dark = 2131230861;
    public static final int design_bottom_navigation_item_background = 2131230862;
    public static final int design_fab_background = 2131230863;
    public static final int design_ic_visibility = 2131230864;
    public static final int design_ic_visibility_off = 2131230865;
    public static final int design_password_eye = 2131230866;
    public static final int design_snackbar_background = 2131230867;
    public static final int edit_background = 2131230868;
    public static final int editbox_dialog_bkg = 2131230869;
    public static final int editbox_dialog_bkg_ios = 2131230870;
    public static final int editbox_dialog_bkg_ios_dark = 2131230871;
    public static final int editbox_dialog_bkg_miui_dark = 2131230872;
    public static final int editbox_dialog_bkg_miui_light = 2131230873;
    public static final int gradient_color_home = 2131230874;
    public static final int ic_add_round_120 = 2131230875;
    public static final int ic_add_round_193 = 2131230876;
    public static final int ic_angle_mark_hook_48 = 2131230877;
    public static final int ic_arrow_down_grey = 2131230878;
    public static final int ic_arrow_down_white = 2131230879;
    public static final int ic_arrow_left_black = 2131230880;
    public static final int ic_arrow_left_grey = 2131230881;
    public static final int ic_arrow_left_white = 2131230882;
    public static final int ic_arrow_right_grey = 2131230883;
    /**
     * Declared without a value. The static block at the end assigns it exactly once, as Java
     * requires of a static blank final.
     */
    public static final int ic_back_black;
    public static final int ic_back_black_default = 2131230885;
    public static final int ic_back_black_press = 2131230886;
    /**
     * Blank final, assigned once in the static block below.
     */
    public static final int ic_back_white;
    public static final int ic_back_white_default = 2131230888;
    public static final int ic_back_white_press = 2131230889;
    public static final int ic_baseline_close_white = 2131230890;
    public static final int ic_broken_91 = 2131230892;
    public static final int ic_check_white_24dp = 2131230893;
    public static final int ic_choice_rect = 2131230894;
    public static final int ic_choice_rect_selected_69 = 2131230895;
    public static final int ic_choice_rect_unselected_69 = 2131230896;
    public static final int ic_clear_white_24dp = 2131230897;
    public static final int ic_clock_93 = 2131230898;
    public static final int ic_default_128 = 2131230899;
    public static final int ic_delete_red = 2131230900;
    public static final int ic_edit_grey = 2131230902;
    public static final int ic_error_outline_white_24dp = 2131230903;
    public static final int ic_fork_blue = 2131230905;
    public static final int ic_fork_grey = 2131230906;
    public static final int ic_help_blue = 2131230909;
    public static final int ic_info_outline_white_24dp = 2131230910;
    public static final int ic_location_51 = 2131230914;
    public static final int ic_mtrl_checked_circle = 2131230915;
    public static final int ic_mtrl_chip_checked_black = 2131230916;
    public static final int ic_mtrl_chip_checked_circle = 2131230917;
    public static final int ic_mtrl_chip_close_circle = 2131230918;
    public static final int ic_prohibit_93 = 2131230923;
    public static final int ic_refresh_153 = 2131230924;
    public static final int ic_search_grey_54 = 2131230929;
    public static final int ic_sport_91 = 2131230930;
    public static final int ic_time_91 = 2131230933;
    public static final int ic_triangle_down_blue = 2131230934;
    public static final int ic_unlock_93 = 2131230935;
    public static final int ic_user_home_selected_82 = 2131230938;
    public static final int ic_user_home_unselected_82 = 2131230939;
    public static final int ic_warning_35 = 2131230940;
    public static final int img_bk_gradient_semicircle = 2131230945;
    public static final int img_card_bk_how_install_1 = 2131230952;
    public static final int img_card_bk_how_install_2 = 2131230953;
    public static final int img_header_default_girl = 2131230954;
    public static final int img_header_default_mom = 2131230955;
    public static final int img_lock = 2131230957;
    public static final int img_net_failt = 2131230960;
    public static final int img_notification_ios = 2131230961;
    public static final int img_splash_mid = 2131230962;
    public static final int img_splash_slogan = 2131230963;
    public static final int img_tip_how_install_1 = 2131230964;
    public static final int img_tip_how_install_2 = 2131230965;
    public static final int ios_edit_box_bkg = 2131230969;
    public static final int launcher_background = 2131230970;
    public static final int launcher_foreground_child = 2131230971;
    public static final int launcher_foreground_launcher = 2131230972;
    public static final int launcher_foreground_parent = 2131230973;
    public static final int layer_launcher_child = 2131230974;
    public static final int layer_launcher_launcher = 2131230975;
    public static final int layer_launcher_parent = 2131230976;
    public static final int material_ic_calendar_black_24dp = 2131230977;
    public static final int material_ic_clear_black_24dp = 2131230978;
    public static final int material_ic_edit_black_24dp = 2131230979;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230980;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230981;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230982;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230983;
    public static final int mtrl_dialog_background = 2131230984;
    public static final int mtrl_dropdown_arrow = 2131230985;
    public static final int mtrl_ic_arrow_drop_down = 2131230986;
    public static final int mtrl_ic_arrow_drop_up = 2131230987;
    public static final int mtrl_ic_cancel = 2131230988;
    public static final int mtrl_ic_error = 2131230989;
    public static final int mtrl_popupmenu_background = 2131230990;
    public static final int mtrl_popupmenu_background_dark = 2131230991;
    public static final int mtrl_tabs_default_indicator = 2131230992;
    public static final int navigation_empty_icon = 2131230993;
    public static final int notification_action_background = 2131230994;
    public static final int notification_bg = 2131230995;
    public static final int notification_bg_low = 2131230996;
    public static final int notification_bg_low_normal = 2131230997;
    public static final int notification_bg_low_pressed = 2131230998;
    public static final int notification_bg_normal = 2131230999;
    public static final int notification_bg_normal_pressed = 2131231000;
    public static final int notification_icon_background = 2131231001;
    public static final int notification_template_icon_bg = 2131231002;
    public static final int notification_template_icon_low_bg = 2131231003;
    public static final int notification_tile_bg = 2131231004;
    public static final int notify_panel_notification_icon_bg = 2131231005;
    public static final int progressbar_blue = 2131231006;
    public static final int rect_bottom_dialog = 2131231007;
    public static final int rect_bottom_dialog_dark = 2131231008;
    public static final int rect_dark = 2131231009;
    public static final int rect_dialog_ios_bottom_press_dark = 2131231010;
    public static final int rect_dialog_ios_bottom_press_light = 2131231011;
    public static final int rect_dialog_ios_top_press_dark = 2131231012;
    public static final int rect_dialog_ios_top_press_light = 2131231013;
    public static final int rect_ios_edit_box_bkg_focus = 2131231014;
    public static final int rect_ios_edit_box_bkg_normal = 2131231015;
    public static final int rect_light = 2131231016;
    public static final int rect_menu_bkg_ios = 2131231017;
    public static final int rect_menu_ios_bottom_press_dark = 2131231018;
    public static final int rect_menu_ios_bottom_press_light = 2131231019;
    public static final int rect_menu_ios_center_press = 2131231020;
    public static final int rect_menu_ios_press_dark = 2131231021;
    public static final int rect_menu_ios_press_light = 2131231022;
    public static final int rect_menu_ios_top_press_dark = 2131231023;
    public static final int rect_menu_ios_top_press_light = 2131231024;
    public static final int rect_miui_button_blue_dark_normal = 2131231025;
    public static final int rect_miui_button_blue_dark_press = 2131231026;
    public static final int rect_miui_button_blue_light_normal = 2131231027;
    public static final int rect_miui_button_blue_light_press = 2131231028;
    public static final int rect_miui_button_gray_dark_normal = 2131231029;
    public static final int rect_miui_button_gray_dark_press = 2131231030;
    public static final int rect_miui_button_gray_light_normal = 2131231031;
    public static final int rect_miui_button_gray_light_press = 2131231032;
    public static final int rect_miui_editbox_bkg_dark_focus = 2131231033;
    public static final int rect_miui_editbox_bkg_dark_normal = 2131231034;
    public static final int rect_miui_editbox_bkg_light_focus = 2131231035;
    public static final int rect_miui_editbox_bkg_light_normal = 2131231036;
    public static final int rect_selectdialog_ios_bkg_dark = 2131231037;
    public static final int rect_selectdialog_ios_bkg_light = 2131231038;
    public static final int rect_selectdialog_ios_left = 2131231039;
    public static final int rect_selectdialog_ios_left_press_dark = 2131231040;
    public static final int rect_selectdialog_ios_left_press_light = 2131231041;
    public static final int rect_selectdialog_ios_right = 2131231042;
    public static final int rect_selectdialog_ios_right_press_dark = 2131231043;
    public static final int rect_selectdialog_ios_right_press_light = 2131231044;
    public static final int rect_selectdialog_miui_bkg_dark = 2131231045;
    public static final int rect_selectdialog_miui_bkg_light = 2131231046;
    public static final int rect_share_material_tab = 2131231047;
    public static final int rect_share_material_tab_dark = 2131231048;
    public static final int scrollbar_vertical_track = 2131231049;
    public static final int scrollbar_vertical_track_dark = 2131231050;
    public static final int selector_bk_edit_part_round_grey = 2131231051;
    public static final int selector_bk_round_small_available_time = 2131231052;
    public static final int selector_bk_search_part_round_blue = 2131231053;
    /**
     * Blank final, assigned once in the static block below.
     */
    public static final int selector_btn_bk_blue;
    public static final int selector_btn_bk_line_round_big_blue = 2131231055;
    public static final int selector_btn_bk_round_big_blue = 2131231056;
    public static final int selector_btn_bk_round_big_grey = 2131231057;
    public static final int selector_btn_bk_round_mid_blue = 2131231058;
    public static final int selector_btn_bk_round_small_blue_deep = 2131231059;
    public static final int selector_btn_bk_round_smalless_blue = 2131231060;
    public static final int selector_btn_round_line_blue = 2131231061;
    public static final int selector_color_back_black = 2131231062;
    public static final int selector_color_back_white = 2131231063;
    public static final int selector_color_blue = 2131231064;
    public static final int selector_color_selected_white_and_black = 2131231065;
    public static final int test_custom_background = 2131231069;
    public static final int toast_frame = 2131231070;
    public static final int tooltip_frame_dark = 2131231071;
    public static final int tooltip_frame_light = 2131231072;
    public static final int zxl_flashlight_off = 2131231073;
    public static final int zxl_flashlight_on = 2131231074;
    public static final int zxl_flashlight_selector = 2131231075;

    static {
        // Because these three are assigned here and not at declaration, they are not constant
        // variables. Other classes read them at run time instead of inlining them, they cannot be
        // used as switch case labels, and the first read triggers this class's initialization.
        // Their values still fit the ascending order. For example, 2131230884 sits between
        // ic_arrow_right_grey's 2131230883 and ic_back_black_default's 2131230885.
        ic_back_black = 2131230884;
        ic_back_white = 2131230887;
        selector_btn_bk_blue = 2131231054;
    }
}
