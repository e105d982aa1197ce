package com.master.pai8;

import android.support.annotation.AttrRes;

/**
 * Holds resource identifiers as plain int constants, grouped by kind in nested classes. Every
 * field is static final with a constant initializer, so each one is a compile-time constant. That
 * lets it appear as an annotation argument or a switch case label. It also means Java copies the
 * value into every class that reads it, so a changed value reaches those classes only when they
 * are recompiled.
 */
public final class R2 {

  /**
   * Every entry here shares the upper half 0x7f04, and the lower half rises by exactly one per
   * field, from 0x008a to 0x0199. That gives 272 distinct values. Keep them distinct: two equal
   * values used as case labels in one switch fail to compile, and the two attributes could no
   * longer be told apart by id.
   */
  public static final class attr {
    @AttrRes
    public static final int dividerWidth = 0x7f04008a;
    @AttrRes
    public static final int drag_ratio = 0x7f04008b;
    @AttrRes
    public static final int drawableSize = 0x7f04008c;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f04008d;
    /**
     * Names are ordered by character code, and uppercase letters come before lowercase ones. So
     * dropDownListViewStyle precedes dropdownListPreferredItemHeight and gets the lower value,
     * 0x7f04008e against 0x7f04008f. The two names differ only in letter case; check which one is
     * meant before using either.
     */
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f04008e;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f04008f;
    @AttrRes
    public static final int editTextBackground = 0x7f040090;
    @AttrRes
    public static final int editTextColor = 0x7f040091;
    @AttrRes
    public static final int editTextStyle = 0x7f040092;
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
     * The same character-code order puts an uppercase letter before an underscore ('M' is 77, '_'
     * is 95). So the sequence is layout, then layoutManager, then layout_anchor, and the values
     * rise in that same order.
     */
    @AttrRes
    public static final int layout = 0x7f0400ce;
    @AttrRes
    public static final int layoutManager = 0x7f0400cf;
    @AttrRes
    public static final int layout_anchor = 0x7f0400d0;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0400d1;
    /**
     * The position of a field in this group follows from its value. For example, 0x7f0400d2 minus
     * the first value 0x7f04008a is 0x48, which is 72, so this is the 73rd field.
     */
    @AttrRes
    public static final int layout_behavior = 0x7f0400d2;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0400d3;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0400d4;
    /**
     * The layout_constraint entries form one contiguous run from 0x7f0400d5 to 0x7f0400f6, 34
     * fields in all, ordered by side and then by suffix. A name that differs only in the side word
     * (Left, Right, Start, End, Top, Bottom) maps to a different id, so a mistyped side silently
     * reads another attribute.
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
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f0400f8;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f0400f9;
    /**
     * The goneMargin ids are separate from the constraint ids above and run 0x7f0400fa to
     * 0x7f0400ff. Bottom, End, Left, Right, Start and Top each have their own value, and none of
     * them is shared with another margin name.
     */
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
     * The load_more and refresh names come in matching sets of five. Compare the two at the same
     * offset: load_more_enabled is 0x7f040112, while refresh_enabled is 0x7f040142, 0x30 (48)
     * fields later. A swap between the two sets compiles without complaint, because both are plain
     * ints.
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
     * The si-prefixed entries form an unbroken run of 13, from 0x7f040157 to 0x7f040163, and sort
     * among the other names by the same character-code rule.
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
     * This is the last and highest entry. 0x7f040199 minus 0x7f04008a is 0x10f, which is 271, so
     * this is the 272nd field, matching the field count for this group.
     */
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f040199;
  }
}
