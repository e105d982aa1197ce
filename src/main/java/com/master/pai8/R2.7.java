package com.master.pai8;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource IDs as static final int constants, so they are compile-time constants and can be used
 * where Java requires one, such as annotation arguments or switch case labels. Each value must
 * equal the ID the packaged app gives the same resource; a stale value makes lookups resolve a
 * different resource or fail.
 */
public final class R2 {
	/**
	 * IDs of array resources. In the standard Android layout 0x7f030005 splits into package 0x7f,
	 * type 0x03 and entry 0x0005, so every constant here shares the 0x7f03 prefix.
	 */
	public static final class array {
		@ArrayRes
		public static final int btg_report_tag_priority_name = 0x7f030000;
		@ArrayRes
		public static final int btg_tag_priority_res = 0x7f030001;
		/**
		 * The country group IDs run in letter order with step 1. group_a is 0x7f030002 and group_z
		 * is 0x7f03001b, so group_z minus group_a is 25. Any code that derives a letter from this
		 * offset depends on that unbroken run.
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
		@ArrayRes
		public static final int smssdk_country_group_z = 0x7f03001b;
	}
	/**
	 * IDs of attribute resources, all with the 0x7f04 prefix. The entries are sorted by name in
	 * ASCII order and numbered consecutively from 0x7f04019a. Because '_' sorts before lowercase
	 * letters, tr_showRefreshingWhenOverScroll (0x7f0401f1) comes right before track (0x7f0401f2).
	 */
	public static final class attr {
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
		 * The tl_ attributes form one contiguous block, 0x7f0401b6 to 0x7f0401d9, which is 36
		 * entries. Their values follow from sort position, so a name added earlier in the order
		 * shifts every later one.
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
		 * The tr_ attributes form another contiguous block, 0x7f0401e0 to 0x7f0401f1, which is 18
		 * entries. The same ordering rule applies to them.
		 */
		@AttrRes
		public static final int tr_autoLoadMore = 0x7f0401e0;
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
		 * This is the highest ID in this class, 0x7f040200. Its entry part passes 0x01ff without
		 * touching the 0x7f04 prefix, because the entry field is 16 bits wide.
		 */
		@AttrRes
		public static final int windowNoTitle = 0x7f040200;
	}
}
