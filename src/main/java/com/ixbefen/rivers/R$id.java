/*
 * Holds a flat table of named int constants that other code refers to by name instead of by
 * number. The class has no behaviour and no state: it is final with a private constructor, so the
 * only way to use it is to read its static fields. Names are listed in Java string order, and each
 * value is one more than the value above it, from 0x7f080000 for ALT up to 0x7f0804b2 for zonglin,
 * so no two names share a value. Every field is a compile-time constant, so code that reads one
 * has the number copied into it when that code is compiled.
 */
package com.ixbefen.rivers;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Fields are therefore read only as R$id.NAME. There is nothing to
 * initialise beyond the constant values themselves.
 */
public final class R$id {
  /**
   * The table starts here at 0x7f080000, which is 2131230720 in decimal, the form Integer.toString
   * prints. Every later value changes only the low bits, so the top half 0x7f08 is the same for
   * every field, and every value stays below 0x7fffffff. All values are therefore positive ints,
   * and signed comparison orders them the same way as their hex digits.
   */
  public static final int ALT = 0x7f080000;

  /**
   * CTRL takes 0x7f080001 because names are ordered the way String.compareTo orders them, by
   * UTF-16 code unit. 'C' (0x43) is above 'A' (0x41), so CTRL follows ALT and gets the next value
   * up.
   */
  public static final int CTRL = 0x7f080001;

  /**
   * District lands between CTRL and FUNCTION because 'D' falls between 'C' and 'F'. Mixed-case
   * names are placed by the same code-unit rule; all-capital names do not form a separate group.
   */
  public static final int District = 0x7f080002;

  public static final int FUNCTION = 0x7f080003;

  /**
   * Fhgsw comes after FUNCTION rather than before it because uppercase letters sort below
   * lowercase ones. At the second character 'U' (0x55) is less than 'h' (0x68), so FUNCTION holds
   * 0x7f080003 and Fhgsw holds 0x7f080004.
   */
  public static final int Fhgsw = 0x7f080004;

  public static final int Fhkr = 0x7f080005;

  public static final int Fhxzsw = 0x7f080006;

  /**
   * FixedBehind follows Fhxzsw because at the second character 'i' (0x69) is above 'h' (0x68). It
   * then precedes FixedFront, decided at the sixth character where 'B' is below 'F', giving
   * 0x7f080007 and 0x7f080008.
   */
  public static final int FixedBehind = 0x7f080007;

  public static final int FixedFront = 0x7f080008;

  /**
   * GridView is a separate constant from gridView and gridview further down. Java identifiers are
   * case-sensitive, so the three names hold three different values: 0x7f080009, 0x7f080184 and
   * 0x7f080185. Using one in place of another compiles without complaint but yields a different
   * number.
   */
  public static final int GridView = 0x7f080009;

  /**
   * Jhhsw follows GridView at 0x7f08000a because 'G' is below 'J'. Values run on without a gap
   * even where no name begins with the letters in between.
   */
  public static final int Jhhsw = 0x7f08000a;

  /**
   * META, MULTI and MatchLayout take three consecutive values, 0x7f08000b to 0x7f08000d, because
   * their second characters compare as 'E' (0x45) < 'U' (0x55) < 'a' (0x61). Any capital letter
   * sorts ahead of any lowercase letter.
   */
  public static final int META = 0x7f08000b;

  public static final int MULTI = 0x7f08000c;

  public static final int MatchLayout = 0x7f08000d;

  /**
   * NONE and none (0x7f08029d) differ only in case. They are distinct fields with values 655
   * apart, so code that needs one of them must spell it exactly.
   */
  public static final int NONE = 0x7f08000e;

  /**
   * SHIFT follows NONE because 'N' is below 'S'. It precedes SINGLE because at the second
   * character 'H' (0x48) is below 'I' (0x49).
   */
  public static final int SHIFT = 0x7f08000f;

  /**
   * SINGLE precedes SINGLE_IRREVOCABLY because a string that is a prefix of another sorts first.
   * The longer name takes the very next value, 0x7f080011.
   */
  public static final int SINGLE = 0x7f080010;

  public static final int SINGLE_IRREVOCABLY = 0x7f080011;

  /**
   * SYM comes before Scale because 'Y' (0x59) is below 'c' (0x63). Scale, ScrollView and
   * Serious_lin then follow in the order of their second characters: 'c', 'c', 'e'. Scale and
   * ScrollView are split at the third character, 'a' against 'r'.
   */
  public static final int SYM = 0x7f080012;

  /**
   * Scale (0x7f080013) and scale (0x7f080381) are separate constants. Because both are constant
   * expressions with different values, a switch may list both as case labels. Java rejects only
   * two labels with the same value.
   */
  public static final int Scale = 0x7f080013;

  /**
   * ScrollView (0x7f080014), scrollView (0x7f080386) and scrollview (0x7f080389) are three
   * distinct fields. Differing capitalisation alone is enough to make each one its own constant
   * with its own value.
   */
  public static final int ScrollView = 0x7f080014;

  public static final int Serious_lin = 0x7f080015;

  public static final int Sjhsw = 0x7f080016;

  /**
   * Translate sits at 0x7f080017, after Sjhsw because 'S' is below 'T', and before Xlkr because
   * 'T' is below 'X'.
   */
  public static final int Translate = 0x7f080017;

  public static final int Xlkr = 0x7f080018;

  /**
   * Zcxsw and Zkr are the last names that begin with a capital. The lowercase about_version_code
   * follows at 0x7f08001b because every lowercase initial sorts above 'Z' (0x5A).
   */
  public static final int Zcxsw = 0x7f080019;

  public static final int Zkr = 0x7f08001a;

  /**
   * about_version_code opens the lowercase names. It precedes accessibility_action_clickable_span
   * because at the second character 'b' is below 'c'.
   */
  public static final int about_version_code = 0x7f08001b;

  /**
   * accessibility_action_clickable_span (0x7f08001c) precedes all of the
   * accessibility_custom_action names. The two prefixes first differ where 'a' of action meets 'c'
   * of custom.
   */
  public static final int accessibility_action_clickable_span = 0x7f08001c;

  /**
   * The numbered accessibility_custom_action names sort as text, not as numbers. The order runs
   * _0, _1, then _10 through _19, then _2. As a result accessibility_custom_action_10 is
   * 0x7f08001f, while accessibility_custom_action_2 is 0x7f080029, ten steps later.
   */
  public static final int accessibility_custom_action_0 = 0x7f08001d;

  public static final int accessibility_custom_action_1 = 0x7f08001e;

  public static final int accessibility_custom_action_10 = 0x7f08001f;

  public static final int accessibility_custom_action_11 = 0x7f080020;

  public static final int accessibility_custom_action_12 = 0x7f080021;

  public static final int accessibility_custom_action_13 = 0x7f080022;

  public static final int accessibility_custom_action_14 = 0x7f080023;

  public static final int accessibility_custom_action_15 = 0x7f080024;

  public static final int accessibility_custom_action_16 = 0x7f080025;

  public static final int accessibility_custom_action_17 = 0x7f080026;

  public static final int accessibility_custom_action_18 = 0x7f080027;

  public static final int accessibility_custom_action_19 = 0x7f080028;

  /**
   * accessibility_custom_action_2 follows _19 because '2' (0x32) is above '1' (0x31) at the first
   * differing character. The suffix number therefore cannot be used to compute a value. For
   * example, 0x7f08001d plus 2 is 0x7f08001f, and that is the value of _10, not _2.
   */
  public static final int accessibility_custom_action_2 = 0x7f080029;

  /**
   * accessibility_custom_action_20 directly follows _2 because _2 is a prefix of it. _20 through
   * _29 then fill 0x7f08002a to 0x7f080033, ahead of _3.
   */
  public static final int accessibility_custom_action_20 = 0x7f08002a;

  public static final int accessibility_custom_action_21 = 0x7f08002b;

  public static final int accessibility_custom_action_22 = 0x7f08002c;

  public static final int accessibility_custom_action_23 = 0x7f08002d;

  public static final int accessibility_custom_action_24 = 0x7f08002e;

  public static final int accessibility_custom_action_25 = 0x7f08002f;

  public static final int accessibility_custom_action_26 = 0x7f080030;

  public static final int accessibility_custom_action_27 = 0x7f080031;

  public static final int accessibility_custom_action_28 = 0x7f080032;

  public static final int accessibility_custom_action_29 = 0x7f080033;

  public static final int accessibility_custom_action_3 = 0x7f080034;

  public static final int accessibility_custom_action_30 = 0x7f080035;

  public static final int accessibility_custom_action_31 = 0x7f080036;

  public static final int accessibility_custom_action_4 = 0x7f080037;

  public static final int accessibility_custom_action_5 = 0x7f080038;

  public static final int accessibility_custom_action_6 = 0x7f080039;

  public static final int accessibility_custom_action_7 = 0x7f08003a;

  public static final int accessibility_custom_action_8 = 0x7f08003b;

  /**
   * accessibility_custom_action_9 closes this run at 0x7f08003c. The suffixes 0 through 31 span
   * 0x7f08001d to 0x7f08003c, a distance of 31, so the 32 names take one value each.
   */
  public static final int accessibility_custom_action_9 = 0x7f08003c;

  /**
   * action0 comes before action_bar because the digit '0' (0x30) sorts below the underscore
   * (0x5F).
   */
  public static final int action0 = 0x7f08003d;

  /**
   * action_bar is a prefix of the seven names after it, so it takes the lower value 0x7f08003e.
   * action_bar_activity_content follows at 0x7f08003f.
   */
  public static final int action_bar = 0x7f08003e;

  public static final int action_bar_activity_content = 0x7f08003f;

  public static final int action_bar_container = 0x7f080040;

  public static final int action_bar_root = 0x7f080041;

  public static final int action_bar_spinner = 0x7f080042;

  public static final int action_bar_subtitle = 0x7f080043;

  public static final int action_bar_title = 0x7f080044;

  public static final int action_container = 0x7f080045;

  public static final int action_context_bar = 0x7f080046;

  public static final int action_divider = 0x7f080047;

  public static final int action_image = 0x7f080048;

  public static final int action_menu_divider = 0x7f080049;

  public static final int action_menu_presenter = 0x7f08004a;

  public static final int action_mode_bar = 0x7f08004b;

  public static final int action_mode_bar_stub = 0x7f08004c;

  public static final int action_mode_close_button = 0x7f08004d;

  public static final int action_text = 0x7f08004e;

  /**
   * actionbarLayoutId follows action_text because '_' (0x5F) is below 'b' (0x62). Names that join
   * words with an underscore therefore sort ahead of names that run the same words together.
   */
  public static final int actionbarLayoutId = 0x7f08004f;

  /**
   * actions follows actionbarLayoutId because at the seventh character 'b' is below 's'. It
   * precedes the activity names because at the fifth character 'o' is below 'v'.
   */
  public static final int actions = 0x7f080050;

  public static final int activity_album_empty_layout = 0x7f080051;

  public static final int activity_album_gridview = 0x7f080052;

  public static final int activity_album_viewpage = 0x7f080053;

  public static final int activity_chooser_view_content = 0x7f080054;

  public static final int activity_list = 0x7f080055;

  /**
   * activity_listView follows activity_list, which is its prefix. It precedes
   * activity_main_app_listView because 'l' is below 'm'.
   */
  public static final int activity_listView = 0x7f080056;

  public static final int activity_main_app_listView = 0x7f080057;

  public static final int activity_patrol_record = 0x7f080058;

  public static final int activity_river_count = 0x7f080059;

  public static final int activity_river_problem_count = 0x7f08005a;

  public static final int activity_river_station_list = 0x7f08005b;

  public static final int activity_station_detail = 0x7f08005c;

  public static final int activity_station_list = 0x7f08005d;

  /**
   * add is followed directly by add_board at 0x7f08005f. A bare name always comes before every
   * name that extends it.
   */
  public static final int add = 0x7f08005e;

  public static final int add_board = 0x7f08005f;

  public static final int add_measures = 0x7f080060;

  public static final int add_pluse = 0x7f080061;

  public static final int add_water_quality = 0x7f080062;

  /**
   * adjust_height comes after add_water_quality because at the third character 'd' is below 'j'.
   * Names are never grouped by their words, only compared character by character.
   */
  public static final int adjust_height = 0x7f080063;

  public static final int adjust_width = 0x7f080064;

  public static final int again_password = 0x7f080065;

  public static final int agreeCb = 0x7f080066;

  public static final int agree_message = 0x7f080067;

  public static final int alertTitle = 0x7f080068;

  /**
   * all (0x7f080069) and all_station (0x7f08006a) are adjacent. already_processed follows because
   * at the third character 'l' is below 'r'.
   */
  public static final int all = 0x7f080069;

  public static final int all_station = 0x7f08006a;

  public static final int already_processed = 0x7f08006b;

  public static final int already_processed_lin = 0x7f08006c;

  public static final int already_processed_switch = 0x7f08006d;

  /**
   * always comes after the three already_processed names because 'r' is below 'w' at the third
   * character. It takes 0x7f08006e.
   */
  public static final int always = 0x7f08006e;

  public static final int andan = 0x7f08006f;

  public static final int app_bar_layout = 0x7f080070;

  public static final int app_gv = 0x7f080071;

  public static final int appoint_lin = 0x7f080072;

  public static final int appoint_lin_gray = 0x7f080073;

  public static final int appoint_switchView = 0x7f080074;

  public static final int arcgisruntime_sketcheditor_callout_textview = 0x7f080075;

  public static final int area = 0x7f080076;

  /**
   * areaLin (0x7f080077) and areaList (0x7f080078) both come before area_icon (0x7f080079) because
   * a capital 'L' (0x4C) is below '_' (0x5F). areaLin precedes areaList because at the seventh
   * character 'n' is below 's'.
   */
  public static final int areaLin = 0x7f080077;

  public static final int areaList = 0x7f080078;

  public static final int area_icon = 0x7f080079;

  public static final int area_lin = 0x7f08007a;

  public static final int area_name = 0x7f08007b;

  /**
   * ares_name follows area_name at 0x7f08007c because at the fourth character 'a' is below 's'.
   * Both spellings are kept exactly as written, and each has its own value.
   */
  public static final int ares_name = 0x7f08007c;

  public static final int arrow = 0x7f08007d;

  public static final int arrow_phone = 0x7f08007e;

  /**
   * assist_SwitchView (0x7f08007f) and the four names that extend it all come before assist_lin
   * (0x7f080084), because 'S' (0x53) is below 'l' (0x6c). Within that group _lin_fragment precedes
   * _lin_gray because 'f' is below 'g'.
   */
  public static final int assist_SwitchView = 0x7f08007f;

  public static final int assist_SwitchView_lin = 0x7f080080;

  public static final int assist_SwitchView_lin_fragment = 0x7f080081;

  public static final int assist_SwitchView_lin_gray = 0x7f080082;

  public static final int assist_SwitchView_main_lin = 0x7f080083;

  public static final int assist_lin = 0x7f080084;

  public static final int async = 0x7f080085;

  public static final int auth_error = 0x7f080086;

  public static final int auth_hostname = 0x7f080087;

  public static final int auth_message = 0x7f080088;

  public static final int auth_password = 0x7f080089;

  public static final int auth_remember = 0x7f08008a;

  public static final int auth_separator = 0x7f08008b;

  public static final int auth_title = 0x7f08008c;

  public static final int auth_username = 0x7f08008d;

  /**
   * auto (0x7f08008e) precedes auto_focus (0x7f08008f) by the prefix rule. back follows because
   * 'a' is below 'b'.
   */
  public static final int auto = 0x7f08008e;

  public static final int auto_focus = 0x7f08008f;

  public static final int back = 0x7f080090;

  public static final int banner = 0x7f080091;

  public static final int banner_content = 0x7f080092;

  public static final int banner_dialog_close = 0x7f080093;

  public static final int barChart_select_lin = 0x7f080094;

  public static final int barChart_top = 0x7f080095;

  public static final int barrier = 0x7f080096;

  public static final int bartext = 0x7f080097;

  public static final int base_message_lin = 0x7f080098;

  public static final int base_message_lin_hint = 0x7f080099;

  public static final int base_message_lin_tv = 0x7f08009a;

  public static final int before_yesterday = 0x7f08009b;

  public static final int before_yesterday_arrow = 0x7f08009c;

  /**
   * begin_inspect (0x7f08009d) comes before beginning (0x7f08009e) because after the common
   * "begin" the underscore (0x5F) is below 'n' (0x6E).
   */
  public static final int begin_inspect = 0x7f08009d;

  public static final int beginning = 0x7f08009e;

  public static final int bg_view = 0x7f08009f;

  public static final int big_image_layout_empty_layout = 0x7f0800a0;

  public static final int big_image_layout_iv = 0x7f0800a1;

  public static final int blocking = 0x7f0800a2;

  public static final int blue_line_switch = 0x7f0800a3;

  public static final int board_delete = 0x7f0800a4;

  public static final int board_switch = 0x7f0800a5;

  public static final int bottom = 0x7f0800a6;

  public static final int browser_actions_header_text = 0x7f0800a7;

  public static final int browser_actions_menu_item_icon = 0x7f0800a8;

  public static final int browser_actions_menu_item_text = 0x7f0800a9;

  public static final int browser_actions_menu_items = 0x7f0800aa;

  public static final int browser_actions_menu_view = 0x7f0800ab;

  public static final int btn_countdown = 0x7f0800ac;

  public static final int btn_ll_add_map = 0x7f0800ad;

  public static final int btn_neg = 0x7f0800ae;

  public static final int btn_one = 0x7f0800af;

  public static final int btn_parent_view = 0x7f0800b0;

  public static final int btn_pos = 0x7f0800b1;

  public static final int btn_preview = 0x7f0800b2;

  public static final int btn_select_baidu = 0x7f0800b3;

  public static final int btn_select_gaode = 0x7f0800b4;

  public static final int btn_select_local = 0x7f0800b5;

  public static final int btn_select_pic_cancel = 0x7f0800b6;

  public static final int btn_switch_dir = 0x7f0800b7;

  public static final int btn_two = 0x7f0800b8;

  public static final int btn_update = 0x7f0800b9;

  public static final int btn_update_id_cancel = 0x7f0800ba;

  public static final int btn_update_id_ok = 0x7f0800bb;

  public static final int build_time = 0x7f0800bc;

  public static final int buttonPanel = 0x7f0800bd;

  public static final int button_rg = 0x7f0800be;

  /**
   * buzou (0x7f0800bf) precedes bz_lin (0x7f0800c0) because 'u' is below 'z'. bz_lin precedes
   * bzgq_lin (0x7f0800c1) because '_' is below 'g'.
   */
  public static final int buzou = 0x7f0800bf;

  public static final int bz_lin = 0x7f0800c0;

  public static final int bzgq_lin = 0x7f0800c1;

  public static final int caizhi_name = 0x7f0800c2;

  public static final int calculate_route_navi_overview = 0x7f0800c3;

  public static final int calculate_route_start_navi = 0x7f0800c4;

  public static final int calculate_route_strategy_tab = 0x7f0800c5;

  public static final int caliber = 0x7f0800c6;

  public static final int camera_lin = 0x7f0800c7;

  public static final int camera_tv = 0x7f0800c8;

  public static final int cancel = 0x7f0800c9;

  public static final int cancel_action = 0x7f0800ca;

  public static final int cbLoopViewPager = 0x7f0800cb;

  public static final int cb_album_check = 0x7f0800cc;

  public static final int center = 0x7f0800cd;

  public static final int center_horizontal = 0x7f0800ce;

  public static final int center_title = 0x7f0800cf;

  public static final int center_vertical = 0x7f0800d0;

  public static final int chains = 0x7f0800d1;

  public static final int change_map = 0x7f0800d2;

  public static final int change_map_change = 0x7f0800d3;

  public static final int change_map_type = 0x7f0800d4;

  public static final int checkbox = 0x7f0800d5;

  public static final int checked = 0x7f0800d6;

  /**
   * childName (0x7f0800d7), childSwitch (0x7f0800d8) and child_item (0x7f0800d9) follow the order
   * 'N' < 'S' < '_'. Capital letters sort ahead of the underscore, and the underscore sorts ahead
   * of lowercase letters.
   */
  public static final int childName = 0x7f0800d7;

  public static final int childSwitch = 0x7f0800d8;

  public static final int child_item = 0x7f0800d9;

  public static final int chronometer = 0x7f0800da;

  /**
   * city (0x7f0800db) precedes cityLin and cityList. chronometer sorts before it because 'h' is
   * below 'i'.
   */
  public static final int city = 0x7f0800db;

  public static final int cityLin = 0x7f0800dc;

  public static final int cityList = 0x7f0800dd;

  public static final int clamp = 0x7f0800de;

  public static final int clear_all_message = 0x7f0800df;

  public static final int clip_horizontal = 0x7f0800e0;

  public static final int clip_vertical = 0x7f0800e1;

  public static final int close = 0x7f0800e2;

  public static final int close_range = 0x7f0800e3;

  public static final int code = 0x7f0800e4;

  public static final int code_name = 0x7f0800e5;

  public static final int collapseActionView = 0x7f0800e6;

  public static final int color = 0x7f0800e7;

  public static final int command_content = 0x7f0800e8;

  public static final int command_switch = 0x7f0800e9;

  public static final int common_gv = 0x7f0800ea;

  public static final int common_gv_layout = 0x7f0800eb;

  public static final int common_gv_tv = 0x7f0800ec;

  public static final int company = 0x7f0800ed;

  public static final int complaint = 0x7f0800ee;

  public static final int complaint_detail = 0x7f0800ef;

  public static final int complaint_distributor = 0x7f0800f0;

  public static final int complaint_distributor_shuoming = 0x7f0800f1;

  public static final int complaint_distributor_time = 0x7f0800f2;

  public static final int complaint_handle_detail = 0x7f0800f3;

  public static final int complaint_handle_person = 0x7f0800f4;

  public static final int complaint_handle_time = 0x7f0800f5;

  public static final int complaint_main = 0x7f0800f6;

  public static final int complaint_persion = 0x7f0800f7;

  public static final int complaint_phone = 0x7f0800f8;

  public static final int complete = 0x7f0800f9;

  public static final int contact = 0x7f0800fa;

  public static final int container = 0x7f0800fb;

  public static final int content = 0x7f0800fc;

  public static final int contentLayout = 0x7f0800fd;

  public static final int contentPanel = 0x7f0800fe;

  public static final int content_scroll_layout = 0x7f0800ff;

  public static final int content_view = 0x7f080100;

  public static final int coordination_company = 0x7f080101;

  public static final int coordinator = 0x7f080102;

  public static final int coordinator_layout = 0x7f080103;

  /**
   * count (0x7f080104), count_user (0x7f080105) and countdown_container (0x7f080106) follow from
   * '_' < 'd' at the sixth character. countyLin and countyList come next because 'd' is below 'y'.
   */
  public static final int count = 0x7f080104;

  public static final int count_user = 0x7f080105;

  public static final int countdown_container = 0x7f080106;

  public static final int countyLin = 0x7f080107;

  public static final int countyList = 0x7f080108;

  /**
   * couny (0x7f080109) follows countyList because after "coun" the letter 't' is below 'y'. The
   * names are not treated as related words.
   */
  public static final int couny = 0x7f080109;

  /**
   * curPersion follows couny at 0x7f08010a because at the second character 'o' is below 'u'.
   */
  public static final int curPersion = 0x7f08010a;

  public static final int custom = 0x7f08010b;

  public static final int customPanel = 0x7f08010c;

  public static final int dark = 0x7f08010d;

  public static final int decode = 0x7f08010e;

  /**
   * decode, decode_failed and decode_succeeded take three consecutive values, 0x7f08010e to
   * 0x7f080110. The bare prefix comes first and 'f' precedes 's'.
   */
  public static final int decode_failed = 0x7f08010f;

  public static final int decode_succeeded = 0x7f080110;

  public static final int decor_content_parent = 0x7f080111;

  public static final int default_activity_button = 0x7f080112;

  public static final int delete = 0x7f080113;

  public static final int deposit_lin = 0x7f080114;

  public static final int deposit_switch = 0x7f080115;

  public static final int design_bottom_sheet = 0x7f080116;

  public static final int design_menu_item_action_area = 0x7f080117;

  public static final int design_menu_item_action_area_stub = 0x7f080118;

  public static final int design_menu_item_text = 0x7f080119;

  public static final int design_navigation_view = 0x7f08011a;

  public static final int detail = 0x7f08011b;

  public static final int detail_lin = 0x7f08011c;

  public static final int dialog_button = 0x7f08011d;

  public static final int dialog_button_panel = 0x7f08011e;

  public static final int dialog_content_panel = 0x7f08011f;

  public static final int dialog_custom_panel = 0x7f080120;

  public static final int dialog_custom_panel_list = 0x7f080121;

  public static final int dialog_icon = 0x7f080122;

  public static final int dialog_input_panel = 0x7f080123;

  public static final int dialog_input_panel_edit = 0x7f080124;

  public static final int dialog_loading_view = 0x7f080125;

  public static final int dialog_message = 0x7f080126;

  public static final int dialog_message_down = 0x7f080127;

  public static final int dialog_negative_button = 0x7f080128;

  public static final int dialog_ok_button = 0x7f080129;

  public static final int dialog_parent_panel = 0x7f08012a;

  public static final int dialog_positive_button = 0x7f08012b;

  public static final int dialog_scroll_view = 0x7f08012c;

  public static final int dialog_simple_layout_cancel = 0x7f08012d;

  public static final int dialog_simple_layout_edit = 0x7f08012e;

  public static final int dialog_simple_layout_message = 0x7f08012f;

  public static final int dialog_simple_layout_ok = 0x7f080130;

  public static final int dialog_simple_layout_title = 0x7f080131;

  public static final int dialog_title = 0x7f080132;

  public static final int dialog_top_panel = 0x7f080133;

  public static final int dianliang_setting = 0x7f080134;

  public static final int dimensions = 0x7f080135;

  public static final int direct = 0x7f080136;

  public static final int disableHome = 0x7f080137;

  public static final int distant = 0x7f080138;

  public static final int distant_time_lin = 0x7f080139;

  public static final int dmax_spots_progress = 0x7f08013a;

  public static final int dmax_spots_title = 0x7f08013b;

  public static final int down = 0x7f08013c;

  public static final int dragView = 0x7f08013d;

  public static final int dragView_close = 0x7f08013e;

  public static final int dragView_detail = 0x7f08013f;

  public static final int driver_hint = 0x7f080140;

  public static final int driver_img = 0x7f080141;

  public static final int driver_lin = 0x7f080142;

  public static final int driver_text = 0x7f080143;

  public static final int duanmianname = 0x7f080144;

  public static final int dyl_lin = 0x7f080145;

  public static final int edKey = 0x7f080146;

  public static final int edit_conclusion = 0x7f080147;

  public static final int edit_lin = 0x7f080148;

  public static final int edit_query = 0x7f080149;

  public static final int edit_question = 0x7f08014a;

  public static final int elv_timer_shaft = 0x7f08014b;

  /**
   * emptyShow (0x7f08014c) follows elv_timer_shaft because 'l' is below 'm' at the second
   * character.
   */
  public static final int emptyShow = 0x7f08014c;

  public static final int enable_service_text = 0x7f08014d;

  public static final int encode_failed = 0x7f08014e;

  public static final int encode_succeeded = 0x7f08014f;

  /**
   * end and the names that extend it, from end_lin through end_time_lin, fill 0x7f080150 to
   * 0x7f080154. enterAlways follows because after "en" the letter 'd' is below 't'.
   */
  public static final int end = 0x7f080150;

  public static final int end_lin = 0x7f080151;

  public static final int end_padder = 0x7f080152;

  public static final int end_time = 0x7f080153;

  public static final int end_time_lin = 0x7f080154;

  public static final int enterAlways = 0x7f080155;

  /**
   * enterAlwaysCollapsed directly follows enterAlways at 0x7f080156, which is its prefix.
   */
  public static final int enterAlwaysCollapsed = 0x7f080156;

  public static final int entrance_area = 0x7f080157;

  public static final int entrance_lin = 0x7f080158;

  public static final int entrance_switch = 0x7f080159;

  public static final int error_iv = 0x7f08015a;

  public static final int event_from_type = 0x7f08015b;

  public static final int eventturn_switch = 0x7f08015c;

  public static final int eventturn_switch_lin = 0x7f08015d;

  public static final int exit = 0x7f08015e;

  public static final int exitUntilCollapsed = 0x7f08015f;

  public static final int expand_activities_button = 0x7f080160;

  public static final int expand_iv = 0x7f080161;

  public static final int expandable_list_view = 0x7f080162;

  public static final int expanded_menu = 0x7f080163;

  public static final int fab_label = 0x7f080164;

  public static final int feedback = 0x7f080165;

  public static final int feedback_lin = 0x7f080166;

  public static final int feedback_switch = 0x7f080167;

  public static final int fhgsw_text = 0x7f080168;

  public static final int fhkr_text = 0x7f080169;

  public static final int fhxzsw_text = 0x7f08016a;

  /**
   * fill_horizontal, fill_parent and fill_vertical (0x7f08016c to 0x7f08016e) all come before
   * filled (0x7f08016f) because '_' (0x5F) is below 'e' (0x65).
   */
  public static final int fill = 0x7f08016b;

  public static final int fill_horizontal = 0x7f08016c;

  public static final int fill_parent = 0x7f08016d;

  public static final int fill_vertical = 0x7f08016e;

  public static final int filled = 0x7f08016f;

  public static final int five = 0x7f080170;

  public static final int fixed = 0x7f080171;

  public static final int fl_view = 0x7f080172;

  public static final int food_lin = 0x7f080173;

  public static final int foot_ScrollView = 0x7f080174;

  public static final int forever = 0x7f080175;

  public static final int four = 0x7f080176;

  public static final int fragment_container_view_tag = 0x7f080177;

  public static final int frame = 0x7f080178;

  public static final int frameLayout = 0x7f080179;

  public static final int fullWebView = 0x7f08017a;

  public static final int fullness = 0x7f08017b;

  public static final int fuwurenkou = 0x7f08017c;

  public static final int get_out = 0x7f08017d;

  public static final int ghost_view = 0x7f08017e;

  public static final int gmsy = 0x7f08017f;

  public static final int go_river_tv = 0x7f080180;

  public static final int gone = 0x7f080181;

  public static final int government_time = 0x7f080182;

  public static final int government_time_lin = 0x7f080183;

  /**
   * gridView (0x7f080184) precedes gridview (0x7f080185) because 'V' (0x56) is below 'v' (0x76).
   * Both are distinct from GridView at 0x7f080009, which sorts far earlier because it begins with
   * a capital.
   */
  public static final int gridView = 0x7f080184;

  public static final int gridview = 0x7f080185;

  public static final int group_divider = 0x7f080186;

  public static final int groups = 0x7f080187;

  public static final int handle_complaint_iv = 0x7f080188;

  public static final int handle_complaint_name = 0x7f080189;

  public static final int handle_complaint_time = 0x7f08018a;

  public static final int handle_type = 0x7f08018b;

  public static final int hd_lin = 0x7f08018c;

  public static final int hdsq_lin = 0x7f08018d;

  public static final int head = 0x7f08018e;

  public static final int head_view = 0x7f08018f;

  public static final int hechang = 0x7f080190;

  public static final int help = 0x7f080191;

  public static final int helpback_switch = 0x7f080192;

  public static final int helpback_switch_lin = 0x7f080193;

  public static final int hes_river = 0x7f080194;

  public static final int history = 0x7f080195;

  public static final int history_height = 0x7f080196;

  /**
   * home (0x7f080197) and homeAsUp (0x7f080198) come before horizontal (0x7f080199) because 'm' is
   * below 'r' at the third character.
   */
  public static final int home = 0x7f080197;

  public static final int homeAsUp = 0x7f080198;

  public static final int horizontal = 0x7f080199;

  /**
   * horizontalLakeMasterListView (0x7f08019a) precedes horizontalListView (0x7f08019b) because 'a'
   * is below 'i'. horizontalListView_bottom comes before horizontalListView_river_bottom because
   * 'b' is below 'r', and horizontalListViewpiechart comes last at 0x7f08019e because '_' is below
   * 'p'.
   */
  public static final int horizontalLakeMasterListView = 0x7f08019a;

  public static final int horizontalListView = 0x7f08019b;

  public static final int horizontalListView_bottom = 0x7f08019c;

  public static final int horizontalListView_river_bottom = 0x7f08019d;

  public static final int horizontalListViewpiechart = 0x7f08019e;

  public static final int hotfix_content = 0x7f08019f;

  public static final int houtai_setting = 0x7f0801a0;

  public static final int ib_close = 0x7f0801a1;

  public static final int icon = 0x7f0801a2;

  public static final int icon_group = 0x7f0801a3;

  public static final int icon_only = 0x7f0801a4;

  public static final int icon_reduce = 0x7f0801a5;

  public static final int icon_title = 0x7f0801a6;

  /**
   * ifRoom follows icon_title because 'c' is below 'f' at the second character. It takes
   * 0x7f0801a7.
   */
  public static final int ifRoom = 0x7f0801a7;

  /**
   * image and the names extending it (0x7f0801a8 to 0x7f0801ac) come before every img name because
   * 'a' is below 'g' at the third character. Within the group, imageView precedes image_close
   * because 'V' is below '_'.
   */
  public static final int image = 0x7f0801a8;

  public static final int imageView = 0x7f0801a9;

  public static final int image_close = 0x7f0801aa;

  public static final int image_only = 0x7f0801ab;

  public static final int image_small = 0x7f0801ac;

  public static final int imgRichpushBtnBack = 0x7f0801ad;

  public static final int imgView = 0x7f0801ae;

  public static final int img_bottom_close = 0x7f0801af;

  public static final int img_line = 0x7f0801b0;

  public static final int img_top_close = 0x7f0801b1;

  public static final int implementation_company = 0x7f0801b2;

  public static final int important = 0x7f0801b3;

  public static final int important_station = 0x7f0801b4;

  public static final int info = 0x7f0801b5;

  public static final int innerScrollView = 0x7f0801b6;

  public static final int input_edit = 0x7f0801b7;

  public static final int input_river_name = 0x7f0801b8;

  public static final int input_treatment_lin = 0x7f0801b9;

  public static final int input_treatment_measures = 0x7f0801ba;

  public static final int inspect = 0x7f0801bb;

  public static final int inspect_add = 0x7f0801bc;

  public static final int inspect_distant = 0x7f0801bd;

  public static final int inspect_distant_total = 0x7f0801be;

  public static final int inspect_problem = 0x7f0801bf;

  public static final int inspect_record = 0x7f0801c0;

  public static final int inspecting_time = 0x7f0801c1;

  public static final int inspecting_time_total = 0x7f0801c2;

  public static final int inspecting_tv = 0x7f0801c3;

  public static final int inspection_performance = 0x7f0801c4;

  public static final int inspection_record = 0x7f0801c5;

  public static final int intent_big = 0x7f0801c6;

  public static final int intent_small = 0x7f0801c7;

  public static final int invisible = 0x7f0801c8;

  public static final int is_read = 0x7f0801c9;

  public static final int italic = 0x7f0801ca;

  /**
   * item1 to item4 take 0x7f0801cb to 0x7f0801ce, ahead of item_all at 0x7f0801cf, because digits
   * (0x31 to 0x34) sort below the underscore.
   */
  public static final int item1 = 0x7f0801cb;

  public static final int item2 = 0x7f0801cc;

  public static final int item3 = 0x7f0801cd;

  public static final int item4 = 0x7f0801ce;

  public static final int item_all = 0x7f0801cf;

  public static final int item_appresource_iv = 0x7f0801d0;

  public static final int item_appresource_name_tv = 0x7f0801d1;

  public static final int item_cb = 0x7f0801d2;

  public static final int item_count = 0x7f0801d3;

  public static final int item_delete = 0x7f0801d4;

  public static final int item_detail = 0x7f0801d5;

  public static final int item_gridView = 0x7f0801d6;

  public static final int item_gridView_iv = 0x7f0801d7;

  public static final int item_imageview_avatar = 0x7f0801d8;

  public static final int item_name = 0x7f0801d9;

  public static final int item_river_name = 0x7f0801da;

  public static final int item_root = 0x7f0801db;

  public static final int item_title = 0x7f0801dc;

  public static final int item_touch_helper_previous_elevation = 0x7f0801dd;

  /**
   * item_tv_2 (0x7f0801de) follows item_touch_helper_previous_elevation (0x7f0801dd) because 'o'
   * is below 'v' at the seventh character.
   */
  public static final int item_tv_2 = 0x7f0801de;

  public static final int item_viewpage_touchimage = 0x7f0801df;

  public static final int item_webView = 0x7f0801e0;

  public static final int iv_album_content_button = 0x7f0801e1;

  public static final int iv_album_content_image = 0x7f0801e2;

  public static final int iv_begin_query = 0x7f0801e3;

  public static final int iv_bg = 0x7f0801e4;

  public static final int iv_expand = 0x7f0801e5;

  public static final int iv_gallery_preview_image = 0x7f0801e6;

  public static final int iv_icon = 0x7f0801e7;

  public static final int iv_read1 = 0x7f0801e8;

  public static final int iv_read2 = 0x7f0801e9;

  public static final int iv_read3 = 0x7f0801ea;

  public static final int iv_simple_item = 0x7f0801eb;

  public static final int jianbao_lin = 0x7f0801ec;

  public static final int jianbao_lin_hint = 0x7f0801ed;

  public static final int jianbao_lin_tv = 0x7f0801ee;

  public static final int jibie = 0x7f0801ef;

  public static final int jibie_icon = 0x7f0801f0;

  public static final int jibie_lin = 0x7f0801f1;

  public static final int jjsw_text = 0x7f0801f2;

  public static final int journal = 0x7f0801f3;

  public static final int jydsq_lin = 0x7f0801f4;

  public static final int kaohetonghao = 0x7f0801f5;

  public static final int kaohetonghao_hint = 0x7f0801f6;

  public static final int kaohetonghao_tv = 0x7f0801f7;

  /**
   * lLayout_bg (0x7f0801f8) precedes label_group_normal because at the second character 'L' (0x4C)
   * is below 'a' (0x61). It is the first of the names that start with a lowercase 'l'.
   */
  public static final int lLayout_bg = 0x7f0801f8;

  public static final int lLayout_content = 0x7f0801f9;

  public static final int label_group_normal = 0x7f0801fa;

  public static final int labeled = 0x7f0801fb;

  public static final int labellayout = 0x7f0801fc;

  public static final int labels = 0x7f0801fd;

  public static final int lake_count = 0x7f0801fe;

  public static final int lake_master_count = 0x7f0801ff;

  public static final int lake_river_count = 0x7f080200;

  public static final int largeLabel = 0x7f080201;

  public static final int lat_edt = 0x7f080202;

  public static final int launch_product_query = 0x7f080203;

  public static final int layout_callout_main = 0x7f080204;

  public static final int layout_gallery_preview_bottom = 0x7f080205;

  public static final int layout_item = 0x7f080206;

  public static final int layout_to_do = 0x7f080207;

  public static final int left = 0x7f080208;

  public static final int left_bottom = 0x7f080209;

  public static final int left_top = 0x7f08020a;

  public static final int legend_visible = 0x7f08020b;

  public static final int level = 0x7f08020c;

  public static final int level_name = 0x7f08020d;

  public static final int liaison_list = 0x7f08020e;

  public static final int light = 0x7f08020f;

  public static final int linSearch = 0x7f080210;

  public static final int lin_bottom = 0x7f080211;

  public static final int lin_main = 0x7f080212;

  /**
   * line (0x7f080213), line1, line3, lineChart_bottom, lineChart_select_lin and line_chart
   * (0x7f080218) follow the order '1' < '3' < 'C' < '_'. Digits sort lowest, then capitals, then
   * the underscore.
   */
  public static final int line = 0x7f080213;

  public static final int line1 = 0x7f080214;

  public static final int line3 = 0x7f080215;

  public static final int lineChart_bottom = 0x7f080216;

  public static final int lineChart_select_lin = 0x7f080217;

  public static final int line_chart = 0x7f080218;

  /**
   * list (0x7f080219), listMode, listView, listView_layout and list_dialog_title follow the order
   * 'M' < 'V' < '_'. listView_layout sorts directly after listView because listView is its prefix.
   */
  public static final int list = 0x7f080219;

  public static final int listMode = 0x7f08021a;

  public static final int listView = 0x7f08021b;

  public static final int listView_layout = 0x7f08021c;

  public static final int list_dialog_title = 0x7f08021d;

  public static final int list_item = 0x7f08021e;

  public static final int list_layout = 0x7f08021f;

  public static final int list_tv = 0x7f080220;

  public static final int ll_add_map = 0x7f080221;

  public static final int ll_baidu = 0x7f080222;

  public static final int ll_child_root = 0x7f080223;

  public static final int ll_gaode = 0x7f080224;

  public static final int ll_local = 0x7f080225;

  public static final int ll_one = 0x7f080226;

  public static final int ll_second = 0x7f080227;

  public static final int ll_third = 0x7f080228;

  public static final int ll_view = 0x7f080229;

  public static final int loPageTurningPoint = 0x7f08022a;

  public static final int load_error_layout = 0x7f08022b;

  public static final int loading_icon = 0x7f08022c;

  public static final int loadmore_view = 0x7f08022d;

  public static final int loadstate_iv = 0x7f08022e;

  public static final int loadstate_tv = 0x7f08022f;

  public static final int location = 0x7f080230;

  public static final int location_delete_name = 0x7f080231;

  public static final int location_from_photo = 0x7f080232;

  public static final int location_iv = 0x7f080233;

  public static final int location_lin = 0x7f080234;

  public static final int location_name = 0x7f080235;

  public static final int location_remark = 0x7f080236;

  public static final int location_start = 0x7f080237;

  public static final int location_text = 0x7f080238;

  public static final int lon_edt = 0x7f080239;

  public static final int loop_frame = 0x7f08023a;

  public static final int loop_text = 0x7f08023b;

  public static final int lszgsw_text = 0x7f08023c;

  public static final int lv = 0x7f08023d;

  /**
   * mHorizontalBarChart (0x7f08023e) and the other m names with a capital second letter all
   * precede main_count (0x7f080243). 'H', 'L' and 'R' are each below 'a'.
   */
  public static final int mHorizontalBarChart = 0x7f08023e;

  public static final int mHorizontalBarChartTotal = 0x7f08023f;

  public static final int mLakeMasterPieChart = 0x7f080240;

  public static final int mLineChart = 0x7f080241;

  public static final int mRiverPieChart = 0x7f080242;

  public static final int main_count = 0x7f080243;

  public static final int main_home_image = 0x7f080244;

  public static final int main_home_layout = 0x7f080245;

  public static final int main_home_text = 0x7f080246;

  public static final int main_lin = 0x7f080247;

  public static final int main_news_image = 0x7f080248;

  public static final int main_news_layout = 0x7f080249;

  public static final int main_news_text = 0x7f08024a;

  public static final int main_work_image = 0x7f08024b;

  public static final int main_work_layout = 0x7f08024c;

  public static final int main_work_text = 0x7f08024d;

  public static final int mainfragment_refreshLayout = 0x7f08024e;

  public static final int maker_delete = 0x7f08024f;

  public static final int maker_end = 0x7f080250;

  public static final int maker_icon = 0x7f080251;

  public static final int maker_middle = 0x7f080252;

  public static final int maker_title = 0x7f080253;

  public static final int management_unit = 0x7f080254;

  public static final int manager_remark_lin = 0x7f080255;

  public static final int manger_remark = 0x7f080256;

  public static final int map = 0x7f080257;

  public static final int mapView = 0x7f080258;

  public static final int map_container = 0x7f080259;

  public static final int map_lin = 0x7f08025a;

  public static final int map_lin_scrollview = 0x7f08025b;

  public static final int map_switch_lin = 0x7f08025c;

  public static final int map_traffic = 0x7f08025d;

  public static final int mapview_esribanner_attribution_text = 0x7f08025e;

  public static final int mapview_esribanner_container = 0x7f08025f;

  public static final int mapview_esribanner_layout = 0x7f080260;

  public static final int mapview_esribanner_logotext = 0x7f080261;

  public static final int margeview = 0x7f080262;

  public static final int marquee = 0x7f080263;

  public static final int masked = 0x7f080264;

  public static final int masterLevelGridView = 0x7f080265;

  public static final int master_river_name = 0x7f080266;

  /**
   * match_parent (0x7f080267) and MatchLayout (0x7f08000d) share no field or value. Case and
   * spelling both differ, and the capital M places MatchLayout far earlier.
   */
  public static final int match_parent = 0x7f080267;

  public static final int material = 0x7f080268;

  public static final int measures_GridView = 0x7f080269;

  public static final int media_actions = 0x7f08026a;

  public static final int menu_gallery_finish = 0x7f08026b;

  public static final int menu_labels_right = 0x7f08026c;

  public static final int message = 0x7f08026d;

  public static final int message_type = 0x7f08026e;

  public static final int mianji = 0x7f08026f;

  public static final int middle = 0x7f080270;

  public static final int mini = 0x7f080271;

  public static final int mirror = 0x7f080272;

  /**
   * mlakePieChart follows mirror at 0x7f080273 because 'i' is below 'l' at the second character.
   */
  public static final int mlakePieChart = 0x7f080273;

  public static final int mlakeRiverPieChart = 0x7f080274;

  public static final int modify_lin = 0x7f080275;

  public static final int modify_tv = 0x7f080276;

  public static final int more = 0x7f080277;

  public static final int mperformanceHorizontalBarChart = 0x7f080278;

  public static final int mperformanceHorizontalBarChartTotal = 0x7f080279;

  public static final int msg = 0x7f08027a;

  public static final int mtrl_child_content_container = 0x7f08027b;

  public static final int mtrl_internal_children_alpha_tag = 0x7f08027c;

  public static final int multiply = 0x7f08027d;

  public static final int my_complaint_lin = 0x7f08027e;

  public static final int my_performance_intent = 0x7f08027f;

  public static final int my_performance_lin = 0x7f080280;

  public static final int my_river_count_intent = 0x7f080281;

  public static final int my_river_count_lin = 0x7f080282;

  public static final int my_river_intent = 0x7f080283;

  public static final int my_river_lin = 0x7f080284;

  public static final int my_river_manager_intent = 0x7f080285;

  public static final int my_river_manager_lin = 0x7f080286;

  public static final int my_river_problem_lin = 0x7f080287;

  public static final int my_river_switch = 0x7f080288;

  public static final int myl_lin = 0x7f080289;

  /**
   * na_rb (0x7f08028a) precedes name (0x7f08028b) because the underscore (0x5F) is below 'm'
   * (0x6D). navi follows name_lin because 'm' is below 'v'.
   */
  public static final int na_rb = 0x7f08028a;

  public static final int name = 0x7f08028b;

  public static final int name_lin = 0x7f08028c;

  public static final int navi = 0x7f08028d;

  public static final int navi_view = 0x7f08028e;

  public static final int navigation = 0x7f08028f;

  public static final int navigation_header_container = 0x7f080290;

  public static final int nearbyRiverList = 0x7f080291;

  public static final int never = 0x7f080292;

  public static final int new_password = 0x7f080293;

  public static final int ng_rb = 0x7f080294;

  public static final int no = 0x7f080295;

  public static final int no_company_lin = 0x7f080296;

  public static final int no_company_lin_switch = 0x7f080297;

  public static final int no_handel_complaint = 0x7f080298;

  public static final int no_handel_lin = 0x7f080299;

  public static final int no_handel_thing = 0x7f08029a;

  public static final int no_handle_switch = 0x7f08029b;

  public static final int no_rb = 0x7f08029c;

  public static final int none = 0x7f08029d;

  public static final int normal = 0x7f08029e;

  public static final int normal_question = 0x7f08029f;

  public static final int normal_rb = 0x7f0802a0;

  public static final int notice_switch = 0x7f0802a1;

  public static final int notice_switch_lin = 0x7f0802a2;

  public static final int notification_background = 0x7f0802a3;

  public static final int notification_main_column = 0x7f0802a4;

  public static final int notification_main_column_container = 0x7f0802a5;

  public static final int np_bar = 0x7f0802a6;

  public static final int off = 0x7f0802a7;

  public static final int office_number = 0x7f0802a8;

  public static final int ok = 0x7f0802a9;

  public static final int ok_rb = 0x7f0802aa;

  public static final int old_pwd = 0x7f0802ab;

  /**
   * on (0x7f0802ac), one, oneRiverSelect and online (0x7f0802af) follow from the prefix rule and
   * from 'e' < 'l' at the third character. The online_ names then run to 0x7f0802b2 before open.
   */
  public static final int on = 0x7f0802ac;

  public static final int one = 0x7f0802ad;

  public static final int oneRiverSelect = 0x7f0802ae;

  public static final int online = 0x7f0802af;

  public static final int online_four = 0x7f0802b0;

  public static final int online_more = 0x7f0802b1;

  public static final int online_three = 0x7f0802b2;

  public static final int open = 0x7f0802b3;

  public static final int outValidRange_tv = 0x7f0802b4;

  public static final int outfall_bottomAltitude = 0x7f0802b5;

  public static final int outfall_caliber = 0x7f0802b6;

  public static final int outfall_caliber_top = 0x7f0802b7;

  public static final int outfall_code_type = 0x7f0802b8;

  public static final int outfall_material = 0x7f0802b9;

  public static final int outfall_name = 0x7f0802ba;

  public static final int outfall_type = 0x7f0802bb;

  public static final int outline = 0x7f0802bc;

  public static final int packed = 0x7f0802bd;

  public static final int parallax = 0x7f0802be;

  public static final int parent = 0x7f0802bf;

  public static final int parentPanel = 0x7f0802c0;

  public static final int parent_matrix = 0x7f0802c1;

  public static final int password = 0x7f0802c2;

  public static final int patrol_record_select = 0x7f0802c3;

  public static final int pdfView = 0x7f0802c4;

  public static final int percent = 0x7f0802c5;

  public static final int person = 0x7f0802c6;

  public static final int ph = 0x7f0802c7;

  public static final int phone = 0x7f0802c8;

  public static final int phone_lin = 0x7f0802c9;

  public static final int phone_number = 0x7f0802ca;

  public static final int phone_tv = 0x7f0802cb;

  public static final int picture_shuaxin = 0x7f0802cc;

  public static final int pin = 0x7f0802cd;

  public static final int plant_area = 0x7f0802ce;

  public static final int popLayoutId = 0x7f0802cf;

  public static final int pop_layout = 0x7f0802d0;

  public static final int position = 0x7f0802d1;

  public static final int position_des = 0x7f0802d2;

  public static final int position_remark = 0x7f0802d3;

  public static final int post_lin = 0x7f0802d4;

  public static final int post_tv = 0x7f0802d5;

  public static final int privacy_policy = 0x7f0802d6;

  public static final int problem = 0x7f0802d7;

  public static final int problem_detail = 0x7f0802d8;

  public static final int problem_grade = 0x7f0802d9;

  public static final int problem_handle = 0x7f0802da;

  public static final int problem_list = 0x7f0802db;

  public static final int problem_name = 0x7f0802dc;

  public static final int problem_send = 0x7f0802dd;

  public static final int problem_switch = 0x7f0802de;

  public static final int problem_type = 0x7f0802df;

  /**
   * progress (0x7f0802e0), progressBar1 and progress_circular follow the order 'B' < '_'. A
   * capital letter extending a name places it before an underscore extension.
   */
  public static final int progress = 0x7f0802e0;

  public static final int progressBar1 = 0x7f0802e1;

  public static final int progress_circular = 0x7f0802e2;

  public static final int progress_horizontal = 0x7f0802e3;

  public static final int progress_lin = 0x7f0802e4;

  public static final int proposal = 0x7f0802e5;

  public static final int proposal_switch = 0x7f0802e6;

  public static final int proposal_switch_lin = 0x7f0802e7;

  public static final int prospect_range = 0x7f0802e8;

  public static final int province = 0x7f0802e9;

  public static final int provinceLin = 0x7f0802ea;

  public static final int provinceList = 0x7f0802eb;

  public static final int pull_icon = 0x7f0802ec;

  public static final int pullup_icon = 0x7f0802ed;

  public static final int pumpStation_area = 0x7f0802ee;

  public static final int pumpStation_count = 0x7f0802ef;

  public static final int pumpStation_gated_count = 0x7f0802f0;

  public static final int pumpStation_lin = 0x7f0802f1;

  public static final int pumpStation_locatin = 0x7f0802f2;

  public static final int pumpStation_name = 0x7f0802f3;

  public static final int pumpStation_person_liable = 0x7f0802f4;

  public static final int pumpStation_phone = 0x7f0802f5;

  public static final int pumpStation_power_count = 0x7f0802f6;

  public static final int pumpStation_switch = 0x7f0802f7;

  public static final int pumpStation_total_flow = 0x7f0802f8;

  public static final int pumpStation_water_level = 0x7f0802f9;

  public static final int pushPrograssBar = 0x7f0802fa;

  public static final int push_big_bigtext_defaultView = 0x7f0802fb;

  public static final int push_big_bigview_defaultView = 0x7f0802fc;

  public static final int push_big_defaultView = 0x7f0802fd;

  public static final int push_big_notification = 0x7f0802fe;

  public static final int push_big_notification_content = 0x7f0802ff;

  public static final int push_big_notification_date = 0x7f080300;

  public static final int push_big_notification_icon = 0x7f080301;

  public static final int push_big_notification_icon2 = 0x7f080302;

  public static final int push_big_notification_title = 0x7f080303;

  public static final int push_big_pic_default_Content = 0x7f080304;

  public static final int push_big_text_notification_area = 0x7f080305;

  public static final int push_pure_bigview_banner = 0x7f080306;

  public static final int push_pure_bigview_expanded = 0x7f080307;

  public static final int push_pure_close = 0x7f080308;

  public static final int put_river_master_lin = 0x7f080309;

  public static final int put_river_master_switch = 0x7f08030a;

  public static final int quanxian_lin = 0x7f08030b;

  public static final int question_agency_switch = 0x7f08030c;

  public static final int question_agency_switch_lin = 0x7f08030d;

  public static final int quit = 0x7f08030e;

  public static final int radio = 0x7f08030f;

  public static final int radioGroupID = 0x7f080310;

  public static final int radiobuttonCommonly = 0x7f080311;

  public static final int radiobuttonMoreSerious = 0x7f080312;

  public static final int radiobuttonSerious = 0x7f080313;

  public static final int radiogroup = 0x7f080314;

  public static final int rb_gallery_preview_check = 0x7f080315;

  /**
   * record_problem_lin (0x7f080316) follows rb_gallery_preview_check (0x7f080315) because 'b' is
   * below 'e' at the second character.
   */
  public static final int record_problem_lin = 0x7f080316;

  public static final int rectangle = 0x7f080317;

  /**
   * recycleView (0x7f080318) precedes recyclerview (0x7f080319) because after "recycle" the
   * capital 'V' (0x56) is below 'r' (0x72).
   */
  public static final int recycleView = 0x7f080318;

  public static final int recyclerview = 0x7f080319;

  public static final int refreshLayout = 0x7f08031a;

  public static final int refreshing_icon = 0x7f08031b;

  public static final int relation_iv = 0x7f08031c;

  public static final int reload_tv = 0x7f08031d;

  public static final int remarks = 0x7f08031e;

  public static final int repeat = 0x7f08031f;

  public static final int reply_lin = 0x7f080320;

  public static final int reply_name = 0x7f080321;

  public static final int reply_time = 0x7f080322;

  public static final int reset = 0x7f080323;

  public static final int restart_preview = 0x7f080324;

  public static final int return_scan_result = 0x7f080325;

  public static final int rider_hint = 0x7f080326;

  public static final int rider_img = 0x7f080327;

  public static final int rider_lin = 0x7f080328;

  public static final int rider_text = 0x7f080329;

  public static final int right = 0x7f08032a;

  public static final int right_bottom = 0x7f08032b;

  public static final int right_icon = 0x7f08032c;

  public static final int right_row = 0x7f08032d;

  public static final int right_side = 0x7f08032e;

  public static final int right_top = 0x7f08032f;

  /**
   * riverName (0x7f080330) and riverTypeGridView (0x7f080331) both precede river_area
   * (0x7f080332), by the order 'N' < 'T' < '_'.
   */
  public static final int riverName = 0x7f080330;

  public static final int riverTypeGridView = 0x7f080331;

  public static final int river_area = 0x7f080332;

  public static final int river_area_all = 0x7f080333;

  public static final int river_area_lin = 0x7f080334;

  public static final int river_area_main_lin = 0x7f080335;

  public static final int river_company = 0x7f080336;

  public static final int river_count = 0x7f080337;

  public static final int river_count_mHorizontalBarChart = 0x7f080338;

  public static final int river_count_mHorizontalBarChartTotal = 0x7f080339;

  public static final int river_detail = 0x7f08033a;

  public static final int river_end = 0x7f08033b;

  public static final int river_five = 0x7f08033c;

  public static final int river_four = 0x7f08033d;

  public static final int river_iv = 0x7f08033e;

  public static final int river_layout = 0x7f08033f;

  public static final int river_length = 0x7f080340;

  public static final int river_length_ll = 0x7f080341;

  public static final int river_level = 0x7f080342;

  public static final int river_level_lin = 0x7f080343;

  public static final int river_list_lin = 0x7f080344;

  public static final int river_main = 0x7f080345;

  public static final int river_master = 0x7f080346;

  public static final int river_master_company_lin = 0x7f080347;

  public static final int river_master_company_question = 0x7f080348;

  public static final int river_master_lin = 0x7f080349;

  public static final int river_master_lin_hint = 0x7f08034a;

  public static final int river_master_lin_tv = 0x7f08034b;

  public static final int river_master_message = 0x7f08034c;

  public static final int river_master_name = 0x7f08034d;

  public static final int river_master_name_lin = 0x7f08034e;

  public static final int river_master_question = 0x7f08034f;

  public static final int river_master_question_lin = 0x7f080350;

  public static final int river_master_row = 0x7f080351;

  public static final int river_master_type = 0x7f080352;

  public static final int river_measure = 0x7f080353;

  public static final int river_measure_text = 0x7f080354;

  public static final int river_more = 0x7f080355;

  public static final int river_name = 0x7f080356;

  public static final int river_one = 0x7f080357;

  public static final int river_person = 0x7f080358;

  public static final int river_position = 0x7f080359;

  public static final int river_relation_switch = 0x7f08035a;

  public static final int river_start = 0x7f08035b;

  public static final int river_switch = 0x7f08035c;

  public static final int river_switch_lin = 0x7f08035d;

  public static final int river_three = 0x7f08035e;

  public static final int river_two = 0x7f08035f;

  public static final int river_type = 0x7f080360;

  public static final int river_type_iv = 0x7f080361;

  public static final int river_type_lin = 0x7f080362;

  public static final int river_type_spinner = 0x7f080363;

  public static final int river_work_state = 0x7f080364;

  public static final int rjy = 0x7f080365;

  public static final int rlRichpushTitleBar = 0x7f080366;

  public static final int role_lin = 0x7f080367;

  public static final int role_name = 0x7f080368;

  public static final int root = 0x7f080369;

  public static final int round = 0x7f08036a;

  /**
   * The route_line names follow the alphabetical order of their words: one (0x7f08036b) precedes
   * three (0x7f080370), which precedes two (0x7f080375). Each word's group of five names fills
   * five consecutive values.
   */
  public static final int route_line_one = 0x7f08036b;

  public static final int route_line_one_distance = 0x7f08036c;

  public static final int route_line_one_strategy = 0x7f08036d;

  public static final int route_line_one_time = 0x7f08036e;

  public static final int route_line_one_view = 0x7f08036f;

  public static final int route_line_three = 0x7f080370;

  public static final int route_line_three_distance = 0x7f080371;

  public static final int route_line_three_strategy = 0x7f080372;

  public static final int route_line_three_time = 0x7f080373;

  public static final int route_line_three_view = 0x7f080374;

  public static final int route_line_two = 0x7f080375;

  public static final int route_line_two_distance = 0x7f080376;

  public static final int route_line_two_strategy = 0x7f080377;

  public static final int route_line_two_time = 0x7f080378;

  public static final int route_line_two_view = 0x7f080379;

  public static final int row = 0x7f08037a;

  public static final int row_bottom = 0x7f08037b;

  public static final int rv_content_list = 0x7f08037c;

  public static final int sLayout_content = 0x7f08037d;

  public static final int save_image_matrix = 0x7f08037e;

  public static final int save_non_transition_alpha = 0x7f08037f;

  public static final int save_scale_type = 0x7f080380;

  /**
   * scale takes 0x7f080381, far from Scale (0x7f080013). Every lowercase initial sorts above every
   * capital one.
   */
  public static final int scale = 0x7f080381;

  public static final int screen = 0x7f080382;

  public static final int scroll = 0x7f080383;

  public static final int scrollIndicatorDown = 0x7f080384;

  public static final int scrollIndicatorUp = 0x7f080385;

  /**
   * scrollView (0x7f080386), scroll_down_layout, scrollable and scrollview (0x7f080389) follow the
   * order 'V' (0x56) < '_' (0x5F) < 'a' (0x61) < 'v' (0x76). The two view spellings are therefore
   * three values apart.
   */
  public static final int scrollView = 0x7f080386;

  public static final int scroll_down_layout = 0x7f080387;

  public static final int scrollable = 0x7f080388;

  public static final int scrollview = 0x7f080389;

  /**
   * search (0x7f08038a), searchView, searchView_area, searchView_lin and search_badge (0x7f08038e)
   * follow the prefix rule first and then the rule that 'V' is below '_'.
   */
  public static final int search = 0x7f08038a;

  public static final int searchView = 0x7f08038b;

  public static final int searchView_area = 0x7f08038c;

  public static final int searchView_lin = 0x7f08038d;

  public static final int search_badge = 0x7f08038e;

  public static final int search_bar = 0x7f08038f;

  public static final int search_book_contents_failed = 0x7f080390;

  public static final int search_book_contents_succeeded = 0x7f080391;

  public static final int search_button = 0x7f080392;

  public static final int search_close_btn = 0x7f080393;

  public static final int search_edit_frame = 0x7f080394;

  public static final int search_go_btn = 0x7f080395;

  public static final int search_mag_icon = 0x7f080396;

  public static final int search_plate = 0x7f080397;

  public static final int search_river = 0x7f080398;

  public static final int search_src_text = 0x7f080399;

  public static final int search_voice_btn = 0x7f08039a;

  public static final int select_area_lin = 0x7f08039b;

  public static final int select_company_lin = 0x7f08039c;

  public static final int select_dialog_listview = 0x7f08039d;

  public static final int select_persion_lin = 0x7f08039e;

  public static final int select_person_et = 0x7f08039f;

  public static final int select_person_lin = 0x7f0803a0;

  public static final int select_person_tv = 0x7f0803a1;

  public static final int select_problem = 0x7f0803a2;

  public static final int select_problem_lin = 0x7f0803a3;

  public static final int select_river = 0x7f0803a4;

  public static final int select_river_lin = 0x7f0803a5;

  public static final int select_river_lin_out = 0x7f0803a6;

  public static final int select_river_master_lin = 0x7f0803a7;

  public static final int select_river_tv = 0x7f0803a8;

  public static final int selected = 0x7f0803a9;

  public static final int send = 0x7f0803aa;

  public static final int service_agreement = 0x7f0803ab;

  public static final int setting = 0x7f0803ac;

  public static final int setup_push_lin = 0x7f0803ad;

  public static final int setup_push_tv = 0x7f0803ae;

  public static final int sewagework_lin = 0x7f0803af;

  public static final int sewagework_name = 0x7f0803b0;

  public static final int sewagework_switch = 0x7f0803b1;

  public static final int sex_lin = 0x7f0803b2;

  public static final int sex_tv = 0x7f0803b3;

  public static final int shortcut = 0x7f0803b4;

  public static final int showCustom = 0x7f0803b5;

  public static final int showHome = 0x7f0803b6;

  public static final int showTitle = 0x7f0803b7;

  public static final int shuiyuanType = 0x7f0803b8;

  public static final int shuiyuanjibie = 0x7f0803b9;

  public static final int shuiyuanname = 0x7f0803ba;

  public static final int sjhsw_text = 0x7f0803bb;

  public static final int skr_text = 0x7f0803bc;

  public static final int sksq_lin = 0x7f0803bd;

  public static final int smallLabel = 0x7f0803be;

  public static final int snackbar_action = 0x7f0803bf;

  public static final int snackbar_text = 0x7f0803c0;

  public static final int snap = 0x7f0803c1;

  public static final int snapMargins = 0x7f0803c2;

  public static final int son_lin = 0x7f0803c3;

  public static final int spacer = 0x7f0803c4;

  public static final int special_effects_controller_view_tag = 0x7f0803c5;

  public static final int spinner_are = 0x7f0803c6;

  public static final int spinner_company = 0x7f0803c7;

  public static final int spinner_personnel = 0x7f0803c8;

  public static final int spinner_personnel_lin = 0x7f0803c9;

  public static final int spinner_river = 0x7f0803ca;

  public static final int spinner_river_master = 0x7f0803cb;

  public static final int spinner_type = 0x7f0803cc;

  public static final int spinner_type_lin = 0x7f0803cd;

  public static final int spinner_work_type = 0x7f0803ce;

  /**
   * split (0x7f0803cf) and split_action_bar precede spread because 'l' is below 'r' at the third
   * character. spread_inside then follows spread by the prefix rule.
   */
  public static final int split = 0x7f0803cf;

  public static final int split_action_bar = 0x7f0803d0;

  public static final int spread = 0x7f0803d1;

  public static final int spread_inside = 0x7f0803d2;

  /**
   * src_atop, src_in and src_over take 0x7f0803d3 to 0x7f0803d5 in the order 'a' < 'i' < 'o' of
   * the character after the underscore.
   */
  public static final int src_atop = 0x7f0803d3;

  public static final int src_in = 0x7f0803d4;

  public static final int src_over = 0x7f0803d5;

  public static final int ssw_text = 0x7f0803d6;

  public static final int standard = 0x7f0803d7;

  public static final int start = 0x7f0803d8;

  public static final int start_lin = 0x7f0803d9;

  public static final int start_time = 0x7f0803da;

  public static final int start_time_lin = 0x7f0803db;

  public static final int state_iv = 0x7f0803dc;

  public static final int state_tv = 0x7f0803dd;

  public static final int statin_id = 0x7f0803de;

  public static final int station_input_name = 0x7f0803df;

  public static final int station_location = 0x7f0803e0;

  public static final int station_number = 0x7f0803e1;

  public static final int status_bar_latest_event_content = 0x7f0803e2;

  public static final int storage_lin = 0x7f0803e3;

  public static final int storage_tv = 0x7f0803e4;

  public static final int strategy_choose = 0x7f0803e5;

  public static final int strategy_choose_flag = 0x7f0803e6;

  public static final int strategy_choose_list = 0x7f0803e7;

  public static final int strategy_name = 0x7f0803e8;

  public static final int stretch = 0x7f0803e9;

  public static final int submenuarrow = 0x7f0803ea;

  public static final int submit = 0x7f0803eb;

  public static final int submit_area = 0x7f0803ec;

  public static final int submit_company_lin = 0x7f0803ed;

  public static final int submit_company_lin_switch = 0x7f0803ee;

  public static final int submit_user = 0x7f0803ef;

  public static final int subtask = 0x7f0803f0;

  public static final int switch_river = 0x7f0803f1;

  public static final int synopticNetworkCustomView = 0x7f0803f2;

  public static final int synscrollerview = 0x7f0803f3;

  public static final int sys_setting = 0x7f0803f4;

  public static final int tab = 0x7f0803f5;

  public static final int tabMode = 0x7f0803f6;

  public static final int tablayout = 0x7f0803f7;

  public static final int tabs = 0x7f0803f8;

  /**
   * tag_accessibility_actions opens the tag_ names at 0x7f0803f9. They run through
   * tag_window_insets_animation_callback at 0x7f080407, ordered by the text after the prefix.
   */
  public static final int tag_accessibility_actions = 0x7f0803f9;

  public static final int tag_accessibility_clickable_spans = 0x7f0803fa;

  public static final int tag_accessibility_heading = 0x7f0803fb;

  public static final int tag_accessibility_pane_title = 0x7f0803fc;

  public static final int tag_key_data = 0x7f0803fd;

  public static final int tag_key_position = 0x7f0803fe;

  public static final int tag_on_apply_window_listener = 0x7f0803ff;

  public static final int tag_on_receive_content_listener = 0x7f080400;

  public static final int tag_on_receive_content_mime_types = 0x7f080401;

  public static final int tag_screen_reader_focusable = 0x7f080402;

  public static final int tag_state_description = 0x7f080403;

  public static final int tag_transition_group = 0x7f080404;

  public static final int tag_unhandled_key_event_manager = 0x7f080405;

  public static final int tag_unhandled_key_listeners = 0x7f080406;

  public static final int tag_window_insets_animation_callback = 0x7f080407;

  /**
   * target (0x7f080408) follows every tag_ name because 'g' is below 'r' at the third character.
   */
  public static final int target = 0x7f080408;

  /**
   * tc_data1 to tc_data3 take 0x7f080409 to 0x7f08040b, in the same order as their final digits.
   */
  public static final int tc_data1 = 0x7f080409;

  public static final int tc_data2 = 0x7f08040a;

  public static final int tc_data3 = 0x7f08040b;

  /**
   * text (0x7f08040c), text2, textSpacerNoButtons, textSpacerNoTitle, textStart and text_content
   * (0x7f080411) follow the order '2' < 'S' < '_'. Within the capital-S names, 'p' < 't' and 'B' <
   * 'T' decide the order.
   */
  public static final int text = 0x7f08040c;

  public static final int text2 = 0x7f08040d;

  public static final int textSpacerNoButtons = 0x7f08040e;

  public static final int textSpacerNoTitle = 0x7f08040f;

  public static final int textStart = 0x7f080410;

  public static final int text_content = 0x7f080411;

  public static final int text_foot = 0x7f080412;

  public static final int text_input_password_toggle = 0x7f080413;

  public static final int text_master = 0x7f080414;

  public static final int text_river = 0x7f080415;

  public static final int text_title = 0x7f080416;

  public static final int textinput_counter = 0x7f080417;

  public static final int textinput_error = 0x7f080418;

  public static final int textinput_helper_text = 0x7f080419;

  public static final int thkr_text = 0x7f08041a;

  public static final int three = 0x7f08041b;

  public static final int time = 0x7f08041c;

  public static final int time_lin = 0x7f08041d;

  public static final int time_list = 0x7f08041e;

  public static final int timeline_layout = 0x7f08041f;

  public static final int times = 0x7f080420;

  public static final int tings = 0x7f080421;

  public static final int tingzhi = 0x7f080422;

  public static final int tingzhi_hint = 0x7f080423;

  public static final int tingzhi_tv = 0x7f080424;

  public static final int tipTextView = 0x7f080425;

  public static final int title = 0x7f080426;

  public static final int titleDividerNoCustom = 0x7f080427;

  public static final int title_name = 0x7f080428;

  public static final int title_template = 0x7f080429;

  /**
   * tiver_name (0x7f08042a) follows title_template because at the third character 't' is below
   * 'v'.
   */
  public static final int tiver_name = 0x7f08042a;

  public static final int tmd = 0x7f08042b;

  public static final int today = 0x7f08042c;

  public static final int toolbar = 0x7f08042d;

  public static final int top = 0x7f08042e;

  public static final int topPanel = 0x7f08042f;

  public static final int top_layout = 0x7f080430;

  public static final int top_lin = 0x7f080431;

  public static final int total_count = 0x7f080432;

  public static final int touch_outside = 0x7f080433;

  public static final int town = 0x7f080434;

  public static final int townLin = 0x7f080435;

  public static final int townList = 0x7f080436;

  public static final int town_icon = 0x7f080437;

  public static final int town_lin = 0x7f080438;

  public static final int transfer = 0x7f080439;

  public static final int transition_current_scene = 0x7f08043a;

  public static final int transition_layout_save = 0x7f08043b;

  public static final int transition_position = 0x7f08043c;

  public static final int transition_scene_layoutid_cache = 0x7f08043d;

  public static final int transition_transform = 0x7f08043e;

  public static final int trend = 0x7f08043f;

  /**
   * tv (0x7f080440) and tvContent (0x7f080441) come before tv_content (0x7f080443). The capital
   * 'C' extension sorts below the underscore, so these two similar names sit two values apart.
   */
  public static final int tv = 0x7f080440;

  public static final int tvContent = 0x7f080441;

  public static final int tvRichpushTitle = 0x7f080442;

  public static final int tv_content = 0x7f080443;

  public static final int tv_day = 0x7f080444;

  public static final int tv_description = 0x7f080445;

  public static final int tv_gallery_preview_title = 0x7f080446;

  public static final int tv_name = 0x7f080447;

  public static final int tv_permission_description_message = 0x7f080448;

  public static final int tv_simple_item = 0x7f080449;

  public static final int tv_size = 0x7f08044a;

  public static final int tv_text = 0x7f08044b;

  /**
   * tv_title (0x7f08044c) precedes tv_title1 to tv_title3, which take 0x7f08044d to 0x7f08044f, by
   * the prefix rule.
   */
  public static final int tv_title = 0x7f08044c;

  public static final int tv_title1 = 0x7f08044d;

  public static final int tv_title2 = 0x7f08044e;

  public static final int tv_title3 = 0x7f08044f;

  public static final int tv_update_content = 0x7f080450;

  public static final int two = 0x7f080451;

  public static final int txtView = 0x7f080452;

  public static final int txt_cancel = 0x7f080453;

  public static final int txt_msg = 0x7f080454;

  public static final int txt_title = 0x7f080455;

  public static final int type = 0x7f080456;

  public static final int type_ares = 0x7f080457;

  public static final int type_lin = 0x7f080458;

  public static final int type_name = 0x7f080459;

  public static final int type_reservoir = 0x7f08045a;

  public static final int umeng_wifi_indicator = 0x7f08045b;

  public static final int unchecked = 0x7f08045c;

  public static final int uniform = 0x7f08045d;

  public static final int unlabeled = 0x7f08045e;

  public static final int unread_tv = 0x7f08045f;

  public static final int untreated = 0x7f080460;

  public static final int untreated_lin = 0x7f080461;

  /**
   * up (0x7f080462) and upMarqueeView (0x7f080463) precede update_location (0x7f080464) because
   * 'M' (0x4D) is below 'd' (0x64).
   */
  public static final int up = 0x7f080462;

  public static final int upMarqueeView = 0x7f080463;

  public static final int update_location = 0x7f080464;

  public static final int update_message = 0x7f080465;

  public static final int update_time = 0x7f080466;

  public static final int update_time_lin = 0x7f080467;

  public static final int useLogo = 0x7f080468;

  public static final int user_info_gallery = 0x7f080469;

  public static final int user_info_photograph = 0x7f08046a;

  public static final int user_lever = 0x7f08046b;

  public static final int user_message_lin = 0x7f08046c;

  public static final int user_picture_cancel = 0x7f08046d;

  public static final int v_switch = 0x7f08046e;

  public static final int version_update_lin = 0x7f08046f;

  public static final int vertical = 0x7f080470;

  public static final int viewFlipper = 0x7f080471;

  public static final int view_line = 0x7f080472;

  public static final int view_offset_helper = 0x7f080473;

  public static final int view_pager = 0x7f080474;

  public static final int view_tree_lifecycle_owner = 0x7f080475;

  public static final int view_tree_saved_state_registry_owner = 0x7f080476;

  public static final int view_tree_view_model_store_owner = 0x7f080477;

  public static final int viewpager = 0x7f080478;

  public static final int village = 0x7f080479;

  public static final int visible = 0x7f08047a;

  public static final int visible_removing_fragment_view_tag = 0x7f08047b;

  public static final int vivo_houtai = 0x7f08047c;

  public static final int vivo_houtai_select = 0x7f08047d;

  public static final int walk_hint = 0x7f08047e;

  public static final int walk_img = 0x7f08047f;

  public static final int walk_lin = 0x7f080480;

  public static final int walk_text = 0x7f080481;

  public static final int water_altitude = 0x7f080482;

  public static final int water_level = 0x7f080483;

  public static final int water_quality_lin = 0x7f080484;

  public static final int water_quality_name = 0x7f080485;

  public static final int water_quality_name_top = 0x7f080486;

  public static final int water_quality_position = 0x7f080487;

  public static final int water_quality_switch = 0x7f080488;

  public static final int water_quality_type = 0x7f080489;

  public static final int water_quality_type_top = 0x7f08048a;

  public static final int water_supply = 0x7f08048b;

  public static final int waterquality_lin = 0x7f08048c;

  public static final int waterquality_switch = 0x7f08048d;

  public static final int watersource_lin = 0x7f08048e;

  public static final int watersource_switch = 0x7f08048f;

  /**
   * webView (0x7f080490), webView1 (0x7f080491) and webview (0x7f080492) are three distinct
   * constants. The digit extension sits between the two spellings because 'V' is below 'v'.
   */
  public static final int webView = 0x7f080490;

  public static final int webView1 = 0x7f080491;

  public static final int webview = 0x7f080492;

  public static final int week_degree = 0x7f080493;

  public static final int week_tv = 0x7f080494;

  public static final int wentititle = 0x7f080495;

  public static final int wentititle_lin = 0x7f080496;

  public static final int wide = 0x7f080497;

  public static final int withText = 0x7f080498;

  public static final int work_switch = 0x7f080499;

  public static final int work_switch_lin = 0x7f08049a;

  public static final int work_type_lin = 0x7f08049b;

  /**
   * wrap (0x7f08049c) and wrap_content (0x7f08049d) come before wvPopwin (0x7f08049e) because 'r'
   * is below 'v' at the second character.
   */
  public static final int wrap = 0x7f08049c;

  public static final int wrap_content = 0x7f08049d;

  public static final int wvPopwin = 0x7f08049e;

  public static final int xhhsw_text = 0x7f08049f;

  public static final int xiaomi_houtai = 0x7f0804a0;

  public static final int xiaomi_houtai_select = 0x7f0804a1;

  public static final int xingzheng_lin = 0x7f0804a2;

  public static final int xingzheng_switch = 0x7f0804a3;

  public static final int xinwendongtai = 0x7f0804a4;

  public static final int xinwendongtai_hint = 0x7f0804a5;

  public static final int xinwendongtai_tv = 0x7f0804a6;

  public static final int xlkr_text = 0x7f0804a7;

  /**
   * yesterday (0x7f0804a8) is directly followed by yesterday_arrow (0x7f0804a9) by the prefix
   * rule.
   */
  public static final int yesterday = 0x7f0804a8;

  public static final int yesterday_arrow = 0x7f0804a9;

  public static final int yhhydw = 0x7f0804aa;

  public static final int yiheyice_lin = 0x7f0804ab;

  public static final int yuan = 0x7f0804ac;

  public static final int zcssw_text = 0x7f0804ad;

  public static final int zcxsmj_text = 0x7f0804ae;

  public static final int zhengshe_lin = 0x7f0804af;

  public static final int zhengshe_switch = 0x7f0804b0;

  public static final int zkr_text = 0x7f0804b1;

  /**
   * zonglin ends the table at 0x7f0804b2, which is 2131231922 in decimal. That is 0x4b2 (1202)
   * steps above ALT, consistent with one value per name from the first field to the last.
   */
  public static final int zonglin = 0x7f0804b2;

  /**
   * The empty private constructor blocks new R$id() from any other class. Because the class is
   * also final, no subclass can supply a public constructor.
   */
  private R$id() {}
}
