/*
 * Maps each mipmap image in the app's resources to a 32-bit int ID that code passes to resource
 * lookups in place of a file name. Each ID packs three parts as 0xPPTTEEEE: the package byte 0x7f,
 * the type byte 0x0d shared by every field here, and a 16-bit entry index. The indices run without
 * gaps from 0x0000 for _1 to 0x017c for wxyt, in the order the names sort, so the class holds 381
 * constants. There is no state and no method to call; callers only read the static fields.
 */
package com.ixbefen.rivers;

/**
 * Declared final with only static members, so it works as a namespace of constants: it cannot be
 * subclassed, and the private constructor at the end keeps other classes from creating instances.
 */
public final class R$mipmap {
  /**
   * Entry index 0. Names beginning with an underscore come first because '_' (0x5F) sorts before
   * every lowercase letter, so _1 through _6 take indices 0 through 5. Because these are static
   * final int constants, the Java compiler copies the value into each class that reads it, so
   * changing a value here without recompiling those classes leaves them holding the old number.
   */
  public static final int _1 = 0x7f0d0000;

  public static final int _2 = 0x7f0d0001;

  public static final int _3 = 0x7f0d0002;

  public static final int _4 = 0x7f0d0003;

  public static final int _5 = 0x7f0d0004;

  public static final int _6 = 0x7f0d0005;

  /**
   * Index 6, one past _6, where the lowercase names begin. Each following field's value is exactly
   * one more than the field above it, so the low four hex digits give the index. For example,
   * 0x7f0d000a gives 10 for arrow.
   */
  public static final int adapter_down = 0x7f0d0006;

  public static final int adapter_left = 0x7f0d0007;

  public static final int add_maker = 0x7f0d0008;

  public static final int add_pluse = 0x7f0d0009;

  public static final int arrow = 0x7f0d000a;

  public static final int avatar_bg = 0x7f0d000b;

  public static final int back_img = 0x7f0d000c;

  public static final int banner1 = 0x7f0d000d;

  /**
   * The banner names sort as strings, not as numbers, so banner10 through banner16 fall between
   * banner1 and banner2. banner1 is 0x000d, banner10 is 0x000e, banner16 is 0x0014, and banner2
   * only arrives at 0x0015. Adding a number to banner1 to reach another banner lands on the wrong
   * entry, so each one has to be referenced by its own field.
   */
  public static final int banner10 = 0x7f0d000e;

  public static final int banner11 = 0x7f0d000f;

  public static final int banner12 = 0x7f0d0010;

  public static final int banner13 = 0x7f0d0011;

  public static final int banner14 = 0x7f0d0012;

  public static final int banner15 = 0x7f0d0013;

  public static final int banner16 = 0x7f0d0014;

  /**
   * Indices 0x0015 to 0x001c cover banner2 through banner9. Together with banner1 and banner10 to
   * banner16, the sixteen banner fields fill the contiguous range 0x000d to 0x001c.
   */
  public static final int banner2 = 0x7f0d0015;

  public static final int banner3 = 0x7f0d0016;

  public static final int banner4 = 0x7f0d0017;

  public static final int banner5 = 0x7f0d0018;

  public static final int banner6 = 0x7f0d0019;

  public static final int banner7 = 0x7f0d001a;

  public static final int banner8 = 0x7f0d001b;

  public static final int banner9 = 0x7f0d001c;

  public static final int bg_bz = 0x7f0d001d;

  public static final int blue_line = 0x7f0d001e;

  public static final int board_five = 0x7f0d001f;

  public static final int board_four = 0x7f0d0020;

  public static final int board_one = 0x7f0d0021;

  public static final int board_two = 0x7f0d0022;

  public static final int bz = 0x7f0d0023;

  public static final int bzgq = 0x7f0d0024;

  /**
   * The two composer_icn_plus fields differ only in their last word and hold adjacent IDs 0x0025
   * and 0x0026. They are separate resources, so code that shows one state and then the other needs
   * to reference both fields.
   */
  public static final int composer_icn_plus_normal = 0x7f0d0025;

  public static final int composer_icn_plus_pressed = 0x7f0d0026;

  public static final int cw_guard_icon = 0x7f0d0027;

  public static final int cw_normal_icon = 0x7f0d0028;

  public static final int default_avatar = 0x7f0d0029;

  public static final int dialog_bg = 0x7f0d002a;

  public static final int dialog_loading_img = 0x7f0d002b;

  public static final int dljy = 0x7f0d002c;

  public static final int dyl = 0x7f0d002d;

  public static final int emotionstore_progresscancelbtn = 0x7f0d002e;

  public static final int gps_gs_point = 0x7f0d002f;

  public static final int gps_point = 0x7f0d0030;

  public static final int hd = 0x7f0d0031;

  public static final int hdsq = 0x7f0d0032;

  public static final int ic_actionbar_back_divider = 0x7f0d0033;

  public static final int ic_calendar = 0x7f0d0034;

  public static final int ic_close_white = 0x7f0d0035;

  public static final int ic_default_avatar = 0x7f0d0036;

  public static final int ic_default_img = 0x7f0d0037;

  public static final int ic_delete = 0x7f0d0038;

  public static final int ic_edit = 0x7f0d0039;

  public static final int ic_head = 0x7f0d003a;

  public static final int ic_inspect_add = 0x7f0d003b;

  public static final int ic_inspect_record = 0x7f0d003c;

  /**
   * ic_launcher and ic_launcher_round sit next to each other at 0x003d and 0x003e because one name
   * is a prefix of the other. A shorter name sorts before any longer name that starts with it.
   */
  public static final int ic_launcher = 0x7f0d003d;

  public static final int ic_launcher_round = 0x7f0d003e;

  public static final int ic_legend = 0x7f0d003f;

  public static final int ic_legend_invisibale = 0x7f0d0040;

  public static final int ic_main_map_location = 0x7f0d0041;

  public static final int ic_main_top_bg = 0x7f0d0042;

  public static final int ic_more_dian = 0x7f0d0043;

  /**
   * ic_normal (0x0044) and icon_normal (0x00c1) are different resources despite the similar names.
   * The prefix, not the rest of the name, decides which entry a reference gets.
   */
  public static final int ic_normal = 0x7f0d0044;

  public static final int ic_page_indicator = 0x7f0d0045;

  /**
   * This ic_page_indicator pair (0x0045, 0x0046) is distinct from the page_indicator pair further
   * down (0x0167, 0x0168). The ic_ prefix places these names elsewhere in the sort order, so the
   * two pairs have unrelated IDs.
   */
  public static final int ic_page_indicator_focused = 0x7f0d0046;

  public static final int ic_post_location = 0x7f0d0047;

  public static final int ic_problem = 0x7f0d0048;

  public static final int ic_register_message = 0x7f0d0049;

  public static final int ic_register_neakname = 0x7f0d004a;

  public static final int ic_register_phone = 0x7f0d004b;

  public static final int ic_register_pw = 0x7f0d004c;

  public static final int ic_register_pw_again = 0x7f0d004d;

  public static final int ic_request = 0x7f0d004e;

  public static final int ic_right = 0x7f0d004f;

  public static final int ic_river_mast = 0x7f0d0050;

  public static final int ic_setting_top = 0x7f0d0051;

  /**
   * The icon_ names start here at 0x0052 and run to icon_zijifaxian at 0x0154, which is 259
   * consecutive entries and the largest block sharing a prefix. The ic_ names all come before them
   * because, after the shared "ic", '_' (0x5F) sorts before 'o' (0x6F).
   */
  public static final int icon_abnormal = 0x7f0d0052;

  public static final int icon_account_name = 0x7f0d0053;

  public static final int icon_account_password = 0x7f0d0054;

  public static final int icon_add = 0x7f0d0055;

  public static final int icon_add_picture = 0x7f0d0056;

  public static final int icon_area_master_river = 0x7f0d0057;

  public static final int icon_area_river = 0x7f0d0058;

  public static final int icon_back = 0x7f0d0059;

  public static final int icon_begin_inspect = 0x7f0d005a;

  public static final int icon_begin_query = 0x7f0d005b;

  public static final int icon_black_bottom = 0x7f0d005c;

  public static final int icon_board = 0x7f0d005d;

  public static final int icon_board_select = 0x7f0d005e;

  public static final int icon_bottom = 0x7f0d005f;

  public static final int icon_calendar = 0x7f0d0060;

  public static final int icon_change_map = 0x7f0d0061;

  public static final int icon_chart = 0x7f0d0062;

  public static final int icon_chief = 0x7f0d0063;

  public static final int icon_city_master_river = 0x7f0d0064;

  public static final int icon_city_river = 0x7f0d0065;

  public static final int icon_complaint = 0x7f0d0066;

  public static final int icon_delet_pictuer = 0x7f0d0067;

  public static final int icon_delete = 0x7f0d0068;

  public static final int icon_dialog_click = 0x7f0d0069;

  public static final int icon_dialog_unclick = 0x7f0d006a;

  public static final int icon_doc = 0x7f0d006b;

  public static final int icon_down = 0x7f0d006c;

  public static final int icon_driver = 0x7f0d006d;

  public static final int icon_driver_normal = 0x7f0d006e;

  public static final int icon_edit = 0x7f0d006f;

  public static final int icon_edit_main = 0x7f0d0070;

  public static final int icon_enclosure = 0x7f0d0071;

  public static final int icon_entrance = 0x7f0d0072;

  public static final int icon_error = 0x7f0d0073;

  public static final int icon_event = 0x7f0d0074;

  public static final int icon_feedback = 0x7f0d0075;

  public static final int icon_flood_tuli = 0x7f0d0076;

  public static final int icon_full_screen = 0x7f0d0077;

  public static final int icon_gis_tuli = 0x7f0d0078;

  /**
   * The grade icons sort by the spelled-out word, not by rank: bad, five, four, one, three, two
   * take 0x0079 through 0x007e. As a result, icon_grade_one is 0x007c and icon_grade_five is
   * 0x007a. Computing a grade icon as an offset from one ID picks the wrong entry, so each grade
   * has to be mapped to its field by name.
   */
  public static final int icon_grade_bad = 0x7f0d0079;

  public static final int icon_grade_five = 0x7f0d007a;

  public static final int icon_grade_four = 0x7f0d007b;

  public static final int icon_grade_one = 0x7f0d007c;

  public static final int icon_grade_three = 0x7f0d007d;

  public static final int icon_grade_two = 0x7f0d007e;

  public static final int icon_guokao = 0x7f0d007f;

  public static final int icon_has_reply_unread = 0x7f0d0080;

  public static final int icon_head = 0x7f0d0081;

  public static final int icon_hos_reply = 0x7f0d0082;

  public static final int icon_huawei_2 = 0x7f0d0083;

  public static final int icon_huawei_3 = 0x7f0d0084;

  public static final int icon_huawei_4 = 0x7f0d0085;

  public static final int icon_hupo = 0x7f0d0086;

  public static final int icon_huwei_1 = 0x7f0d0087;

  public static final int icon_importer = 0x7f0d0088;

  public static final int icon_item_phone = 0x7f0d0089;

  public static final int icon_journal = 0x7f0d008a;

  public static final int icon_lake = 0x7f0d008b;

  public static final int icon_lake_map_master = 0x7f0d008c;

  public static final int icon_legend = 0x7f0d008d;

  public static final int icon_line_center = 0x7f0d008e;

  public static final int icon_linechat = 0x7f0d008f;

  public static final int icon_list_abnormal = 0x7f0d0090;

  public static final int icon_location = 0x7f0d0091;

  public static final int icon_login_pwd = 0x7f0d0092;

  public static final int icon_long_down = 0x7f0d0093;

  public static final int icon_long_up = 0x7f0d0094;

  public static final int icon_main_bottom = 0x7f0d0095;

  /**
   * The icon_main fields mostly come in a plain and a _color form that sit side by side, such as
   * icon_main_home at 0x0096 and icon_main_hone_color at 0x0097. The second name is spelled as it
   * stands. icon_main_bottom, icon_main_task and icon_main_time have no _color partner among these
   * fields.
   */
  public static final int icon_main_home = 0x7f0d0096;

  public static final int icon_main_hone_color = 0x7f0d0097;

  public static final int icon_main_message = 0x7f0d0098;

  public static final int icon_main_message_color = 0x7f0d0099;

  public static final int icon_main_news = 0x7f0d009a;

  public static final int icon_main_news_color = 0x7f0d009b;

  public static final int icon_main_settings = 0x7f0d009c;

  public static final int icon_main_settings_color = 0x7f0d009d;

  public static final int icon_main_task = 0x7f0d009e;

  public static final int icon_main_time = 0x7f0d009f;

  public static final int icon_main_work = 0x7f0d00a0;

  public static final int icon_main_work_color = 0x7f0d00a1;

  public static final int icon_maker_gongshipai = 0x7f0d00a2;

  public static final int icon_manager_head = 0x7f0d00a3;

  public static final int icon_map_add = 0x7f0d00a4;

  public static final int icon_map_benzhan = 0x7f0d00a5;

  public static final int icon_map_ditu = 0x7f0d00a6;

  public static final int icon_map_paikou = 0x7f0d00a7;

  public static final int icon_map_shuiwen = 0x7f0d00a8;

  public static final int icon_map_shuizhi = 0x7f0d00a9;

  public static final int icon_map_tuceng = 0x7f0d00aa;

  public static final int icon_marker_location = 0x7f0d00ab;

  public static final int icon_marker_witer = 0x7f0d00ac;

  public static final int icon_master = 0x7f0d00ad;

  public static final int icon_meizu_1 = 0x7f0d00ae;

  public static final int icon_meizu_2 = 0x7f0d00af;

  public static final int icon_meizu_3 = 0x7f0d00b0;

  public static final int icon_meizu_4 = 0x7f0d00b1;

  public static final int icon_meizu_5 = 0x7f0d00b2;

  public static final int icon_mobile_phone = 0x7f0d00b3;

  public static final int icon_modify = 0x7f0d00b4;

  public static final int icon_more_cout = 0x7f0d00b5;

  public static final int icon_my_command = 0x7f0d00b6;

  public static final int icon_my_complaint = 0x7f0d00b7;

  public static final int icon_my_dynamic = 0x7f0d00b8;

  public static final int icon_my_inspect = 0x7f0d00b9;

  public static final int icon_my_problem = 0x7f0d00ba;

  public static final int icon_my_record = 0x7f0d00bb;

  public static final int icon_my_river = 0x7f0d00bc;

  public static final int icon_nanjing = 0x7f0d00bd;

  public static final int icon_news_new = 0x7f0d00be;

  public static final int icon_next = 0x7f0d00bf;

  /**
   * icon_nomal (0x00c0) and icon_normal (0x00c1) are two distinct entries with adjacent IDs.
   * "nomal" sorts first because 'm' comes before 'r'. Using one in place of the other compiles
   * without error but refers to a different resource.
   */
  public static final int icon_nomal = 0x7f0d00c0;

  public static final int icon_normal = 0x7f0d00c1;

  public static final int icon_notice = 0x7f0d00c2;

  public static final int icon_notice_read = 0x7f0d00c3;

  public static final int icon_notice_send = 0x7f0d00c4;

  public static final int icon_notice_unread = 0x7f0d00c5;

  public static final int icon_oppo_1 = 0x7f0d00c6;

  public static final int icon_oppo_2 = 0x7f0d00c7;

  public static final int icon_oppo_3 = 0x7f0d00c8;

  public static final int icon_oppo_4 = 0x7f0d00c9;

  public static final int icon_oppo_5 = 0x7f0d00ca;

  public static final int icon_oppo_6 = 0x7f0d00cb;

  public static final int icon_pdf = 0x7f0d00cc;

  public static final int icon_performance = 0x7f0d00cd;

  public static final int icon_person_list = 0x7f0d00ce;

  public static final int icon_phone = 0x7f0d00cf;

  public static final int icon_ping = 0x7f0d00d0;

  public static final int icon_policy = 0x7f0d00d1;

  public static final int icon_problem = 0x7f0d00d2;

  public static final int icon_problem_not_complete = 0x7f0d00d3;

  public static final int icon_problem_ok = 0x7f0d00d4;

  public static final int icon_problem_up = 0x7f0d00d5;

  public static final int icon_proposal = 0x7f0d00d6;

  public static final int icon_pumpstation = 0x7f0d00d7;

  public static final int icon_question_location = 0x7f0d00d8;

  public static final int icon_rain_tuli = 0x7f0d00d9;

  public static final int icon_read = 0x7f0d00da;

  public static final int icon_reduce = 0x7f0d00db;

  public static final int icon_relation = 0x7f0d00dc;

  public static final int icon_relation_river = 0x7f0d00dd;

  public static final int icon_reply_already = 0x7f0d00de;

  public static final int icon_reservoir = 0x7f0d00df;

  public static final int icon_reservoir_master_river = 0x7f0d00e0;

  public static final int icon_reservoir_river = 0x7f0d00e1;

  public static final int icon_ride = 0x7f0d00e2;

  public static final int icon_ride_normal = 0x7f0d00e3;

  public static final int icon_river = 0x7f0d00e4;

  public static final int icon_river_all = 0x7f0d00e5;

  public static final int icon_river_ebd = 0x7f0d00e6;

  public static final int icon_river_event = 0x7f0d00e7;

  public static final int icon_river_event_all = 0x7f0d00e8;

  public static final int icon_river_map = 0x7f0d00e9;

  /**
   * icon_river_oline (0x00ea) and icon_river_oline_color (0x00eb) follow the same plain/_color
   * pairing, with the shorter name first.
   */
  public static final int icon_river_oline = 0x7f0d00ea;

  public static final int icon_river_oline_color = 0x7f0d00eb;

  public static final int icon_river_patrol = 0x7f0d00ec;

  public static final int icon_river_problem = 0x7f0d00ed;

  public static final int icon_river_relation = 0x7f0d00ee;

  public static final int icon_river_start = 0x7f0d00ef;

  public static final int icon_river_start_end = 0x7f0d00f0;

  public static final int icon_row_bottom = 0x7f0d00f1;

  public static final int icon_row_top = 0x7f0d00f2;

  public static final int icon_samsung_1 = 0x7f0d00f3;

  public static final int icon_samsung_2 = 0x7f0d00f4;

  public static final int icon_samsung_3 = 0x7f0d00f5;

  public static final int icon_samsung_4 = 0x7f0d00f6;

  public static final int icon_samsung_5 = 0x7f0d00f7;

  public static final int icon_search = 0x7f0d00f8;

  public static final int icon_select = 0x7f0d00f9;

  public static final int icon_selector = 0x7f0d00fa;

  public static final int icon_setting = 0x7f0d00fb;

  public static final int icon_sewagework = 0x7f0d00fc;

  public static final int icon_shangjixida = 0x7f0d00fd;

  public static final int icon_shengkao = 0x7f0d00fe;

  public static final int icon_shikao = 0x7f0d00ff;

  public static final int icon_shuaxin = 0x7f0d0100;

  public static final int icon_shuiku = 0x7f0d0101;

  public static final int icon_small = 0x7f0d0102;

  public static final int icon_small_area_master_river = 0x7f0d0103;

  public static final int icon_small_area_river = 0x7f0d0104;

  public static final int icon_small_master_river = 0x7f0d0105;

  public static final int icon_small_river = 0x7f0d0106;

  public static final int icon_stop_inspect = 0x7f0d0107;

  public static final int icon_strategy = 0x7f0d0108;

  public static final int icon_street_master_river = 0x7f0d0109;

  public static final int icon_street_river = 0x7f0d010a;

  public static final int icon_subtask = 0x7f0d010b;

  public static final int icon_switch_river = 0x7f0d010c;

  public static final int icon_take_phone = 0x7f0d010d;

  public static final int icon_tangba = 0x7f0d010e;

  public static final int icon_tangba_map = 0x7f0d010f;

  public static final int icon_tangba_map_master = 0x7f0d0110;

  public static final int icon_taren = 0x7f0d0111;

  public static final int icon_thing = 0x7f0d0112;

  public static final int icon_top = 0x7f0d0113;

  /**
   * Likewise, icon_tu_ceng (0x0114) and icon_tuceng (0x0115) are separate resources. The
   * underscore variant sorts first because '_' precedes 'c'.
   */
  public static final int icon_tu_ceng = 0x7f0d0114;

  public static final int icon_tuceng = 0x7f0d0115;

  public static final int icon_tuli = 0x7f0d0116;

  public static final int icon_unread = 0x7f0d0117;

  public static final int icon_unread_count = 0x7f0d0118;

  public static final int icon_village_master_river = 0x7f0d0119;

  public static final int icon_village_river = 0x7f0d011a;

  public static final int icon_vivo_1 = 0x7f0d011b;

  public static final int icon_vivo_2 = 0x7f0d011c;

  public static final int icon_vivo_3 = 0x7f0d011d;

  public static final int icon_vivo_4 = 0x7f0d011e;

  public static final int icon_vivo_5 = 0x7f0d011f;

  public static final int icon_vivo_6 = 0x7f0d0120;

  public static final int icon_vivo_7 = 0x7f0d0121;

  public static final int icon_vivo_8 = 0x7f0d0122;

  public static final int icon_walk = 0x7f0d0123;

  public static final int icon_walk_narmal = 0x7f0d0124;

  public static final int icon_waterquality = 0x7f0d0125;

  public static final int icon_watersource = 0x7f0d0126;

  /**
   * The icon_weather_ fields form one run of 36 consecutive IDs, 0x0127 through 0x014a. They are
   * ordered by name rather than by any intensity, so a mapping from a weather condition to an icon
   * has to name the field instead of computing it from an offset.
   */
  public static final int icon_weather_big_heavy_rain = 0x7f0d0127;

  public static final int icon_weather_bigest_heavy_rain = 0x7f0d0128;

  public static final int icon_weather_blizzard = 0x7f0d0129;

  public static final int icon_weather_blowing_sand = 0x7f0d012a;

  public static final int icon_weather_cloudy = 0x7f0d012b;

  public static final int icon_weather_dust = 0x7f0d012c;

  public static final int icon_weather_fog = 0x7f0d012d;

  public static final int icon_weather_freezing_rain = 0x7f0d012e;

  public static final int icon_weather_havy_rain_and_torential_rain = 0x7f0d012f;

  public static final int icon_weather_heavy_rain = 0x7f0d0130;

  public static final int icon_weather_heavy_snow = 0x7f0d0131;

  public static final int icon_weather_light_rain = 0x7f0d0132;

  public static final int icon_weather_light_snow = 0x7f0d0133;

  public static final int icon_weather_moderate_rain = 0x7f0d0134;

  public static final int icon_weather_moderate_snow = 0x7f0d0135;

  public static final int icon_weather_moderate_to_heavy_snow = 0x7f0d0136;

  public static final int icon_weather_overcast = 0x7f0d0137;

  public static final int icon_weather_rain_and_snow_hail = 0x7f0d0138;

  public static final int icon_weather_rain_middle_the_rain = 0x7f0d0139;

  public static final int icon_weather_rainstorm = 0x7f0d013a;

  public static final int icon_weather_sand_storm = 0x7f0d013b;

  public static final int icon_weather_shower = 0x7f0d013c;

  public static final int icon_weather_sleet = 0x7f0d013d;

  public static final int icon_weather_small_light_rain = 0x7f0d013e;

  public static final int icon_weather_small_light_snow = 0x7f0d013f;

  public static final int icon_weather_smog = 0x7f0d0140;

  public static final int icon_weather_snow_shower = 0x7f0d0141;

  public static final int icon_weather_snow_turned_blizzard = 0x7f0d0142;

  public static final int icon_weather_sunny = 0x7f0d0143;

  public static final int icon_weather_super_dust_storm = 0x7f0d0144;

  public static final int icon_weather_the_rain_turns_to_tain = 0x7f0d0145;

  public static final int icon_weather_the_snow_turned_snow = 0x7f0d0146;

  public static final int icon_weather_thnder_shower = 0x7f0d0147;

  public static final int icon_weather_torrential = 0x7f0d0148;

  public static final int icon_weather_torrential_rain_turned_torrential_rain = 0x7f0d0149;

  public static final int icon_weather_unknowns = 0x7f0d014a;

  public static final int icon_write = 0x7f0d014b;

  public static final int icon_xiaomi_1 = 0x7f0d014c;

  public static final int icon_xiaomi_2 = 0x7f0d014d;

  public static final int icon_xiaomi_3 = 0x7f0d014e;

  public static final int icon_xiaomi_4 = 0x7f0d014f;

  public static final int icon_xiaomi_5 = 0x7f0d0150;

  public static final int icon_xijishangchuan = 0x7f0d0151;

  public static final int icon_zeren = 0x7f0d0152;

  public static final int icon_zhengshetu = 0x7f0d0153;

  public static final int icon_zijifaxian = 0x7f0d0154;

  public static final int item_appresource_circular_iv = 0x7f0d0155;

  /**
   * Entries whose names carry a jpush_ prefix are numbered in the same sorted sequence as every
   * other name here, at 0x0156 and 0x0157, with no separate range of their own.
   */
  public static final int jpush_ic_richpush_actionbar_back = 0x7f0d0156;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0d0157;

  public static final int jydsq = 0x7f0d0158;

  public static final int ldt = 0x7f0d0159;

  /**
   * load_circle, load_failed and load_succeed come before loading because, after the shared
   * "load", '_' sorts before 'i'.
   */
  public static final int load_circle = 0x7f0d015a;

  public static final int load_failed = 0x7f0d015b;

  public static final int load_succeed = 0x7f0d015c;

  public static final int loading = 0x7f0d015d;

  public static final int lvzhikoujue = 0x7f0d015e;

  public static final int maker_delete = 0x7f0d015f;

  public static final int map_big = 0x7f0d0160;

  public static final int map_traffic_hl_white = 0x7f0d0161;

  public static final int map_traffic_white = 0x7f0d0162;

  public static final int myl = 0x7f0d0163;

  /**
   * navi_map_gps_locked (0x0164) comes before navi_map_gps_locked_grcgis (0x0165) by the same
   * prefix rule as ic_launcher and ic_launcher_round.
   */
  public static final int navi_map_gps_locked = 0x7f0d0164;

  public static final int navi_map_gps_locked_grcgis = 0x7f0d0165;

  public static final int no_data = 0x7f0d0166;

  public static final int page_indicator = 0x7f0d0167;

  public static final int page_indicator_focused = 0x7f0d0168;

  /**
   * In paired off/on fields, off always comes first because 'f' sorts before 'n'. Examples are
   * prefer_setting_btn_off at 0x0169 before _on at 0x016a, and switch_off at 0x0177 before
   * switch_on at 0x0178.
   */
  public static final int prefer_setting_btn_off = 0x7f0d0169;

  public static final int prefer_setting_btn_on = 0x7f0d016a;

  public static final int pull_icon_big = 0x7f0d016b;

  public static final int pullup_icon_big = 0x7f0d016c;

  public static final int read_more = 0x7f0d016d;

  public static final int refresh_failed = 0x7f0d016e;

  public static final int refresh_succeed = 0x7f0d016f;

  public static final int refreshing = 0x7f0d0170;

  public static final int right_arrow = 0x7f0d0171;

  public static final int round_9 = 0x7f0d0172;

  public static final int route_car_result_prefer_icon_normal = 0x7f0d0173;

  public static final int route_car_result_prefer_icon_selected = 0x7f0d0174;

  public static final int s_bz = 0x7f0d0175;

  public static final int sksq = 0x7f0d0176;

  public static final int switch_off = 0x7f0d0177;

  public static final int switch_on = 0x7f0d0178;

  public static final int tfxx = 0x7f0d0179;

  public static final int tqxx = 0x7f0d017a;

  public static final int welcome = 0x7f0d017b;

  /**
   * Highest index, 0x017c = 380; with _1 at 0, the table holds 381 entries. The indices are
   * contiguous and follow name order, so inserting a name that sorts earlier would renumber every
   * entry after it. An ID saved outside the running app can therefore point to a different image
   * later.
   */
  public static final int wxyt = 0x7f0d017c;

  /**
   * The private, empty constructor stops other classes from creating instances. Every field is
   * static, so an instance would carry nothing.
   */
  private R$mipmap() {
  }
}
