/*
 * Gathers 840 named int constants into one final class that can be neither instantiated nor
 * extended, so other code can refer to each number by name instead of writing the literal. Each
 * field is a public static final int with a literal initializer, which makes it a constant
 * variable in Java: any class that reads it compiles the number into its own code, and such a read
 * does not run this class's initialization. The fields are listed in ASCII order of their names,
 * and the values rise with that order from 2131296257 to 2131297580. That span holds 1324 numbers,
 * so 484 of them are skipped. Nothing here depends on another field or changes at run time.
 */
package com.garbemex.generalpems.publiclib;

/**
 * Only the static fields matter here; the final modifier and the private constructor at the end
 * leave no way to create an instance or a subclass. Because the fields are inlined where they are
 * used, changing a number here reaches other classes only once they are rebuilt, and until then
 * they keep the old value. Being constant expressions, the fields can serve as case labels in a
 * switch over an int, and since the values rise field by field, no two of them collide as labels.
 */
public final class R$id {
  /**
   * Names led by capitals, along with Backward and Forward, sit ahead of every lowercase-led name
   * because capital letters come before lowercase ones in ASCII. That is why TOP_START, at
   * 2131296275, comes before accelerate, at 2131296277.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * The step between neighbours varies, so a field's value cannot be worked out from its position.
   * Backward is 2131296259 and the next field, Forward, is 2131296264, a step of 5. Forward is
   * only the fourth field, yet it sits 7 above BOTTOM_END.
   */
  public static final int Backward = 2131296259;

  public static final int Forward = 2131296264;

  public static final int NO_DEBUG = 2131296267;

  public static final int SHOW_ALL = 2131296269;

  public static final int SHOW_PATH = 2131296270;

  public static final int SHOW_PROGRESS = 2131296271;

  public static final int TOP_END = 2131296274;

  public static final int TOP_START = 2131296275;

  public static final int accelerate = 2131296277;

  public static final int accessibility_action_clickable_span = 2131296278;

  /**
   * The numeric suffixes sort as text, not as numbers, so the 32 values from 2131296279 to
   * 2131296310 follow the suffix order 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. Adding
   * a suffix to the value for 0 gives the wrong field: 2131296279 + 2 is 2131296281, which is
   * suffix 10, while suffix 2 holds 2131296291.
   */
  public static final int accessibility_custom_action_0 = 2131296279;

  public static final int accessibility_custom_action_1 = 2131296280;

  public static final int accessibility_custom_action_10 = 2131296281;

  public static final int accessibility_custom_action_11 = 2131296282;

  public static final int accessibility_custom_action_12 = 2131296283;

  public static final int accessibility_custom_action_13 = 2131296284;

  public static final int accessibility_custom_action_14 = 2131296285;

  public static final int accessibility_custom_action_15 = 2131296286;

  public static final int accessibility_custom_action_16 = 2131296287;

  public static final int accessibility_custom_action_17 = 2131296288;

  public static final int accessibility_custom_action_18 = 2131296289;

  public static final int accessibility_custom_action_19 = 2131296290;

  public static final int accessibility_custom_action_2 = 2131296291;

  public static final int accessibility_custom_action_20 = 2131296292;

  public static final int accessibility_custom_action_21 = 2131296293;

  public static final int accessibility_custom_action_22 = 2131296294;

  public static final int accessibility_custom_action_23 = 2131296295;

  public static final int accessibility_custom_action_24 = 2131296296;

  public static final int accessibility_custom_action_25 = 2131296297;

  public static final int accessibility_custom_action_26 = 2131296298;

  public static final int accessibility_custom_action_27 = 2131296299;

  public static final int accessibility_custom_action_28 = 2131296300;

  public static final int accessibility_custom_action_29 = 2131296301;

  public static final int accessibility_custom_action_3 = 2131296302;

  public static final int accessibility_custom_action_30 = 2131296303;

  public static final int accessibility_custom_action_31 = 2131296304;

  public static final int accessibility_custom_action_4 = 2131296305;

  public static final int accessibility_custom_action_5 = 2131296306;

  public static final int accessibility_custom_action_6 = 2131296307;

  public static final int accessibility_custom_action_7 = 2131296308;

  public static final int accessibility_custom_action_8 = 2131296309;

  public static final int accessibility_custom_action_9 = 2131296310;

  /**
   * action0 comes before action_bar because the digit 0 has a lower ASCII code than the
   * underscore, so its value, 2131296311, is one below action_bar's.
   */
  public static final int action0 = 2131296311;

  public static final int action_bar = 2131296312;

  public static final int action_bar_activity_content = 2131296313;

  public static final int action_bar_container = 2131296314;

  public static final int action_bar_root = 2131296315;

  public static final int action_bar_spinner = 2131296316;

  public static final int action_bar_subtitle = 2131296317;

  public static final int action_bar_title = 2131296318;

  public static final int action_container = 2131296319;

  public static final int action_context_bar = 2131296320;

  public static final int action_divider = 2131296321;

  public static final int action_image = 2131296322;

  public static final int action_menu_divider = 2131296323;

  public static final int action_menu_presenter = 2131296324;

  public static final int action_mode_bar = 2131296325;

  public static final int action_mode_bar_stub = 2131296326;

  public static final int action_mode_close_button = 2131296327;

  public static final int action_text = 2131296328;

  public static final int actions = 2131296329;

  public static final int activity_chooser_view_content = 2131296330;

  public static final int add = 2131296331;

  public static final int alertTitle = 2131296332;

  public static final int aligned = 2131296335;

  public static final int always = 2131296337;

  public static final int animateToEnd = 2131296338;

  public static final int animateToStart = 2131296339;

  public static final int arc = 2131296340;

  public static final int arrow_expand_imageview = 2131296341;

  public static final int asConfigured = 2131296342;

  public static final int async = 2131296343;

  /**
   * auto and the three autoComplete names come before auto_focus because capital letters sort
   * ahead of the underscore. The run is 2131296344 to 2131296348.
   */
  public static final int auto = 2131296344;

  public static final int autoComplete = 2131296345;

  public static final int autoCompleteToEnd = 2131296346;

  public static final int autoCompleteToStart = 2131296347;

  public static final int auto_focus = 2131296348;

  public static final int barrier = 2131296349;

  public static final int baseline = 2131296350;

  public static final int beginning = 2131296352;

  public static final int blocking = 2131296353;

  public static final int bottom = 2131296354;

  /**
   * bottomLine and bottom_line are separate constants with adjacent values, 2131296355 and
   * 2131296356, although their names differ only in spelling style. Picking the wrong one still
   * compiles and quietly gives the other number.
   */
  public static final int bottomLine = 2131296355;

  public static final int bottom_line = 2131296356;

  public static final int bounce = 2131296357;

  /**
   * Names that share a word, such as the btn and button fields here or cancel_button further on,
   * are just distinct ints. The shared word creates no link between their values.
   */
  public static final int btnCheck = 2131296358;

  public static final int btnOk = 2131296359;

  public static final int btn_cancel = 2131296360;

  public static final int btn_commit = 2131296361;

  public static final int buttonPanel = 2131296362;

  public static final int button_cancel = 2131296366;

  public static final int button_choose = 2131296368;

  public static final int button_ok = 2131296374;

  public static final int cameraPreviewView = 2131296384;

  public static final int cameraView = 2131296385;

  public static final int cancel_action = 2131296386;

  public static final int cancel_button = 2131296387;

  public static final int capture_layout = 2131296388;

  public static final int cb_original = 2131296389;

  public static final int center = 2131296390;

  public static final int chain = 2131296393;

  public static final int check = 2131296397;

  public static final int checkbox = 2131296399;

  public static final int checked = 2131296403;

  public static final int chip = 2131296404;

  public static final int chip1 = 2131296405;

  public static final int chip2 = 2131296406;

  public static final int chip3 = 2131296407;

  public static final int chip_group = 2131296408;

  public static final int chronometer = 2131296409;

  public static final int circle_center = 2131296410;

  public static final int clear_text = 2131296412;

  public static final int clockwise = 2131296415;

  public static final int collapseActionView = 2131296416;

  public static final int compatible = 2131296419;

  public static final int confirm_button = 2131296420;

  public static final int container = 2131296422;

  public static final int content = 2131296423;

  public static final int contentPanel = 2131296424;

  public static final int contiguous = 2131296425;

  public static final int controls_shadow = 2131296426;

  public static final int controls_wrapper = 2131296427;

  public static final int coordinator = 2131296428;

  public static final int cos = 2131296429;

  public static final int counterclockwise = 2131296430;

  public static final int custom = 2131296431;

  public static final int customPanel = 2131296432;

  public static final int cut = 2131296433;

  public static final int date_picker_actions = 2131296435;

  public static final int decelerate = 2131296436;

  public static final int decelerateAndComplete = 2131296437;

  /**
   * In both the decode and the encode pairs, failed sorts before succeeded, so the failed value is
   * the lower one: 2131296439 against 2131296440, and 2131296497 against 2131296498.
   */
  public static final int decode = 2131296438;

  public static final int decode_failed = 2131296439;

  public static final int decode_succeeded = 2131296440;

  public static final int decor_content_parent = 2131296441;

  public static final int default_activity_button = 2131296442;

  public static final int deltaRelative = 2131296443;

  public static final int design_bottom_sheet = 2131296445;

  public static final int design_menu_item_action_area = 2131296446;

  public static final int design_menu_item_action_area_stub = 2131296447;

  public static final int design_menu_item_text = 2131296448;

  public static final int design_navigation_view = 2131296449;

  public static final int dialog_button = 2131296452;

  public static final int disableHome = 2131296455;

  public static final int disjoint = 2131296458;

  public static final int dragDown = 2131296460;

  public static final int dragEnd = 2131296461;

  public static final int dragLeft = 2131296462;

  public static final int dragRight = 2131296463;

  public static final int dragStart = 2131296464;

  public static final int dragUp = 2131296465;

  public static final int draw = 2131296466;

  public static final int dropdown_menu = 2131296467;

  public static final int easeIn = 2131296468;

  public static final int easeInOut = 2131296469;

  public static final int easeOut = 2131296470;

  public static final int edit_query = 2131296484;

  public static final int edit_search_key = 2131296486;

  public static final int edit_search_meter_select = 2131296487;

  public static final int edit_tv_value = 2131296491;

  public static final int elastic = 2131296496;

  public static final int encode_failed = 2131296497;

  public static final int encode_succeeded = 2131296498;

  /**
   * end, endToStart and end_padder run from 2131296499 to 2131296501, with the capital T sorting
   * ahead of the underscore.
   */
  public static final int end = 2131296499;

  public static final int endToStart = 2131296500;

  public static final int end_padder = 2131296501;

  /**
   * expand_activities_button, at 2131296506, comes before expanded_menu, at 2131296507, because
   * the underscore sorts ahead of a lowercase e.
   */
  public static final int expand_activities_button = 2131296506;

  public static final int expanded_menu = 2131296507;

  public static final int fade = 2131296509;

  /**
   * fill, fillCenter, fillEnd and fillStart take the consecutive values 2131296510 to 2131296513.
   * filled follows them because a capital letter sorts before e, and it jumps to 2131296516.
   */
  public static final int fill = 2131296510;

  public static final int fillCenter = 2131296511;

  public static final int fillEnd = 2131296512;

  public static final int fillStart = 2131296513;

  public static final int filled = 2131296516;

  public static final int first_image = 2131296517;

  public static final int fitCenter = 2131296518;

  public static final int fitEnd = 2131296519;

  public static final int fitStart = 2131296520;

  public static final int fiv = 2131296522;

  public static final int fixed = 2131296523;

  public static final int flip = 2131296526;

  public static final int floating = 2131296527;

  public static final int folder_list = 2131296528;

  public static final int forever = 2131296529;

  public static final int fragment_container_view_tag = 2131296530;

  public static final int ghost_view = 2131296532;

  public static final int ghost_view_holder = 2131296533;

  /**
   * gl2_view, at 2131296534, precedes glide_custom_view_target_tag, at 2131296536, because the
   * digit 2 sorts ahead of i.
   */
  public static final int gl2_view = 2131296534;

  public static final int glide_custom_view_target_tag = 2131296536;

  public static final int gone = 2131296537;

  public static final int group_divider = 2131296541;

  public static final int guideline = 2131296544;

  public static final int header_title = 2131296545;

  public static final int home = 2131296547;

  public static final int homeAsUp = 2131296548;

  public static final int honorRequest = 2131296549;

  public static final int ib_delete = 2131296551;

  public static final int icon = 2131296552;

  public static final int icon_group = 2131296553;

  public static final int id_recycler = 2131296554;

  public static final int id_sticky_nav_layout_indicator = 2131296555;

  public static final int id_sticky_nav_layout_recycler = 2131296556;

  public static final int id_sticky_nav_layout_top = 2131296557;

  public static final int ifRoom = 2131296558;

  public static final int ignore = 2131296559;

  public static final int ignoreRequest = 2131296560;

  /**
   * image and imageButton_delete open the long image_ run. That run continues to
   * image_wrap_energy_type_arrow_flag at 2131296625, with many skipped numbers along the way.
   */
  public static final int image = 2131296561;

  public static final int imageButton_delete = 2131296562;

  public static final int image_alarm_state_flag = 2131296565;

  public static final int image_alarm_type_flag = 2131296566;

  public static final int image_back = 2131296568;

  public static final int image_digital_input_node_arrow_flag = 2131296573;

  public static final int image_digital_input_time_arrow_flag = 2131296574;

  public static final int image_flash = 2131296576;

  public static final int image_flashlight = 2131296577;

  public static final int image_icon_title = 2131296578;

  public static final int image_line_color = 2131296579;

  public static final int image_measure_arrow_flag = 2131296580;

  public static final int image_measure_flag = 2131296581;

  public static final int image_meter_icon = 2131296582;

  public static final int image_meter_state_flag = 2131296583;

  public static final int image_net_state = 2131296585;

  public static final int image_node_arrow_flag = 2131296586;

  public static final int image_node_picker_expand = 2131296587;

  public static final int image_pager_item_root = 2131296588;

  public static final int image_preview = 2131296589;

  public static final int image_select_flag = 2131296592;

  public static final int image_sign = 2131296593;

  public static final int image_spinner_indicate = 2131296594;

  public static final int image_switch = 2131296595;

  /**
   * These four fields take 2131296596 to 2131296599, with the measure pair ahead of the time pair
   * and, inside each pair, the names ordered by their next word.
   */
  public static final int image_text_node_and_measure_measure_arrow_flag = 2131296596;

  public static final int image_text_node_and_measure_node_arrow_flag = 2131296597;

  public static final int image_text_node_and_time_node_arrow_flag = 2131296598;

  public static final int image_text_node_and_time_time_arrow_flag = 2131296599;

  public static final int image_time_arrow_flag = 2131296600;

  public static final int image_time_range_arrow_flag = 2131296602;

  public static final int image_trend_bar_alarm = 2131296604;

  public static final int image_trend_bar_menu = 2131296605;

  /**
   * The image_view_ names follow image_value_flag_arrow_flag because a in value sorts before i in
   * view.
   */
  public static final int image_value_flag_arrow_flag = 2131296607;

  public static final int image_view_about_back = 2131296608;

  public static final int image_view_alarm_back = 2131296609;

  public static final int image_view_crop = 2131296611;

  public static final int image_view_icon = 2131296613;

  public static final int image_view_logo = 2131296614;

  public static final int image_view_message_alert_back = 2131296615;

  public static final int image_view_qr_code_back = 2131296616;

  public static final int image_view_state_aspect_ratio = 2131296617;

  public static final int image_view_state_rotate = 2131296618;

  public static final int image_view_state_scale = 2131296619;

  public static final int image_view_wait_anim = 2131296620;

  public static final int image_wrap_alarm_state_arrow_flag = 2131296621;

  public static final int image_wrap_alarm_type_arrow_flag = 2131296622;

  public static final int image_wrap_connect_state_arrow_flag = 2131296623;

  public static final int image_wrap_device_arrow_flag = 2131296624;

  public static final int image_wrap_energy_type_arrow_flag = 2131296625;

  public static final int img_indicate = 2131296626;

  public static final int info = 2131296628;

  public static final int invisible = 2131296629;

  public static final int inward = 2131296630;

  public static final int italic = 2131296631;

  /**
   * item_alarm_root is 2131296633 and the next field, item_touch_helper_previous_elevation, is
   * 2131296685, a step of 52, which shows again that neighbouring values need not be close.
   */
  public static final int item_alarm_root = 2131296633;

  public static final int item_touch_helper_previous_elevation = 2131296685;

  public static final int item_udls_slide_row = 2131296686;

  /**
   * ivArrow through ivPlay, with capitals after iv, sort ahead of iv_del and the other iv_ names,
   * since every capital precedes the underscore.
   */
  public static final int ivArrow = 2131296691;

  public static final int ivEditor = 2131296692;

  public static final int ivImage = 2131296693;

  public static final int ivPicture = 2131296694;

  public static final int ivPlay = 2131296695;

  public static final int iv_del = 2131296696;

  public static final int iv_dot = 2131296697;

  public static final int iv_photo = 2131296698;

  public static final int iv_play = 2131296699;

  public static final int iv_video = 2131296700;

  public static final int jumpToEnd = 2131296701;

  public static final int jumpToStart = 2131296702;

  public static final int labeled = 2131296703;

  public static final int launch_product_query = 2131296704;

  /**
   * layout itself is 2131296705, and the layout_ names follow it, starting with
   * layout_about_title_bar at 2131296706.
   */
  public static final int layout = 2131296705;

  public static final int layout_about_title_bar = 2131296706;

  public static final int layout_alarm_confirm = 2131296707;

  public static final int layout_alarm_count = 2131296709;

  public static final int layout_alarm_item_content = 2131296710;

  public static final int layout_alarm_not_confirm = 2131296711;

  public static final int layout_alarm_title = 2131296712;

  public static final int layout_alarm_type_content_parent = 2131296714;

  public static final int layout_aspect_ratio = 2131296715;

  public static final int layout_bottom_value = 2131296717;

  public static final int layout_choose = 2131296720;

  public static final int layout_collector_address = 2131296723;

  public static final int layout_collector_data = 2131296724;

  public static final int layout_content = 2131296730;

  /**
   * The day, month and year panels take 2131296732, 2131296733 and 2131296734. Here alphabetical
   * order happens to match day, month, year, so the three values are consecutive.
   */
  public static final int layout_date_picker_day_panel = 2131296732;

  public static final int layout_date_picker_month_panel = 2131296733;

  public static final int layout_date_picker_year_panel = 2131296734;

  public static final int layout_door_value = 2131296739;

  public static final int layout_edit_search_key = 2131296741;

  public static final int layout_flashlight = 2131296744;

  public static final int layout_home_communication_anomaly = 2131296747;

  public static final int layout_home_communication_normal = 2131296748;

  public static final int layout_home_title_bar = 2131296749;

  public static final int layout_item_select_parent = 2131296751;

  public static final int layout_item_title = 2131296752;

  public static final int layout_line_chart_des = 2131296753;

  public static final int layout_loading = 2131296754;

  public static final int layout_measure = 2131296759;

  public static final int layout_meter_bottom_value = 2131296761;

  public static final int layout_meter_title = 2131296763;

  public static final int layout_mom = 2131296764;

  public static final int layout_mom_detail = 2131296765;

  public static final int layout_node_and_measure_measure = 2131296766;

  public static final int layout_node_and_measure_node = 2131296767;

  public static final int layout_node_and_time_node = 2131296768;

  public static final int layout_node_and_time_time = 2131296769;

  public static final int layout_node_item = 2131296770;

  public static final int layout_occur_event = 2131296771;

  public static final int layout_occur_time = 2131296772;

  public static final int layout_pager_item_content = 2131296773;

  public static final int layout_pager_item_indicator = 2131296774;

  public static final int layout_pick_measure = 2131296775;

  public static final int layout_pick_node = 2131296776;

  public static final int layout_pick_time_normal_select = 2131296777;

  public static final int layout_real_test_value = 2131296787;

  public static final int layout_rotate_wheel = 2131296794;

  public static final int layout_scale_wheel = 2131296795;

  public static final int layout_single_popup_pull = 2131296797;

  public static final int layout_single_popup_push = 2131296798;

  public static final int layout_sub_entry_query = 2131296810;

  public static final int layout_text_home_summary_title = 2131296812;

  public static final int layout_time_flag_type = 2131296813;

  public static final int layout_trend_bar_title = 2131296814;

  public static final int layout_trend_bar_title_inner = 2131296815;

  public static final int layout_value_flag = 2131296821;

  public static final int layout_wrap_alarm_state = 2131296823;

  public static final int layout_wrap_alarm_type = 2131296824;

  public static final int layout_wrap_connect_state = 2131296825;

  public static final int layout_wrap_device = 2131296826;

  public static final int layout_wrap_energy_type = 2131296827;

  /**
   * left, leftToRight and left_back run from 2131296828 to 2131296830, with the capital T sorting
   * ahead of the underscore.
   */
  public static final int left = 2131296828;

  public static final int leftToRight = 2131296829;

  public static final int left_back = 2131296830;

  public static final int left_images = 2131296832;

  /**
   * The digit in these names does not track the value: line3 is 2131296834, just one above line1
   * at 2131296833, and linear follows at 2131296835.
   */
  public static final int line1 = 2131296833;

  public static final int line3 = 2131296834;

  public static final int linear = 2131296835;

  public static final int listMode = 2131296836;

  public static final int list_energy_type = 2131296839;

  public static final int list_item = 2131296840;

  public static final int list_item_select = 2131296841;

  public static final int list_meter_list = 2131296843;

  public static final int list_monitor_pointer = 2131296844;

  public static final int list_view_draw = 2131296847;

  public static final int loading = 2131296848;

  public static final int longImg = 2131296849;

  public static final int masked = 2131296850;

  /**
   * The material_ names form an unbroken block of 19 values, from 2131296851 to 2131296869,
   * ordered by name rather than by how the names might group on screen.
   */
  public static final int material_clock_display = 2131296851;

  public static final int material_clock_face = 2131296852;

  public static final int material_clock_hand = 2131296853;

  public static final int material_clock_period_am_button = 2131296854;

  public static final int material_clock_period_pm_button = 2131296855;

  public static final int material_clock_period_toggle = 2131296856;

  public static final int material_hour_text_input = 2131296857;

  public static final int material_hour_tv = 2131296858;

  public static final int material_label = 2131296859;

  public static final int material_minute_text_input = 2131296860;

  public static final int material_minute_tv = 2131296861;

  public static final int material_textinput_timepicker = 2131296862;

  public static final int material_timepicker_cancel_button = 2131296863;

  public static final int material_timepicker_container = 2131296864;

  public static final int material_timepicker_edit_text = 2131296865;

  public static final int material_timepicker_mode_button = 2131296866;

  public static final int material_timepicker_ok_button = 2131296867;

  public static final int material_timepicker_view = 2131296868;

  public static final int material_value_index = 2131296869;

  public static final int media_actions = 2131296870;

  public static final int menu_crop = 2131296871;

  public static final int menu_loader = 2131296872;

  public static final int message = 2131296873;

  public static final int middle = 2131296875;

  public static final int mini = 2131296876;

  public static final int month_grid = 2131296877;

  public static final int month_navigation_bar = 2131296878;

  public static final int month_navigation_fragment_toggle = 2131296879;

  public static final int month_navigation_next = 2131296880;

  public static final int month_navigation_previous = 2131296881;

  public static final int month_title = 2131296882;

  public static final int motion_base = 2131296883;

  /**
   * The mtrl_ names form an unbroken block of 23 values, from 2131296884 to 2131296906. Inside it,
   * mtrl_picker_text_input_range_end, at 2131296903, precedes range_start, at 2131296904, because
   * e sorts before s.
   */
  public static final int mtrl_anchor_parent = 2131296884;

  public static final int mtrl_calendar_day_selector_frame = 2131296885;

  public static final int mtrl_calendar_days_of_week = 2131296886;

  public static final int mtrl_calendar_frame = 2131296887;

  public static final int mtrl_calendar_main_pane = 2131296888;

  public static final int mtrl_calendar_months = 2131296889;

  public static final int mtrl_calendar_selection_frame = 2131296890;

  public static final int mtrl_calendar_text_input_frame = 2131296891;

  public static final int mtrl_calendar_year_selector_frame = 2131296892;

  public static final int mtrl_card_checked_layer_id = 2131296893;

  public static final int mtrl_child_content_container = 2131296894;

  public static final int mtrl_internal_children_alpha_tag = 2131296895;

  public static final int mtrl_motion_snapshot_view = 2131296896;

  public static final int mtrl_picker_fullscreen = 2131296897;

  public static final int mtrl_picker_header = 2131296898;

  public static final int mtrl_picker_header_selection_text = 2131296899;

  public static final int mtrl_picker_header_title_and_selection = 2131296900;

  public static final int mtrl_picker_header_toggle = 2131296901;

  public static final int mtrl_picker_text_input_date = 2131296902;

  public static final int mtrl_picker_text_input_range_end = 2131296903;

  public static final int mtrl_picker_text_input_range_start = 2131296904;

  public static final int mtrl_picker_title_text = 2131296905;

  public static final int mtrl_view_tag_bottom_padding = 2131296906;

  public static final int multiply = 2131296907;

  public static final int musicSeekBar = 2131296908;

  public static final int navigation_bar_item_icon_view = 2131296909;

  public static final int navigation_bar_item_labels_group = 2131296910;

  public static final int navigation_bar_item_large_label_view = 2131296911;

  public static final int navigation_bar_item_small_label_view = 2131296912;

  public static final int navigation_header_container = 2131296913;

  /**
   * never, none, normal and the notification_ names sort by their third letter, v, n, r then t,
   * which gives 2131296914, 2131296916, 2131296917 and then 2131296918 upward.
   */
  public static final int never = 2131296914;

  public static final int none = 2131296916;

  public static final int normal = 2131296917;

  public static final int notification_background = 2131296918;

  public static final int notification_main_column = 2131296919;

  public static final int notification_main_column_container = 2131296920;

  /**
   * off is 2131296922 and on is 2131296923; they are adjacent only because no name sorts between
   * them.
   */
  public static final int off = 2131296922;

  public static final int on = 2131296923;

  public static final int outline = 2131296926;

  public static final int outward = 2131296927;

  public static final int packed = 2131296928;

  /**
   * packed is 2131296928 and parallax jumps to 2131296941, a step of 13.
   */
  public static final int parallax = 2131296941;

  public static final int parent = 2131296942;

  public static final int parentPanel = 2131296943;

  public static final int parentRelative = 2131296944;

  public static final int parent_matrix = 2131296945;

  public static final int password_toggle = 2131296946;

  public static final int path = 2131296947;

  public static final int pathRelative = 2131296948;

  public static final int percent = 2131296950;

  public static final int performance = 2131296951;

  /**
   * The picker_ names fill 12 consecutive values, from 2131296952 to 2131296963.
   * picker_normal_time_range_select comes ahead of picker_normal_time_select because r sorts
   * before s.
   */
  public static final int picker_alarm_state = 2131296952;

  public static final int picker_alarm_type = 2131296953;

  public static final int picker_connect_state = 2131296954;

  public static final int picker_device = 2131296955;

  public static final int picker_energy_type = 2131296956;

  public static final int picker_meter_time_select_meter_select = 2131296957;

  public static final int picker_node_measure_select_measure_select = 2131296958;

  public static final int picker_node_measure_select_node_select = 2131296959;

  public static final int picker_node_time_select_year_time_select = 2131296960;

  public static final int picker_normal_time_range_select = 2131296961;

  public static final int picker_normal_time_select = 2131296962;

  public static final int picker_time_select = 2131296963;

  /**
   * pictureLeftBack, at 2131296964, precedes the picture_ names because the capital L sorts ahead
   * of the underscore.
   */
  public static final int pictureLeftBack = 2131296964;

  public static final int picture_id_editor = 2131296965;

  public static final int picture_id_preview = 2131296966;

  public static final int picture_recycler = 2131296967;

  public static final int picture_right = 2131296968;

  public static final int picture_title = 2131296969;

  public static final int picture_tv_cancel = 2131296970;

  public static final int picture_tv_ok = 2131296971;

  public static final int picture_tv_photo = 2131296972;

  public static final int picture_tv_video = 2131296973;

  public static final int pin = 2131296976;

  public static final int position = 2131296978;

  public static final int postLayout = 2131296979;

  public static final int preview_image = 2131296980;

  public static final int preview_pager = 2131296981;

  public static final int progress_bar = 2131296982;

  public static final int progress_circular = 2131296983;

  public static final int progress_horizontal = 2131296984;

  public static final int quit = 2131296985;

  /**
   * radio, radio_button_1 and radio_button_2 take 2131296986 to 2131296988, while radio_group
   * jumps to 2131296996.
   */
  public static final int radio = 2131296986;

  public static final int radio_button_1 = 2131296987;

  public static final int radio_button_2 = 2131296988;

  public static final int radio_group = 2131296996;

  public static final int ranking_progress = 2131297005;

  public static final int recipe_textview = 2131297010;

  public static final int rectangles = 2131297013;

  public static final int recycler = 2131297014;

  public static final int recycler_node_content = 2131297030;

  public static final int recycler_node_path = 2131297031;

  public static final int recycler_node_search_content = 2131297032;

  public static final int recycler_peak_detail = 2131297033;

  public static final int recycler_popup_item_center = 2131297036;

  public static final int recycler_single_popup_window = 2131297041;

  public static final int refresh_view = 2131297053;

  public static final int restart_preview = 2131297054;

  public static final int return_scan_result = 2131297055;

  public static final int reverseSawtooth = 2131297056;

  public static final int right = 2131297057;

  public static final int rightToLeft = 2131297058;

  public static final int right_icon = 2131297060;

  public static final int right_side = 2131297061;

  public static final int right_text = 2131297062;

  public static final int rlAlbum = 2131297063;

  public static final int rlSeekBar = 2131297064;

  public static final int rootView = 2131297065;

  public static final int rootViewBg = 2131297066;

  public static final int rotate_scroll_wheel = 2131297067;

  public static final int rounded = 2131297068;

  public static final int row_index_key = 2131297070;

  public static final int rv_gallery = 2131297072;

  public static final int save_non_transition_alpha = 2131297073;

  public static final int save_overlay_view = 2131297074;

  public static final int sawtooth = 2131297075;

  public static final int scale = 2131297076;

  public static final int scale_scroll_wheel = 2131297077;

  public static final int scanner_view = 2131297078;

  public static final int screen = 2131297079;

  public static final int scrollIndicatorDown = 2131297081;

  public static final int scrollIndicatorUp = 2131297082;

  public static final int scrollView = 2131297083;

  public static final int scrollable = 2131297084;

  public static final int search_badge = 2131297085;

  public static final int search_bar = 2131297086;

  public static final int search_book_contents_failed = 2131297087;

  public static final int search_book_contents_succeeded = 2131297088;

  public static final int search_button = 2131297089;

  public static final int search_close_btn = 2131297090;

  public static final int search_edit_frame = 2131297091;

  public static final int search_go_btn = 2131297092;

  public static final int search_mag_icon = 2131297093;

  public static final int search_plate = 2131297094;

  public static final int search_src_text = 2131297095;

  public static final int search_voice_btn = 2131297096;

  public static final int select_bar_layout = 2131297097;

  public static final int select_dialog_listview = 2131297098;

  /**
   * select_bar_layout and select_dialog_listview come before selected because the underscore sorts
   * ahead of a lowercase e. Then selected precedes selection_type, since e sorts before i, for the
   * run 2131297097 to 2131297100.
   */
  public static final int selected = 2131297099;

  public static final int selection_type = 2131297100;

  public static final int sf_view_container = 2131297102;

  public static final int shortcut = 2131297103;

  public static final int showCustom = 2131297104;

  public static final int showHome = 2131297105;

  public static final int showTitle = 2131297106;

  public static final int sin = 2131297107;

  public static final int slide = 2131297109;

  public static final int snackbar_action = 2131297110;

  public static final int snackbar_text = 2131297111;

  public static final int space = 2131297114;

  public static final int spacer = 2131297118;

  public static final int special_effects_controller_view_tag = 2131297119;

  public static final int spline = 2131297121;

  public static final int split_action_bar = 2131297122;

  public static final int spread = 2131297123;

  public static final int spread_inside = 2131297124;

  /**
   * spread, spread_inside and spread_loading_text take 2131297123 to 2131297125, with the shortest
   * name first because it is a prefix of the others.
   */
  public static final int spread_loading_text = 2131297125;

  public static final int square = 2131297126;

  public static final int src_atop = 2131297127;

  public static final int src_in = 2131297128;

  public static final int src_over = 2131297129;

  public static final int standard = 2131297130;

  /**
   * start, startHorizontal, startToEnd and startVertical take 2131297131 to 2131297134, ordered by
   * the capital that follows start.
   */
  public static final int start = 2131297131;

  public static final int startHorizontal = 2131297132;

  public static final int startToEnd = 2131297133;

  public static final int startVertical = 2131297134;

  public static final int state_aspect_ratio = 2131297135;

  public static final int state_rotate = 2131297136;

  public static final int state_scale = 2131297137;

  /**
   * staticLayout and staticPostLayout, at 2131297138 and 2131297139, come after the state_ names
   * because i sorts after e.
   */
  public static final int staticLayout = 2131297138;

  public static final int staticPostLayout = 2131297139;

  public static final int status_bar_latest_event_content = 2131297140;

  public static final int stop = 2131297144;

  public static final int stretch = 2131297145;

  public static final int submenuarrow = 2131297146;

  public static final int submit_area = 2131297147;

  public static final int svg_status_empty = 2131297148;

  public static final int svg_status_exception = 2131297149;

  public static final int svg_status_loading = 2131297150;

  public static final int tabMode = 2131297153;

  public static final int tab_layout_trend_bar_content = 2131297156;

  /**
   * The tag_ names fill 13 consecutive values, from 2131297159 to 2131297171.
   */
  public static final int tag_accessibility_actions = 2131297159;

  public static final int tag_accessibility_clickable_spans = 2131297160;

  public static final int tag_accessibility_heading = 2131297161;

  public static final int tag_accessibility_pane_title = 2131297162;

  public static final int tag_on_apply_window_listener = 2131297163;

  public static final int tag_on_receive_content_listener = 2131297164;

  public static final int tag_on_receive_content_mime_types = 2131297165;

  public static final int tag_screen_reader_focusable = 2131297166;

  public static final int tag_state_description = 2131297167;

  public static final int tag_transition_group = 2131297168;

  public static final int tag_unhandled_key_event_manager = 2131297169;

  public static final int tag_unhandled_key_listeners = 2131297170;

  public static final int tag_window_insets_animation_callback = 2131297171;

  public static final int test_checkbox_android_button_tint = 2131297172;

  public static final int test_checkbox_app_button_tint = 2131297173;

  public static final int test_radiobutton_android_button_tint = 2131297174;

  public static final int test_radiobutton_app_button_tint = 2131297175;

  public static final int test_search_meter_search_do = 2131297176;

  /**
   * text, text2, textSpacerNoButtons, textView2 and then text_alarm_confirm_count show the ASCII
   * ranking of digit, then capital, then underscore. Their values are 2131297177, 2131297178,
   * 2131297180, 2131297184 and 2131297188.
   */
  public static final int text = 2131297177;

  public static final int text2 = 2131297178;

  public static final int textSpacerNoButtons = 2131297180;

  public static final int textSpacerNoTitle = 2131297181;

  public static final int textView2 = 2131297184;

  public static final int textView3 = 2131297185;

  public static final int text_alarm_confirm_count = 2131297188;

  public static final int text_alarm_not_confirm_count = 2131297189;

  public static final int text_alarm_object = 2131297190;

  public static final int text_alarm_object_tag = 2131297191;

  public static final int text_alarm_state = 2131297192;

  public static final int text_alarm_type_name = 2131297193;

  public static final int text_analysis_proportion_electricity_value = 2131297194;

  public static final int text_analysis_proportion_ratio_value = 2131297195;

  public static final int text_analysis_proportion_title = 2131297196;

  public static final int text_average_title = 2131297198;

  public static final int text_average_value = 2131297199;

  public static final int text_cancel = 2131297202;

  public static final int text_channel = 2131297203;

  public static final int text_collector_address_tag = 2131297212;

  public static final int text_collector_address_value = 2131297213;

  public static final int text_collector_connect_state_tag = 2131297214;

  public static final int text_collector_connect_state_value = 2131297215;

  public static final int text_collector_name = 2131297216;

  public static final int text_collector_num_tag = 2131297217;

  public static final int text_collector_num_value = 2131297218;

  public static final int text_confirm = 2131297220;

  public static final int text_connect_exception_count = 2131297222;

  public static final int text_connect_normal_count = 2131297223;

  public static final int text_connect_state = 2131297224;

  public static final int text_connect_state_tag = 2131297225;

  public static final int text_connect_sum_value = 2131297226;

  public static final int text_current_max_time = 2131297232;

  public static final int text_current_max_title = 2131297233;

  public static final int text_current_max_value = 2131297234;

  public static final int text_current_min_time = 2131297235;

  public static final int text_current_min_title = 2131297236;

  public static final int text_current_min_value = 2131297237;

  public static final int text_current_use_title = 2131297238;

  public static final int text_current_use_value = 2131297239;

  public static final int text_digital_input_node_name = 2131297247;

  public static final int text_digital_input_time = 2131297248;

  public static final int text_divider1 = 2131297250;

  public static final int text_divider2 = 2131297251;

  public static final int text_do_search = 2131297252;

  public static final int text_door_value = 2131297253;

  public static final int text_door_value_tag = 2131297254;

  public static final int text_energy = 2131297257;

  public static final int text_fixed_cell_item = 2131297266;

  public static final int text_home_communication_anomaly = 2131297273;

  public static final int text_home_communication_normal = 2131297274;

  public static final int text_home_summary_count = 2131297276;

  public static final int text_home_summary_title_value = 2131297277;

  public static final int text_input_end_icon = 2131297278;

  public static final int text_input_error_icon = 2131297279;

  public static final int text_input_start_icon = 2131297280;

  public static final int text_instrument_name = 2131297287;

  public static final int text_instrument_value = 2131297288;

  public static final int text_item_energy_type = 2131297291;

  public static final int text_item_measure_name = 2131297292;

  public static final int text_item_meter = 2131297293;

  public static final int text_item_name = 2131297294;

  public static final int text_item_node_name = 2131297295;

  public static final int text_item_select = 2131297296;

  public static final int text_line_title = 2131297297;

  public static final int text_line_value = 2131297298;

  public static final int text_max_time_and_time = 2131297299;

  public static final int text_measure_name = 2131297300;

  public static final int text_measure_value = 2131297301;

  public static final int text_meter_bottom_value = 2131297302;

  public static final int text_meter_bottom_value_tag = 2131297303;

  public static final int text_meter_count = 2131297304;

  public static final int text_meter_name = 2131297306;

  public static final int text_meter_read_data_time = 2131297307;

  public static final int text_meter_read_data_time_tag = 2131297308;

  public static final int text_meter_read_data_use = 2131297309;

  public static final int text_meter_read_data_use_tag = 2131297310;

  public static final int text_meter_type = 2131297311;

  public static final int text_meter_type_tag = 2131297312;

  public static final int text_min_time_and_time = 2131297314;

  public static final int text_mom_value = 2131297316;

  public static final int text_mom_value2 = 2131297317;

  public static final int text_name = 2131297318;

  public static final int text_node_and_measure_measure_value = 2131297320;

  public static final int text_node_and_measure_node_name = 2131297321;

  public static final int text_node_and_time_node_name = 2131297322;

  public static final int text_node_and_time_time_value = 2131297323;

  public static final int text_node_name = 2131297324;

  public static final int text_node_path_name = 2131297325;

  public static final int text_occur_event = 2131297327;

  public static final int text_occur_event_tag = 2131297328;

  public static final int text_occur_time = 2131297329;

  public static final int text_occur_time_tag = 2131297330;

  public static final int text_pager_item_current_value = 2131297336;

  public static final int text_pager_item_pre = 2131297337;

  public static final int text_pager_item_ratio = 2131297338;

  public static final int text_peak_time_info = 2131297339;

  public static final int text_period_last_with_unit = 2131297340;

  public static final int text_pointer_name = 2131297345;

  public static final int text_ranking_name = 2131297351;

  public static final int text_ranking_order = 2131297352;

  public static final int text_ranking_value = 2131297353;

  public static final int text_real_test_value = 2131297357;

  public static final int text_real_test_value_tag = 2131297358;

  public static final int text_search_meter_search_do = 2131297368;

  public static final int text_slide_cell_item = 2131297371;

  public static final int text_spinner_select = 2131297372;

  public static final int text_star_char = 2131297373;

  public static final int text_status_layout_empty_refresh = 2131297375;

  public static final int text_status_layout_exception_refresh = 2131297376;

  public static final int text_sum_electric_quantity = 2131297382;

  public static final int text_time = 2131297388;

  /**
   * The cancel and confirm fields here are 2131297390 and 2131297391. The three text_time_type_
   * fields take 2131297395 to 2131297397 in day, month, year order.
   */
  public static final int text_time_pick_cancel = 2131297390;

  public static final int text_time_pick_confirm = 2131297391;

  public static final int text_time_range_selected = 2131297392;

  public static final int text_time_range_type = 2131297393;

  public static final int text_time_title = 2131297394;

  public static final int text_time_type_day = 2131297395;

  public static final int text_time_type_month = 2131297396;

  public static final int text_time_type_year = 2131297397;

  public static final int text_time_value = 2131297398;

  public static final int text_title_bar_title = 2131297401;

  public static final int text_unit = 2131297402;

  public static final int text_value = 2131297416;

  public static final int text_value_flag_value = 2131297417;

  public static final int text_value_range = 2131297418;

  public static final int text_view_crop = 2131297419;

  public static final int text_view_exit_login = 2131297420;

  public static final int text_view_line_mark_time = 2131297421;

  public static final int text_view_line_unit = 2131297422;

  public static final int text_view_name = 2131297423;

  public static final int text_view_rotate = 2131297424;

  public static final int text_view_scale = 2131297425;

  public static final int text_view_tab = 2131297426;

  public static final int text_view_user_name = 2131297427;

  public static final int text_wrap_alarm_state = 2131297431;

  public static final int text_wrap_alarm_type = 2131297432;

  public static final int text_wrap_connect_state = 2131297433;

  public static final int text_wrap_device = 2131297434;

  public static final int text_wrap_energy_type = 2131297435;

  public static final int text_yoy_value = 2131297436;

  public static final int text_yoy_value2 = 2131297437;

  /**
   * The textinput_ names come after text_yoy_value2, at 2131297437, because the underscore sorts
   * before i, so textinput_counter is 2131297438.
   */
  public static final int textinput_counter = 2131297438;

  public static final int textinput_error = 2131297439;

  public static final int textinput_helper_text = 2131297440;

  public static final int textinput_placeholder = 2131297441;

  public static final int textinput_prefix_text = 2131297442;

  public static final int textinput_suffix_text = 2131297443;

  public static final int time = 2131297444;

  /**
   * tip_percent and tip_value precede title because p sorts before t.
   */
  public static final int tip_percent = 2131297448;

  public static final int tip_value = 2131297449;

  /**
   * title, titleBar, titleDividerNoCustom and title_template are 2131297450, 2131297451,
   * 2131297452 and 2131297454. The capitals sort ahead of the underscore.
   */
  public static final int title = 2131297450;

  public static final int titleBar = 2131297451;

  public static final int titleDividerNoCustom = 2131297452;

  public static final int title_template = 2131297454;

  public static final int toolbar = 2131297456;

  public static final int toolbar_title = 2131297457;

  public static final int top = 2131297458;

  public static final int topPanel = 2131297459;

  public static final int top_line = 2131297460;

  public static final int touch_outside = 2131297461;

  public static final int transition_current_scene = 2131297464;

  public static final int transition_layout_save = 2131297465;

  public static final int transition_position = 2131297466;

  public static final int transition_scene_layoutid_cache = 2131297467;

  public static final int transition_transform = 2131297468;

  public static final int triangle = 2131297469;

  public static final int tvCamera = 2131297470;

  public static final int tvCheck = 2131297471;

  public static final int tvTitle = 2131297472;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop come ahead of tv_cancel because capitals sort before
   * lowercase letters. They take 2131297473 to 2131297475, and tv_cancel is 2131297476.
   */
  public static final int tv_PlayPause = 2131297473;

  public static final int tv_Quit = 2131297474;

  public static final int tv_Stop = 2131297475;

  public static final int tv_cancel = 2131297476;

  public static final int tv_confirm = 2131297478;

  public static final int tv_content = 2131297479;

  public static final int tv_duration = 2131297480;

  public static final int tv_empty = 2131297481;

  public static final int tv_folder_name = 2131297482;

  public static final int tv_gif = 2131297483;

  public static final int tv_image_mime_type = 2131297484;

  public static final int tv_long_chart = 2131297485;

  public static final int tv_media_num = 2131297486;

  public static final int tv_musicStatus = 2131297487;

  public static final int tv_musicTime = 2131297488;

  public static final int tv_musicTotal = 2131297489;

  public static final int tv_name = 2131297490;

  public static final int tv_selected = 2131297491;

  public static final int tv_sign = 2131297492;

  public static final int tv_value = 2131297493;

  public static final int tv_value_tip = 2131297494;

  public static final int ucrop = 2131297495;

  public static final int ucrop_frame = 2131297496;

  public static final int ucrop_photobox = 2131297497;

  public static final int udlr_row_fix_layout = 2131297498;

  public static final int udlr_row_slide_layout = 2131297499;

  /**
   * unchecked, uniform and unlabeled take 2131297500 to 2131297502, ordered by the letter after
   * un.
   */
  public static final int unchecked = 2131297500;

  public static final int uniform = 2131297501;

  public static final int unlabeled = 2131297502;

  public static final int up = 2131297503;

  public static final int useLogo = 2131297505;

  public static final int video_line = 2131297507;

  public static final int video_play_preview = 2131297508;

  public static final int video_view = 2131297509;

  public static final int viewBorder = 2131297510;

  public static final int viewClickMask = 2131297511;

  public static final int view_count_tag = 2131297515;

  /**
   * The day picker's day, month and year take 2131297518 to 2131297520. The month picker's month
   * and year take 2131297526 and 2131297527.
   */
  public static final int view_day_picker_day = 2131297518;

  public static final int view_day_picker_month = 2131297519;

  public static final int view_day_picker_year = 2131297520;

  public static final int view_divider = 2131297521;

  public static final int view_index_tag = 2131297522;

  public static final int view_month_picker_month = 2131297526;

  public static final int view_month_picker_year = 2131297527;

  public static final int view_offer_location = 2131297528;

  public static final int view_offset_helper = 2131297529;

  public static final int view_overlay = 2131297530;

  public static final int view_tag = 2131297533;

  /**
   * The time picker's hour, minute and second take 2131297534 to 2131297536. Alphabetical order
   * matches h, m, s here.
   */
  public static final int view_time_picker_hour = 2131297534;

  public static final int view_time_picker_minute = 2131297535;

  public static final int view_time_picker_second = 2131297536;

  public static final int view_tree_lifecycle_owner = 2131297539;

  public static final int view_tree_saved_state_registry_owner = 2131297540;

  public static final int view_tree_view_model_store_owner = 2131297541;

  public static final int view_year_picker_year = 2131297542;

  public static final int viewfinder_content = 2131297544;

  public static final int visible = 2131297545;

  public static final int visible_removing_fragment_view_tag = 2131297546;

  public static final int webView = 2131297548;

  /**
   * The wheel_picker_ names take 2131297549 to 2131297553 in the order day, month, start_day,
   * start_time, year. Year therefore sits last, after both start_ entries, not next to month.
   */
  public static final int wheel_picker_day = 2131297549;

  public static final int wheel_picker_month = 2131297550;

  public static final int wheel_picker_start_day = 2131297551;

  public static final int wheel_picker_start_time = 2131297552;

  public static final int wheel_picker_year = 2131297553;

  public static final int withText = 2131297554;

  public static final int withinBounds = 2131297555;

  /**
   * wrap is 2131297556 and wrap_content is 2131297558. Both precede wrapper_controls, at
   * 2131297565, because the underscore sorts before p.
   */
  public static final int wrap = 2131297556;

  public static final int wrap_content = 2131297558;

  public static final int wrapper_controls = 2131297565;

  public static final int wrapper_reset_rotate = 2131297566;

  public static final int wrapper_rotate_by_angle = 2131297567;

  public static final int wrapper_states = 2131297568;

  /**
   * The xrefreshview_ names fill 10 consecutive values, from 2131297569 to 2131297578. The four
   * footer names come first, then the six header names.
   */
  public static final int xrefreshview_footer_click_textview = 2131297569;

  public static final int xrefreshview_footer_content = 2131297570;

  public static final int xrefreshview_footer_hint_textview = 2131297571;

  public static final int xrefreshview_footer_progressbar = 2131297572;

  public static final int xrefreshview_header_arrow = 2131297573;

  public static final int xrefreshview_header_hint_textview = 2131297574;

  public static final int xrefreshview_header_ok = 2131297575;

  public static final int xrefreshview_header_progressbar = 2131297576;

  public static final int xrefreshview_header_text = 2131297577;

  public static final int xrefreshview_header_time = 2131297578;

  /**
   * zero_corner_chip is the last field and holds the highest value, 2131297580, which is 1323
   * above BOTTOM_END.
   */
  public static final int zero_corner_chip = 2131297580;

  /**
   * Being private and empty, this constructor stops the compiler from adding a public default one,
   * so no code outside the class can create an instance.
   */
  private R$id() {
  }
}
