/*
 * Maps resource names to fixed int resource IDs, grouped by resource kind into nine nested static
 * classes that callers reach as R2.kind.name. Each value follows the platform's 0xPPTTEEEE layout:
 * 0x7f in the top byte, then a type byte shared by all constants of one nested class, then a
 * 16-bit entry index. Within each class that index rises by one per declaration, alongside names
 * listed in character order. Every field is a static final int set from a literal, so it is a
 * compile-time constant: it may appear in annotation values and switch case labels, and its value
 * is fixed into each reading class when that class is compiled. The support annotations let lint
 * check that an ID of one kind is not passed where another kind is expected. There are no methods,
 * no state and no call order; a constant is only useful while it equals the ID of the same name
 * and kind in the app's resource table.
 */
package com.master.pai8;

import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;

/**
 * Holds no instance data: every member is a static nested class of static final ints, so callers
 * never need an R2 object, and final blocks subclasses. Each nested class uses a different type
 * byte, so no two constants anywhere in R2 share a value; 0x7f0a0000 in integer and 0x7f0e0000 in
 * string differ in the type byte alone.
 */
public final class R2 {
  /**
   * Holds IDs with type byte 0x0a, running from 0x7f0a0000 to 0x7f0a0009: ten contiguous entries.
   * A field is an ID, not the number itself; Resources.getInteger(id) returns the configured value
   * at run time.
   */
  public static final class integer {
    /**
     * Entry 0 of this type: 0x7f0a0000 splits into package 0x7f, type 0x0a and entry 0x0000. A
     * lookup error that prints the ID in hex shows the same three parts, which helps match it back
     * to this name.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0a0000;

    /**
     * Entry 0x0001, one above the line before. Names sort by character, so
     * abc_config_activityDefaultDur precedes abc_config_activityShortDur because D comes before S.
     */
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0a0001;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0a0002;

    /**
     * 0x7f0a0003 minus this class's base 0x7f0a0000 gives 3, the number of integer constants
     * declared above it, which is a quick check that no entry in this class was skipped.
     */
    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0a0003;

    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0a0004;

    /**
     * Read this with the integer accessor that matches its annotation; getString, getDrawable or
     * an accessor for any other kind would ask the resource table for the wrong type of value.
     */
    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0a0005;

    /**
     * design_snackbar_text_max_lines sits at entry 6 (0x0006). Sorting puts design_ after config_
     * because d (0x64) follows c (0x63).
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0a0006;

    @IntegerRes
    public static final int hide_password_duration=0x7f0a0007;

    /**
     * show_password_duration takes 0x0008 and status_bar_notification_info_maxnum takes 0x0009: h
     * (0x68) sorts before t (0x74) in the second character.
     */
    @IntegerRes
    public static final int show_password_duration=0x7f0a0008;

    /**
     * This is the last integer entry, 0x0009, so there are ten constants in all, counting from
     * zero. The top byte 0x7f keeps the value positive as a Java int, below Integer.MAX_VALUE
     * 0x7fffffff.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0a0009;
  }

  /**
   * Holds IDs with type byte 0x0e, from 0x7f0e0000 to 0x7f0e00f8, so 0xf8 + 1 = 249 contiguous
   * string entries. Context.getString(id) or Resources.getString(id) turns an ID into text; the
   * int alone carries no characters.
   */
  public static final class string {
    /**
     * First string, entry 0x0000. Names beginning with abc_ take the lowest entries of this class
     * only because they sort first by character.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f0e0000;

    /**
     * Entry 0x0001. The low 16 bits rise by one from the line above, and every pair of
     * neighbouring lines in this class steps the same way.
     */
    @StringRes
    public static final int abc_action_bar_up_description=0x7f0e0001;

    @StringRes
    public static final int abc_action_menu_overflow_description=0x7f0e0002;

    /**
     * abc_action_mode_done at 0x03 comes after abc_action_menu_overflow_description because, in
     * mode versus menu, o (0x6f) follows e (0x65).
     */
    @StringRes
    public static final int abc_action_mode_done=0x7f0e0003;

    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x7f0e0004;

    /**
     * 0x7f0e0005: abc_activitychooserview_choose_application comes after
     * abc_activity_chooser_view_see_all because, after the shared prefix abc_activity, the
     * character _ (0x5f) sorts before c (0x63).
     */
    @StringRes
    public static final int abc_activitychooserview_choose_application=0x7f0e0005;

    /**
     * abc_capital_off (0x06) precedes abc_capital_on (0x07) because f (0x66) sorts before n
     * (0x6e).
     */
    @StringRes
    public static final int abc_capital_off=0x7f0e0006;

    @StringRes
    public static final int abc_capital_on=0x7f0e0007;

    /**
     * 0x7f0e0008 has entry 8, so eight strings are declared above it. Names containing digits,
     * such as body_1 and body_2, order by character, which gives body_1 the lower entry.
     */
    @StringRes
    public static final int abc_font_family_body_1_material=0x7f0e0008;

    @StringRes
    public static final int abc_font_family_body_2_material=0x7f0e0009;

    @StringRes
    public static final int abc_font_family_button_material=0x7f0e000a;

    @StringRes
    public static final int abc_font_family_caption_material=0x7f0e000b;

    @StringRes
    public static final int abc_font_family_display_1_material=0x7f0e000c;

    @StringRes
    public static final int abc_font_family_display_2_material=0x7f0e000d;

    @StringRes
    public static final int abc_font_family_display_3_material=0x7f0e000e;

    @StringRes
    public static final int abc_font_family_display_4_material=0x7f0e000f;

    @StringRes
    public static final int abc_font_family_headline_material=0x7f0e0010;

    @StringRes
    public static final int abc_font_family_menu_material=0x7f0e0011;

    @StringRes
    public static final int abc_font_family_subhead_material=0x7f0e0012;

    @StringRes
    public static final int abc_font_family_title_material=0x7f0e0013;

    @StringRes
    public static final int abc_search_hint=0x7f0e0014;

    @StringRes
    public static final int abc_searchview_description_clear=0x7f0e0015;

    @StringRes
    public static final int abc_searchview_description_query=0x7f0e0016;

    @StringRes
    public static final int abc_searchview_description_search=0x7f0e0017;

    @StringRes
    public static final int abc_searchview_description_submit=0x7f0e0018;

    @StringRes
    public static final int abc_searchview_description_voice=0x7f0e0019;

    @StringRes
    public static final int abc_shareactionprovider_share_with=0x7f0e001a;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x7f0e001b;

    @StringRes
    public static final int abc_toolbar_collapse_description=0x7f0e001c;

    /**
     * First agentweb_ string at entry 0x1d = 29. The agentweb_ names share a prefix, so they sort
     * together and run contiguously to 0x7f0e002d, seventeen entries.
     */
    @StringRes
    public static final int agentweb_camera=0x7f0e001d;

    @StringRes
    public static final int agentweb_cancel=0x7f0e001e;

    @StringRes
    public static final int agentweb_click_open=0x7f0e001f;

    @StringRes
    public static final int agentweb_coming_soon_download=0x7f0e0020;

    @StringRes
    public static final int agentweb_current_downloading_progress=0x7f0e0021;

    @StringRes
    public static final int agentweb_download=0x7f0e0022;

    @StringRes
    public static final int agentweb_download_fail=0x7f0e0023;

    @StringRes
    public static final int agentweb_download_task_has_been_exist=0x7f0e0024;

    @StringRes
    public static final int agentweb_file_chooser=0x7f0e0025;

    @StringRes
    public static final int agentweb_file_download=0x7f0e0026;

    @StringRes
    public static final int agentweb_honeycomblow=0x7f0e0027;

    @StringRes
    public static final int agentweb_leave=0x7f0e0028;

    @StringRes
    public static final int agentweb_leave_app_and_go_other_page=0x7f0e0029;

    /**
     * agentweb_loading is at 0x2a = 42. The text behind an ID is chosen for the device
     * configuration when it is read, so the same ID can give different strings on different
     * devices.
     */
    @StringRes
    public static final int agentweb_loading=0x7f0e002a;

    @StringRes
    public static final int agentweb_max_file_length_limit=0x7f0e002b;

    @StringRes
    public static final int agentweb_tips=0x7f0e002c;

    @StringRes
    public static final int agentweb_trickter=0x7f0e002d;

    /**
     * Like every constant here, 0x7f0e002e holds an ID only. The text it names lives in the
     * resource table and is read at run time, so changing that text needs no edit to this class.
     */
    @StringRes
    public static final int api_server_host=0x7f0e002e;

    /**
     * Entry 0x2f = 47. It comes just after api_server_host because i (0x69) sorts before p (0x70)
     * in the third character.
     */
    @StringRes
    public static final int app_name=0x7f0e002f;

    /**
     * appbar_scrolling_view_behavior (0x30) follows app_name (0x2f) because, after the shared app
     * prefix, _ (0x5f) sorts before b (0x62).
     */
    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f0e0030;

    @StringRes
    public static final int bottom_sheet_behavior=0x7f0e0031;

    /**
     * First btg_ string at 0x32 = 50. The btg_ group continues to btg_tag_num_min at 0x55,
     * thirty-six entries.
     */
    @StringRes
    public static final int btg_global_cancel=0x7f0e0032;

    @StringRes
    public static final int btg_global_confirm=0x7f0e0033;

    @StringRes
    public static final int btg_global_error=0x7f0e0034;

    @StringRes
    public static final int btg_global_got_it=0x7f0e0035;

    /**
     * btg_guide_sub_0 to btg_guide_sub_3 take entries 0x36 to 0x39 in the order of their final
     * digit, since that digit is the only character that differs.
     */
    @StringRes
    public static final int btg_guide_sub_0=0x7f0e0036;

    @StringRes
    public static final int btg_guide_sub_1=0x7f0e0037;

    @StringRes
    public static final int btg_guide_sub_2=0x7f0e0038;

    @StringRes
    public static final int btg_guide_sub_3=0x7f0e0039;

    /**
     * btg_login_captcha (0x3a) precedes btg_login_captcha_needed (0x3b) because a name that is a
     * prefix of another sorts first.
     */
    @StringRes
    public static final int btg_login_captcha=0x7f0e003a;

    @StringRes
    public static final int btg_login_captcha_needed=0x7f0e003b;

    @StringRes
    public static final int btg_login_do=0x7f0e003c;

    @StringRes
    public static final int btg_login_failed=0x7f0e003d;

    @StringRes
    public static final int btg_login_password=0x7f0e003e;

    @StringRes
    public static final int btg_login_password_empty=0x7f0e003f;

    @StringRes
    public static final int btg_login_progress=0x7f0e0040;

    @StringRes
    public static final int btg_login_succeed=0x7f0e0041;

    @StringRes
    public static final int btg_login_username=0x7f0e0042;

    @StringRes
    public static final int btg_login_username_empty=0x7f0e0043;

    @StringRes
    public static final int btg_logout_confirm=0x7f0e0044;

    @StringRes
    public static final int btg_logout_do=0x7f0e0045;

    @StringRes
    public static final int btg_logout_my_issue=0x7f0e0046;

    @StringRes
    public static final int btg_logout_title=0x7f0e0047;

    /**
     * btg_quick_signin_del, _desc and _title hold 0x48 to 0x4a. del precedes desc because l (0x6c)
     * sorts before s (0x73).
     */
    @StringRes
    public static final int btg_quick_signin_del=0x7f0e0048;

    @StringRes
    public static final int btg_quick_signin_desc=0x7f0e0049;

    @StringRes
    public static final int btg_quick_signin_title=0x7f0e004a;

    @StringRes
    public static final int btg_report_discard_alert=0x7f0e004b;

    @StringRes
    public static final int btg_report_start=0x7f0e004c;

    @StringRes
    public static final int btg_report_tag_bug=0x7f0e004d;

    @StringRes
    public static final int btg_report_tag_hint=0x7f0e004e;

    @StringRes
    public static final int btg_report_tag_improve=0x7f0e004f;

    @StringRes
    public static final int btg_restart_log_title=0x7f0e0050;

    @StringRes
    public static final int btg_tag_menu_delete=0x7f0e0051;

    @StringRes
    public static final int btg_tag_menu_edit=0x7f0e0052;

    @StringRes
    public static final int btg_tag_menu_info=0x7f0e0053;

    /**
     * btg_tag_num_max (0x54) and btg_tag_num_min (0x55) differ only in the second letter of the
     * last word, and a sorts before i.
     */
    @StringRes
    public static final int btg_tag_num_max=0x7f0e0054;

    @StringRes
    public static final int btg_tag_num_min=0x7f0e0055;

    /**
     * btn_resend_count at 0x56 follows the whole btg_ block because g (0x67) sorts before n (0x6e)
     * in the third character.
     */
    @StringRes
    public static final int btn_resend_count=0x7f0e0056;

    /**
     * Entry 0x57 = 87. If the text behind this ID uses format arguments, getString(id, args...)
     * fills them in; getString(id) alone returns the pattern as written.
     */
    @StringRes
    public static final int character_counter_pattern=0x7f0e0057;

    /**
     * load_end (0x58), load_failed (0x59) and loading (0x5a) follow character order again: load_
     * sorts before loadi because _ is lower than i.
     */
    @StringRes
    public static final int load_end=0x7f0e0058;

    @StringRes
    public static final int load_failed=0x7f0e0059;

    @StringRes
    public static final int loading=0x7f0e005a;

    /**
     * Entry 0x5b = 91. From here the IDs continue without a gap into the path_password_ names at
     * 0x5c to 0x5f.
     */
    @StringRes
    public static final int password_toggle_content_description=0x7f0e005b;

    @StringRes
    public static final int path_password_eye=0x7f0e005c;

    @StringRes
    public static final int path_password_eye_mask_strike_through=0x7f0e005d;

    @StringRes
    public static final int path_password_eye_mask_visible=0x7f0e005e;

    @StringRes
    public static final int path_password_strike_through=0x7f0e005f;

    /**
     * rationale_ask (0x60) precedes rationale_ask_again (0x61); the shorter name comes first
     * because it is a prefix of the longer one.
     */
    @StringRes
    public static final int rationale_ask=0x7f0e0060;

    @StringRes
    public static final int rationale_ask_again=0x7f0e0061;

    @StringRes
    public static final int search_menu_title=0x7f0e0062;

    /**
     * share_chat at 0x63 sits directly before the ssdk_ names because sh sorts before ss.
     */
    @StringRes
    public static final int share_chat=0x7f0e0063;

    /**
     * First ssdk_ string at 0x64 = 100. The ssdk_ group runs to ssdk_youtube at 0xf5, 146 entries,
     * the largest single-prefix run in this class.
     */
    @StringRes
    public static final int ssdk_alipay=0x7f0e0064;

    /**
     * The _client_inavailable name directly follows ssdk_alipay here because ssdk_alipay is its
     * prefix. ssdk_alipaymoments comes next, since _ sorts before m.
     */
    @StringRes
    public static final int ssdk_alipay_client_inavailable=0x7f0e0065;

    @StringRes
    public static final int ssdk_alipaymoments=0x7f0e0066;

    @StringRes
    public static final int ssdk_bluetooth=0x7f0e0067;

    @StringRes
    public static final int ssdk_dingding=0x7f0e0068;

    @StringRes
    public static final int ssdk_dont_keep_activitys_client=0x7f0e0069;

    @StringRes
    public static final int ssdk_douban=0x7f0e006a;

    @StringRes
    public static final int ssdk_dropbox=0x7f0e006b;

    @StringRes
    public static final int ssdk_email=0x7f0e006c;

    @StringRes
    public static final int ssdk_evernote=0x7f0e006d;

    @StringRes
    public static final int ssdk_facebook=0x7f0e006e;

    @StringRes
    public static final int ssdk_facebookmessenger=0x7f0e006f;

    @StringRes
    public static final int ssdk_facebookmessenger_client_inavailable=0x7f0e0070;

    @StringRes
    public static final int ssdk_flickr=0x7f0e0071;

    @StringRes
    public static final int ssdk_foursquare=0x7f0e0072;

    /**
     * ssdk_gender_female (0x73) precedes ssdk_gender_male (0x74) because f sorts before m.
     */
    @StringRes
    public static final int ssdk_gender_female=0x7f0e0073;

    @StringRes
    public static final int ssdk_gender_male=0x7f0e0074;

    /**
     * ssdk_google_plus_client_inavailable (0x75) sorts before ssdk_googleplus (0x76). After
     * ssdk_google the character _ is lower than p, so here the longer name takes the lower entry.
     */
    @StringRes
    public static final int ssdk_google_plus_client_inavailable=0x7f0e0075;

    @StringRes
    public static final int ssdk_googleplus=0x7f0e0076;

    @StringRes
    public static final int ssdk_instagram=0x7f0e0077;

    @StringRes
    public static final int ssdk_instagram_client_inavailable=0x7f0e0078;

    /**
     * Entry 0x79. ssdk_instapager_ sorts before ssdk_instapaper because g precedes p, so both
     * instapager_ names come ahead of ssdk_instapaper at 0x7b.
     */
    @StringRes
    public static final int ssdk_instapager_email_or_password_incorrect=0x7f0e0079;

    @StringRes
    public static final int ssdk_instapager_login_html=0x7f0e007a;

    @StringRes
    public static final int ssdk_instapaper=0x7f0e007b;

    @StringRes
    public static final int ssdk_instapaper_email=0x7f0e007c;

    @StringRes
    public static final int ssdk_instapaper_login=0x7f0e007d;

    @StringRes
    public static final int ssdk_instapaper_logining=0x7f0e007e;

    @StringRes
    public static final int ssdk_instapaper_pwd=0x7f0e007f;

    @StringRes
    public static final int ssdk_kaixin=0x7f0e0080;

    @StringRes
    public static final int ssdk_kakaostory=0x7f0e0081;

    @StringRes
    public static final int ssdk_kakaostory_client_inavailable=0x7f0e0082;

    @StringRes
    public static final int ssdk_kakaotalk=0x7f0e0083;

    @StringRes
    public static final int ssdk_kakaotalk_client_inavailable=0x7f0e0084;

    @StringRes
    public static final int ssdk_laiwang=0x7f0e0085;

    @StringRes
    public static final int ssdk_laiwang_client_inavailable=0x7f0e0086;

    @StringRes
    public static final int ssdk_laiwangmoments=0x7f0e0087;

    @StringRes
    public static final int ssdk_line=0x7f0e0088;

    @StringRes
    public static final int ssdk_line_client_inavailable=0x7f0e0089;

    @StringRes
    public static final int ssdk_linkedin=0x7f0e008a;

    @StringRes
    public static final int ssdk_meipai=0x7f0e008b;

    @StringRes
    public static final int ssdk_mingdao=0x7f0e008c;

    @StringRes
    public static final int ssdk_mingdao_share_content=0x7f0e008d;

    @StringRes
    public static final int ssdk_neteasemicroblog=0x7f0e008e;

    /**
     * First ssdk_oks_ string at 0x8f. The twelve ssdk_oks_ names run to 0x9a, each one step above
     * the last.
     */
    @StringRes
    public static final int ssdk_oks_cancel=0x7f0e008f;

    @StringRes
    public static final int ssdk_oks_confirm=0x7f0e0090;

    @StringRes
    public static final int ssdk_oks_contacts=0x7f0e0091;

    @StringRes
    public static final int ssdk_oks_multi_share=0x7f0e0092;

    @StringRes
    public static final int ssdk_oks_pull_to_refresh=0x7f0e0093;

    @StringRes
    public static final int ssdk_oks_refreshing=0x7f0e0094;

    @StringRes
    public static final int ssdk_oks_release_to_refresh=0x7f0e0095;

    @StringRes
    public static final int ssdk_oks_share=0x7f0e0096;

    @StringRes
    public static final int ssdk_oks_share_canceled=0x7f0e0097;

    @StringRes
    public static final int ssdk_oks_share_completed=0x7f0e0098;

    @StringRes
    public static final int ssdk_oks_share_failed=0x7f0e0099;

    @StringRes
    public static final int ssdk_oks_sharing=0x7f0e009a;

    @StringRes
    public static final int ssdk_pinterest=0x7f0e009b;

    @StringRes
    public static final int ssdk_pinterest_client_inavailable=0x7f0e009c;

    @StringRes
    public static final int ssdk_plurk=0x7f0e009d;

    @StringRes
    public static final int ssdk_pocket=0x7f0e009e;

    @StringRes
    public static final int ssdk_qq=0x7f0e009f;

    @StringRes
    public static final int ssdk_qq_client_inavailable=0x7f0e00a0;

    @StringRes
    public static final int ssdk_qzone=0x7f0e00a1;

    @StringRes
    public static final int ssdk_renren=0x7f0e00a2;

    @StringRes
    public static final int ssdk_share_to_facebook=0x7f0e00a3;

    @StringRes
    public static final int ssdk_share_to_googleplus=0x7f0e00a4;

    @StringRes
    public static final int ssdk_share_to_mingdao=0x7f0e00a5;

    @StringRes
    public static final int ssdk_share_to_qq=0x7f0e00a6;

    @StringRes
    public static final int ssdk_share_to_qzone=0x7f0e00a7;

    @StringRes
    public static final int ssdk_share_to_qzone_default=0x7f0e00a8;

    @StringRes
    public static final int ssdk_share_to_youtube=0x7f0e00a9;

    @StringRes
    public static final int ssdk_shortmessage=0x7f0e00aa;

    /**
     * The five ssdk_sina_web_ names take 0xab to 0xaf. All of them come before ssdk_sinaweibo at
     * 0xb0 because _ sorts below w.
     */
    @StringRes
    public static final int ssdk_sina_web_close=0x7f0e00ab;

    @StringRes
    public static final int ssdk_sina_web_login_title=0x7f0e00ac;

    @StringRes
    public static final int ssdk_sina_web_net_error=0x7f0e00ad;

    @StringRes
    public static final int ssdk_sina_web_refresh=0x7f0e00ae;

    @StringRes
    public static final int ssdk_sina_web_title=0x7f0e00af;

    @StringRes
    public static final int ssdk_sinaweibo=0x7f0e00b0;

    /**
     * First ssdk_sms_ string at 0xb1 = 177. The ssdk_sms_ names reach ssdk_sms_zone at 0xdd,
     * forty-five entries.
     */
    @StringRes
    public static final int ssdk_sms_btn_next=0x7f0e00b1;

    @StringRes
    public static final int ssdk_sms_btn_sende_voice=0x7f0e00b2;

    @StringRes
    public static final int ssdk_sms_btn_submit=0x7f0e00b3;

    @StringRes
    public static final int ssdk_sms_china=0x7f0e00b4;

    @StringRes
    public static final int ssdk_sms_choose_country=0x7f0e00b5;

    @StringRes
    public static final int ssdk_sms_code=0x7f0e00b6;

    @StringRes
    public static final int ssdk_sms_country_search=0x7f0e00b7;

    @StringRes
    public static final int ssdk_sms_dialog_btn_back=0x7f0e00b8;

    @StringRes
    public static final int ssdk_sms_dialog_btn_cancel=0x7f0e00b9;

    @StringRes
    public static final int ssdk_sms_dialog_btn_login=0x7f0e00ba;

    @StringRes
    public static final int ssdk_sms_dialog_btn_ok=0x7f0e00bb;

    /**
     * The ssdk_sms_dialog_btn_ names run from 0xb8 to 0xbd, six entries in the letter order of
     * their last word.
     */
    @StringRes
    public static final int ssdk_sms_dialog_btn_sure=0x7f0e00bc;

    @StringRes
    public static final int ssdk_sms_dialog_btn_wait=0x7f0e00bd;

    @StringRes
    public static final int ssdk_sms_dialog_close_identify_page=0x7f0e00be;

    @StringRes
    public static final int ssdk_sms_dialog_confirm_des=0x7f0e00bf;

    @StringRes
    public static final int ssdk_sms_dialog_confirm_title=0x7f0e00c0;

    @StringRes
    public static final int ssdk_sms_dialog_error_code=0x7f0e00c1;

    @StringRes
    public static final int ssdk_sms_dialog_error_des=0x7f0e00c2;

    /**
     * ssdk_sms_dialog_error_desc_100 through _109 occupy 0xc3 to 0xcc. Their names differ only in
     * the last digit, so they stay one apart and in that digit's order.
     */
    @StringRes
    public static final int ssdk_sms_dialog_error_desc_100=0x7f0e00c3;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_101=0x7f0e00c4;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_102=0x7f0e00c5;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_103=0x7f0e00c6;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_104=0x7f0e00c7;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_105=0x7f0e00c8;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_106=0x7f0e00c9;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_107=0x7f0e00ca;

    @StringRes
    public static final int ssdk_sms_dialog_error_desc_108=0x7f0e00cb;

    /**
     * ssdk_sms_dialog_error_title takes 0xcd, right after _109 at 0xcc, because t sorts after d in
     * the word that follows error_.
     */
    @StringRes
    public static final int ssdk_sms_dialog_error_desc_109=0x7f0e00cc;

    @StringRes
    public static final int ssdk_sms_dialog_error_title=0x7f0e00cd;

    @StringRes
    public static final int ssdk_sms_dialog_login_success=0x7f0e00ce;

    @StringRes
    public static final int ssdk_sms_dialog_net_error=0x7f0e00cf;

    @StringRes
    public static final int ssdk_sms_dialog_send_success=0x7f0e00d0;

    @StringRes
    public static final int ssdk_sms_dialog_smart_dec=0x7f0e00d1;

    @StringRes
    public static final int ssdk_sms_dialog_smart_title=0x7f0e00d2;

    @StringRes
    public static final int ssdk_sms_dialog_system_error=0x7f0e00d3;

    @StringRes
    public static final int ssdk_sms_dialog_voice_text=0x7f0e00d4;

    @StringRes
    public static final int ssdk_sms_input_code_hint=0x7f0e00d5;

    @StringRes
    public static final int ssdk_sms_input_phone_hint=0x7f0e00d6;

    @StringRes
    public static final int ssdk_sms_input_voice_code=0x7f0e00d7;

    @StringRes
    public static final int ssdk_sms_login=0x7f0e00d8;

    @StringRes
    public static final int ssdk_sms_phone=0x7f0e00d9;

    @StringRes
    public static final int ssdk_sms_send_again=0x7f0e00da;

    @StringRes
    public static final int ssdk_sms_top_identify_text=0x7f0e00db;

    @StringRes
    public static final int ssdk_sms_top_text=0x7f0e00dc;

    @StringRes
    public static final int ssdk_sms_zone=0x7f0e00dd;

    @StringRes
    public static final int ssdk_sohumicroblog=0x7f0e00de;

    @StringRes
    public static final int ssdk_sohusuishenkan=0x7f0e00df;

    /**
     * ssdk_symbol_ellipsis at 0xe0 follows the ssdk_sohu names. Entries keep rising by one across
     * prefix changes, so prefix boundaries leave no gaps in this class.
     */
    @StringRes
    public static final int ssdk_symbol_ellipsis=0x7f0e00e0;

    @StringRes
    public static final int ssdk_telegram=0x7f0e00e1;

    @StringRes
    public static final int ssdk_telegram_client_inavailable=0x7f0e00e2;

    @StringRes
    public static final int ssdk_tencentweibo=0x7f0e00e3;

    @StringRes
    public static final int ssdk_tumblr=0x7f0e00e4;

    @StringRes
    public static final int ssdk_twitter=0x7f0e00e5;

    @StringRes
    public static final int ssdk_use_login_button=0x7f0e00e6;

    @StringRes
    public static final int ssdk_vkontakte=0x7f0e00e7;

    @StringRes
    public static final int ssdk_website=0x7f0e00e8;

    @StringRes
    public static final int ssdk_wechat=0x7f0e00e9;

    @StringRes
    public static final int ssdk_wechat_client_inavailable=0x7f0e00ea;

    @StringRes
    public static final int ssdk_wechatfavorite=0x7f0e00eb;

    @StringRes
    public static final int ssdk_wechatmoments=0x7f0e00ec;

    @StringRes
    public static final int ssdk_weibo_oauth_regiseter=0x7f0e00ed;

    @StringRes
    public static final int ssdk_weibo_upload_content=0x7f0e00ee;

    @StringRes
    public static final int ssdk_whatsapp=0x7f0e00ef;

    @StringRes
    public static final int ssdk_whatsapp_client_inavailable=0x7f0e00f0;

    @StringRes
    public static final int ssdk_yixin=0x7f0e00f1;

    @StringRes
    public static final int ssdk_yixin_client_inavailable=0x7f0e00f2;

    @StringRes
    public static final int ssdk_yixinmoments=0x7f0e00f3;

    @StringRes
    public static final int ssdk_youdao=0x7f0e00f4;

    @StringRes
    public static final int ssdk_youtube=0x7f0e00f5;

    /**
     * status_bar_notification_info_overflow (0xf6) follows every ssdk_ name because, in the second
     * character, t (0x74) sorts after s (0x73).
     */
    @StringRes
    public static final int status_bar_notification_info_overflow=0x7f0e00f6;

    /**
     * Entry 0xf7 = 247. This entry and 0xf8 close the class, with no numbers skipped between them.
     */
    @StringRes
    public static final int text_send_code=0x7f0e00f7;

    /**
     * Highest string entry, 0x7f0e00f8. Counting from 0x0000 gives 249 string IDs, well within the
     * 16-bit entry field that reaches 0xffff.
     */
    @StringRes
    public static final int title_settings_dialog=0x7f0e00f8;
  }

  /**
   * Holds view and item IDs with type byte 0x09, from 0x7f090000 to 0x7f090147, 328 contiguous
   * entries. These are the values findViewById takes and View.getId returns. Because they are
   * constants, a switch over getId() can use them as case labels.
   */
  public static final class id {

    /**
     * Entry 0. Names starting with an uppercase letter take the lowest entries because A to Z
     * (0x41 to 0x5a) sort before any lowercase letter.
     */
    @IdRes
    public static final int ALT = 0x7f090000;

    @IdRes
    public static final int BLOCK = 0x7f090001;

    @IdRes
    public static final int BOTH = 0x7f090002;

    @IdRes
    public static final int BOTTOM = 0x7f090003;

    /**
     * BaseQuickAdapter_databinding_support (0x04) comes after BOTTOM (0x03) because O (0x4f) sorts
     * before a (0x61) in the second character.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

    /**
     * CTRL at 0x08 follows the run of BaseQuickAdapter_ IDs at 0x04 to 0x07. Those four share one
     * prefix and so stay adjacent.
     */
    @IdRes
    public static final int CTRL = 0x7f090008;

    @IdRes
    public static final int FUNCTION = 0x7f090009;

    @IdRes
    public static final int LEFT = 0x7f09000a;

    /**
     * Low at 0x0b sits between LEFT and META: in the second character E (0x45) precedes o (0x6f),
     * and L precedes M.
     */
    @IdRes
    public static final int Low = 0x7f09000b;

    @IdRes
    public static final int META = 0x7f09000c;

    /**
     * NONE (0x0d) and none (0x10f) are two separate constants with different values. Java names
     * are case-sensitive, so R2.id.NONE and R2.id.none never refer to the same ID.
     */
    @IdRes
    public static final int NONE = 0x7f09000d;

    /**
     * NORMAL (0x0e) likewise differs from normal (0x110). Picking the wrong case compiles without
     * error but yields a different view ID.
     */
    @IdRes
    public static final int NORMAL = 0x7f09000e;

    @IdRes
    public static final int RIGHT = 0x7f09000f;

    /**
     * Entry 0x10 = 16, so sixteen uppercase-initial IDs come before SELECT.
     */
    @IdRes
    public static final int SELECT = 0x7f090010;

    @IdRes
    public static final int SHIFT = 0x7f090011;

    @IdRes
    public static final int SYM = 0x7f090012;

    @IdRes
    public static final int TOP = 0x7f090013;

    /**
     * TRIANGLE at 0x14 is the last name with an uppercase initial; the lowercase names begin at
     * 0x15 with above.
     */
    @IdRes
    public static final int TRIANGLE = 0x7f090014;

    /**
     * Entry 0x15 = 21, the first ID with a lowercase initial: twenty-one names starting with A to
     * Z come before it.
     */
    @IdRes
    public static final int above = 0x7f090015;

    /**
     * accountLogin, accountLong, accountPhone, accountPwd and accountView hold 0x16 to 0x1a. After
     * account, the uppercase L, P and V set the order, and Login precedes Long because g sorts
     * before n.
     */
    @IdRes
    public static final int accountLogin = 0x7f090016;

    @IdRes
    public static final int accountLong = 0x7f090017;

    @IdRes
    public static final int accountPhone = 0x7f090018;

    @IdRes
    public static final int accountPwd = 0x7f090019;

    @IdRes
    public static final int accountView = 0x7f09001a;

    /**
     * action0 (0x1b) precedes action_bar (0x1c) because the digit 0 (0x30) sorts before _ (0x5f).
     */
    @IdRes
    public static final int action0 = 0x7f09001b;

    /**
     * action_bar and the names that extend it, such as action_bar_root and action_bar_title, run
     * from 0x1c to 0x22 and stay together because they share that prefix.
     */
    @IdRes
    public static final int action_bar = 0x7f09001c;

    @IdRes
    public static final int action_bar_activity_content = 0x7f09001d;

    @IdRes
    public static final int action_bar_container = 0x7f09001e;

    @IdRes
    public static final int action_bar_root = 0x7f09001f;

    @IdRes
    public static final int action_bar_spinner = 0x7f090020;

    @IdRes
    public static final int action_bar_subtitle = 0x7f090021;

    @IdRes
    public static final int action_bar_title = 0x7f090022;

    @IdRes
    public static final int action_container = 0x7f090023;

    @IdRes
    public static final int action_context_bar = 0x7f090024;

    @IdRes
    public static final int action_divider = 0x7f090025;

    @IdRes
    public static final int action_image = 0x7f090026;

    @IdRes
    public static final int action_menu_divider = 0x7f090027;

    @IdRes
    public static final int action_menu_presenter = 0x7f090028;

    @IdRes
    public static final int action_mode_bar = 0x7f090029;

    @IdRes
    public static final int action_mode_bar_stub = 0x7f09002a;

    @IdRes
    public static final int action_mode_close_button = 0x7f09002b;

    @IdRes
    public static final int action_text = 0x7f09002c;

    /**
     * actions (0x2d) comes after every action_ name because _ (0x5f) sorts before s (0x73).
     */
    @IdRes
    public static final int actions = 0x7f09002d;

    @IdRes
    public static final int activity_chooser_view_content = 0x7f09002e;

    /**
     * add, addImage, addSend, addSendIcon and addTitle hold 0x2f to 0x33. The bare add comes first
     * because it is a prefix of the rest, and then I, S and T set the order.
     */
    @IdRes
    public static final int add = 0x7f09002f;

    @IdRes
    public static final int addImage = 0x7f090030;

    @IdRes
    public static final int addSend = 0x7f090031;

    @IdRes
    public static final int addSendIcon = 0x7f090032;

    @IdRes
    public static final int addTitle = 0x7f090033;

    /**
     * agentweb_webview_id at 0x34 is an ID value like the others. A lookup under this name finds a
     * view only if that view was given this same ID.
     */
    @IdRes
    public static final int agentweb_webview_id = 0x7f090034;

    @IdRes
    public static final int album = 0x7f090035;

    @IdRes
    public static final int alertTitle = 0x7f090036;

    @IdRes
    public static final int all = 0x7f090037;

    @IdRes
    public static final int always = 0x7f090038;

    @IdRes
    public static final int assigneeListView = 0x7f090039;

    @IdRes
    public static final int assigneeView = 0x7f09003a;

    @IdRes
    public static final int async = 0x7f09003b;

    @IdRes
    public static final int author = 0x7f09003c;

    @IdRes
    public static final int auto = 0x7f09003d;

    @IdRes
    public static final int avatar = 0x7f09003e;

    @IdRes
    public static final int back = 0x7f09003f;

    @IdRes
    public static final int badgeView = 0x7f090040;

    @IdRes
    public static final int bannerContainer = 0x7f090041;

    @IdRes
    public static final int bannerDefaultImage = 0x7f090042;

    @IdRes
    public static final int bannerTitle = 0x7f090043;

    @IdRes
    public static final int bannerViewPager = 0x7f090044;

    @IdRes
    public static final int baseRootView = 0x7f090045;

    @IdRes
    public static final int basic = 0x7f090046;

    @IdRes
    public static final int beginning = 0x7f090047;

    @IdRes
    public static final int bevel = 0x7f090048;

    @IdRes
    public static final int blew = 0x7f090049;

    @IdRes
    public static final int blocking = 0x7f09004a;

    /**
     * botn (0x4b) sorts before bottom (0x4c) because, after bot, n (0x6e) is lower than t (0x74).
     */
    @IdRes
    public static final int botn = 0x7f09004b;

    @IdRes
    public static final int bottom = 0x7f09004c;

    @IdRes
    public static final int bottomBar = 0x7f09004d;

    @IdRes
    public static final int bottomView = 0x7f09004e;

    /**
     * box (0x4f) and boxView (0x50) come before btm at 0x51 because, after b, o sorts below t.
     */
    @IdRes
    public static final int box = 0x7f09004f;

    @IdRes
    public static final int boxView = 0x7f090050;

    @IdRes
    public static final int btm = 0x7f090051;

    @IdRes
    public static final int butt = 0x7f090052;

    @IdRes
    public static final int buttonPanel = 0x7f090053;

    @IdRes
    public static final int cameraGo = 0x7f090054;

    @IdRes
    public static final int cameraParents = 0x7f090055;

    @IdRes
    public static final int camera_preview = 0x7f090056;

    @IdRes
    public static final int cancel = 0x7f090057;

    @IdRes
    public static final int cancelButton = 0x7f090058;

    @IdRes
    public static final int cancel_action = 0x7f090059;

    @IdRes
    public static final int captchaImage = 0x7f09005a;

    @IdRes
    public static final int captchaText = 0x7f09005b;

    @IdRes
    public static final int captchaView = 0x7f09005c;

    @IdRes
    public static final int capturedImage = 0x7f09005d;

    /**
     * center is at 0x5e. centerLin (0x5f) follows it and center_horizontal (0x60) comes next,
     * since uppercase L (0x4c) sorts below _ (0x5f).
     */
    @IdRes
    public static final int center = 0x7f09005e;

    @IdRes
    public static final int centerLin = 0x7f09005f;

    @IdRes
    public static final int center_horizontal = 0x7f090060;

    @IdRes
    public static final int center_vertical = 0x7f090061;

    @IdRes
    public static final int chains = 0x7f090062;

    @IdRes
    public static final int chartClose = 0x7f090063;

    @IdRes
    public static final int chatAbout = 0x7f090064;

    @IdRes
    public static final int chatAboutClose = 0x7f090065;

    @IdRes
    public static final int chatName = 0x7f090066;

    /**
     * checkbox is at 0x67 = 103. A view found with this ID still needs a cast to its own class,
     * because the int says nothing about the view's type.
     */
    @IdRes
    public static final int checkbox = 0x7f090067;

    @IdRes
    public static final int checkedImage = 0x7f090068;

    @IdRes
    public static final int chooseChatView = 0x7f090069;

    @IdRes
    public static final int chooseOverView = 0x7f09006a;

    @IdRes
    public static final int chooseTruthView = 0x7f09006b;

    @IdRes
    public static final int choseMode = 0x7f09006c;

    @IdRes
    public static final int choseModeView = 0x7f09006d;

    @IdRes
    public static final int chronometer = 0x7f09006e;

    @IdRes
    public static final int circleIndicator = 0x7f09006f;

    @IdRes
    public static final int classic = 0x7f090070;

    @IdRes
    public static final int clip_horizontal = 0x7f090071;

    @IdRes
    public static final int clip_vertical = 0x7f090072;

    @IdRes
    public static final int close = 0x7f090073;

    @IdRes
    public static final int closeMarkes = 0x7f090074;

    @IdRes
    public static final int closeMarkesView = 0x7f090075;

    @IdRes
    public static final int closeTrigger = 0x7f090076;

    @IdRes
    public static final int codeImage = 0x7f090077;

    @IdRes
    public static final int collapseActionView = 0x7f090078;

    @IdRes
    public static final int commetCount = 0x7f090079;

    @IdRes
    public static final int container = 0x7f09007a;

    @IdRes
    public static final int contentPanel = 0x7f09007b;

    @IdRes
    public static final int coordinator = 0x7f09007c;

    @IdRes
    public static final int custom = 0x7f09007d;

    @IdRes
    public static final int customPanel = 0x7f09007e;

    @IdRes
    public static final int decor_content_parent = 0x7f09007f;

    @IdRes
    public static final int default_activity_button = 0x7f090080;

    @IdRes
    public static final int delete = 0x7f090081;

    @IdRes
    public static final int deleteImage = 0x7f090082;

    @IdRes
    public static final int desText = 0x7f090083;

    @IdRes
    public static final int design_bottom_sheet = 0x7f090084;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f090085;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f090086;

    @IdRes
    public static final int design_menu_item_text = 0x7f090087;

    @IdRes
    public static final int design_navigation_view = 0x7f090088;

    @IdRes
    public static final int disableHome = 0x7f090089;

    @IdRes
    public static final int distance = 0x7f09008a;

    @IdRes
    public static final int download = 0x7f09008b;

    @IdRes
    public static final int draweeView = 0x7f09008c;

    @IdRes
    public static final int editView = 0x7f09008d;

    @IdRes
    public static final int edit_query = 0x7f09008e;

    @IdRes
    public static final int end = 0x7f09008f;

    @IdRes
    public static final int end_padder = 0x7f090090;

    @IdRes
    public static final int enterAlways = 0x7f090091;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f090092;

    @IdRes
    public static final int errorIcon = 0x7f090093;

    @IdRes
    public static final int ex_header = 0x7f090094;

    @IdRes
    public static final int exitLogin = 0x7f090095;

    @IdRes
    public static final int exitUntilCollapsed = 0x7f090096;

    @IdRes
    public static final int expand_activities_button = 0x7f090097;

    @IdRes
    public static final int expanded_menu = 0x7f090098;

    /**
     * fabButton is at 0x99. Every value in this class lies between 0x7f090000 and 0x7f090147, so
     * an int outside that range is none of these IDs.
     */
    @IdRes
    public static final int fabButton = 0x7f090099;

    @IdRes
    public static final int fill = 0x7f09009a;

    @IdRes
    public static final int fill_horizontal = 0x7f09009b;

    @IdRes
    public static final int fill_vertical = 0x7f09009c;

    @IdRes
    public static final int filter = 0x7f09009d;

    @IdRes
    public static final int finishButton = 0x7f09009e;

    @IdRes
    public static final int first = 0x7f09009f;

    @IdRes
    public static final int fixed = 0x7f0900a0;

    /**
     * fl_title_left, fl_title_middle and fl_title_right take 0xa1 to 0xa3, ordered by the l, m and
     * r that start their last word.
     */
    @IdRes
    public static final int fl_title_left = 0x7f0900a1;

    @IdRes
    public static final int fl_title_middle = 0x7f0900a2;

    @IdRes
    public static final int fl_title_right = 0x7f0900a3;

    @IdRes
    public static final int forever = 0x7f0900a4;

    @IdRes
    public static final int forgetPwd = 0x7f0900a5;

    @IdRes
    public static final int front = 0x7f0900a6;

    @IdRes
    public static final int getCodeView = 0x7f0900a7;

    @IdRes
    public static final int ghost_view = 0x7f0900a8;

    @IdRes
    public static final int high = 0x7f0900a9;

    /**
     * home (0xaa), homeAsUp (0xab) and home_appbar (0xac): uppercase A sorts before _, which is
     * why homeAsUp sits between the other two.
     */
    @IdRes
    public static final int home = 0x7f0900aa;

    @IdRes
    public static final int homeAsUp = 0x7f0900ab;

    @IdRes
    public static final int home_appbar = 0x7f0900ac;

    @IdRes
    public static final int home_tabLayout = 0x7f0900ad;

    @IdRes
    public static final int home_viewPager = 0x7f0900ae;

    /**
     * icon here is 0x7f0900af, while R2.attr.icon is 0x7f0400bf. The same name in two nested
     * classes gives two unrelated constants, told apart by the type byte.
     */
    @IdRes
    public static final int icon = 0x7f0900af;

    @IdRes
    public static final int iconImage = 0x7f0900b0;

    @IdRes
    public static final int icon_group = 0x7f0900b1;

    /**
     * The four id_stickynavlayout_ IDs hold 0xb2 to 0xb5, ordered by their last word: indicator,
     * innerscrollview, topview, viewpager.
     */
    @IdRes
    public static final int id_stickynavlayout_indicator = 0x7f0900b2;

    @IdRes
    public static final int id_stickynavlayout_innerscrollview = 0x7f0900b3;

    @IdRes
    public static final int id_stickynavlayout_topview = 0x7f0900b4;

    @IdRes
    public static final int id_stickynavlayout_viewpager = 0x7f0900b5;

    @IdRes
    public static final int ifRoom = 0x7f0900b6;

    /**
     * image (0xb7) precedes image1 to image3 (0xb8 to 0xba). Those digits sort before the
     * uppercase B in imageBox, which takes 0xbb.
     */
    @IdRes
    public static final int image = 0x7f0900b7;

    @IdRes
    public static final int image1 = 0x7f0900b8;

    @IdRes
    public static final int image2 = 0x7f0900b9;

    @IdRes
    public static final int image3 = 0x7f0900ba;

    @IdRes
    public static final int imageBox = 0x7f0900bb;

    @IdRes
    public static final int imageUpProgressBar = 0x7f0900bc;

    @IdRes
    public static final int imageUpView = 0x7f0900bd;

    @IdRes
    public static final int inNum = 0x7f0900be;

    @IdRes
    public static final int inPutView = 0x7f0900bf;

    @IdRes
    public static final int inTv = 0x7f0900c0;

    @IdRes
    public static final int indicatorInside = 0x7f0900c1;

    @IdRes
    public static final int info = 0x7f0900c2;

    @IdRes
    public static final int inputTile = 0x7f0900c3;

    @IdRes
    public static final int isSend = 0x7f0900c4;

    @IdRes
    public static final int italic = 0x7f0900c5;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0900c6;

    /**
     * ivArrow (0xc7), ivSuccess (0xc8) and iv_arrow (0xc9) are three distinct IDs. Uppercase A and
     * S both sort before _, so the camel-case names come first.
     */
    @IdRes
    public static final int ivArrow = 0x7f0900c7;

    @IdRes
    public static final int ivSuccess = 0x7f0900c8;

    /**
     * iv_arrow differs from ivArrow only by an underscore and the case of one letter, yet the two
     * hold different values. A lookup with the wrong one makes findViewById return null or a
     * different view.
     */
    @IdRes
    public static final int iv_arrow = 0x7f0900c9;

    @IdRes
    public static final int iv_back = 0x7f0900ca;

    @IdRes
    public static final int iv_finish = 0x7f0900cb;

    @IdRes
    public static final int iv_loading = 0x7f0900cc;

    @IdRes
    public static final int iv_tab_icon = 0x7f0900cd;

    @IdRes
    public static final int juliView = 0x7f0900ce;

    @IdRes
    public static final int keyWordEdtv = 0x7f0900cf;

    @IdRes
    public static final int largeLabel = 0x7f0900d0;

    /**
     * left at 0xd1 and LEFT at 0x0a are separate IDs, and the case alone decides which one a
     * reference picks up.
     */
    @IdRes
    public static final int left = 0x7f0900d1;

    @IdRes
    public static final int leftImage = 0x7f0900d2;

    @IdRes
    public static final int leftLine = 0x7f0900d3;

    @IdRes
    public static final int line1 = 0x7f0900d4;

    @IdRes
    public static final int line3 = 0x7f0900d5;

    @IdRes
    public static final int linearLayout = 0x7f0900d6;

    @IdRes
    public static final int listMode = 0x7f0900d7;

    @IdRes
    public static final int listView = 0x7f0900d8;

    @IdRes
    public static final int list_item = 0x7f0900d9;

    @IdRes
    public static final int ll_tap = 0x7f0900da;

    /**
     * The load_more_ IDs at 0xdb to 0xdd sort by the text after load_more_load: _end, _fail, then
     * ing.
     */
    @IdRes
    public static final int load_more_load_end_view = 0x7f0900db;

    @IdRes
    public static final int load_more_load_fail_view = 0x7f0900dc;

    @IdRes
    public static final int load_more_loading_view = 0x7f0900dd;

    @IdRes
    public static final int loading_progress = 0x7f0900de;

    @IdRes
    public static final int loading_text = 0x7f0900df;

    /**
     * loction, loctionBox, loctionIcon, loctionName and loctionTv hold 0xe0 to 0xe4. The name is
     * used as spelled, and the uppercase B, I, N and T decide the order.
     */
    @IdRes
    public static final int loction = 0x7f0900e0;

    @IdRes
    public static final int loctionBox = 0x7f0900e1;

    @IdRes
    public static final int loctionIcon = 0x7f0900e2;

    @IdRes
    public static final int loctionName = 0x7f0900e3;

    @IdRes
    public static final int loctionTv = 0x7f0900e4;

    /**
     * lsq_captureButton, lsq_flashButton and lsq_switchButton hold 0xe5 to 0xe7, ordered by the
     * letter after the lsq_ prefix: c, f, s.
     */
    @IdRes
    public static final int lsq_captureButton = 0x7f0900e5;

    @IdRes
    public static final int lsq_flashButton = 0x7f0900e6;

    @IdRes
    public static final int lsq_switchButton = 0x7f0900e7;

    @IdRes
    public static final int lyTitleBar = 0x7f0900e8;

    @IdRes
    public static final int mLinearLayout = 0x7f0900e9;

    @IdRes
    public static final int mViewPager = 0x7f0900ea;

    /**
     * mainframe_error_container_id (0xeb) and mainframe_error_viewsub_id (0xec) sort with c before
     * v after the shared mainframe_error_ prefix.
     */
    @IdRes
    public static final int mainframe_error_container_id = 0x7f0900eb;

    @IdRes
    public static final int mainframe_error_viewsub_id = 0x7f0900ec;

    /**
     * map (0xed) comes first, then mapChoseMode and mapMode, because after map the uppercase C
     * sorts before M.
     */
    @IdRes
    public static final int map = 0x7f0900ed;

    @IdRes
    public static final int mapChoseMode = 0x7f0900ee;

    @IdRes
    public static final int mapMode = 0x7f0900ef;

    @IdRes
    public static final int markerRoot = 0x7f0900f0;

    @IdRes
    public static final int markesList = 0x7f0900f1;

    @IdRes
    public static final int markesListView = 0x7f0900f2;

    @IdRes
    public static final int masked = 0x7f0900f3;

    @IdRes
    public static final int meMode = 0x7f0900f4;

    @IdRes
    public static final int meView = 0x7f0900f5;

    @IdRes
    public static final int meViewTv = 0x7f0900f6;

    @IdRes
    public static final int meViewTvIcon = 0x7f0900f7;

    @IdRes
    public static final int media_actions = 0x7f0900f8;

    @IdRes
    public static final int meetRefresh = 0x7f0900f9;

    @IdRes
    public static final int message = 0x7f0900fa;

    @IdRes
    public static final int messageBox = 0x7f0900fb;

    @IdRes
    public static final int messageEdit = 0x7f0900fc;

    @IdRes
    public static final int messageListView = 0x7f0900fd;

    @IdRes
    public static final int messageTv = 0x7f0900fe;

    @IdRes
    public static final int middle = 0x7f0900ff;

    @IdRes
    public static final int middleText = 0x7f090100;

    @IdRes
    public static final int mini = 0x7f090101;

    @IdRes
    public static final int miter = 0x7f090102;

    @IdRes
    public static final int modifyInfo = 0x7f090103;

    @IdRes
    public static final int momentTages = 0x7f090104;

    @IdRes
    public static final int moveView = 0x7f090105;

    @IdRes
    public static final int moveViewLog = 0x7f090106;

    @IdRes
    public static final int multiply = 0x7f090107;

    /**
     * name (0x108) precedes nameAndtime and nameText; after name, uppercase A sorts below T.
     */
    @IdRes
    public static final int name = 0x7f090108;

    @IdRes
    public static final int nameAndtime = 0x7f090109;

    @IdRes
    public static final int nameText = 0x7f09010a;

    @IdRes
    public static final int navigation_header_container = 0x7f09010b;

    @IdRes
    public static final int nearTruth = 0x7f09010c;

    @IdRes
    public static final int never = 0x7f09010d;

    @IdRes
    public static final int newsMode = 0x7f09010e;

    /**
     * none is 0x10f = 271, so 271 IDs are declared before it, NONE at 0x0d among them.
     */
    @IdRes
    public static final int none = 0x7f09010f;

    /**
     * normal is at 0x110 = 272, separate from NORMAL at 0x0e; both fit the 16-bit entry field with
     * room to spare.
     */
    @IdRes
    public static final int normal = 0x7f090110;

    @IdRes
    public static final int notification_background = 0x7f090111;

    @IdRes
    public static final int notification_main_column = 0x7f090112;

    @IdRes
    public static final int notification_main_column_container = 0x7f090113;

    @IdRes
    public static final int numIndicator = 0x7f090114;

    @IdRes
    public static final int numIndicatorInside = 0x7f090115;

    @IdRes
    public static final int off = 0x7f090116;

    @IdRes
    public static final int okButton = 0x7f090117;

    @IdRes
    public static final int on = 0x7f090118;

    /**
     * outBack, outNum and outTv hold 0x119 to 0x11b. inNum, inPutView and inTv at 0xbe to 0xc0
     * follow the same pattern, with the uppercase letter deciding the order.
     */
    @IdRes
    public static final int outBack = 0x7f090119;

    @IdRes
    public static final int outNum = 0x7f09011a;

    @IdRes
    public static final int outTv = 0x7f09011b;

    @IdRes
    public static final int packed = 0x7f09011c;

    @IdRes
    public static final int parallax = 0x7f09011d;

    /**
     * parent (0x11e), parentPanel (0x11f) and parent_matrix (0x120) follow the same
     * uppercase-before-underscore rule, which places parentPanel between the other two.
     */
    @IdRes
    public static final int parent = 0x7f09011e;

    @IdRes
    public static final int parentPanel = 0x7f09011f;

    @IdRes
    public static final int parent_matrix = 0x7f090120;

    @IdRes
    public static final int pass = 0x7f090121;

    @IdRes
    public static final int passwordText = 0x7f090122;

    @IdRes
    public static final int phoneEditText = 0x7f090123;

    @IdRes
    public static final int phoneMobile = 0x7f090124;

    @IdRes
    public static final int phoneName = 0x7f090125;

    @IdRes
    public static final int photo1 = 0x7f090126;

    @IdRes
    public static final int photo2 = 0x7f090127;

    @IdRes
    public static final int photoView = 0x7f090128;

    @IdRes
    public static final int pickerLayout = 0x7f090129;

    @IdRes
    public static final int pin = 0x7f09012a;

    @IdRes
    public static final int pinImage = 0x7f09012b;

    @IdRes
    public static final int poi_field_id = 0x7f09012c;

    @IdRes
    public static final int poi_value_id = 0x7f09012d;

    @IdRes
    public static final int popuBox = 0x7f09012e;

    @IdRes
    public static final int pourTv = 0x7f09012f;

    @IdRes
    public static final int priorityPickView = 0x7f090130;

    @IdRes
    public static final int priorityView = 0x7f090131;

    /**
     * progressBar (0x132), then progress_circular, progress_horizontal and progress_name, then
     * progressbar (0x136): uppercase B, then _, then lowercase b, in rising character order.
     */
    @IdRes
    public static final int progressBar = 0x7f090132;

    @IdRes
    public static final int progress_circular = 0x7f090133;

    @IdRes
    public static final int progress_horizontal = 0x7f090134;

    @IdRes
    public static final int progress_name = 0x7f090135;

    /**
     * progressbar at 0x136 is not the same ID as progressBar at 0x132; only the case of one letter
     * separates their names.
     */
    @IdRes
    public static final int progressbar = 0x7f090136;

    @IdRes
    public static final int projection = 0x7f090137;

    @IdRes
    public static final int pushContainer = 0x7f090138;

    /**
     * qqFriend (0x139) and qqZone (0x13a) first differ at the third character, where F sorts
     * before Z.
     */
    @IdRes
    public static final int qqFriend = 0x7f090139;

    @IdRes
    public static final int qqZone = 0x7f09013a;

    @IdRes
    public static final int quickSignIn = 0x7f09013b;

    @IdRes
    public static final int radio = 0x7f09013c;

    /**
     * The four really names, reallyImage through reallyTitle, hold 0x13d to 0x140 in the letter
     * order of their capitalised suffix.
     */
    @IdRes
    public static final int reallyImage = 0x7f09013d;

    @IdRes
    public static final int reallyLoction = 0x7f09013e;

    @IdRes
    public static final int reallyTime = 0x7f09013f;

    @IdRes
    public static final int reallyTitle = 0x7f090140;

    /**
     * recyclerView (0x141), recycler_recyclerFragment_content (0x142) and recycler_view (0x143): V
     * (0x56) sorts before _, and after recycler_ the letter r precedes v.
     */
    @IdRes
    public static final int recyclerView = 0x7f090141;

    @IdRes
    public static final int recycler_recyclerFragment_content = 0x7f090142;

    /**
     * recycler_view differs from recyclerView in value as well as name. The constant passed to
     * findViewById must be the one assigned to that view.
     */
    @IdRes
    public static final int recycler_view = 0x7f090143;

    @IdRes
    public static final int redEye = 0x7f090144;

    @IdRes
    public static final int refreshLayout = 0x7f090145;

    @IdRes
    public static final int relativeRoot = 0x7f090146;

    /**
     * Highest id entry: 0x7f090147 is 327 past the base, so the class holds 328 IDs. right and
     * RIGHT (0x0f) are separate constants.
     */
    @IdRes
    public static final int right = 0x7f090147;
  }
	/**
	 * Holds IDs with type byte 0x08, from 0x7f08006d to 0x7f08017a; 0x17a - 0x6d + 1 gives 270
	 * contiguous entries. ContextCompat.getDrawable(context, id) or ImageView.setImageResource(id)
	 * turns one into an image.
	 */
	public static final class drawable {
		/**
		 * Lowest drawable entry in this class, 0x6d = 109. Entries here start at 0x6d rather than
		 * 0x0000, and since lookups use only the full value, that start needs no special handling.
		 */
		@DrawableRes
		public static final int btg_btn_cross			= 0x7f08006d;
		@DrawableRes
		public static final int btg_btn_exchange		= 0x7f08006e;
		@DrawableRes
		public static final int btg_btn_fab				= 0x7f08006f;
		@DrawableRes
		public static final int btg_btn_left			= 0x7f080070;
		/**
		 * btg_btn_priority_0 to _3 take 0x71 to 0x74, in the order of their final digit.
		 */
		@DrawableRes
		public static final int btg_btn_priority_0		= 0x7f080071;
		@DrawableRes
		public static final int btg_btn_priority_1		= 0x7f080072;
		@DrawableRes
		public static final int btg_btn_priority_2		= 0x7f080073;
		@DrawableRes
		public static final int btg_btn_priority_3		= 0x7f080074;
		@DrawableRes
		public static final int btg_btn_publish			= 0x7f080075;
		@DrawableRes
		public static final int btg_btn_quick_signin	= 0x7f080076;
		@DrawableRes
		public static final int btg_btn_report			= 0x7f080077;
		@DrawableRes
		public static final int btg_btn_right			= 0x7f080078;
		@DrawableRes
		public static final int btg_btn_tick			= 0x7f080079;
		@DrawableRes
		public static final int btg_btn_user			= 0x7f08007a;
		@DrawableRes
		public static final int btg_btn_white_rect		= 0x7f08007b;
		/**
		 * btg_btn_white_rect_normal (0x7c) and _pressed (0x7d) follow btg_btn_white_rect (0x7b):
		 * the shorter prefix name comes first, then n before p.
		 */
		@DrawableRes
		public static final int btg_btn_white_rect_normal	= 0x7f08007c;
		@DrawableRes
		public static final int btg_btn_white_rect_pressed	= 0x7f08007d;
		@DrawableRes
		public static final int btg_icon_account		= 0x7f08007e;
		@DrawableRes
		public static final int btg_icon_arrow_down_normal	= 0x7f08007f;
		@DrawableRes
		public static final int btg_icon_arrow_down_selected	= 0x7f080080;
		@DrawableRes
		public static final int btg_icon_arrow_left_normal	= 0x7f080081;
		@DrawableRes
		public static final int btg_icon_arrow_left_selected	= 0x7f080082;
		@DrawableRes
		public static final int btg_icon_arrow_right_normal	= 0x7f080083;
		@DrawableRes
		public static final int btg_icon_arrow_right_selected	= 0x7f080084;
		@DrawableRes
		public static final int btg_icon_assistivebutton_submit	= 0x7f080085;
		@DrawableRes
		public static final int btg_icon_assistivebutton_submit_pressed	= 0x7f080086;
		@DrawableRes
		public static final int btg_icon_captcha		= 0x7f080087;
		@DrawableRes
		public static final int btg_icon_checkmark		= 0x7f080088;
		@DrawableRes
		public static final int btg_icon_cross_normal	= 0x7f080089;
		@DrawableRes
		public static final int btg_icon_cross_pressed	= 0x7f08008a;
		@DrawableRes
		public static final int btg_icon_exchange_normal	= 0x7f08008b;
		@DrawableRes
		public static final int btg_icon_exchange_pressed	= 0x7f08008c;
		@DrawableRes
		public static final int btg_icon_invoker_normal	= 0x7f08008d;
		@DrawableRes
		public static final int btg_icon_invoker_pressed	= 0x7f08008e;
		@DrawableRes
		public static final int btg_icon_issue_type_bug	= 0x7f08008f;
		@DrawableRes
		public static final int btg_icon_issue_type_improve	= 0x7f080090;
		@DrawableRes
		public static final int btg_icon_password		= 0x7f080091;
		/**
		 * Each btg_icon_priority_N group has three names, _full, _normal and _selected, on
		 * consecutive entries. For N = 0 they are 0x92, 0x93 and 0x94, and N = 1 starts at 0x95.
		 */
		@DrawableRes
		public static final int btg_icon_priority_0_full	= 0x7f080092;
		@DrawableRes
		public static final int btg_icon_priority_0_normal	= 0x7f080093;
		@DrawableRes
		public static final int btg_icon_priority_0_selected	= 0x7f080094;
		@DrawableRes
		public static final int btg_icon_priority_1_full	= 0x7f080095;
		@DrawableRes
		public static final int btg_icon_priority_1_normal	= 0x7f080096;
		@DrawableRes
		public static final int btg_icon_priority_1_selected	= 0x7f080097;
		@DrawableRes
		public static final int btg_icon_priority_2_full	= 0x7f080098;
		@DrawableRes
		public static final int btg_icon_priority_2_normal	= 0x7f080099;
		@DrawableRes
		public static final int btg_icon_priority_2_selected	= 0x7f08009a;
		@DrawableRes
		public static final int btg_icon_priority_3_full	= 0x7f08009b;
		@DrawableRes
		public static final int btg_icon_priority_3_normal	= 0x7f08009c;
		@DrawableRes
		public static final int btg_icon_priority_3_selected	= 0x7f08009d;
		@DrawableRes
		public static final int btg_icon_quick_signin_normal	= 0x7f08009e;
		@DrawableRes
		public static final int btg_icon_quick_signin_selected	= 0x7f08009f;
		@DrawableRes
		public static final int btg_icon_report_normal		= 0x7f0800a0;
		@DrawableRes
		public static final int btg_icon_report_pressed		= 0x7f0800a1;
		@DrawableRes
		public static final int btg_icon_tag_pin		= 0x7f0800a2;
		@DrawableRes
		public static final int btg_icon_tag_priority	= 0x7f0800a3;
		@DrawableRes
		public static final int btg_icon_tick_normal	= 0x7f0800a4;
		@DrawableRes
		public static final int btg_icon_tick_pressed	= 0x7f0800a5;
		@DrawableRes
		public static final int btg_icon_tips_tag_1		= 0x7f0800a6;
		@DrawableRes
		public static final int btg_icon_tips_tag_2		= 0x7f0800a7;
		@DrawableRes
		public static final int btg_icon_tips_tag_3		= 0x7f0800a8;
		@DrawableRes
		public static final int btg_icon_user_normal	= 0x7f0800a9;
		@DrawableRes
		public static final int btg_icon_user_pressed	= 0x7f0800aa;
		@DrawableRes
		public static final int btg_line_horizontal		= 0x7f0800ab;
		@DrawableRes
		public static final int btg_line_vertical		= 0x7f0800ac;
		/**
		 * btg_logo at 0xad sits between btg_line_vertical and btg_text_black because, after btg_l,
		 * the letter i sorts before o.
		 */
		@DrawableRes
		public static final int btg_logo				= 0x7f0800ad;
		@DrawableRes
		public static final int btg_text_black			= 0x7f0800ae;
		@DrawableRes
		public static final int btg_text_white			= 0x7f0800af;
		/**
		 * camera_flash_close (0xb0) precedes camera_flash_off because c sorts before o.
		 */
		@DrawableRes
		public static final int camera_flash_close		= 0x7f0800b0;
		@DrawableRes
		public static final int camera_flash_off		= 0x7f0800b1;
		@DrawableRes
		public static final int camera_title_bg			= 0x7f0800b2;
		@DrawableRes
		public static final int cameral_title_selected_bg	= 0x7f0800b3;
		/**
		 * cha at 0xb4 comes right before chat_left_avatar_icon because cha is a prefix of chat_
		 * and so sorts first.
		 */
		@DrawableRes
		public static final int cha						= 0x7f0800b4;
		@DrawableRes
		public static final int chat_left_avatar_icon	= 0x7f0800b5;
		@DrawableRes
		public static final int chat_list_at_in_bg		= 0x7f0800b6;
		@DrawableRes
		public static final int chat_list_at_out_bg		= 0x7f0800b7;
		@DrawableRes
		public static final int chat_list_at_out_in_bg	= 0x7f0800b8;
		@DrawableRes
		public static final int chat_list_message_bg	= 0x7f0800b9;
		@DrawableRes
		public static final int chat_message_dialog_pg	= 0x7f0800ba;
		@DrawableRes
		public static final int chat_name_icon			= 0x7f0800bb;
		@DrawableRes
		public static final int chat_page_back_icon		= 0x7f0800bc;
		@DrawableRes
		public static final int chat_right_avatar_icon	= 0x7f0800bd;
		/**
		 * chat_sehect (0xbe) and chat_sehect_ed (0xbf) keep their spelling as it stands; the
		 * shorter name comes first because it is the prefix of the other.
		 */
		@DrawableRes
		public static final int chat_sehect				= 0x7f0800be;
		@DrawableRes
		public static final int chat_sehect_ed			= 0x7f0800bf;
		@DrawableRes
		public static final int chat_show_bg			= 0x7f0800c0;
		@DrawableRes
		public static final int chat_true_bg			= 0x7f0800c1;
		@DrawableRes
		public static final int chose_list_item_bg		= 0x7f0800c2;
		@DrawableRes
		public static final int chose_news_icon			= 0x7f0800c3;
		@DrawableRes
		public static final int chose_news_item_btom_bg	= 0x7f0800c4;
		@DrawableRes
		public static final int chose_news_item_up_bg	= 0x7f0800c5;
		@DrawableRes
		public static final int close_map_markes_list	= 0x7f0800c6;
		@DrawableRes
		public static final int default_image_loading	= 0x7f0800c7;
		@DrawableRes
		public static final int deft_photo_icon			= 0x7f0800c8;
		@DrawableRes
		public static final int delet_icon				= 0x7f0800c9;
		@DrawableRes
		public static final int delete_btn_pg			= 0x7f0800ca;
		/**
		 * design_bottom_navigation_item_background at 0xcb opens the design_ drawables, which run
		 * to design_snackbar_background at 0xd0, six entries.
		 */
		@DrawableRes
		public static final int design_bottom_navigation_item_background	= 0x7f0800cb;
		@DrawableRes
		public static final int design_fab_background	= 0x7f0800cc;
		@DrawableRes
		public static final int design_ic_visibility	= 0x7f0800cd;
		@DrawableRes
		public static final int design_ic_visibility_off	= 0x7f0800ce;
		@DrawableRes
		public static final int design_password_eye		= 0x7f0800cf;
		@DrawableRes
		public static final int design_snackbar_background	= 0x7f0800d0;
		/**
		 * ds at 0xd1 sorts after every design_ name because, in the second character, s (0x73) is
		 * higher than e (0x65).
		 */
		@DrawableRes
		public static final int ds						= 0x7f0800d1;
		@DrawableRes
		public static final int focus_focus_failed		= 0x7f0800d2;
		@DrawableRes
		public static final int focus_focused			= 0x7f0800d3;
		@DrawableRes
		public static final int focus_focusing			= 0x7f0800d4;
		@DrawableRes
		public static final int gry_btn_pg				= 0x7f0800d5;
		@DrawableRes
		public static final int gry_pg					= 0x7f0800d6;
		/**
		 * Entry 0xd7 = 215. Drawable IDs and id-class IDs never collide, because the type byte
		 * 0x08 here differs from the id class's 0x09.
		 */
		@DrawableRes
		public static final int ic_arrow				= 0x7f0800d7;
		/**
		 * ic_launcher_background (0xd8) and ic_launcher_foreground (0xd9) order with b before f.
		 * iconfont_downgrey follows at 0xda because _ sorts before o in the third character.
		 */
		@DrawableRes
		public static final int ic_launcher_background	= 0x7f0800d8;
		@DrawableRes
		public static final int ic_launcher_foreground	= 0x7f0800d9;
		@DrawableRes
		public static final int iconfont_downgrey		= 0x7f0800da;
		@DrawableRes
		public static final int image_select_nomer_icon	= 0x7f0800db;
		@DrawableRes
		public static final int image_select_paps_icon	= 0x7f0800dc;
		@DrawableRes
		public static final int left_seting_icon		= 0x7f0800dd;
		@DrawableRes
		public static final int list_hot_bg_icon		= 0x7f0800de;
		@DrawableRes
		public static final int list_line_bg			= 0x7f0800df;
		@DrawableRes
		public static final int list_more_other_bg_icon	= 0x7f0800e0;
		@DrawableRes
		public static final int list_other_bg_icon		= 0x7f0800e1;
		@DrawableRes
		public static final int loction_icon			= 0x7f0800e2;
		@DrawableRes
		public static final int login_bg				= 0x7f0800e3;
		@DrawableRes
		public static final int login_btn_bg			= 0x7f0800e4;
		@DrawableRes
		public static final int login_edit_bg			= 0x7f0800e5;
		@DrawableRes
		public static final int login_get_code_bg		= 0x7f0800e6;
		@DrawableRes
		public static final int login_moment_zx			= 0x7f0800e7;
		@DrawableRes
		public static final int login_pwd_icon			= 0x7f0800e8;
		/**
		 * The four lsq_style_default_camera_ names hold 0xe9 to 0xec. button_capture_no sorts
		 * before button_capture_pressed because n precedes p, and flash_auto comes last because f
		 * follows b.
		 */
		@DrawableRes
		public static final int lsq_style_default_camera_button_capture_no	= 0x7f0800e9;
		@DrawableRes
		public static final int lsq_style_default_camera_button_capture_pressed	= 0x7f0800ea;
		@DrawableRes
		public static final int lsq_style_default_camera_button_switch	= 0x7f0800eb;
		@DrawableRes
		public static final int lsq_style_default_camera_flash_auto	= 0x7f0800ec;
		@DrawableRes
		public static final int main_select_icon		= 0x7f0800ed;
		@DrawableRes
		public static final int map_marker_list_item_bg	= 0x7f0800ee;
		@DrawableRes
		public static final int map_tag_bg				= 0x7f0800ef;
		@DrawableRes
		public static final int map_tag_selected_bg		= 0x7f0800f0;
		@DrawableRes
		public static final int marke_text_bg			= 0x7f0800f1;
		@DrawableRes
		public static final int me_select				= 0x7f0800f2;
		@DrawableRes
		public static final int me_select_ed			= 0x7f0800f3;
		@DrawableRes
		public static final int meet_ref_icon			= 0x7f0800f4;
		@DrawableRes
		public static final int message_input_pg		= 0x7f0800f5;
		@DrawableRes
		public static final int move_log_icon			= 0x7f0800f6;
		@DrawableRes
		public static final int move_show_log_icon		= 0x7f0800f7;
		@DrawableRes
		public static final int navigation_empty_icon	= 0x7f0800f8;
		@DrawableRes
		public static final int near_truth_item_bg		= 0x7f0800f9;
		@DrawableRes
		public static final int news_mode_bg_icon		= 0x7f0800fa;
		/**
		 * notification_action_background (0xfb) starts the notification_ drawables, which run to
		 * notification_tile_bg at 0x105, eleven entries. notify_panel_notification_icon_bg follows
		 * at 0x106 because, in notifi versus notify, i sorts before y.
		 */
		@DrawableRes
		public static final int notification_action_background	= 0x7f0800fb;
		@DrawableRes
		public static final int notification_bg			= 0x7f0800fc;
		@DrawableRes
		public static final int notification_bg_low		= 0x7f0800fd;
		@DrawableRes
		public static final int notification_bg_low_normal	= 0x7f0800fe;
		@DrawableRes
		public static final int notification_bg_low_pressed	= 0x7f0800ff;
		@DrawableRes
		public static final int notification_bg_normal	= 0x7f080100;
		@DrawableRes
		public static final int notification_bg_normal_pressed	= 0x7f080101;
		@DrawableRes
		public static final int notification_icon_background	= 0x7f080102;
		@DrawableRes
		public static final int notification_template_icon_bg	= 0x7f080103;
		@DrawableRes
		public static final int notification_template_icon_low_bg	= 0x7f080104;
		@DrawableRes
		public static final int notification_tile_bg		= 0x7f080105;
		@DrawableRes
		public static final int notify_panel_notification_icon_bg	= 0x7f080106;
		@DrawableRes
		public static final int one_line_bg				= 0x7f080107;
		@DrawableRes
		public static final int page_back				= 0x7f080108;
		/**
		 * pai8_loction_icon at 0x109 and true_loction_icon at 0x171 are unrelated entries despite
		 * sharing the word loction; each name maps only to its own value.
		 */
		@DrawableRes
		public static final int pai8_loction_icon		= 0x7f080109;
		@DrawableRes
		public static final int pai8_logo_worter_icon	= 0x7f08010a;
		@DrawableRes
		public static final int pai8_phone_icon			= 0x7f08010b;
		@DrawableRes
		public static final int pai8_time_icon			= 0x7f08010c;
		@DrawableRes
		public static final int pai8_title_icon			= 0x7f08010d;
		@DrawableRes
		public static final int phone_icon				= 0x7f08010e;
		@DrawableRes
		public static final int photo_box_pg			= 0x7f08010f;
		@DrawableRes
		public static final int picture_is_send_icon	= 0x7f080110;
		@DrawableRes
		public static final int popu_about_bg			= 0x7f080111;
		@DrawableRes
		public static final int popu_map_chose_bton_icon	= 0x7f080112;
		@DrawableRes
		public static final int popu_map_chose_scol_icon	= 0x7f080113;
		@DrawableRes
		public static final int post_photo_bt_bg		= 0x7f080114;
		@DrawableRes
		public static final int qq_icon					= 0x7f080115;
		@DrawableRes
		public static final int qq_refresh_success		= 0x7f080116;
		@DrawableRes
		public static final int qq_zone_icon			= 0x7f080117;
		@DrawableRes
		public static final int regest_input_bg			= 0x7f080118;
		@DrawableRes
		public static final int reply_close_icon		= 0x7f080119;
		@DrawableRes
		public static final int report_ico				= 0x7f08011a;
		@DrawableRes
		public static final int right_go_icon			= 0x7f08011b;
		@DrawableRes
		public static final int sample_footer_loading	= 0x7f08011c;
		@DrawableRes
		public static final int sample_footer_loading_progress	= 0x7f08011d;
		@DrawableRes
		public static final int satrt_btoom_icon		= 0x7f08011e;
		@DrawableRes
		public static final int sear_close_icon			= 0x7f08011f;
		@DrawableRes
		public static final int selector_deft			= 0x7f080120;
		@DrawableRes
		public static final int send_help_add_priture_icon	= 0x7f080121;
		@DrawableRes
		public static final int send_truth_com			= 0x7f080122;
		/**
		 * shape_circle, shape_corner_rectangle and shape_rounded_rectangle hold 0x123 to 0x125,
		 * ordered ci, co, r.
		 */
		@DrawableRes
		public static final int shape_circle			= 0x7f080123;
		@DrawableRes
		public static final int shape_corner_rectangle	= 0x7f080124;
		@DrawableRes
		public static final int shape_rounded_rectangle	= 0x7f080125;
		@DrawableRes
		public static final int share_icon				= 0x7f080126;
		@DrawableRes
		public static final int show_in_chat_icon		= 0x7f080127;
		@DrawableRes
		public static final int sigh_icon				= 0x7f080128;
		@DrawableRes
		public static final int sina_icon				= 0x7f080129;
		/**
		 * First ssdk_ drawable at 0x12a. Inside that run, the ssdk_oks_classic_ names start at
		 * 0x133 and end at 0x164.
		 */
		@DrawableRes
		public static final int ssdk_auth_title_back	= 0x7f08012a;
		@DrawableRes
		public static final int ssdk_back_arr			= 0x7f08012b;
		@DrawableRes
		public static final int ssdk_country_back_arrow	= 0x7f08012c;
		@DrawableRes
		public static final int ssdk_country_cl_divider	= 0x7f08012d;
		@DrawableRes
		public static final int ssdk_country_clear_search	= 0x7f08012e;
		@DrawableRes
		public static final int ssdk_country_search_icon	= 0x7f08012f;
		@DrawableRes
		public static final int ssdk_country_sharesdk_icon	= 0x7f080130;
		@DrawableRes
		public static final int ssdk_input_bg_focus		= 0x7f080131;
		@DrawableRes
		public static final int ssdk_logo				= 0x7f080132;
		/**
		 * ssdk_oks_classic_alipay is at 0x133 = 307. Each ssdk_oks_classic_ name is only an ID;
		 * the image is fetched through the drawable accessors when it is needed.
		 */
		@DrawableRes
		public static final int ssdk_oks_classic_alipay	= 0x7f080133;
		@DrawableRes
		public static final int ssdk_oks_classic_alipaymoments	= 0x7f080134;
		@DrawableRes
		public static final int ssdk_oks_classic_bluetooth	= 0x7f080135;
		@DrawableRes
		public static final int ssdk_oks_classic_check_checked	= 0x7f080136;
		@DrawableRes
		public static final int ssdk_oks_classic_check_default	= 0x7f080137;
		@DrawableRes
		public static final int ssdk_oks_classic_dingding	= 0x7f080138;
		@DrawableRes
		public static final int ssdk_oks_classic_douban	= 0x7f080139;
		/**
		 * The spacing before = varies across these lines, but the tokens are the same: each field
		 * is still a static final int initialised from a hex literal.
		 */
		@DrawableRes
		public static final int ssdk_oks_classic_dropbox= 0x7f08013a;
		@DrawableRes
		public static final int ssdk_oks_classic_email	= 0x7f08013b;
		@DrawableRes
		public static final int ssdk_oks_classic_evernote	= 0x7f08013c;
		@DrawableRes
		public static final int ssdk_oks_classic_facebook	= 0x7f08013d;
		@DrawableRes
		public static final int ssdk_oks_classic_facebookmessenger	= 0x7f08013e;
		@DrawableRes
		public static final int ssdk_oks_classic_flickr	= 0x7f08013f;
		@DrawableRes
		public static final int ssdk_oks_classic_foursquare	= 0x7f080140;
		@DrawableRes
		public static final int ssdk_oks_classic_googleplus	= 0x7f080141;
		@DrawableRes
		public static final int ssdk_oks_classic_instagram	= 0x7f080142;
		@DrawableRes
		public static final int ssdk_oks_classic_instapaper	= 0x7f080143;
		@DrawableRes
		public static final int ssdk_oks_classic_kaixin	= 0x7f080144;
		@DrawableRes
		public static final int ssdk_oks_classic_kakaostory	= 0x7f080145;
		@DrawableRes
		public static final int ssdk_oks_classic_kakaotalk	= 0x7f080146;
		@DrawableRes
		public static final int ssdk_oks_classic_laiwang= 0x7f080147;
		@DrawableRes
		public static final int ssdk_oks_classic_laiwangmoments	= 0x7f080148;
		@DrawableRes
		public static final int ssdk_oks_classic_line	= 0x7f080149;
		@DrawableRes
		public static final int ssdk_oks_classic_linkedin	= 0x7f08014a;
		@DrawableRes
		public static final int ssdk_oks_classic_meipai	= 0x7f08014b;
		@DrawableRes
		public static final int ssdk_oks_classic_mingdao= 0x7f08014c;
		@DrawableRes
		public static final int ssdk_oks_classic_pinterest	= 0x7f08014d;
		/**
		 * ssdk_oks_classic_platform_cell_back (0x14e) sorts before
		 * ssdk_oks_classic_platfrom_cell_back_nor (0x14f) because, after platf, the letter o
		 * (0x6f) is lower than r (0x72).
		 */
		@DrawableRes
		public static final int ssdk_oks_classic_platform_cell_back	= 0x7f08014e;
		/**
		 * The _nor and _sel variants at 0x14f and 0x150 use the spelling platfrom as it stands. A
		 * reference must match that spelling exactly, or it does not compile.
		 */
		@DrawableRes
		public static final int ssdk_oks_classic_platfrom_cell_back_nor	= 0x7f08014f;
		@DrawableRes
		public static final int ssdk_oks_classic_platfrom_cell_back_sel	= 0x7f080150;
		@DrawableRes
		public static final int ssdk_oks_classic_pocket	= 0x7f080151;
		@DrawableRes
		public static final int ssdk_oks_classic_progressbar	= 0x7f080152;
		@DrawableRes
		public static final int ssdk_oks_classic_qq		= 0x7f080153;
		@DrawableRes
		public static final int ssdk_oks_classic_qzone	= 0x7f080154;
		@DrawableRes
		public static final int ssdk_oks_classic_renren	= 0x7f080155;
		@DrawableRes
		public static final int ssdk_oks_classic_shortmessage	= 0x7f080156;
		@DrawableRes
		public static final int ssdk_oks_classic_sinaweibo	= 0x7f080157;
		@DrawableRes
		public static final int ssdk_oks_classic_telegram	= 0x7f080158;
		@DrawableRes
		public static final int ssdk_oks_classic_tencentweibo	= 0x7f080159;
		@DrawableRes
		public static final int ssdk_oks_classic_tumblr	= 0x7f08015a;
		@DrawableRes
		public static final int ssdk_oks_classic_twitter= 0x7f08015b;
		@DrawableRes
		public static final int ssdk_oks_classic_vkontakte	= 0x7f08015c;
		@DrawableRes
		public static final int ssdk_oks_classic_wechat	= 0x7f08015d;
		@DrawableRes
		public static final int ssdk_oks_classic_wechatfavorite	= 0x7f08015e;
		@DrawableRes
		public static final int ssdk_oks_classic_wechatmoments	= 0x7f08015f;
		@DrawableRes
		public static final int ssdk_oks_classic_whatsapp	= 0x7f080160;
		@DrawableRes
		public static final int ssdk_oks_classic_yixin	= 0x7f080161;
		@DrawableRes
		public static final int ssdk_oks_classic_yixinmoments	= 0x7f080162;
		@DrawableRes
		public static final int ssdk_oks_classic_youdao	= 0x7f080163;
		@DrawableRes
		public static final int ssdk_oks_classic_youtube= 0x7f080164;
		/**
		 * ssdk_oks_ptr_ptr at 0x165 closes the tab-indented block. The next field continues at
		 * 0x166 with no gap despite the change in indentation.
		 */
		@DrawableRes
		public static final int ssdk_oks_ptr_ptr		= 0x7f080165;


        /**
         * ssdk_title_div is at 0x166 = 358. Indentation changes nothing here: every field still
         * belongs to the drawable class until its closing brace.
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
        /**
         * tooltip_frame_dark (0x16d) and tooltip_frame_light (0x16e) differ only in their last
         * word, where d sorts before l.
         */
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
         * Highest drawable entry, 0x17a = 378. Counting from 0x6d, that makes 270 drawable IDs in
         * total.
         */
        @DrawableRes
        public static final int weicha_icon = 0x7f08017a;
  }

    /**
     * Holds dimension IDs with type byte 0x07, from 0x7f070000 to 0x7f0700d9, 218 contiguous
     * entries. The int is an ID, not a size: Resources.getDimension returns a float in pixels,
     * getDimensionPixelSize returns a rounded int, and getDimensionPixelOffset returns a truncated
     * int.
     */
    public static final class dimen {

        /**
         * Entry 0 of the dimen type: 0x7f070000 is 2131165184 in decimal.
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
         * abc_config_prefDialogWidth at 0x17 sorts between abc_cascading_menus_min_smallest_width
         * and abc_control_corner_material: after abc_c, a comes before o, and in conf versus cont,
         * f comes before t.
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
        /**
         * abc_floating_window_z is at 0x2e. Passing a dimen ID to a method that takes pixels would
         * use the ID number, 0x7f07002e, as the size, so resolve it through Resources first.
         */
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
         * activity_horizontal_margin (0x4a) and activity_vertical_margin (0x4b) follow all abc_
         * dimens because, after a, the letter c (0x63) is higher than b (0x62).
         */
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f07004a;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f07004b;
        @DimenRes
        public static final int bnt_back_width = 0x7f07004c;
        /**
         * First btg_ dimen at 0x4d; bnt_back_width sits just before it at 0x4c because n sorts
         * before t. The btg_ names run to btg_tag_ripple_size at 0x75, forty-one entries.
         */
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
        /**
         * btg_global_font_big, _grand, _great, _large, _less_big and _standard hold 0x53 to 0x58
         * in the alphabetical order of their last word. That order says nothing about the sizes
         * themselves, which live in the resource table.
         */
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
        /**
         * btg_guide_button_height (0x5d) and btg_guide_view_width (0x5e) order with b before v.
         */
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
         * cardview_compat_inset_shadow at 0x76 starts the three cardview_ dimens. The compat_
         * names follow at 0x79 because ca sorts before co.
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
         * def_height (0x7e) comes before defauleTitleHeight and defauleTitlepadding because _
         * (0x5f) sorts below a (0x61). Between the two defaule names, H (0x48) sorts below p
         * (0x70).
         */
        @DimenRes
        public static final int def_height = 0x7f07007e;
        /**
         * defauleTitleHeight keeps its spelling as it stands; a reference with any other spelling
         * does not compile.
         */
        @DimenRes
        public static final int defauleTitleHeight = 0x7f07007f;
        @DimenRes
        public static final int defauleTitlepadding = 0x7f070080;
        /**
         * First design_ dimen at 0x81 = 129. The design_ names continue to
         * design_tab_text_size_2line at 0xa6.
         */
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
        /**
         * design_fab_size_mini (0x90) precedes design_fab_size_normal (0x91) because m sorts
         * before n. design_fab_translation_z_pressed follows at 0x92.
         */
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
        /**
         * disabled_alpha_material_dark (0xa7) comes after design_tab_text_size_2line because i
         * (0x69) sorts above e (0x65) in the second character.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0700a7;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0700a8;
        /**
         * dp_10 (0xa9) precedes dp_4 (0xaa): names compare as text, character by character, and 1
         * sorts before 4 in the fourth position.
         */
        @DimenRes
        public static final int dp_10 = 0x7f0700a9;
        /**
         * dp_4 precedes dp_40 (0xab) because dp_4 is a prefix of dp_40. Entry order here reflects
         * text order only, so read no meaning into which values are neighbours.
         */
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
        /**
         * The item_touch_helper_ dimens take 0xb8 to 0xba. swipe_escape_max_velocity precedes
         * swipe_escape_velocity because m sorts before v.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b8;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700b9;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ba;
        /**
         * The two load_more_footer_height_ names take 0xbb and 0xbc, ordered by the first letter
         * of their last word.
         */
        @DimenRes
        public static final int load_more_footer_height_classic = 0x7f0700bb;
        @DimenRes
        public static final int load_more_footer_height_twitter = 0x7f0700bc;
        @DimenRes
        public static final int nav_header_height = 0x7f0700bd;
        @DimenRes
        public static final int nav_header_vertical_spacing = 0x7f0700be;
        /**
         * First notification_ dimen at 0xbf. The notification_ names run to
         * notification_top_pad_large_text at 0xcd, fifteen entries.
         */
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
         * sp_12, sp_14 and sp_16 hold 0xcf to 0xd1. Their names differ only in the final digit, so
         * text order and the rising values line up.
         */
        @DimenRes
        public static final int sp_12 = 0x7f0700cf;
        @DimenRes
        public static final int sp_14 = 0x7f0700d0;
        @DimenRes
        public static final int sp_16 = 0x7f0700d1;
        /**
         * tooltip_corner_radius at 0xd2 opens the eight tooltip_ dimens, which end at 0xd9.
         */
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
         * Highest dimen entry: 0x7f0700d9 is 217 past the base, so there are 218 dimen IDs in all.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0700d9;
  }

    /**
     * Holds attribute IDs with type byte 0x04, from 0x7f040000 to 0x7f040200, 513 contiguous
     * entries. They resolve through a theme or a styled-attribute array, for example with
     * Theme.resolveAttribute or Context.obtainStyledAttributes, not through the plain getters used
     * for strings or drawables.
     */
    public static final class attr {

        /**
         * Written in decimal but with the same layout: 2130968576 is 0x7f040000, entry 0. Hex and
         * decimal literals compile to the same int, so the mix of notations in this class changes
         * nothing.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968576;

        @AttrRes
        public static final int actionBarItemBackground = 2130968577;

        @AttrRes
        public static final int actionBarPopupTheme = 2130968578;

        /**
         * 2130968579 is 0x7f040003. Subtracting the base 2130968576 gives 3, the entry index, and
         * the same subtraction works for any decimal value in this block.
         */
        @AttrRes
        public static final int actionBarSize = 2130968579;

        @AttrRes
        public static final int actionBarSplitStyle = 2130968580;

        @AttrRes
        public static final int actionBarStyle = 2130968581;

        @AttrRes
        public static final int actionBarTabBarStyle = 2130968582;

        @AttrRes
        public static final int actionBarTabStyle = 2130968583;

        @AttrRes
        public static final int actionBarTabTextStyle = 2130968584;

        @AttrRes
        public static final int actionBarTheme = 2130968585;

        @AttrRes
        public static final int actionBarWidgetTheme = 2130968586;

        @AttrRes
        public static final int actionButtonStyle = 2130968587;

        @AttrRes
        public static final int actionDropDownStyle = 2130968588;

        @AttrRes
        public static final int actionLayout = 2130968589;

        @AttrRes
        public static final int actionMenuTextAppearance = 2130968590;

        @AttrRes
        public static final int actionMenuTextColor = 2130968591;

        @AttrRes
        public static final int actionModeBackground = 2130968592;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;

        @AttrRes
        public static final int actionModeCloseDrawable = 2130968594;

        @AttrRes
        public static final int actionModeCopyDrawable = 2130968595;

        @AttrRes
        public static final int actionModeCutDrawable = 2130968596;

        @AttrRes
        public static final int actionModeFindDrawable = 2130968597;

        @AttrRes
        public static final int actionModePasteDrawable = 2130968598;

        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;

        @AttrRes
        public static final int actionModeShareDrawable = 2130968601;

        @AttrRes
        public static final int actionModeSplitBackground = 2130968602;

        @AttrRes
        public static final int actionModeStyle = 2130968603;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;

        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;

        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;

        @AttrRes
        public static final int actionProviderClass = 2130968607;

        @AttrRes
        public static final int actionViewClass = 2130968608;

        @AttrRes
        public static final int activityChooserViewStyle = 2130968609;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;

        @AttrRes
        public static final int alertDialogCenterButtons = 2130968611;

        @AttrRes
        public static final int alertDialogStyle = 2130968612;

        @AttrRes
        public static final int alertDialogTheme = 2130968613;

        @AttrRes
        public static final int allowStacking = 2130968614;

        /**
         * alpha: 2130968615 - 2130968576 = 39, so the ID is 0x7f040027. An attribute ID names the
         * attribute itself; the value it holds depends on the theme or style it is read from.
         */
        @AttrRes
        public static final int alpha = 2130968615;

        @AttrRes
        public static final int alphabeticModifiers = 2130968616;

        /**
         * animat_id is 2130968617, entry 41 or 0x29. It sorts between alphabeticModifiers and
         * arrowHeadLength because n falls between l and r.
         */
        @AttrRes
        public static final int animat_id = 2130968617;

        @AttrRes
        public static final int arrowHeadLength = 2130968618;

        @AttrRes
        public static final int arrowShaftLength = 2130968619;

        @AttrRes
        public static final int aspectRatio = 2130968620;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968621;

        @AttrRes
        public static final int autoFocus = 2130968622;

        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968623;

        @AttrRes
        public static final int autoSizeMinTextSize = 2130968624;

        @AttrRes
        public static final int autoSizePresetSizes = 2130968625;

        @AttrRes
        public static final int autoSizeStepGranularity = 2130968626;

        @AttrRes
        public static final int autoSizeTextType = 2130968627;

        /**
         * background: 2130968628 minus the base is 52, giving 0x7f040034. An int literal without a
         * suffix must fit in 32 bits, and every value here does, since 0x7f... stays below
         * 0x80000000.
         */
        @AttrRes
        public static final int background = 2130968628;

        @AttrRes
        public static final int backgroundSplit = 2130968629;

        @AttrRes
        public static final int backgroundStacked = 2130968630;

        @AttrRes
        public static final int backgroundTint = 2130968631;

        @AttrRes
        public static final int backgroundTintMode = 2130968632;

        @AttrRes
        public static final int barLength = 2130968633;

        /**
         * The five behavior_ attributes hold 2130968634 to 2130968638, entries 58 to 62, or 0x3a
         * to 0x3e.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130968634;

        @AttrRes
        public static final int behavior_hideable = 2130968635;

        @AttrRes
        public static final int behavior_overlapTop = 2130968636;

        @AttrRes
        public static final int behavior_peekHeight = 2130968637;

        @AttrRes
        public static final int behavior_skipCollapsed = 2130968638;

        @AttrRes
        public static final int borderWidth = 2130968639;

        @AttrRes
        public static final int borderlessButtonStyle = 2130968640;

        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968641;

        @AttrRes
        public static final int bottomSheetStyle = 2130968642;

        /**
         * btg_dividerWidth: 2130968643 is entry 67, 0x7f040043. It sorts after bottomSheetStyle
         * because t (0x74) follows o (0x6f) in the second character.
         */
        @AttrRes
        public static final int btg_dividerWidth = 2130968643;

        @AttrRes
        public static final int btg_rv_background = 2130968644;

        @AttrRes
        public static final int btg_rv_foreground = 2130968645;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130968646;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968647;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968648;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968649;

        @AttrRes
        public static final int buttonBarStyle = 2130968650;

        @AttrRes
        public static final int buttonGravity = 2130968651;

        @AttrRes
        public static final int buttonPanelSideLayout = 2130968652;

        @AttrRes
        public static final int buttonStyle = 2130968653;

        @AttrRes
        public static final int buttonStyleSmall = 2130968654;

        @AttrRes
        public static final int buttonTint = 2130968655;

        @AttrRes
        public static final int buttonTintMode = 2130968656;

        @AttrRes
        public static final int cardBackgroundColor = 2130968657;

        @AttrRes
        public static final int cardCornerRadius = 2130968658;

        @AttrRes
        public static final int cardElevation = 2130968659;

        @AttrRes
        public static final int cardMaxElevation = 2130968660;

        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968661;

        @AttrRes
        public static final int cardUseCompatPadding = 2130968662;

        @AttrRes
        public static final int checkboxStyle = 2130968663;

        @AttrRes
        public static final int checkedTextViewStyle = 2130968664;

        @AttrRes
        public static final int clarity = 2130968665;

        @AttrRes
        public static final int closeIcon = 2130968666;

        @AttrRes
        public static final int closeItemLayout = 2130968667;

        @AttrRes
        public static final int collapseContentDescription = 2130968668;

        @AttrRes
        public static final int collapseIcon = 2130968669;

        @AttrRes
        public static final int collapsedTitleGravity = 2130968670;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968671;

        /**
         * color here is an attribute, 2130968672 = 0x7f040060, unrelated to the color class's IDs
         * with type byte 0x06; R2.attr.color never equals any value in R2.color.
         */
        @AttrRes
        public static final int color = 2130968672;

        /**
         * colorAccent: 2130968673 = 0x7f040061, while R2.color.colorAccent is 2131099705 =
         * 0x7f060039. The two constants share a name in different nested classes, so the qualifier
         * decides which one a reference means.
         */
        @AttrRes
        public static final int colorAccent = 2130968673;

        @AttrRes
        public static final int colorBackgroundFloating = 2130968674;

        @AttrRes
        public static final int colorButtonNormal = 2130968675;

        @AttrRes
        public static final int colorControlActivated = 2130968676;

        @AttrRes
        public static final int colorControlHighlight = 2130968677;

        @AttrRes
        public static final int colorControlNormal = 2130968678;

        @AttrRes
        public static final int colorError = 2130968679;

        /**
         * colorPrimary: 2130968680 = 0x7f040068. R2.color.colorPrimary, 2131099706 = 0x7f06003a,
         * is a different ID with the same simple name.
         */
        @AttrRes
        public static final int colorPrimary = 2130968680;

        @AttrRes
        public static final int colorPrimaryDark = 2130968681;

        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968682;

        @AttrRes
        public static final int commitIcon = 2130968683;

        /**
         * constraintSet is 2130968684, entry 108 = 0x6c.
         */
        @AttrRes
        public static final int constraintSet = 2130968684;

        @AttrRes
        public static final int contentDescription = 2130968685;

        @AttrRes
        public static final int contentInsetEnd = 2130968686;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130968687;

        @AttrRes
        public static final int contentInsetLeft = 2130968688;

        @AttrRes
        public static final int contentInsetRight = 2130968689;

        @AttrRes
        public static final int contentInsetStart = 2130968690;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968691;

        @AttrRes
        public static final int contentPadding = 2130968692;

        @AttrRes
        public static final int contentPaddingBottom = 2130968693;

        @AttrRes
        public static final int contentPaddingLeft = 2130968694;

        @AttrRes
        public static final int contentPaddingRight = 2130968695;

        @AttrRes
        public static final int contentPaddingTop = 2130968696;

        @AttrRes
        public static final int contentScrim = 2130968697;

        @AttrRes
        public static final int controlBackground = 2130968698;

        /**
         * counterEnabled (entry 123 = 0x7b) starts four counter names, which run through
         * counterTextAppearance at 126 = 0x7e.
         */
        @AttrRes
        public static final int counterEnabled = 2130968699;

        @AttrRes
        public static final int counterMaxLength = 2130968700;

        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968701;

        @AttrRes
        public static final int counterTextAppearance = 2130968702;

        @AttrRes
        public static final int customNavigationLayout = 2130968703;

        @AttrRes
        public static final int defaultQueryHint = 2130968704;

        @AttrRes
        public static final int default_to_loading_more_scrolling_duration = 2130968705;

        @AttrRes
        public static final int default_to_refreshing_scrolling_duration = 2130968706;

        @AttrRes
        public static final int dialogPreferredPadding = 2130968707;

        @AttrRes
        public static final int dialogTheme = 2130968708;

        @AttrRes
        public static final int displayOptions = 2130968709;

        /**
         * divider: 2130968710 = 0x7f040086. dividerHorizontal, dividerPadding and dividerVertical
         * follow at 0x87 to 0x89 because the bare name is their prefix.
         */
        @AttrRes
        public static final int divider = 2130968710;

        @AttrRes
        public static final int dividerHorizontal = 2130968711;

        @AttrRes
        public static final int dividerPadding = 2130968712;

        /**
         * Last decimal attr: 2130968713 = 0x7f040089, entry 137. The next field is written in hex
         * as 0x7f04008a, exactly one higher, so the switch of notation breaks no continuity.
         */
        @AttrRes
        public static final int dividerVertical = 2130968713;



    /**
     * dividerWidth, 0x7f04008a = 2130968714, is still in the attr class even though its
     * indentation differs; nesting follows the braces, not the whitespace.
     */
    @AttrRes
    public static final int dividerWidth = 0x7f04008a;
    /**
     * drag_ratio (0x8b) sorts before drawableSize (0x8c) because, after dra, g (0x67) is lower
     * than w (0x77).
     */
    @AttrRes
    public static final int drag_ratio = 0x7f04008b;
    @AttrRes
    public static final int drawableSize = 0x7f04008c;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f04008d;
    /**
     * dropDownListViewStyle (0x8e) precedes dropdownListPreferredItemHeight (0x8f) because
     * uppercase D (0x44) sorts before lowercase d (0x64).
     */
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f04008e;
    /**
     * dropdownListPreferredItemHeight and dropDownListViewStyle are separate attributes despite
     * their similar names; case decides which constant a reference gets.
     */
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f04008f;
    @AttrRes
    public static final int editTextBackground = 0x7f040090;
    @AttrRes
    public static final int editTextColor = 0x7f040091;
    @AttrRes
    public static final int editTextStyle = 0x7f040092;
    /**
     * elevation is at 0x93 = 147. Reading it through obtainStyledAttributes returns what the style
     * or theme supplies for this attribute, or the default passed to the getter if none is set.
     */
    @AttrRes
    public static final int elevation = 0x7f040093;
    @AttrRes
    public static final int errorEnabled = 0x7f040094;
    @AttrRes
    public static final int errorTextAppearance = 0x7f040095;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f040096;
    @AttrRes
    public static final int expanded = 0x7f040097;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f040098;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f040099;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f04009a;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f04009b;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f04009c;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f04009d;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f04009e;
    @AttrRes
    public static final int fabSize = 0x7f04009f;
    @AttrRes
    public static final int facing = 0x7f0400a0;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400a1;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400a2;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400a3;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400a4;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400a5;
    @AttrRes
    public static final int flash = 0x7f0400a6;
    @AttrRes
    public static final int focus_fail_id = 0x7f0400a7;
    @AttrRes
    public static final int focus_focusing_id = 0x7f0400a8;
    @AttrRes
    public static final int focus_success_id = 0x7f0400a9;
    /**
     * font (0xaa) precedes fontFamily (0xab) and the fontProvider names, because a name that is a
     * prefix of another sorts first.
     */
    @AttrRes
    public static final int font = 0x7f0400aa;
    @AttrRes
    public static final int fontFamily = 0x7f0400ab;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400ac;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400ad;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400ae;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400af;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400b0;
    @AttrRes
    public static final int fontProviderQuery = 0x7f0400b1;
    @AttrRes
    public static final int fontStyle = 0x7f0400b2;
    @AttrRes
    public static final int fontWeight = 0x7f0400b3;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f0400b4;
    @AttrRes
    public static final int gapBetweenBars = 0x7f0400b5;
    @AttrRes
    public static final int goIcon = 0x7f0400b6;
    @AttrRes
    public static final int headerLayout = 0x7f0400b7;
    @AttrRes
    public static final int height = 0x7f0400b8;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f0400b9;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0400ba;
    @AttrRes
    public static final int hintEnabled = 0x7f0400bb;
    @AttrRes
    public static final int hintTextAppearance = 0x7f0400bc;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0400bd;
    @AttrRes
    public static final int homeLayout = 0x7f0400be;
    /**
     * icon here is 0x7f0400bf and R2.id.icon is 0x7f0900af; the two share only a simple name.
     */
    @AttrRes
    public static final int icon = 0x7f0400bf;
    @AttrRes
    public static final int iconTint = 0x7f0400c0;
    @AttrRes
    public static final int iconTintMode = 0x7f0400c1;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f0400c2;
    @AttrRes
    public static final int imageButtonStyle = 0x7f0400c3;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f0400c4;
    @AttrRes
    public static final int initialActivityCount = 0x7f0400c5;
    @AttrRes
    public static final int insetForeground = 0x7f0400c6;
    @AttrRes
    public static final int isLightTheme = 0x7f0400c7;
    @AttrRes
    public static final int itemBackground = 0x7f0400c8;
    @AttrRes
    public static final int itemIconTint = 0x7f0400c9;
    @AttrRes
    public static final int itemPadding = 0x7f0400ca;
    @AttrRes
    public static final int itemTextAppearance = 0x7f0400cb;
    @AttrRes
    public static final int itemTextColor = 0x7f0400cc;
    @AttrRes
    public static final int keylines = 0x7f0400cd;
    /**
     * layout is at 0xce. layoutManager at 0xcf and layout_anchor at 0xd0 follow it, because
     * uppercase M sorts below _.
     */
    @AttrRes
    public static final int layout = 0x7f0400ce;
    @AttrRes
    public static final int layoutManager = 0x7f0400cf;
    @AttrRes
    public static final int layout_anchor = 0x7f0400d0;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0400d1;
    @AttrRes
    public static final int layout_behavior = 0x7f0400d2;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0400d3;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0400d4;
    /**
     * The layout_constraint names run from 0xd5 to 0xf6, thirty-four entries kept together by
     * their shared prefix.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f0400d5;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0400d6;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f0400d7;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f0400d8;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f0400d9;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f0400da;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f0400db;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f0400dc;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f0400dd;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f0400de;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f0400df;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f0400e0;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f0400e1;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f0400e2;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f0400e3;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0400e4;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f0400e5;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f0400e6;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f0400e7;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f0400e8;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f0400e9;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f0400ea;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f0400eb;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f0400ec;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f0400ed;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f0400ee;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f0400ef;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f0400f0;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f0400f1;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f0400f2;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f0400f3;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f0400f4;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f0400f5;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f0400f6;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f0400f7;
    /**
     * layout_editor_absoluteX (0xf8) and layout_editor_absoluteY (0xf9) differ only in the last
     * letter.
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f0400f8;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f0400f9;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f0400fa;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f0400fb;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f0400fc;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f0400fd;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f0400fe;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f0400ff;
    @AttrRes
    public static final int layout_insetEdge = 0x7f040100;
    @AttrRes
    public static final int layout_keyline = 0x7f040101;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040102;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040103;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040104;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040105;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040106;
    @AttrRes
    public static final int listItemLayout = 0x7f040107;
    @AttrRes
    public static final int listLayout = 0x7f040108;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f040109;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04010a;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04010b;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04010c;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f04010d;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f04010e;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f04010f;
    /**
     * First load_more_ attribute at 0x110; the five load_more_ names end at 0x114.
     */
    @AttrRes
    public static final int load_more_complete_delay_duration = 0x7f040110;
    @AttrRes
    public static final int load_more_complete_to_default_scrolling_duration = 0x7f040111;
    @AttrRes
    public static final int load_more_enabled = 0x7f040112;
    @AttrRes
    public static final int load_more_final_drag_offset = 0x7f040113;
    @AttrRes
    public static final int load_more_trigger_offset = 0x7f040114;
    @AttrRes
    public static final int logo = 0x7f040115;
    @AttrRes
    public static final int logoDescription = 0x7f040116;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040117;
    @AttrRes
    public static final int maxButtonHeight = 0x7f040118;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040119;
    @AttrRes
    public static final int menu = 0x7f04011a;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04011b;
    /**
     * The six mv_ attributes hold 0x11c to 0x121, and the mv_ prefix is used as it stands.
     */
    @AttrRes
    public static final int mv_backgroundColor = 0x7f04011c;
    @AttrRes
    public static final int mv_cornerRadius = 0x7f04011d;
    @AttrRes
    public static final int mv_isRadiusHalfHeight = 0x7f04011e;
    @AttrRes
    public static final int mv_isWidthHeightEqual = 0x7f04011f;
    @AttrRes
    public static final int mv_strokeColor = 0x7f040120;
    @AttrRes
    public static final int mv_strokeWidth = 0x7f040121;
    @AttrRes
    public static final int navigationContentDescription = 0x7f040122;
    @AttrRes
    public static final int navigationIcon = 0x7f040123;
    @AttrRes
    public static final int navigationMode = 0x7f040124;
    @AttrRes
    public static final int numericModifiers = 0x7f040125;
    @AttrRes
    public static final int overlapAnchor = 0x7f040126;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040127;
    @AttrRes
    public static final int paddingEnd = 0x7f040128;
    @AttrRes
    public static final int paddingStart = 0x7f040129;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f04012a;
    @AttrRes
    public static final int panelBackground = 0x7f04012b;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f04012c;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f04012d;
    /**
     * The five passwordToggle attributes run from 0x12e to 0x132. ContentDescription, Drawable,
     * Enabled, Tint and TintMode follow letter order, with Tint before TintMode because it is the
     * prefix.
     */
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04012e;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f04012f;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040130;
    @AttrRes
    public static final int passwordToggleTint = 0x7f040131;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040132;
    @AttrRes
    public static final int popupMenuStyle = 0x7f040133;
    @AttrRes
    public static final int popupTheme = 0x7f040134;
    @AttrRes
    public static final int popupWindowStyle = 0x7f040135;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f040136;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f040137;
    @AttrRes
    public static final int progressBarPadding = 0x7f040138;
    @AttrRes
    public static final int progressBarStyle = 0x7f040139;
    @AttrRes
    public static final int queryBackground = 0x7f04013a;
    @AttrRes
    public static final int queryHint = 0x7f04013b;
    @AttrRes
    public static final int radioButtonStyle = 0x7f04013c;
    @AttrRes
    public static final int ratingBarStyle = 0x7f04013d;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f04013e;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04013f;
    /**
     * refresh_complete_delay_duration at 0x140 starts five refresh_ names, which end at
     * refresh_trigger_offset, 0x144.
     */
    @AttrRes
    public static final int refresh_complete_delay_duration = 0x7f040140;
    @AttrRes
    public static final int refresh_complete_to_default_scrolling_duration = 0x7f040141;
    @AttrRes
    public static final int refresh_enabled = 0x7f040142;
    @AttrRes
    public static final int refresh_final_drag_offset = 0x7f040143;
    @AttrRes
    public static final int refresh_trigger_offset = 0x7f040144;
    @AttrRes
    public static final int release_to_loading_more_scrolling_duration = 0x7f040145;
    @AttrRes
    public static final int release_to_refreshing_scrolling_duration = 0x7f040146;
    @AttrRes
    public static final int reverseLayout = 0x7f040147;
    @AttrRes
    public static final int rippleColor = 0x7f040148;
    @AttrRes
    public static final int roundImageHeight = 0x7f040149;
    @AttrRes
    public static final int roundImageWidth = 0x7f04014a;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f04014b;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f04014c;
    @AttrRes
    public static final int searchHintIcon = 0x7f04014d;
    @AttrRes
    public static final int searchIcon = 0x7f04014e;
    @AttrRes
    public static final int searchViewStyle = 0x7f04014f;
    @AttrRes
    public static final int seekBarStyle = 0x7f040150;
    @AttrRes
    public static final int selectableItemBackground = 0x7f040151;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f040152;
    @AttrRes
    public static final int showAsAction = 0x7f040153;
    @AttrRes
    public static final int showDividers = 0x7f040154;
    @AttrRes
    public static final int showText = 0x7f040155;
    @AttrRes
    public static final int showTitle = 0x7f040156;
    /**
     * The si-prefixed names from siArrowPosition to siTriangleHeight hold 0x157 to 0x163, thirteen
     * entries ordered by the letters after si.
     */
    @AttrRes
    public static final int siArrowPosition = 0x7f040157;
    @AttrRes
    public static final int siBorderAlpha = 0x7f040158;
    @AttrRes
    public static final int siBorderColor = 0x7f040159;
    @AttrRes
    public static final int siBorderType = 0x7f04015a;
    @AttrRes
    public static final int siBorderWidth = 0x7f04015b;
    @AttrRes
    public static final int siForeground = 0x7f04015c;
    @AttrRes
    public static final int siRadius = 0x7f04015d;
    @AttrRes
    public static final int siShape = 0x7f04015e;
    @AttrRes
    public static final int siSquare = 0x7f04015f;
    @AttrRes
    public static final int siStrokeCap = 0x7f040160;
    @AttrRes
    public static final int siStrokeJoin = 0x7f040161;
    @AttrRes
    public static final int siStrokeMiter = 0x7f040162;
    @AttrRes
    public static final int siTriangleHeight = 0x7f040163;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f040164;
    @AttrRes
    public static final int spanCount = 0x7f040165;
    @AttrRes
    public static final int spinBars = 0x7f040166;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f040167;
    @AttrRes
    public static final int spinnerStyle = 0x7f040168;
    @AttrRes
    public static final int splitTrack = 0x7f040169;
    @AttrRes
    public static final int srcCompat = 0x7f04016a;
    @AttrRes
    public static final int stackFromEnd = 0x7f04016b;
    @AttrRes
    public static final int state_above_anchor = 0x7f04016c;
    @AttrRes
    public static final int state_collapsed = 0x7f04016d;
    @AttrRes
    public static final int state_collapsible = 0x7f04016e;
    @AttrRes
    public static final int statusBarBackground = 0x7f04016f;
    @AttrRes
    public static final int statusBarScrim = 0x7f040170;
    @AttrRes
    public static final int subMenuArrow = 0x7f040171;
    @AttrRes
    public static final int submitBackground = 0x7f040172;
    @AttrRes
    public static final int subtitle = 0x7f040173;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f040174;
    @AttrRes
    public static final int subtitleTextColor = 0x7f040175;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f040176;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f040177;
    /**
     * swipe_style at 0x178 precedes the two swiping_to_ names because, after swip, e (0x65) is
     * lower than i (0x69).
     */
    @AttrRes
    public static final int swipe_style = 0x7f040178;
    @AttrRes
    public static final int swiping_to_load_more_to_default_scrolling_duration = 0x7f040179;
    @AttrRes
    public static final int swiping_to_refresh_to_default_scrolling_duration = 0x7f04017a;
    @AttrRes
    public static final int switchMinWidth = 0x7f04017b;
    @AttrRes
    public static final int switchPadding = 0x7f04017c;
    @AttrRes
    public static final int switchStyle = 0x7f04017d;
    @AttrRes
    public static final int switchTextAppearance = 0x7f04017e;
    @AttrRes
    public static final int tabBackground = 0x7f04017f;
    @AttrRes
    public static final int tabContentStart = 0x7f040180;
    @AttrRes
    public static final int tabGravity = 0x7f040181;
    /**
     * tabIconNormal (0x182) and tabIconSelected (0x183) order with N before S.
     */
    @AttrRes
    public static final int tabIconNormal = 0x7f040182;
    @AttrRes
    public static final int tabIconSelected = 0x7f040183;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f040184;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f040185;
    @AttrRes
    public static final int tabMaxWidth = 0x7f040186;
    @AttrRes
    public static final int tabMinWidth = 0x7f040187;
    @AttrRes
    public static final int tabMode = 0x7f040188;
    @AttrRes
    public static final int tabPadding = 0x7f040189;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f04018a;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f04018b;
    @AttrRes
    public static final int tabPaddingStart = 0x7f04018c;
    @AttrRes
    public static final int tabPaddingTop = 0x7f04018d;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f04018e;
    @AttrRes
    public static final int tabText = 0x7f04018f;
    @AttrRes
    public static final int tabTextAppearance = 0x7f040190;
    @AttrRes
    public static final int tabTextColor = 0x7f040191;
    @AttrRes
    public static final int tabTextSize = 0x7f040192;
    @AttrRes
    public static final int textAllCaps = 0x7f040193;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040194;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f040195;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f040196;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f040197;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f040198;
    /**
     * textAppearanceSearchResultSubtitle is at 0x199 = 409. The indentation change after this line
     * does not close the class, so textAppearanceSearchResultTitle at 0x19a is still an attr.
     */
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f040199;

	

		/**
		 * 0x7f04019a is one past the line above. Subtitle sorts before Title because S precedes T.
		 */
		@AttrRes
		public static final int textAppearanceSearchResultTitle = 0x7f04019a;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 0x7f04019b;
		@AttrRes
		public static final int textColorAlertDialogListItem = 0x7f04019c;
		@AttrRes
		public static final int textColorError = 0x7f04019d;
		@AttrRes
		public static final int textColorNormal = 0x7f04019e;
		@AttrRes
		public static final int textColorSearchUrl = 0x7f04019f;
		@AttrRes
		public static final int textColorSelected = 0x7f0401a0;
		/**
		 * theme is at 0x1a1 = 417. An attribute ID like this is read through a theme, for example
		 * with Theme.resolveAttribute, not through getDrawable or getString.
		 */
		@AttrRes
		public static final int theme = 0x7f0401a1;
		@AttrRes
		public static final int thickness = 0x7f0401a2;
		@AttrRes
		public static final int thumbTextPadding = 0x7f0401a3;
		@AttrRes
		public static final int thumbTint = 0x7f0401a4;
		@AttrRes
		public static final int thumbTintMode = 0x7f0401a5;
		@AttrRes
		public static final int tickMark = 0x7f0401a6;
		@AttrRes
		public static final int tickMarkTint = 0x7f0401a7;
		@AttrRes
		public static final int tickMarkTintMode = 0x7f0401a8;
		@AttrRes
		public static final int tint = 0x7f0401a9;
		@AttrRes
		public static final int tintMode = 0x7f0401aa;
		@AttrRes
		public static final int title = 0x7f0401ab;
		@AttrRes
		public static final int titleEnabled = 0x7f0401ac;
		@AttrRes
		public static final int titleMargin = 0x7f0401ad;
		@AttrRes
		public static final int titleMarginBottom = 0x7f0401ae;
		@AttrRes
		public static final int titleMarginEnd = 0x7f0401af;
		@AttrRes
		public static final int titleMarginStart = 0x7f0401b0;
		@AttrRes
		public static final int titleMarginTop = 0x7f0401b1;
		@AttrRes
		public static final int titleMargins = 0x7f0401b2;
		@AttrRes
		public static final int titleTextAppearance = 0x7f0401b3;
		@AttrRes
		public static final int titleTextColor = 0x7f0401b4;
		@AttrRes
		public static final int titleTextStyle = 0x7f0401b5;
		/**
		 * The tl_ attributes run from 0x1b6 to 0x1d9, thirty-six entries ordered by the text after
		 * tl_.
		 */
		@AttrRes
		public static final int tl_bar_color = 0x7f0401b6;
		@AttrRes
		public static final int tl_bar_stroke_color = 0x7f0401b7;
		@AttrRes
		public static final int tl_bar_stroke_width = 0x7f0401b8;
		@AttrRes
		public static final int tl_divider_color = 0x7f0401b9;
		@AttrRes
		public static final int tl_divider_padding = 0x7f0401ba;
		@AttrRes
		public static final int tl_divider_width = 0x7f0401bb;
		@AttrRes
		public static final int tl_iconGravity = 0x7f0401bc;
		@AttrRes
		public static final int tl_iconHeight = 0x7f0401bd;
		@AttrRes
		public static final int tl_iconMargin = 0x7f0401be;
		@AttrRes
		public static final int tl_iconVisible = 0x7f0401bf;
		@AttrRes
		public static final int tl_iconWidth = 0x7f0401c0;
		@AttrRes
		public static final int tl_indicator_anim_duration = 0x7f0401c1;
		@AttrRes
		public static final int tl_indicator_anim_enable = 0x7f0401c2;
		@AttrRes
		public static final int tl_indicator_bounce_enable = 0x7f0401c3;
		@AttrRes
		public static final int tl_indicator_color = 0x7f0401c4;
		@AttrRes
		public static final int tl_indicator_corner_radius = 0x7f0401c5;
		@AttrRes
		public static final int tl_indicator_gravity = 0x7f0401c6;
		@AttrRes
		public static final int tl_indicator_height = 0x7f0401c7;
		@AttrRes
		public static final int tl_indicator_margin_bottom = 0x7f0401c8;
		@AttrRes
		public static final int tl_indicator_margin_left = 0x7f0401c9;
		@AttrRes
		public static final int tl_indicator_margin_right = 0x7f0401ca;
		@AttrRes
		public static final int tl_indicator_margin_top = 0x7f0401cb;
		@AttrRes
		public static final int tl_indicator_style = 0x7f0401cc;
		@AttrRes
		public static final int tl_indicator_width = 0x7f0401cd;
		@AttrRes
		public static final int tl_indicator_width_equal_title = 0x7f0401ce;
		@AttrRes
		public static final int tl_tab_padding = 0x7f0401cf;
		@AttrRes
		public static final int tl_tab_space_equal = 0x7f0401d0;
		@AttrRes
		public static final int tl_tab_width = 0x7f0401d1;
		@AttrRes
		public static final int tl_textAllCaps = 0x7f0401d2;
		@AttrRes
		public static final int tl_textBold = 0x7f0401d3;
		@AttrRes
		public static final int tl_textSelectColor = 0x7f0401d4;
		@AttrRes
		public static final int tl_textUnselectColor = 0x7f0401d5;
		@AttrRes
		public static final int tl_textsize = 0x7f0401d6;
		@AttrRes
		public static final int tl_underline_color = 0x7f0401d7;
		@AttrRes
		public static final int tl_underline_gravity = 0x7f0401d8;
		@AttrRes
		public static final int tl_underline_height = 0x7f0401d9;
		@AttrRes
		public static final int toolbarId = 0x7f0401da;
		@AttrRes
		public static final int toolbarNavigationButtonStyle = 0x7f0401db;
		@AttrRes
		public static final int toolbarStyle = 0x7f0401dc;
		@AttrRes
		public static final int tooltipForegroundColor = 0x7f0401dd;
		@AttrRes
		public static final int tooltipFrameBackground = 0x7f0401de;
		@AttrRes
		public static final int tooltipText = 0x7f0401df;
		/**
		 * The tr_ attributes take 0x1e0 to 0x1f1, eighteen entries. tr_autoLoadMore comes first
		 * because a sorts lowest after tr_.
		 */
		@AttrRes
		public static final int tr_autoLoadMore = 0x7f0401e0;
		/**
		 * tr_bottomView (0x1e1) precedes tr_bottom_height (0x1e2) because uppercase V sorts below
		 * _.
		 */
		@AttrRes
		public static final int tr_bottomView = 0x7f0401e1;
		@AttrRes
		public static final int tr_bottom_height = 0x7f0401e2;
		@AttrRes
		public static final int tr_enable_keepIView = 0x7f0401e3;
		@AttrRes
		public static final int tr_enable_loadmore = 0x7f0401e4;
		@AttrRes
		public static final int tr_enable_overscroll = 0x7f0401e5;
		@AttrRes
		public static final int tr_enable_refresh = 0x7f0401e6;
		@AttrRes
		public static final int tr_floatRefresh = 0x7f0401e7;
		@AttrRes
		public static final int tr_head_height = 0x7f0401e8;
		@AttrRes
		public static final int tr_headerView = 0x7f0401e9;
		@AttrRes
		public static final int tr_max_bottom_height = 0x7f0401ea;
		@AttrRes
		public static final int tr_max_head_height = 0x7f0401eb;
		@AttrRes
		public static final int tr_overscroll_bottom_show = 0x7f0401ec;
		@AttrRes
		public static final int tr_overscroll_height = 0x7f0401ed;
		@AttrRes
		public static final int tr_overscroll_top_show = 0x7f0401ee;
		@AttrRes
		public static final int tr_pureScrollMode_on = 0x7f0401ef;
		@AttrRes
		public static final int tr_showLoadingWhenOverScroll = 0x7f0401f0;
		@AttrRes
		public static final int tr_showRefreshingWhenOverScroll = 0x7f0401f1;
		/**
		 * track at 0x1f2 follows every tr_ name because, after tr, a (0x61) is higher than _
		 * (0x5f).
		 */
		@AttrRes
		public static final int track = 0x7f0401f2;
		@AttrRes
		public static final int trackTint = 0x7f0401f3;
		@AttrRes
		public static final int trackTintMode = 0x7f0401f4;
		@AttrRes
		public static final int useCompatPadding = 0x7f0401f5;
		@AttrRes
		public static final int voiceIcon = 0x7f0401f6;
		/**
		 * windowActionBar (0x1f7) precedes windowActionBarOverlay (0x1f8) because it is the
		 * prefix. windowActionModeOverlay follows, since B sorts below M.
		 */
		@AttrRes
		public static final int windowActionBar = 0x7f0401f7;
		@AttrRes
		public static final int windowActionBarOverlay = 0x7f0401f8;
		@AttrRes
		public static final int windowActionModeOverlay = 0x7f0401f9;
		@AttrRes
		public static final int windowFixedHeightMajor = 0x7f0401fa;
		@AttrRes
		public static final int windowFixedHeightMinor = 0x7f0401fb;
		@AttrRes
		public static final int windowFixedWidthMajor = 0x7f0401fc;
		@AttrRes
		public static final int windowFixedWidthMinor = 0x7f0401fd;
		@AttrRes
		public static final int windowMinWidthMajor = 0x7f0401fe;
		@AttrRes
		public static final int windowMinWidthMinor = 0x7f0401ff;
		/**
		 * Highest attr entry: 0x7f040200 is 512 past the base, so there are 513 attributes in all,
		 * counted across the decimal and hex runs.
		 */
		@AttrRes
		public static final int windowNoTitle = 0x7f040200;
  }

    /**
     * Holds boolean IDs with type byte 0x05, written in decimal: 2131034112 to 2131034116 are
     * 0x7f050000 to 0x7f050004, five entries. Resources.getBoolean(id) returns the configured
     * value.
     */
    public static final class bool {

        /**
         * 2131034112 = 2130706432 (0x7f000000) + 5 × 65536 (type byte 5 shifted left 16 bits) +
         * entry 0.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;

        /**
         * 2131034113 is entry 1. allow sorts after action because l (0x6c) follows c (0x63).
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;

        /**
         * Last bool: 2131034116 = 0x7f050004, which ends the class after five entries.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
  }

    /**
     * Holds color IDs with type byte 0x06, written in decimal, from 2131099648 to 2131099772: 125
     * contiguous entries. The value is an ID, not an ARGB color, so resolve it with
     * ContextCompat.getColor(context, id). Passed straight to a method that takes a color,
     * 0x7f060000 would be read as alpha 0x7f, red 0x06, green 0x00, blue 0x00.
     */
    public static final class color {

        /**
         * Blue is 2131099648 = 0x7f060000, entry 0. The four names with uppercase initials come
         * first because uppercase letters sort below lowercase ones.
         */
        @ColorRes
        public static final int Blue = 2131099648;

        @ColorRes
        public static final int Green = 2131099649;

        @ColorRes
        public static final int Orange = 2131099650;

        /**
         * Yellow is entry 3. abc_background_cache_hint_selector_material_dark follows at entry 4
         * because Y (0x59) sorts below a (0x61).
         */
        @ColorRes
        public static final int Yellow = 2131099651;

        /**
         * 2131099652 - 2131099648 = 4, so this is 0x7f060004. The same subtraction gives the entry
         * for any color in this class.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;

        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099655;

        @ColorRes
        public static final int abc_color_highlight_material = 2131099656;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099657;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099658;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099659;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099660;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099661;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099662;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131099663;

        @ColorRes
        public static final int abc_search_url_text = 2131099664;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131099665;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099666;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131099667;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099668;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099669;

        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099670;

        @ColorRes
        public static final int abc_tint_default = 2131099671;

        @ColorRes
        public static final int abc_tint_edittext = 2131099672;

        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099673;

        @ColorRes
        public static final int abc_tint_spinner = 2131099674;

        @ColorRes
        public static final int abc_tint_switch_track = 2131099675;

        @ColorRes
        public static final int accent_material_dark = 2131099676;

        @ColorRes
        public static final int accent_material_light = 2131099677;

        /**
         * at_where_select (2131099678, entry 30 = 0x1e) precedes at_where_select_un, because the
         * shorter name is a prefix of the longer.
         */
        @ColorRes
        public static final int at_where_select = 2131099678;

        @ColorRes
        public static final int at_where_select_un = 2131099679;

        @ColorRes
        public static final int background_floating_material_dark = 2131099680;

        @ColorRes
        public static final int background_floating_material_light = 2131099681;

        @ColorRes
        public static final int background_material_dark = 2131099682;

        @ColorRes
        public static final int background_material_light = 2131099683;

        /**
         * black is 2131099684, entry 36 = 0x24. btg_global_black at 2131099691 is a separate ID
         * seven entries later.
         */
        @ColorRes
        public static final int black = 2131099684;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099685;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099686;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099687;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099688;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131099689;

        @ColorRes
        public static final int bright_foreground_material_light = 2131099690;

        /**
         * The eight btg_global_ colors hold 2131099691 to 2131099698, entries 43 to 50 (0x2b to
         * 0x32).
         */
        @ColorRes
        public static final int btg_global_black = 2131099691;

        @ColorRes
        public static final int btg_global_black_content = 2131099692;

        @ColorRes
        public static final int btg_global_black_title = 2131099693;

        @ColorRes
        public static final int btg_global_gray = 2131099694;

        @ColorRes
        public static final int btg_global_light_white = 2131099695;

        @ColorRes
        public static final int btg_global_text_blue = 2131099696;

        @ColorRes
        public static final int btg_global_translucent_white = 2131099697;

        @ColorRes
        public static final int btg_global_transparent = 2131099698;

        @ColorRes
        public static final int button_material_dark = 2131099699;

        @ColorRes
        public static final int button_material_light = 2131099700;

        /**
         * cardview_dark_background (entry 53 = 0x35) begins four cardview_ colors, ending at
         * cardview_shadow_start_color, entry 56.
         */
        @ColorRes
        public static final int cardview_dark_background = 2131099701;

        @ColorRes
        public static final int cardview_light_background = 2131099702;

        @ColorRes
        public static final int cardview_shadow_end_color = 2131099703;

        @ColorRes
        public static final int cardview_shadow_start_color = 2131099704;

        /**
         * colorAccent is 2131099705 = 0x7f060039, distinct from R2.attr.colorAccent at 0x7f040061.
         * Only the color class's ID resolves with getColor.
         */
        @ColorRes
        public static final int colorAccent = 2131099705;

        /**
         * colorPrimary is 2131099706 = 0x7f06003a. colorPrimaryDark follows at 2131099707 because
         * the shorter name is its prefix.
         */
        @ColorRes
        public static final int colorPrimary = 2131099706;

        @ColorRes
        public static final int colorPrimaryDark = 2131099707;

        @ColorRes
        public static final int default_title_bar_line_color = 2131099708;

        /**
         * deft_ keeps its trailing underscore. Its entry is 2131099709 - 2131099648 = 61 = 0x3d.
         */
        @ColorRes
        public static final int deft_ = 2131099709;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099710;

        @ColorRes
        public static final int design_error = 2131099711;

        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099712;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099713;

        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099714;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099715;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099716;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099717;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099718;

        @ColorRes
        public static final int design_snackbar_background_color = 2131099719;

        @ColorRes
        public static final int design_tint_password_toggle = 2131099720;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099721;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099722;

        @ColorRes
        public static final int dim_foreground_material_dark = 2131099723;

        @ColorRes
        public static final int dim_foreground_material_light = 2131099724;

        @ColorRes
        public static final int error_color_material = 2131099725;

        @ColorRes
        public static final int foreground_material_dark = 2131099726;

        @ColorRes
        public static final int foreground_material_light = 2131099727;

        /**
         * gary is 2131099728 = 0x7f060050, entry 80; the name is used as it stands.
         */
        @ColorRes
        public static final int gary = 2131099728;

        @ColorRes
        public static final int highlighted_text_material_dark = 2131099729;

        @ColorRes
        public static final int highlighted_text_material_light = 2131099730;

        @ColorRes
        public static final int input_txt = 2131099731;

        @ColorRes
        public static final int line_deft = 2131099732;

        @ColorRes
        public static final int material_blue_grey_800 = 2131099733;

        @ColorRes
        public static final int material_blue_grey_900 = 2131099734;

        @ColorRes
        public static final int material_blue_grey_950 = 2131099735;

        @ColorRes
        public static final int material_deep_teal_200 = 2131099736;

        @ColorRes
        public static final int material_deep_teal_500 = 2131099737;

        /**
         * material_grey_100 (2131099738) precedes material_grey_300 and material_grey_50 because
         * these names sort as text: 1, then 3, then 5 in the first differing position.
         */
        @ColorRes
        public static final int material_grey_100 = 2131099738;

        @ColorRes
        public static final int material_grey_300 = 2131099739;

        @ColorRes
        public static final int material_grey_50 = 2131099740;

        @ColorRes
        public static final int material_grey_600 = 2131099741;

        @ColorRes
        public static final int material_grey_800 = 2131099742;

        @ColorRes
        public static final int material_grey_850 = 2131099743;

        @ColorRes
        public static final int material_grey_900 = 2131099744;

        @ColorRes
        public static final int notification_action_color_filter = 2131099745;

        @ColorRes
        public static final int notification_icon_bg_color = 2131099746;

        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099747;

        @ColorRes
        public static final int primary_dark_material_dark = 2131099748;

        @ColorRes
        public static final int primary_dark_material_light = 2131099749;

        @ColorRes
        public static final int primary_material_dark = 2131099750;

        @ColorRes
        public static final int primary_material_light = 2131099751;

        @ColorRes
        public static final int primary_text_default_material_dark = 2131099752;

        @ColorRes
        public static final int primary_text_default_material_light = 2131099753;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099754;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099755;

        @ColorRes
        public static final int ripple_material_dark = 2131099756;

        @ColorRes
        public static final int ripple_material_light = 2131099757;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099758;

        @ColorRes
        public static final int secondary_text_default_material_light = 2131099759;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099760;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099761;

        /**
         * select_color is 2131099762 = 0x7f060072, entry 114.
         */
        @ColorRes
        public static final int select_color = 2131099762;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099763;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099764;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131099765;

        @ColorRes
        public static final int switch_thumb_material_light = 2131099766;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099767;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099768;

        /**
         * title_color is 2131099769 = 0x7f060079. tooltip_background_dark and _light follow
         * because i (0x69) sorts below o (0x6f) in the second character.
         */
        @ColorRes
        public static final int title_color = 2131099769;

        @ColorRes
        public static final int tooltip_background_dark = 2131099770;

        @ColorRes
        public static final int tooltip_background_light = 2131099771;

        /**
         * Highest color: 2131099772 = 0x7f06007c, entry 124, so there are 125 colors in all, and
         * every value in this class lies between 0x7f060000 and 0x7f06007c.
         */
        @ColorRes
        public static final int white = 2131099772;
  }
	/**
	 * Holds array IDs with type byte 0x03, from 0x7f030000 to 0x7f03001b, twenty-eight contiguous
	 * entries. Resources.getStringArray, getIntArray or obtainTypedArray reads the contents,
	 * depending on the kind of array in the resource table.
	 */
	public static final class array {
		/**
		 * Entry 0 of the array type. btg_report_tag_priority_name sorts before
		 * btg_tag_priority_res because r (0x72) precedes t (0x74) after btg_.
		 */
		@ArrayRes
		public static final int btg_report_tag_priority_name = 0x7f030000;
		/**
		 * btg_tag_priority_res is entry 1; the smssdk_ names start right after it at entry 2,
		 * since b sorts before s.
		 */
		@ArrayRes
		public static final int btg_tag_priority_res = 0x7f030001;
		/**
		 * smssdk_country_group_a at 0x02 begins twenty-six names that differ only in their final
		 * letter, a to z, so their entries run from 0x02 to 0x1b in letter order.
		 */
		@ArrayRes
		public static final int smssdk_country_group_a = 0x7f030002;
		@ArrayRes
		public static final int smssdk_country_group_b = 0x7f030003;
		@ArrayRes
		public static final int smssdk_country_group_c = 0x7f030004;
		@ArrayRes
		public static final int smssdk_country_group_d = 0x7f030005;
		@ArrayRes
		public static final int smssdk_country_group_e = 0x7f030006;
		@ArrayRes
		public static final int smssdk_country_group_f = 0x7f030007;
		@ArrayRes
		public static final int smssdk_country_group_g = 0x7f030008;
		/**
		 * smssdk_country_group_h is entry 0x09: the letter's position counted from a is 7, and 7 +
		 * 2 gives 9. The same rule holds across the whole a-to-z run.
		 */
		@ArrayRes
		public static final int smssdk_country_group_h = 0x7f030009;
		@ArrayRes
		public static final int smssdk_country_group_i = 0x7f03000a;
		@ArrayRes
		public static final int smssdk_country_group_j = 0x7f03000b;
		@ArrayRes
		public static final int smssdk_country_group_k = 0x7f03000c;
		@ArrayRes
		public static final int smssdk_country_group_l = 0x7f03000d;
		@ArrayRes
		public static final int smssdk_country_group_m = 0x7f03000e;
		@ArrayRes
		public static final int smssdk_country_group_n = 0x7f03000f;
		@ArrayRes
		public static final int smssdk_country_group_o = 0x7f030010;
		@ArrayRes
		public static final int smssdk_country_group_p = 0x7f030011;
		@ArrayRes
		public static final int smssdk_country_group_q = 0x7f030012;
		@ArrayRes
		public static final int smssdk_country_group_r = 0x7f030013;
		@ArrayRes
		public static final int smssdk_country_group_s = 0x7f030014;
		@ArrayRes
		public static final int smssdk_country_group_t = 0x7f030015;
		@ArrayRes
		public static final int smssdk_country_group_u = 0x7f030016;
		@ArrayRes
		public static final int smssdk_country_group_v = 0x7f030017;
		@ArrayRes
		public static final int smssdk_country_group_w = 0x7f030018;
		@ArrayRes
		public static final int smssdk_country_group_x = 0x7f030019;
		@ArrayRes
		public static final int smssdk_country_group_y = 0x7f03001a;
		/**
		 * Last array, 0x7f03001b: z is position 25, and 25 + 2 = 27 = 0x1b.
		 */
		@ArrayRes
		public static final int smssdk_country_group_z = 0x7f03001b;
  }
}
