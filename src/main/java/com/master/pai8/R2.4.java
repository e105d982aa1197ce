package com.master.pai8;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it. Changing a value here has no effect on already compiled readers
 * until they are rebuilt. The same property is what lets these fields appear in annotation
 * arguments and switch case labels, where a non-final field would not compile.
 */
public final class R2 {
    /**
     * Entries run from 0x0166 to 0x017a, which gives 21 consecutive indexes for the 21 fields
     * below. No index is skipped, so a gap or a repeated value would mean the table and this class
     * disagree.
     */
    public static final class drawable {
        /**
         * Each id has the layout 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit entry
         * index. In this class the type byte is always 0x08. For example, start_bg = 0x7f080169 is
         * entry 0x0169 = 361. Its neighbours are one apart: 360 above it and 362 below it.
         */
        @DrawableRes
        public static final int ssdk_title_div = 0x7f080166;
        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 0x7f080167;
        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 0x7f080168;
        @DrawableRes
        public static final int start_bg = 0x7f080169;
        @DrawableRes
        public static final int start_page_bg_x = 0x7f08016a;
        @DrawableRes
        public static final int title_size_bg = 0x7f08016b;
        @DrawableRes
        public static final int to_camer_icon = 0x7f08016c;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f08016d;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f08016e;
        @DrawableRes
        public static final int true_capture_selector = 0x7f08016f;
        @DrawableRes
        public static final int true_close_icon = 0x7f080170;
        @DrawableRes
        public static final int true_loction_icon = 0x7f080171;
        @DrawableRes
        public static final int true_loction_pg = 0x7f080172;
        @DrawableRes
        public static final int up_sanjiaox_icon = 0x7f080173;
        @DrawableRes
        public static final int update_dialog_bg = 0x7f080174;
        @DrawableRes
        public static final int update_moment_zx = 0x7f080175;
        @DrawableRes
        public static final int user_centr_title_bg = 0x7f080176;
        @DrawableRes
        public static final int video_icon = 0x7f080177;
        @DrawableRes
        public static final int wecht_cr_icon = 0x7f080178;
        @DrawableRes
        public static final int wecht_friend_icon = 0x7f080179;
        /**
         * This is the highest drawable index, 0x017a = 378. A new drawable whose name sorts after
         * weicha_icon would be given 0x7f08017b, and the ids already listed would stay the same.
         */
        @DrawableRes
        public static final int weicha_icon = 0x7f08017a;
    }

    /**
     * The type byte, not the order of the nested classes, separates dimens from drawables. Dimens
     * (0x07) sort below drawables (0x08) even though this class is declared second. A dimen id and
     * a drawable id can share an entry index without colliding.
     */
    public static final class dimen {

        /**
         * Dimens use type byte 0x07, and the first entry has index 0 (0x7f070000). The indexes
         * rise by exactly one per name in sorted order. Adding or renaming one dimen therefore
         * shifts the id of every name that sorts after it, so these numbers must stay in step with
         * the packaged resource table. If they drift, a lookup returns a different resource or
         * throws Resources.NotFoundException.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f07000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070012;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070013;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070014;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070015;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
        /**
         * abc_config_prefDialogWidth comes before abc_control_corner_material because 'f' sorts
         * below 't' after the shared "abc_con". The camel-case part does not change that
         * comparison.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070017;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f070018;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f070019;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f07001a;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f07001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f07001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070021;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070022;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f070023;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070024;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f070025;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070026;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f070027;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f070028;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f07002d;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f07002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f070030;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f070031;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f070032;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070033;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070034;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f070036;
        @DimenRes
        public static final int abc_switch_padding = 0x7f070037;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f070038;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f070039;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f07003a;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f07003b;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f07003c;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f07003d;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f07003e;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f07003f;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f070040;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f070041;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f070042;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f070043;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f070044;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f070045;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f070046;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f070049;
        /**
         * activity_horizontal_margin follows the last abc_ name at 0x7f070049 because "ac" sorts
         * above "ab". The first letters alone decide this, so the whole block of abc_ ids stays
         * contiguous.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f07004a;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f07004b;
        @DimenRes
        public static final int bnt_back_width = 0x7f07004c;
        @DimenRes
        public static final int btg_fab_action_offset = 0x7f07004d;
        @DimenRes
        public static final int btg_fab_action_size = 0x7f07004e;
        @DimenRes
        public static final int btg_fab_menu_base_size = 0x7f07004f;
        @DimenRes
        public static final int btg_fab_menu_item_overshoot = 0x7f070050;
        @DimenRes
        public static final int btg_fab_menu_item_size = 0x7f070051;
        @DimenRes
        public static final int btg_fab_menu_item_spacing = 0x7f070052;
        @DimenRes
        public static final int btg_global_font_big = 0x7f070053;
        @DimenRes
        public static final int btg_global_font_grand = 0x7f070054;
        @DimenRes
        public static final int btg_global_font_great = 0x7f070055;
        @DimenRes
        public static final int btg_global_font_large = 0x7f070056;
        @DimenRes
        public static final int btg_global_font_less_big = 0x7f070057;
        @DimenRes
        public static final int btg_global_font_standard = 0x7f070058;
        @DimenRes
        public static final int btg_global_margin_great = 0x7f070059;
        @DimenRes
        public static final int btg_global_margin_large = 0x7f07005a;
        @DimenRes
        public static final int btg_global_margin_standard = 0x7f07005b;
        @DimenRes
        public static final int btg_global_margin_tiny = 0x7f07005c;
        @DimenRes
        public static final int btg_guide_button_height = 0x7f07005d;
        @DimenRes
        public static final int btg_guide_view_width = 0x7f07005e;
        @DimenRes
        public static final int btg_login_captcha_width = 0x7f07005f;
        @DimenRes
        public static final int btg_login_dialog_width = 0x7f070060;
        @DimenRes
        public static final int btg_login_logo_height = 0x7f070061;
        @DimenRes
        public static final int btg_login_logo_width = 0x7f070062;
        @DimenRes
        public static final int btg_login_margin_top = 0x7f070063;
        @DimenRes
        public static final int btg_login_text_height = 0x7f070064;
        @DimenRes
        public static final int btg_quick_signin_height = 0x7f070065;
        @DimenRes
        public static final int btg_quick_signin_item_height = 0x7f070066;
        @DimenRes
        public static final int btg_report_dialog_btn_height = 0x7f070067;
        @DimenRes
        public static final int btg_report_dialog_btn_width = 0x7f070068;
        @DimenRes
        public static final int btg_report_dialog_height = 0x7f070069;
        @DimenRes
        public static final int btg_report_dialog_margin_top = 0x7f07006a;
        @DimenRes
        public static final int btg_report_dialog_picker_height = 0x7f07006b;
        @DimenRes
        public static final int btg_report_dialog_width = 0x7f07006c;
        @DimenRes
        public static final int btg_report_member_icon_size = 0x7f07006d;
        @DimenRes
        public static final int btg_report_member_item_height = 0x7f07006e;
        @DimenRes
        public static final int btg_report_member_item_width = 0x7f07006f;
        @DimenRes
        public static final int btg_report_tag_assignee_size = 0x7f070070;
        @DimenRes
        public static final int btg_report_tag_state_text_width = 0x7f070071;
        @DimenRes
        public static final int btg_report_top_height = 0x7f070072;
        @DimenRes
        public static final int btg_tag_height_max = 0x7f070073;
        @DimenRes
        public static final int btg_tag_ripple_foreground_size = 0x7f070074;
        @DimenRes
        public static final int btg_tag_ripple_size = 0x7f070075;
        /**
         * Names from different prefixes interleave only by sort order. cardview_ entries start at
         * 0x7f070076, right after the last btg_ entry at 0x7f070075. Their position depends only
         * on the spelling of the names.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f070076;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f070077;
        @DimenRes
        public static final int cardview_default_radius = 0x7f070078;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f070079;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f07007a;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f07007b;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f07007c;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f07007d;
        /**
         * def_height comes before defauleTitleHeight because '_' (0x5F) sorts below 'a' (0x61).
         * Inside a mixed-case name, an upper-case letter sorts before any lower-case one, which
         * puts defauleTitleHeight (0x7f07007f) before defauleTitlepadding (0x7f070080).
         */
        @DimenRes
        public static final int def_height = 0x7f07007e;
        @DimenRes
        public static final int defauleTitleHeight = 0x7f07007f;
        @DimenRes
        public static final int defauleTitlepadding = 0x7f070080;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f070081;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f070082;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f070083;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f070084;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f070085;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f070086;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f070087;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f070088;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f070089;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f07008a;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f07008b;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f07008c;
        @DimenRes
        public static final int design_fab_border_width = 0x7f07008d;
        @DimenRes
        public static final int design_fab_elevation = 0x7f07008e;
        @DimenRes
        public static final int design_fab_image_size = 0x7f07008f;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f070090;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f070091;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f070092;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f070093;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f070094;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f070095;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f070096;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f070097;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f070098;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f070099;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f07009a;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f07009b;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f07009c;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f07009d;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f07009e;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f07009f;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0700a0;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0700a1;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0700a2;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0700a3;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0700a4;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0700a5;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0700a6;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0700a7;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0700a8;
        /**
         * Names are ordered by character, not by number, so dp_10 gets 0x7f0700a9 and comes before
         * dp_4 at 0x7f0700aa, because '1' sorts below '4'. dp_40 comes after dp_4 because it is
         * the longer string with the same start.
         */
        @DimenRes
        public static final int dp_10 = 0x7f0700a9;
        @DimenRes
        public static final int dp_4 = 0x7f0700aa;
        @DimenRes
        public static final int dp_40 = 0x7f0700ab;
        @DimenRes
        public static final int dp_72 = 0x7f0700ac;
        @DimenRes
        public static final int fab_margin = 0x7f0700ad;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0700ae;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0700af;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0700b0;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0700b1;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0700b2;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0700b3;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0700b4;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0700b5;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0700b6;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0700b7;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b8;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700b9;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ba;
        @DimenRes
        public static final int load_more_footer_height_classic = 0x7f0700bb;
        @DimenRes
        public static final int load_more_footer_height_twitter = 0x7f0700bc;
        @DimenRes
        public static final int nav_header_height = 0x7f0700bd;
        @DimenRes
        public static final int nav_header_vertical_spacing = 0x7f0700be;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0700bf;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0700c0;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0700c1;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0700c2;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0700c3;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0700c4;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0700c5;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0700c6;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0700c7;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0700c8;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0700c9;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0700ca;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0700cb;
        @DimenRes
        public static final int notification_top_pad = 0x7f0700cc;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0700cd;
        @DimenRes
        public static final int refresh_header_height_twitter = 0x7f0700ce;
        /**
         * The int is only an id, not a size. Reading the actual dimension goes through Resources,
         * for example getDimensionPixelSize(R2.dimen.sp_12). The number in the name is not
         * guaranteed by anything shown here.
         */
        @DimenRes
        public static final int sp_12 = 0x7f0700cf;
        @DimenRes
        public static final int sp_14 = 0x7f0700d0;
        @DimenRes
        public static final int sp_16 = 0x7f0700d1;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f0700d2;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0700d3;
        @DimenRes
        public static final int tooltip_margin = 0x7f0700d4;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0700d5;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0700d6;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f0700d7;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0700d8;
        /**
         * This is the highest dimen index, 0x00d9 = 217, which makes 218 dimens in all, numbered 0
         * to 217. A name that sorts after tooltip_y_offset_touch would be given 0x7f0700da.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0700d9;
    }
}
