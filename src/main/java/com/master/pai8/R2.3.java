package com.master.pai8;

import android.support.annotation.DrawableRes;

/**
 * Generated resource class. The drawable resource identifiers are marked
 * with {@link DrawableRes}.
 */
public final class R2 {
	/**
	 * Every constant in this class is a drawable resource ID in the 32-bit form 0xPPTTEEEE. The
	 * top byte is the package, 0x7f for the app's own resources. The next byte is the resource
	 * type, and the low 16 bits are the entry index. For example, 0x7f08006d splits into package
	 * 0x7f, type 0x08 and entry 0x006d, which is 109. All entries here share the prefix 0x7f08, so
	 * only the entry index tells them apart.
	 */
	public static final class drawable {
		/**
		 * The values rise by one, with no gaps, in the order the names sort. They run from 0x006d
		 * here to 0x0165 on the last field, so there are 0x165 - 0x6d + 1 = 249 entries. Each
		 * value must equal the ID the build assigns to the drawable of the same name. If it does
		 * not, a lookup shows a different drawable, or throws Resources.NotFoundException when no
		 * resource has that ID.
		 */
		@DrawableRes
		public static final int btg_btn_cross			= 0x7f08006d;
		/**
		 * The fields are static final ints with constant initialisers. That makes them
		 * compile-time constants, so they can be used as annotation arguments and switch case
		 * labels. It also means the Java compiler copies each value into every class that reads
		 * it. Changing a value here therefore does not reach callers that are already compiled
		 * until they are rebuilt as well.
		 */
		@DrawableRes
		public static final int btg_btn_exchange		= 0x7f08006e;
		@DrawableRes
		public static final int btg_btn_fab				= 0x7f08006f;
		@DrawableRes
		public static final int btg_btn_left			= 0x7f080070;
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
		@DrawableRes
		public static final int btg_logo				= 0x7f0800ad;
		@DrawableRes
		public static final int btg_text_black			= 0x7f0800ae;
		@DrawableRes
		public static final int btg_text_white			= 0x7f0800af;
		/**
		 * The btg_ entries above fill 0x006d through 0x00af, which is 0xaf - 0x6d + 1 = 67 IDs.
		 * The next name in sort order starts at 0x00b0.
		 */
		@DrawableRes
		public static final int camera_flash_close		= 0x7f0800b0;
		@DrawableRes
		public static final int camera_flash_off		= 0x7f0800b1;
		@DrawableRes
		public static final int camera_title_bg			= 0x7f0800b2;
		@DrawableRes
		public static final int cameral_title_selected_bg	= 0x7f0800b3;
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
		 * These entries follow the same sorted, gap-free numbering as the rest of the class. Their
		 * values depend on every name that sorts before them.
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
		@DrawableRes
		public static final int ic_arrow				= 0x7f0800d7;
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
		 * The ssdk_ entries take 0x012a through 0x0165, the last 0x165 - 0x12a + 1 = 60 IDs in
		 * this class.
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
		@DrawableRes
		public static final int ssdk_oks_classic_platform_cell_back	= 0x7f08014e;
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
		 * This is the highest entry index in the class, 0x0165. The indices follow name order with
		 * no gaps, so a new drawable cannot simply be given 0x0166 here unless its name sorts
		 * last. A name that sorts earlier would take a place in the middle, and every later value
		 * would differ by one. Copy the values from the build's resource table rather than
		 * assigning them by hand.
		 */
		@DrawableRes
		public static final int ssdk_oks_ptr_ptr		= 0x7f080165;
	}
}
