package com.master.pai8;

import android.support.annotation.IdRes;

/**
 * Resource identifier constants, which map view names to their integer ids.
 */
public final class R2 {

  /**
   * Each constant holds an Android resource id in the 0xPPTTEEEE layout: package byte 0x7f, type
   * byte 0x09, then a 16-bit entry index. Every entry here shares the same two top bytes.
   */
  public static final class id {

    @IdRes
    public static final int ALT = 0x7f090000;

    @IdRes
    public static final int BLOCK = 0x7f090001;

    @IdRes
    public static final int BOTH = 0x7f090002;

    /**
     * Names are case-sensitive and sorted by raw character code, so all upper-case names come
     * before any lower-case one. BOTTOM (0x7f090003) and bottom (0x7f09004c) are two separate ids.
     * Swapping one for the other compiles but targets a different view.
     */
    @IdRes
    public static final int BOTTOM = 0x7f090003;

    /**
     * This name sorts after BOTTOM because 'O' (0x4F) is below 'a' (0x61). The capital first
     * letter alone places it in the upper-case block, even though the rest of the name is mixed
     * case.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

    @IdRes
    public static final int CTRL = 0x7f090008;

    @IdRes
    public static final int FUNCTION = 0x7f090009;

    /**
     * LEFT (0x7f09000a) and left (0x7f0900d1) are distinct ids that differ only in case.
     */
    @IdRes
    public static final int LEFT = 0x7f09000a;

    /**
     * Low sits between LEFT and META because only its first character, 'L', decides its place
     * against META. Its lower-case tail does not move it into the lower-case block.
     */
    @IdRes
    public static final int Low = 0x7f09000b;

    @IdRes
    public static final int META = 0x7f09000c;

    /**
     * NONE (0x7f09000d) and none (0x7f09010f) are distinct ids that differ only in case.
     */
    @IdRes
    public static final int NONE = 0x7f09000d;

    /**
     * NORMAL (0x7f09000e) and normal (0x7f090110) are distinct ids that differ only in case.
     */
    @IdRes
    public static final int NORMAL = 0x7f09000e;

    /**
     * RIGHT (0x7f09000f) and right (0x7f090147) are distinct ids that differ only in case.
     */
    @IdRes
    public static final int RIGHT = 0x7f09000f;

    @IdRes
    public static final int SELECT = 0x7f090010;

    @IdRes
    public static final int SHIFT = 0x7f090011;

    @IdRes
    public static final int SYM = 0x7f090012;

    /**
     * TOP has no lower-case twin in this class, unlike LEFT, RIGHT and BOTTOM.
     */
    @IdRes
    public static final int TOP = 0x7f090013;

    @IdRes
    public static final int TRIANGLE = 0x7f090014;

    @IdRes
    public static final int above = 0x7f090015;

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
     * Digits sort below '_' (0x5F), so action0 comes before every action_ name. actions follows
     * action_text because 's' (0x73) is above '_'.
     */
    @IdRes
    public static final int action0 = 0x7f09001b;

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

    @IdRes
    public static final int actions = 0x7f09002d;

    @IdRes
    public static final int activity_chooser_view_content = 0x7f09002e;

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

    @IdRes
    public static final int botn = 0x7f09004b;

    /**
     * bottom shares its spelling with BOTTOM (0x7f090003) but is a different id. bottomBar and
     * bottomView follow it because a shorter prefix sorts first.
     */
    @IdRes
    public static final int bottom = 0x7f09004c;

    @IdRes
    public static final int bottomBar = 0x7f09004d;

    @IdRes
    public static final int bottomView = 0x7f09004e;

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

    @IdRes
    public static final int icon = 0x7f0900af;

    @IdRes
    public static final int iconImage = 0x7f0900b0;

    @IdRes
    public static final int icon_group = 0x7f0900b1;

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

    @IdRes
    public static final int image = 0x7f0900b7;

    /**
     * image1 to image3 fall between image and imageBox because digits (0x31 to 0x33) sort below
     * 'B' (0x42).
     */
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
     * ivArrow (0x7f0900c7) and iv_arrow (0x7f0900c9) are separate ids for similar names. '_'
     * (0x5F) sorts above 'S' (0x53), so ivSuccess falls between them.
     */
    @IdRes
    public static final int ivArrow = 0x7f0900c7;

    @IdRes
    public static final int ivSuccess = 0x7f0900c8;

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
     * left (0x7f0900d1) is not the same id as LEFT (0x7f09000a).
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

    @IdRes
    public static final int mainframe_error_container_id = 0x7f0900eb;

    @IdRes
    public static final int mainframe_error_viewsub_id = 0x7f0900ec;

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
     * none (0x7f09010f) is not the same id as NONE (0x7f09000d).
     */
    @IdRes
    public static final int none = 0x7f09010f;

    /**
     * normal (0x7f090110) is not the same id as NORMAL (0x7f09000e).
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
     * progressBar (0x7f090132) and progressbar (0x7f090136) differ only in the case of one letter
     * and are distinct ids. progress_circular, progress_horizontal and progress_name sort between
     * them because '_' (0x5F) lies between 'B' (0x42) and 'b' (0x62).
     */
    @IdRes
    public static final int progressBar = 0x7f090132;

    @IdRes
    public static final int progress_circular = 0x7f090133;

    @IdRes
    public static final int progress_horizontal = 0x7f090134;

    @IdRes
    public static final int progress_name = 0x7f090135;

    @IdRes
    public static final int progressbar = 0x7f090136;

    @IdRes
    public static final int projection = 0x7f090137;

    @IdRes
    public static final int pushContainer = 0x7f090138;

    @IdRes
    public static final int qqFriend = 0x7f090139;

    @IdRes
    public static final int qqZone = 0x7f09013a;

    @IdRes
    public static final int quickSignIn = 0x7f09013b;

    @IdRes
    public static final int radio = 0x7f09013c;

    @IdRes
    public static final int reallyImage = 0x7f09013d;

    @IdRes
    public static final int reallyLoction = 0x7f09013e;

    @IdRes
    public static final int reallyTime = 0x7f09013f;

    @IdRes
    public static final int reallyTitle = 0x7f090140;

    /**
     * recyclerView (0x7f090141), recycler_recyclerFragment_content (0x7f090142) and recycler_view
     * (0x7f090143) are three separate ids. 'V' (0x56) sorts below '_' (0x5F), which puts
     * recyclerView first.
     */
    @IdRes
    public static final int recyclerView = 0x7f090141;

    @IdRes
    public static final int recycler_recyclerFragment_content = 0x7f090142;

    @IdRes
    public static final int recycler_view = 0x7f090143;

    @IdRes
    public static final int redEye = 0x7f090144;

    @IdRes
    public static final int refreshLayout = 0x7f090145;

    @IdRes
    public static final int relativeRoot = 0x7f090146;

    /**
     * This is the highest entry, index 0x147 = 327, so the class holds 328 ids, 0x0000 through
     * 0x0147. right (0x7f090147) is not the same id as RIGHT (0x7f09000f).
     */
    @IdRes
    public static final int right = 0x7f090147;

  }

}
