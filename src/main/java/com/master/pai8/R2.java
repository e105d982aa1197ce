package com.master.pai8;

import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field here is a static final int set from a literal, so under Java rules it is a
 * compile-time constant. Any class that reads one, such as R2.string.app_name, has the number
 * copied into its own bytecode. Changing a value here has no effect on those classes until they
 * are recompiled too. Because the fields are constants, they can also appear as annotation element
 * values and switch case labels. Dropping final, or computing a value at run time, breaks every
 * such use at compile time.
 */
public final class R2 {
  /**
   * Ten ids, from 0x7f0a0000 to 0x7f0a0009. All share the upper half 0x7f0a and count up by one in
   * name order with no gaps. Adding an entry whose name sorts in the middle moves every later
   * entry up by one. For example, a name between cancel_button_image_alpha and
   * config_tooltipAnimTime would take 0x7f0a0005, and config_tooltipAnimTime would become
   * 0x7f0a0006.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0a0000;

    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0a0001;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0a0002;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0a0003;

    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0a0004;

    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0a0005;

    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0a0006;

    @IntegerRes
    public static final int hide_password_duration=0x7f0a0007;

    @IntegerRes
    public static final int show_password_duration=0x7f0a0008;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0a0009;
  }

  /**
   * 249 ids, from 0x7f0e0000 to 0x7f0e00f8 (0xf8 is 248, counted from zero). They follow the same
   * rule as the integer block: a shared upper half, 0x7f0e, and consecutive low halves in name
   * order. The two blocks must never overlap. Their upper halves differ, so the integer block can
   * grow to 0x10000 entries before reaching these.
   */
  public static final class string {
    /**
     * Each value is handed to code that expects a string resource id. It must therefore equal the
     * id the packaged resource table gives that name. If it points at a different entry, the wrong
     * text is shown silently. If it points at no string at all, lookups such as
     * Resources.getString throw Resources.NotFoundException.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f0e0000;

    @StringRes
    public static final int abc_action_bar_up_description=0x7f0e0001;

    @StringRes
    public static final int abc_action_menu_overflow_description=0x7f0e0002;

    @StringRes
    public static final int abc_action_mode_done=0x7f0e0003;

    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x7f0e0004;

    @StringRes
    public static final int abc_activitychooserview_choose_application=0x7f0e0005;

    @StringRes
    public static final int abc_capital_off=0x7f0e0006;

    @StringRes
    public static final int abc_capital_on=0x7f0e0007;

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
     * Entries are grouped only by the sort order of their names. The prefixes shown here carry no
     * meaning to the numbering. Moving an entry between prefixes changes its id as well as the ids
     * of every entry between its old and new place.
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

    @StringRes
    public static final int agentweb_loading=0x7f0e002a;

    @StringRes
    public static final int agentweb_max_file_length_limit=0x7f0e002b;

    @StringRes
    public static final int agentweb_tips=0x7f0e002c;

    @StringRes
    public static final int agentweb_trickter=0x7f0e002d;

    /**
     * The value stored here is only the resource id, not the text. Whatever this name resolves to
     * must be read through Resources with this id at run time. Comparing or concatenating the int
     * itself yields a number, not the string.
     */
    @StringRes
    public static final int api_server_host=0x7f0e002e;

    @StringRes
    public static final int app_name=0x7f0e002f;

    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f0e0030;

    @StringRes
    public static final int bottom_sheet_behavior=0x7f0e0031;

    @StringRes
    public static final int btg_global_cancel=0x7f0e0032;

    @StringRes
    public static final int btg_global_confirm=0x7f0e0033;

    @StringRes
    public static final int btg_global_error=0x7f0e0034;

    @StringRes
    public static final int btg_global_got_it=0x7f0e0035;

    @StringRes
    public static final int btg_guide_sub_0=0x7f0e0036;

    @StringRes
    public static final int btg_guide_sub_1=0x7f0e0037;

    @StringRes
    public static final int btg_guide_sub_2=0x7f0e0038;

    @StringRes
    public static final int btg_guide_sub_3=0x7f0e0039;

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

    @StringRes
    public static final int btg_tag_num_max=0x7f0e0054;

    @StringRes
    public static final int btg_tag_num_min=0x7f0e0055;

    @StringRes
    public static final int btn_resend_count=0x7f0e0056;

    @StringRes
    public static final int character_counter_pattern=0x7f0e0057;

    /**
     * Order is by plain character code, not by word. load_end and load_failed come before loading
     * because '_' (0x5F) sorts below 'i' (0x69). Any hand-placed entry has to follow the same
     * comparison, or every id after it is off by one.
     */
    @StringRes
    public static final int load_end=0x7f0e0058;

    @StringRes
    public static final int load_failed=0x7f0e0059;

    @StringRes
    public static final int loading=0x7f0e005a;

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

    @StringRes
    public static final int rationale_ask=0x7f0e0060;

    @StringRes
    public static final int rationale_ask_again=0x7f0e0061;

    @StringRes
    public static final int search_menu_title=0x7f0e0062;

    @StringRes
    public static final int share_chat=0x7f0e0063;

    @StringRes
    public static final int ssdk_alipay=0x7f0e0064;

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

    @StringRes
    public static final int ssdk_gender_female=0x7f0e0073;

    @StringRes
    public static final int ssdk_gender_male=0x7f0e0074;

    @StringRes
    public static final int ssdk_google_plus_client_inavailable=0x7f0e0075;

    @StringRes
    public static final int ssdk_googleplus=0x7f0e0076;

    @StringRes
    public static final int ssdk_instagram=0x7f0e0077;

    @StringRes
    public static final int ssdk_instagram_client_inavailable=0x7f0e0078;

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
     * This string and status_bar_notification_info_maxnum in the integer block are different
     * resources of different types, with ids 0x7f0e00f6 and 0x7f0a0009. Sharing a name stem does
     * not let one id stand in for the other.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow=0x7f0e00f6;

    @StringRes
    public static final int text_send_code=0x7f0e00f7;

    /**
     * Last entry, 0x7f0e00f8. A name sorting after it would take 0x7f0e00f9 without shifting any
     * existing id. A name sorting earlier shifts this one and every entry between.
     */
    @StringRes
    public static final int title_settings_dialog=0x7f0e00f8;
  }
}
