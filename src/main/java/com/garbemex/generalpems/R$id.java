/*
 * Defines 1325 named int constants and nothing else callable, a flat table of fixed identifiers
 * that other code reads as static fields. The values rise by exactly one per field, from
 * 0x7f090000 for the first name to 0x7f09052c for the last, with no gaps or repeats. Names are
 * arranged in ascending character-code order, comparing one character at a time, so declaration
 * order and value order always agree. There is no mutable state and no required call order. Each
 * field is a constant variable under Java rules, so reading one never runs code in this class.
 */
package com.garbemex.generalpems;

/**
 * Declared final and given only a private constructor, the class can be neither extended nor
 * instantiated from outside, so its whole surface is the static fields. Because every field is a
 * constant variable, the Java compiler copies its number into each class that reads it. After a
 * value here changes, any class compiled against the old value keeps using the old number until it
 * is recompiled too.
 */
public final class R$id {
  /**
   * Lowest value in the table: 0x7f090000 equals 127 × 16777216 + 9 × 65536 = 2131296256. The top
   * byte is 0x7f, so the sign bit stays clear and every value here is a positive int below
   * Integer.MAX_VALUE (2147483647); none is zero or negative. Each following field is this value
   * plus its position, so a field's position is its value minus 0x7f090000.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Ordering compares names character by character by code, not alphabetically ignoring case.
   * BOTTOM_END comes after ALT because 'B' follows 'A'. It comes before BOTTOM_START because, at
   * the first differing character, 'E' (69) is less than 'S' (83). Its value is 0x7f090001.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Backward, 0x7f090003, follows the two BOTTOM_ names rather than preceding them: at the second
   * character, uppercase 'O' (79) is below lowercase 'a' (97). Mixed-case names therefore do not
   * group with their all-caps neighbours, and a case-insensitive search through these names in
   * declaration order would look in the wrong place.
   */
  public static final int Backward = 0x7f090003;

  public static final int CTRL = 0x7f090004;

  public static final int FUNCTION = 0x7f090005;

  /**
   * FixedBehind and FixedFront (0x7f090006, 0x7f090007) sit after FUNCTION (0x7f090005) for the
   * same reason: after the shared 'F', uppercase 'U' (85) is below lowercase 'i' (105). Within the
   * pair, 'B' (66) precedes 'F' (70).
   */
  public static final int FixedBehind = 0x7f090006;

  public static final int FixedFront = 0x7f090007;

  public static final int Forward = 0x7f090008;

  public static final int META = 0x7f090009;

  /**
   * MatchLayout, 0x7f09000a, is placed after META, 0x7f090009, since 'E' (69) sorts below 'a'
   * (97). From here the low digit passes 9 into hex letters; 0x7f09000a is decimal 2131296266, ten
   * above the first value.
   */
  public static final int MatchLayout = 0x7f09000a;

  public static final int NO_DEBUG = 0x7f09000b;

  public static final int SHIFT = 0x7f09000c;

  /**
   * The SHOW_ group runs 0x7f09000d, 0x7f09000e, 0x7f09000f. SHIFT precedes it because 'I' (73) is
   * below 'O' (79). Within the group, SHOW_ALL comes first on 'A'. SHOW_PATH and SHOW_PROGRESS
   * share "SHOW_P" and then split on 'A' against 'R'.
   */
  public static final int SHOW_ALL = 0x7f09000d;

  public static final int SHOW_PATH = 0x7f09000e;

  public static final int SHOW_PROGRESS = 0x7f09000f;

  /**
   * SYM takes 0x7f090010, decimal 2131296272, the first value whose low byte needs two hex digits;
   * the numbering is a plain count, not derived from the name. It sorts after every SH name
   * because 'Y' (89) exceeds 'H' (72).
   */
  public static final int SYM = 0x7f090010;

  /**
   * Scale (0x7f090011) and the lowercase scale further down (0x7f090334) are separate fields. Java
   * identifiers are case-sensitive, so the two names never clash. Their values differ by 0x323, so
   * they are 803 positions apart in the table.
   */
  public static final int Scale = 0x7f090011;

  public static final int TOP_END = 0x7f090012;

  public static final int TOP_START = 0x7f090013;

  /**
   * Translate, at 0x7f090014, is the last name that begins with an uppercase letter. Twenty-one
   * such names occupy offsets 0 through 20, all placed before any lowercase name because capitals
   * A to Z (65 to 90) sort below 'a' (97).
   */
  public static final int Translate = 0x7f090014;

  /**
   * accelerate opens the lowercase run at offset 21, value 0x7f090015 or decimal 2131296277. As
   * constant variables, all of these values are legal case labels. Because no two are equal, a
   * switch can use any set of them without a duplicate-label error.
   */
  public static final int accelerate = 0x7f090015;

  /**
   * accessibility_action_clickable_span (0x7f090016) precedes the accessibility_custom_action_
   * series because, after the common prefix "accessibility_", the letter 'a' sorts before 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f090016;

  /**
   * Thirty-two accessibility_custom_action_ fields, suffixes 0 to 31, take values 0x7f090017
   * through 0x7f090036. They are ordered as text, not as numbers, so arithmetic on the suffix
   * fails: accessibility_custom_action_0 + 2 gives 0x7f090019, which is
   * accessibility_custom_action_10, not accessibility_custom_action_2. The field for a given
   * suffix must be named directly.
   */
  public static final int accessibility_custom_action_0 = 0x7f090017;

  public static final int accessibility_custom_action_1 = 0x7f090018;

  /**
   * accessibility_custom_action_10 through _19 follow _1 immediately, because "1" is a prefix of
   * "10" and a name that is a prefix of another always sorts first. The ten of them fill
   * 0x7f090019 to 0x7f090022, ahead of _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f090019;

  public static final int accessibility_custom_action_11 = 0x7f09001a;

  public static final int accessibility_custom_action_12 = 0x7f09001b;

  public static final int accessibility_custom_action_13 = 0x7f09001c;

  public static final int accessibility_custom_action_14 = 0x7f09001d;

  public static final int accessibility_custom_action_15 = 0x7f09001e;

  public static final int accessibility_custom_action_16 = 0x7f09001f;

  public static final int accessibility_custom_action_17 = 0x7f090020;

  public static final int accessibility_custom_action_18 = 0x7f090021;

  public static final int accessibility_custom_action_19 = 0x7f090022;

  /**
   * accessibility_custom_action_2 lands at 0x7f090023, twelve places after _0 (0x7f090017),
   * because _1 and its ten two-digit extensions come first. _20 to _29 then follow it in
   * 0x7f090024 to 0x7f09002d.
   */
  public static final int accessibility_custom_action_2 = 0x7f090023;

  public static final int accessibility_custom_action_20 = 0x7f090024;

  public static final int accessibility_custom_action_21 = 0x7f090025;

  public static final int accessibility_custom_action_22 = 0x7f090026;

  public static final int accessibility_custom_action_23 = 0x7f090027;

  public static final int accessibility_custom_action_24 = 0x7f090028;

  public static final int accessibility_custom_action_25 = 0x7f090029;

  public static final int accessibility_custom_action_26 = 0x7f09002a;

  public static final int accessibility_custom_action_27 = 0x7f09002b;

  public static final int accessibility_custom_action_28 = 0x7f09002c;

  public static final int accessibility_custom_action_29 = 0x7f09002d;

  /**
   * accessibility_custom_action_3 at 0x7f09002e is followed by _30 and _31 (0x7f09002f,
   * 0x7f090030), the top of the series. That is why _4 sits at 0x7f090031 rather than directly
   * after _3.
   */
  public static final int accessibility_custom_action_3 = 0x7f09002e;

  public static final int accessibility_custom_action_30 = 0x7f09002f;

  public static final int accessibility_custom_action_31 = 0x7f090030;

  public static final int accessibility_custom_action_4 = 0x7f090031;

  public static final int accessibility_custom_action_5 = 0x7f090032;

  public static final int accessibility_custom_action_6 = 0x7f090033;

  public static final int accessibility_custom_action_7 = 0x7f090034;

  public static final int accessibility_custom_action_8 = 0x7f090035;

  /**
   * accessibility_custom_action_9, 0x7f090036, closes the series. Suffixes 4 through 9 take
   * consecutive values only because none of them has a two-digit extension here. A _40 field
   * placed by the same rule would push _5 to _9 and every later name up by one.
   */
  public static final int accessibility_custom_action_9 = 0x7f090036;

  /**
   * action0, 0x7f090037, comes after all accessibility_ names because at the fourth character 'c'
   * (99) is below 't' (116). It comes before action_bar because the digit '0' (48) is below '_'
   * (95).
   */
  public static final int action0 = 0x7f090037;

  /**
   * The action_ names run from action_bar at 0x7f090038 to action_text at 0x7f090048, seventeen
   * values. Inside the run, action_bar comes first and its six extensions follow it before
   * action_container, by the prefix rule.
   */
  public static final int action_bar = 0x7f090038;

  public static final int action_bar_activity_content = 0x7f090039;

  public static final int action_bar_container = 0x7f09003a;

  public static final int action_bar_root = 0x7f09003b;

  public static final int action_bar_spinner = 0x7f09003c;

  public static final int action_bar_subtitle = 0x7f09003d;

  public static final int action_bar_title = 0x7f09003e;

  public static final int action_container = 0x7f09003f;

  public static final int action_context_bar = 0x7f090040;

  public static final int action_divider = 0x7f090041;

  public static final int action_image = 0x7f090042;

  public static final int action_menu_divider = 0x7f090043;

  public static final int action_menu_presenter = 0x7f090044;

  public static final int action_mode_bar = 0x7f090045;

  public static final int action_mode_bar_stub = 0x7f090046;

  public static final int action_mode_close_button = 0x7f090047;

  public static final int action_text = 0x7f090048;

  /**
   * actions (0x7f090049) follows every action_ name, since 's' (115) sorts above '_' (95).
   * activity_chooser_view_content follows it at 0x7f09004a because 'o' (111) is below 'v' (118) at
   * the fifth character.
   */
  public static final int actions = 0x7f090049;

  public static final int activity_chooser_view_content = 0x7f09004a;

  public static final int add = 0x7f09004b;

  /**
   * add (0x7f09004b) precedes alertTitle (0x7f09004c) because 'd' is below 'l'. alertTitle
   * precedes the align names because "ale" sorts before "ali" ('e' below 'i').
   */
  public static final int alertTitle = 0x7f09004c;

  /**
   * alignBounds, alignMargins and aligned take 0x7f09004d to 0x7f09004f. The capitals after
   * "align" ('B' 66, 'M' 77) sort below the lowercase 'e' (101) of aligned, so the camel-case
   * names come first.
   */
  public static final int alignBounds = 0x7f09004d;

  public static final int alignMargins = 0x7f09004e;

  public static final int aligned = 0x7f09004f;

  /**
   * all (0x7f090050) and always (0x7f090051) share "al", and the third character decides: 'l'
   * (108) is below 'w' (119). all is a different field from the uppercase SHOW_ALL at 0x7f09000d.
   */
  public static final int all = 0x7f090050;

  public static final int always = 0x7f090051;

  public static final int animateToEnd = 0x7f090052;

  public static final int animateToStart = 0x7f090053;

  public static final int arc = 0x7f090054;

  public static final int arrow_expand_imageview = 0x7f090055;

  public static final int asConfigured = 0x7f090056;

  public static final int async = 0x7f090057;

  /**
   * auto at 0x7f090058 precedes its four extensions by the prefix rule. autoComplete,
   * autoCompleteToEnd and autoCompleteToStart (0x7f090059 to 0x7f09005b) come before auto_focus
   * (0x7f09005c) since 'C' (67) is below '_' (95).
   */
  public static final int auto = 0x7f090058;

  public static final int autoComplete = 0x7f090059;

  public static final int autoCompleteToEnd = 0x7f09005a;

  public static final int autoCompleteToStart = 0x7f09005b;

  public static final int auto_focus = 0x7f09005c;

  public static final int barrier = 0x7f09005d;

  public static final int baseline = 0x7f09005e;

  public static final int beginOnFirstDraw = 0x7f09005f;

  public static final int beginning = 0x7f090060;

  public static final int blocking = 0x7f090061;

  /**
   * bottom, bottomLine and bottom_line are three distinct fields: 0x7f090062, 0x7f090063 and
   * 0x7f090064. bottomLine and bottom_line differ only in case and underscore, so writing one for
   * the other still compiles but yields a different number. 'L' (76) below '_' (95) sets their
   * order.
   */
  public static final int bottom = 0x7f090062;

  public static final int bottomLine = 0x7f090063;

  public static final int bottom_line = 0x7f090064;

  public static final int bounce = 0x7f090065;

  /**
   * btnCheck, btnOk, btn_cancel and btn_commit fill 0x7f090066 to 0x7f090069. They order on 'C',
   * 'O' and then '_' at the fourth character. Between the two underscore names, 'a' comes before
   * 'o'.
   */
  public static final int btnCheck = 0x7f090066;

  public static final int btnOk = 0x7f090067;

  public static final int btn_cancel = 0x7f090068;

  public static final int btn_commit = 0x7f090069;

  /**
   * buttonPanel (0x7f09006a) follows the btn names because at the second character 't' (116) is
   * below 'u' (117). It precedes every button_ name because 'P' (80) is below '_' (95).
   */
  public static final int buttonPanel = 0x7f09006a;

  /**
   * Twenty button_ fields follow, button_alarm at 0x7f09006b to button_submit at 0x7f09007e. Two
   * pairs stay adjacent by the prefix rule: button_cancel and button_cancel_pause (0x7f09006e,
   * 0x7f09006f), and button_confirm and button_confirm_modify (0x7f090072, 0x7f090073).
   */
  public static final int button_alarm = 0x7f09006b;

  public static final int button_assist = 0x7f09006c;

  public static final int button_back = 0x7f09006d;

  public static final int button_cancel = 0x7f09006e;

  public static final int button_cancel_pause = 0x7f09006f;

  public static final int button_choose = 0x7f090070;

  public static final int button_complete = 0x7f090071;

  public static final int button_confirm = 0x7f090072;

  public static final int button_confirm_modify = 0x7f090073;

  public static final int button_edit = 0x7f090074;

  public static final int button_login = 0x7f090075;

  public static final int button_ok = 0x7f090076;

  public static final int button_pause = 0x7f090077;

  public static final int button_person = 0x7f090078;

  public static final int button_reset = 0x7f090079;

  public static final int button_save = 0x7f09007a;

  public static final int button_search = 0x7f09007b;

  public static final int button_snatch = 0x7f09007c;

  public static final int button_start = 0x7f09007d;

  public static final int button_submit = 0x7f09007e;

  /**
   * cache_measures, 0x7f09007f, sits at offset 127, and the next field, cameraPreviewView, is
   * 0x7f090080 at offset 128. From here on, offsets no longer fit in a Java byte, which holds only
   * −128 to 127.
   */
  public static final int cache_measures = 0x7f09007f;

  public static final int cameraPreviewView = 0x7f090080;

  public static final int cameraView = 0x7f090081;

  public static final int cancel_action = 0x7f090082;

  public static final int cancel_button = 0x7f090083;

  public static final int capture_layout = 0x7f090084;

  public static final int cb_original = 0x7f090085;

  public static final int center = 0x7f090086;

  public static final int center_horizontal = 0x7f090087;

  public static final int center_vertical = 0x7f090088;

  public static final int chain = 0x7f090089;

  public static final int chains = 0x7f09008a;

  public static final int chart_dimension_node_query = 0x7f09008b;

  public static final int chart_remote_measure_query = 0x7f09008c;

  public static final int check = 0x7f09008d;

  public static final int check_agree = 0x7f09008e;

  public static final int checkbox = 0x7f09008f;

  public static final int checkbox_button_config_server_url = 0x7f090090;

  public static final int checkbox_login_auto_login = 0x7f090091;

  public static final int checkbox_only_see_abnormal = 0x7f090092;

  /**
   * checkbox (0x7f09008f) and the three checkbox_ names (0x7f090090 to 0x7f090092) come before
   * checked (0x7f090093), since after "check" the letter 'b' is below 'e'.
   */
  public static final int checked = 0x7f090093;

  /**
   * chip at 0x7f090094 is followed by chip1, chip2, chip3 and then chip_group at 0x7f090098.
   * Digits (48 to 57) sort below '_' (95), so numbered names precede underscore extensions.
   */
  public static final int chip = 0x7f090094;

  public static final int chip1 = 0x7f090095;

  public static final int chip2 = 0x7f090096;

  public static final int chip3 = 0x7f090097;

  public static final int chip_group = 0x7f090098;

  /**
   * chronometer (0x7f090099), circle_center (0x7f09009a) and circularProgressBar (0x7f09009b)
   * follow one another. "circle" and "circul" split at the fifth character, with 'l' (108) before
   * 'u' (117).
   */
  public static final int chronometer = 0x7f090099;

  public static final int circle_center = 0x7f09009a;

  public static final int circularProgressBar = 0x7f09009b;

  public static final int clear_text = 0x7f09009c;

  public static final int clip_horizontal = 0x7f09009d;

  public static final int clip_vertical = 0x7f09009e;

  public static final int clockwise = 0x7f09009f;

  public static final int collapseActionView = 0x7f0900a0;

  public static final int column = 0x7f0900a1;

  public static final int column_reverse = 0x7f0900a2;

  public static final int compatible = 0x7f0900a3;

  public static final int confirm_button = 0x7f0900a4;

  public static final int consumable_title = 0x7f0900a5;

  public static final int container = 0x7f0900a6;

  public static final int content = 0x7f0900a7;

  public static final int contentPanel = 0x7f0900a8;

  public static final int contiguous = 0x7f0900a9;

  public static final int controls_shadow = 0x7f0900aa;

  public static final int controls_wrapper = 0x7f0900ab;

  public static final int coordinator = 0x7f0900ac;

  /**
   * cos (0x7f0900ad) precedes counterclockwise (0x7f0900ae) because 's' (115) is below 'u' (117)
   * at the third character. Length matters only when one name is a prefix of the other.
   */
  public static final int cos = 0x7f0900ad;

  public static final int counterclockwise = 0x7f0900ae;

  public static final int custom = 0x7f0900af;

  public static final int customPanel = 0x7f0900b0;

  public static final int cut = 0x7f0900b1;

  public static final int dataBinding = 0x7f0900b2;

  public static final int date_picker_actions = 0x7f0900b3;

  public static final int decelerate = 0x7f0900b4;

  public static final int decelerateAndComplete = 0x7f0900b5;

  /**
   * decode (0x7f0900b6) comes before decode_failed and decode_succeeded (0x7f0900b7, 0x7f0900b8)
   * by the prefix rule. encode_failed and encode_succeeded at 0x7f0900f1 and 0x7f0900f2 repeat the
   * pattern further on, 59 values later.
   */
  public static final int decode = 0x7f0900b6;

  public static final int decode_failed = 0x7f0900b7;

  public static final int decode_succeeded = 0x7f0900b8;

  public static final int decor_content_parent = 0x7f0900b9;

  public static final int default_activity_button = 0x7f0900ba;

  public static final int deltaRelative = 0x7f0900bb;

  public static final int dependency_ordering = 0x7f0900bc;

  public static final int design_bottom_sheet = 0x7f0900bd;

  public static final int design_menu_item_action_area = 0x7f0900be;

  public static final int design_menu_item_action_area_stub = 0x7f0900bf;

  public static final int design_menu_item_text = 0x7f0900c0;

  public static final int design_navigation_view = 0x7f0900c1;

  public static final int device_control_tab = 0x7f0900c2;

  public static final int device_filter_bar = 0x7f0900c3;

  public static final int dialog_button = 0x7f0900c4;

  public static final int dimensions = 0x7f0900c5;

  public static final int direct = 0x7f0900c6;

  public static final int disableHome = 0x7f0900c7;

  public static final int disablePostScroll = 0x7f0900c8;

  public static final int disableScroll = 0x7f0900c9;

  public static final int disjoint = 0x7f0900ca;

  public static final int down_btn = 0x7f0900cb;

  /**
   * dragDown through dragUp take six consecutive values, 0x7f0900cc to 0x7f0900d1, ordered by the
   * capital after "drag": D, E, L, R, S, U. down_btn at 0x7f0900cb precedes them since 'o' is
   * below 'r' at the second character.
   */
  public static final int dragDown = 0x7f0900cc;

  public static final int dragEnd = 0x7f0900cd;

  public static final int dragLeft = 0x7f0900ce;

  public static final int dragRight = 0x7f0900cf;

  public static final int dragStart = 0x7f0900d0;

  public static final int dragUp = 0x7f0900d1;

  public static final int draw = 0x7f0900d2;

  public static final int dropdown_menu = 0x7f0900d3;

  /**
   * easeIn, easeInOut and easeOut are 0x7f0900d4, 0x7f0900d5 and 0x7f0900d6. easeIn precedes
   * easeInOut by the prefix rule, and both precede easeOut because 'I' (73) is below 'O' (79).
   */
  public static final int easeIn = 0x7f0900d4;

  public static final int easeInOut = 0x7f0900d5;

  public static final int easeOut = 0x7f0900d6;

  /**
   * Twenty-five edit_ fields run from edit_cancel_description at 0x7f0900d7 to edit_user_name at
   * 0x7f0900ef, decimal 2131296495. They share a name prefix and occupy one unbroken span of
   * values, 0x7f0900d7 to 0x7f0900ef inclusive.
   */
  public static final int edit_cancel_description = 0x7f0900d7;

  public static final int edit_config_server_url = 0x7f0900d8;

  public static final int edit_confirm_password = 0x7f0900d9;

  public static final int edit_device_control_dynamic_search_key = 0x7f0900da;

  public static final int edit_evaluate_explain = 0x7f0900db;

  public static final int edit_filter_text = 0x7f0900dc;

  public static final int edit_group_control_search_key = 0x7f0900dd;

  public static final int edit_input = 0x7f0900de;

  public static final int edit_input_upkeep_explain = 0x7f0900df;

  public static final int edit_meter_search_key = 0x7f0900e0;

  public static final int edit_new_password = 0x7f0900e1;

  public static final int edit_old_password = 0x7f0900e2;

  public static final int edit_plan_upkeep_name = 0x7f0900e3;

  public static final int edit_query = 0x7f0900e4;

  public static final int edit_remark = 0x7f0900e5;

  public static final int edit_search_key = 0x7f0900e6;

  public static final int edit_search_meter_select = 0x7f0900e7;

  public static final int edit_text_password = 0x7f0900e8;

  public static final int edit_text_project_code = 0x7f0900e9;

  public static final int edit_text_user_name = 0x7f0900ea;

  public static final int edit_tv_value = 0x7f0900eb;

  public static final int edit_use_day = 0x7f0900ec;

  public static final int edit_use_hour = 0x7f0900ed;

  public static final int edit_use_minute = 0x7f0900ee;

  /**
   * edit_use_day, edit_use_hour and edit_use_minute (0x7f0900ec to 0x7f0900ee) come before
   * edit_user_name (0x7f0900ef) because after "edit_use" the '_' (95) is below 'r' (114).
   */
  public static final int edit_user_name = 0x7f0900ef;

  public static final int elastic = 0x7f0900f0;

  public static final int encode_failed = 0x7f0900f1;

  public static final int encode_succeeded = 0x7f0900f2;

  /**
   * end at 0x7f0900f3 is followed by endToStart (0x7f0900f4) and end_padder (0x7f0900f5), since
   * 'T' (84) is below '_' (95). The same rule orders start and its camel-case extensions at
   * 0x7f09036b onward.
   */
  public static final int end = 0x7f0900f3;

  public static final int endToStart = 0x7f0900f4;

  public static final int end_padder = 0x7f0900f5;

  public static final int energy_query_tab = 0x7f0900f6;

  public static final int enterAlways = 0x7f0900f7;

  public static final int enterAlwaysCollapsed = 0x7f0900f8;

  public static final int exitUntilCollapsed = 0x7f0900f9;

  public static final int expand_activities_button = 0x7f0900fa;

  public static final int expanded_menu = 0x7f0900fb;

  public static final int ez_player = 0x7f0900fc;

  public static final int fade = 0x7f0900fd;

  public static final int fill = 0x7f0900fe;

  public static final int fillCenter = 0x7f0900ff;

  /**
   * fillEnd takes 0x7f090100, decimal 2131296512, right after fillCenter at 0x7f0900ff. The low
   * byte wraps to 0x00 here, so fillEnd and ALT share the same last byte and only the full int
   * tells them apart. fill_horizontal, fill_vertical and filled follow fillStart up to 0x7f090104,
   * since '_' sorts below 'e'.
   */
  public static final int fillEnd = 0x7f090100;

  public static final int fillStart = 0x7f090101;

  public static final int fill_horizontal = 0x7f090102;

  public static final int fill_vertical = 0x7f090103;

  public static final int filled = 0x7f090104;

  public static final int first_image = 0x7f090105;

  public static final int fitCenter = 0x7f090106;

  public static final int fitEnd = 0x7f090107;

  public static final int fitStart = 0x7f090108;

  public static final int fitToContents = 0x7f090109;

  public static final int fiv = 0x7f09010a;

  public static final int fixed = 0x7f09010b;

  public static final int flex_end = 0x7f09010c;

  public static final int flex_start = 0x7f09010d;

  public static final int flip = 0x7f09010e;

  public static final int floating = 0x7f09010f;

  public static final int folder_list = 0x7f090110;

  public static final int forever = 0x7f090111;

  public static final int fragment_container_view_tag = 0x7f090112;

  public static final int fragment_pic = 0x7f090113;

  public static final int ghost_view = 0x7f090114;

  public static final int ghost_view_holder = 0x7f090115;

  public static final int gl2_view = 0x7f090116;

  public static final int gl2_view_container = 0x7f090117;

  public static final int glide_custom_view_target_tag = 0x7f090118;

  public static final int gone = 0x7f090119;

  public static final int graph = 0x7f09011a;

  public static final int graph_wrap = 0x7f09011b;

  public static final int grid_channel = 0x7f09011c;

  public static final int group_divider = 0x7f09011d;

  public static final int grouping = 0x7f09011e;

  public static final int groups = 0x7f09011f;

  public static final int guideline = 0x7f090120;

  public static final int header_title = 0x7f090121;

  public static final int hideable = 0x7f090122;

  public static final int home = 0x7f090123;

  public static final int homeAsUp = 0x7f090124;

  public static final int honorRequest = 0x7f090125;

  public static final int horizontal = 0x7f090126;

  /**
   * ib_delete (0x7f090127), icon, icon_group and id_recycler (0x7f09012a) order on the second
   * character: 'b' before 'c' before 'd'. icon comes before icon_group by the prefix rule.
   */
  public static final int ib_delete = 0x7f090127;

  public static final int icon = 0x7f090128;

  public static final int icon_group = 0x7f090129;

  public static final int id_recycler = 0x7f09012a;

  public static final int id_sticky_nav_layout_indicator = 0x7f09012b;

  public static final int id_sticky_nav_layout_recycler = 0x7f09012c;

  public static final int id_sticky_nav_layout_top = 0x7f09012d;

  public static final int ifRoom = 0x7f09012e;

  public static final int ignore = 0x7f09012f;

  public static final int ignoreRequest = 0x7f090130;

  /**
   * image (0x7f090131) and imageButton_delete (0x7f090132) come before every image_ name: image by
   * the prefix rule, and imageButton_delete because 'B' (66) is below '_' (95).
   */
  public static final int image = 0x7f090131;

  public static final int imageButton_delete = 0x7f090132;

  /**
   * Sixty-three image_ fields span 0x7f090133 to 0x7f090171. The image_view_ names fall inside
   * that span, between image_value_flag_arrow_flag (0x7f09015f) and
   * image_wrap_alarm_state_arrow_flag (0x7f09016d), rather than forming a block of their own.
   */
  public static final int image_abnormal = 0x7f090133;

  public static final int image_add = 0x7f090134;

  public static final int image_alarm_state_flag = 0x7f090135;

  public static final int image_alarm_type_flag = 0x7f090136;

  public static final int image_arrow = 0x7f090137;

  public static final int image_back = 0x7f090138;

  public static final int image_bill_type = 0x7f090139;

  public static final int image_cockpit_sum = 0x7f09013a;

  public static final int image_consumable_arrow = 0x7f09013b;

  public static final int image_delete = 0x7f09013c;

  public static final int image_digital_input_node_arrow_flag = 0x7f09013d;

  public static final int image_digital_input_time_arrow_flag = 0x7f09013e;

  public static final int image_filter = 0x7f09013f;

  public static final int image_flash = 0x7f090140;

  public static final int image_flashlight = 0x7f090141;

  public static final int image_icon_title = 0x7f090142;

  public static final int image_line_color = 0x7f090143;

  public static final int image_measure_arrow_flag = 0x7f090144;

  public static final int image_measure_flag = 0x7f090145;

  public static final int image_meter_icon = 0x7f090146;

  public static final int image_meter_state_flag = 0x7f090147;

  public static final int image_minute = 0x7f090148;

  public static final int image_net_state = 0x7f090149;

  public static final int image_node_arrow_flag = 0x7f09014a;

  public static final int image_node_picker_expand = 0x7f09014b;

  public static final int image_pager_item_root = 0x7f09014c;

  public static final int image_preview = 0x7f09014d;

  public static final int image_qr_code = 0x7f09014e;

  public static final int image_scan = 0x7f09014f;

  public static final int image_select_flag = 0x7f090150;

  public static final int image_sign = 0x7f090151;

  public static final int image_spinner_indicate = 0x7f090152;

  public static final int image_switch = 0x7f090153;

  public static final int image_text_node_and_measure_measure_arrow_flag = 0x7f090154;

  public static final int image_text_node_and_measure_node_arrow_flag = 0x7f090155;

  public static final int image_text_node_and_time_node_arrow_flag = 0x7f090156;

  public static final int image_text_node_and_time_time_arrow_flag = 0x7f090157;

  public static final int image_time_arrow_flag = 0x7f090158;

  public static final int image_time_left_arrow_flag = 0x7f090159;

  public static final int image_time_range_arrow_flag = 0x7f09015a;

  public static final int image_time_right_arrow_flag = 0x7f09015b;

  public static final int image_trend_bar_alarm = 0x7f09015c;

  public static final int image_trend_bar_menu = 0x7f09015d;

  public static final int image_upkeep_status = 0x7f09015e;

  public static final int image_value_flag_arrow_flag = 0x7f09015f;

  public static final int image_view_about_back = 0x7f090160;

  public static final int image_view_alarm_back = 0x7f090161;

  public static final int image_view_back = 0x7f090162;

  public static final int image_view_crop = 0x7f090163;

  public static final int image_view_home = 0x7f090164;

  public static final int image_view_icon = 0x7f090165;

  public static final int image_view_logo = 0x7f090166;

  public static final int image_view_message_alert_back = 0x7f090167;

  public static final int image_view_qr_code_back = 0x7f090168;

  public static final int image_view_state_aspect_ratio = 0x7f090169;

  public static final int image_view_state_rotate = 0x7f09016a;

  public static final int image_view_state_scale = 0x7f09016b;

  public static final int image_view_wait_anim = 0x7f09016c;

  public static final int image_wrap_alarm_state_arrow_flag = 0x7f09016d;

  public static final int image_wrap_alarm_type_arrow_flag = 0x7f09016e;

  public static final int image_wrap_connect_state_arrow_flag = 0x7f09016f;

  public static final int image_wrap_device_arrow_flag = 0x7f090170;

  public static final int image_wrap_energy_type_arrow_flag = 0x7f090171;

  /**
   * img_indicate (0x7f090172) follows all sixty-three image_ names because after "im" the 'a' (97)
   * of image is below this name's 'g' (103).
   */
  public static final int img_indicate = 0x7f090172;

  public static final int include = 0x7f090173;

  public static final int info = 0x7f090174;

  public static final int invisible = 0x7f090175;

  public static final int inward = 0x7f090176;

  public static final int italic = 0x7f090177;

  /**
   * Fifty-nine item_ fields take 0x7f090178 to 0x7f0901b2. item_cancel_person, item_cancel_reason
   * and item_cancel_time (0x7f09017a to 0x7f09017c) stay together by their shared prefix, then
   * split on 'p', 'r' and 't'.
   */
  public static final int item_acc = 0x7f090178;

  public static final int item_alarm_root = 0x7f090179;

  public static final int item_cancel_person = 0x7f09017a;

  public static final int item_cancel_reason = 0x7f09017b;

  public static final int item_cancel_time = 0x7f09017c;

  public static final int item_complete_description = 0x7f09017d;

  public static final int item_consumable_name = 0x7f09017e;

  public static final int item_consumable_num = 0x7f09017f;

  public static final int item_consumable_price = 0x7f090180;

  public static final int item_consumable_remark = 0x7f090181;

  public static final int item_consumable_type = 0x7f090182;

  public static final int item_consumable_unit = 0x7f090183;

  public static final int item_current_read_meter_time = 0x7f090184;

  public static final int item_current_read_meter_value = 0x7f090185;

  public static final int item_department = 0x7f090186;

  public static final int item_detention = 0x7f090187;

  public static final int item_device_code = 0x7f090188;

  public static final int item_device_depart = 0x7f090189;

  public static final int item_device_name = 0x7f09018a;

  public static final int item_device_position = 0x7f09018b;

  public static final int item_device_status = 0x7f09018c;

  public static final int item_device_type = 0x7f09018d;

  public static final int item_end_time = 0x7f09018e;

  public static final int item_fault_description = 0x7f09018f;

  public static final int item_fault_device = 0x7f090190;

  public static final int item_fault_name = 0x7f090191;

  public static final int item_fault_position = 0x7f090192;

  public static final int item_fault_type = 0x7f090193;

  /**
   * item_field22, item_field23 and item_field24 hold 0x7f090194, 0x7f090195 and 0x7f090196. Their
   * suffixes bear no numeric relation to the values: 0x7f090194 minus 0x7f090000 is 404, not 22.
   */
  public static final int item_field22 = 0x7f090194;

  public static final int item_field23 = 0x7f090195;

  public static final int item_field24 = 0x7f090196;

  public static final int item_finish_description = 0x7f090197;

  public static final int item_inspect_level = 0x7f090198;

  public static final int item_inspect_plan = 0x7f090199;

  public static final int item_inspect_ratio = 0x7f09019a;

  public static final int item_inspect_result = 0x7f09019b;

  public static final int item_inspect_time = 0x7f09019c;

  public static final int item_install_position = 0x7f09019d;

  public static final int item_last_read_meter_people_value = 0x7f09019e;

  public static final int item_last_read_meter_time = 0x7f09019f;

  public static final int item_last_read_meter_value = 0x7f0901a0;

  public static final int item_order_number = 0x7f0901a1;

  public static final int item_order_push_object = 0x7f0901a2;

  public static final int item_phone_number = 0x7f0901a3;

  public static final int item_plan_name = 0x7f0901a4;

  public static final int item_plan_start = 0x7f0901a5;

  public static final int item_repair_status = 0x7f0901a6;

  public static final int item_report_department = 0x7f0901a7;

  public static final int item_report_man = 0x7f0901a8;

  public static final int item_report_period = 0x7f0901a9;

  public static final int item_report_time = 0x7f0901aa;

  public static final int item_start_time = 0x7f0901ab;

  public static final int item_time = 0x7f0901ac;

  public static final int item_touch_helper_previous_elevation = 0x7f0901ad;

  public static final int item_udls_slide_row = 0x7f0901ae;

  public static final int item_upkeep_use_time = 0x7f0901af;

  public static final int item_urgency_level = 0x7f0901b0;

  public static final int item_valid_time = 0x7f0901b1;

  public static final int item_view_fault_area_name = 0x7f0901b2;

  /**
   * ivArrow (0x7f0901b3) to ivPlay (0x7f0901b7) come before iv_del (0x7f0901b8). ivPlay and
   * iv_play are two different fields, 0x7f0901b7 and 0x7f0901bb, four values apart.
   */
  public static final int ivArrow = 0x7f0901b3;

  public static final int ivEditor = 0x7f0901b4;

  public static final int ivImage = 0x7f0901b5;

  public static final int ivPicture = 0x7f0901b6;

  public static final int ivPlay = 0x7f0901b7;

  public static final int iv_del = 0x7f0901b8;

  public static final int iv_dot = 0x7f0901b9;

  public static final int iv_photo = 0x7f0901ba;

  public static final int iv_play = 0x7f0901bb;

  public static final int iv_video = 0x7f0901bc;

  public static final int jumpToEnd = 0x7f0901bd;

  public static final int jumpToStart = 0x7f0901be;

  public static final int labeled = 0x7f0901bf;

  public static final int launch_product_query = 0x7f0901c0;

  /**
   * layout at 0x7f0901c1 precedes the second-largest prefix block in the table: 122 layout_ fields
   * from layout_about_title_bar (0x7f0901c2) to layout_wrap_energy_type (0x7f09023b). That is just
   * under a tenth of the 1325 values.
   */
  public static final int layout = 0x7f0901c1;

  public static final int layout_about_title_bar = 0x7f0901c2;

  public static final int layout_alarm_confirm = 0x7f0901c3;

  public static final int layout_alarm_content_parent = 0x7f0901c4;

  public static final int layout_alarm_count = 0x7f0901c5;

  public static final int layout_alarm_item_content = 0x7f0901c6;

  public static final int layout_alarm_not_confirm = 0x7f0901c7;

  public static final int layout_alarm_title = 0x7f0901c8;

  public static final int layout_alarm_title_bar = 0x7f0901c9;

  public static final int layout_alarm_type_content_parent = 0x7f0901ca;

  public static final int layout_aspect_ratio = 0x7f0901cb;

  public static final int layout_being_upkeep = 0x7f0901cc;

  public static final int layout_bottom_value = 0x7f0901cd;

  public static final int layout_button_action = 0x7f0901ce;

  public static final int layout_check_status = 0x7f0901cf;

  public static final int layout_choose = 0x7f0901d0;

  public static final int layout_choose_info_bar = 0x7f0901d1;

  public static final int layout_cockpit_sum = 0x7f0901d2;

  public static final int layout_collector_address = 0x7f0901d3;

  public static final int layout_collector_data = 0x7f0901d4;

  public static final int layout_complete_picture = 0x7f0901d5;

  public static final int layout_complete_picture_container = 0x7f0901d6;

  public static final int layout_complete_time_range = 0x7f0901d7;

  public static final int layout_consumable_title = 0x7f0901d8;

  public static final int layout_container = 0x7f0901d9;

  public static final int layout_content = 0x7f0901da;

  public static final int layout_cover_content = 0x7f0901db;

  /**
   * The three layout_date_picker_ panel fields take 0x7f0901dc to 0x7f0901de. They come out in
   * day, month, year order only because 'd', 'm' and 'y' happen to sort that way.
   */
  public static final int layout_date_picker_day_panel = 0x7f0901dc;

  public static final int layout_date_picker_month_panel = 0x7f0901dd;

  public static final int layout_date_picker_year_panel = 0x7f0901de;

  public static final int layout_device_count = 0x7f0901df;

  public static final int layout_device_title = 0x7f0901e0;

  public static final int layout_digital_dynamic_parent = 0x7f0901e1;

  public static final int layout_dispose_filter_content = 0x7f0901e2;

  public static final int layout_door_value = 0x7f0901e3;

  public static final int layout_edit_button_bar = 0x7f0901e4;

  public static final int layout_edit_search_key = 0x7f0901e5;

  public static final int layout_electric_title_bar = 0x7f0901e6;

  public static final int layout_fault_location_content = 0x7f0901e7;

  public static final int layout_flashlight = 0x7f0901e8;

  public static final int layout_flex = 0x7f0901e9;

  public static final int layout_had_upkeep = 0x7f0901ea;

  public static final int layout_home_communication_anomaly = 0x7f0901eb;

  public static final int layout_home_communication_normal = 0x7f0901ec;

  public static final int layout_home_title_bar = 0x7f0901ed;

  public static final int layout_inspect_filter = 0x7f0901ee;

  public static final int layout_item_select_parent = 0x7f0901ef;

  public static final int layout_item_title = 0x7f0901f0;

  public static final int layout_line_chart_des = 0x7f0901f1;

  public static final int layout_loading = 0x7f0901f2;

  public static final int layout_main_content_parent = 0x7f0901f3;

  public static final int layout_main_drawer_layout = 0x7f0901f4;

  public static final int layout_main_drawer_menu = 0x7f0901f5;

  public static final int layout_main_fragment_content = 0x7f0901f6;

  public static final int layout_measure = 0x7f0901f7;

  public static final int layout_message_alert_title_bar = 0x7f0901f8;

  public static final int layout_meter_bottom_value = 0x7f0901f9;

  public static final int layout_meter_root = 0x7f0901fa;

  public static final int layout_meter_title = 0x7f0901fb;

  public static final int layout_mom = 0x7f0901fc;

  public static final int layout_mom_detail = 0x7f0901fd;

  public static final int layout_node_and_measure_measure = 0x7f0901fe;

  public static final int layout_node_and_measure_node = 0x7f0901ff;

  public static final int layout_node_and_time_node = 0x7f090200;

  public static final int layout_node_and_time_time = 0x7f090201;

  public static final int layout_node_item = 0x7f090202;

  public static final int layout_occur_event = 0x7f090203;

  public static final int layout_occur_time = 0x7f090204;

  public static final int layout_pager_item_content = 0x7f090205;

  public static final int layout_pager_item_indicator = 0x7f090206;

  public static final int layout_pick_measure = 0x7f090207;

  public static final int layout_pick_node = 0x7f090208;

  public static final int layout_pick_time_normal_select = 0x7f090209;

  public static final int layout_picture = 0x7f09020a;

  public static final int layout_picture_picker = 0x7f09020b;

  public static final int layout_plan_time_range = 0x7f09020c;

  public static final int layout_process_record_title = 0x7f09020d;

  public static final int layout_proportion_query_parent = 0x7f09020e;

  public static final int layout_proportion_title_bar = 0x7f09020f;

  public static final int layout_qr_code_title_bar = 0x7f090210;

  public static final int layout_ranking_dynamic_parent = 0x7f090211;

  public static final int layout_read_meter_content_parent = 0x7f090212;

  public static final int layout_real_test_value = 0x7f090213;

  public static final int layout_repair_history_content_parent = 0x7f090214;

  public static final int layout_repair_history_title = 0x7f090215;

  public static final int layout_root_assign_task = 0x7f090216;

  public static final int layout_root_dimension_fragment = 0x7f090217;

  public static final int layout_root_valley_statistic_fragment = 0x7f090218;

  public static final int layout_root_video_fragment = 0x7f090219;

  public static final int layout_rotate_wheel = 0x7f09021a;

  public static final int layout_scale_wheel = 0x7f09021b;

  public static final int layout_server_url = 0x7f09021c;

  public static final int layout_single_popup_pull = 0x7f09021d;

  public static final int layout_single_popup_push = 0x7f09021e;

  public static final int layout_status_alarm = 0x7f09021f;

  public static final int layout_status_collector = 0x7f090220;

  public static final int layout_status_device_list = 0x7f090221;

  public static final int layout_status_dispose_list = 0x7f090222;

  public static final int layout_status_meter = 0x7f090223;

  public static final int layout_status_proportion = 0x7f090224;

  public static final int layout_status_query = 0x7f090225;

  public static final int layout_status_ranking = 0x7f090226;

  public static final int layout_status_real_monitor = 0x7f090227;

  public static final int layout_status_upkeep_list = 0x7f090228;

  public static final int layout_status_valley = 0x7f090229;

  public static final int layout_sub_entry_query = 0x7f09022a;

  public static final int layout_tab_bar = 0x7f09022b;

  public static final int layout_text_home_summary_title = 0x7f09022c;

  public static final int layout_time_flag_type = 0x7f09022d;

  public static final int layout_trend_bar_title = 0x7f09022e;

  public static final int layout_trend_bar_title_inner = 0x7f09022f;

  public static final int layout_upkeep_complete_filter = 0x7f090230;

  public static final int layout_upkeep_filter_content = 0x7f090231;

  public static final int layout_upkeep_item = 0x7f090232;

  public static final int layout_upkeep_not_complete_filter = 0x7f090233;

  public static final int layout_valley_statistic_content = 0x7f090234;

  public static final int layout_value_flag = 0x7f090235;

  public static final int layout_wait_upkeep = 0x7f090236;

  public static final int layout_wrap_alarm_state = 0x7f090237;

  public static final int layout_wrap_alarm_type = 0x7f090238;

  public static final int layout_wrap_connect_state = 0x7f090239;

  public static final int layout_wrap_device = 0x7f09023a;

  public static final int layout_wrap_energy_type = 0x7f09023b;

  /**
   * left (0x7f09023c) is followed by leftToRight, left_back, left_btn and left_images up to
   * 0x7f090240. 'T' comes before '_', then 'b' before 'i' after the underscore, and 'a' before 't'
   * between left_back and left_btn.
   */
  public static final int left = 0x7f09023c;

  public static final int leftToRight = 0x7f09023d;

  public static final int left_back = 0x7f09023e;

  public static final int left_btn = 0x7f09023f;

  public static final int left_images = 0x7f090240;

  public static final int line1 = 0x7f090241;

  public static final int line3 = 0x7f090242;

  public static final int linear = 0x7f090243;

  public static final int listMode = 0x7f090244;

  public static final int list_alarm = 0x7f090245;

  public static final int list_collector = 0x7f090246;

  public static final int list_energy_type = 0x7f090247;

  public static final int list_item = 0x7f090248;

  public static final int list_item_select = 0x7f090249;

  public static final int list_meter = 0x7f09024a;

  public static final int list_meter_list = 0x7f09024b;

  public static final int list_monitor_pointer = 0x7f09024c;

  public static final int list_ranking_detail = 0x7f09024d;

  public static final int list_read_meter_record = 0x7f09024e;

  public static final int list_view_draw = 0x7f09024f;

  public static final int loading = 0x7f090250;

  public static final int longImg = 0x7f090251;

  public static final int masked = 0x7f090252;

  /**
   * Nineteen material_ fields occupy 0x7f090253 to 0x7f090265. material_clock_period_am_button,
   * material_clock_period_pm_button and material_clock_period_toggle (0x7f090256 to 0x7f090258)
   * split only on the character after "period_": 'a', 'p' and 't'.
   */
  public static final int material_clock_display = 0x7f090253;

  public static final int material_clock_face = 0x7f090254;

  public static final int material_clock_hand = 0x7f090255;

  public static final int material_clock_period_am_button = 0x7f090256;

  public static final int material_clock_period_pm_button = 0x7f090257;

  public static final int material_clock_period_toggle = 0x7f090258;

  public static final int material_hour_text_input = 0x7f090259;

  public static final int material_hour_tv = 0x7f09025a;

  public static final int material_label = 0x7f09025b;

  public static final int material_minute_text_input = 0x7f09025c;

  public static final int material_minute_tv = 0x7f09025d;

  public static final int material_textinput_timepicker = 0x7f09025e;

  public static final int material_timepicker_cancel_button = 0x7f09025f;

  public static final int material_timepicker_container = 0x7f090260;

  public static final int material_timepicker_edit_text = 0x7f090261;

  public static final int material_timepicker_mode_button = 0x7f090262;

  public static final int material_timepicker_ok_button = 0x7f090263;

  public static final int material_timepicker_view = 0x7f090264;

  public static final int material_value_index = 0x7f090265;

  public static final int media_actions = 0x7f090266;

  public static final int menu_crop = 0x7f090267;

  public static final int menu_loader = 0x7f090268;

  public static final int message = 0x7f090269;

  public static final int meter_refresh_layout = 0x7f09026a;

  public static final int middle = 0x7f09026b;

  public static final int mini = 0x7f09026c;

  public static final int month_grid = 0x7f09026d;

  public static final int month_navigation_bar = 0x7f09026e;

  public static final int month_navigation_fragment_toggle = 0x7f09026f;

  public static final int month_navigation_next = 0x7f090270;

  public static final int month_navigation_previous = 0x7f090271;

  public static final int month_title = 0x7f090272;

  public static final int motion_base = 0x7f090273;

  /**
   * Twenty-three mtrl_ fields occupy 0x7f090274 to 0x7f09028a. They follow motion_base
   * (0x7f090273) because "mo" sorts before "mt" ('o' 111, 't' 116).
   */
  public static final int mtrl_anchor_parent = 0x7f090274;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090275;

  public static final int mtrl_calendar_days_of_week = 0x7f090276;

  public static final int mtrl_calendar_frame = 0x7f090277;

  public static final int mtrl_calendar_main_pane = 0x7f090278;

  public static final int mtrl_calendar_months = 0x7f090279;

  public static final int mtrl_calendar_selection_frame = 0x7f09027a;

  public static final int mtrl_calendar_text_input_frame = 0x7f09027b;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09027c;

  public static final int mtrl_card_checked_layer_id = 0x7f09027d;

  public static final int mtrl_child_content_container = 0x7f09027e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09027f;

  public static final int mtrl_motion_snapshot_view = 0x7f090280;

  public static final int mtrl_picker_fullscreen = 0x7f090281;

  public static final int mtrl_picker_header = 0x7f090282;

  public static final int mtrl_picker_header_selection_text = 0x7f090283;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090284;

  public static final int mtrl_picker_header_toggle = 0x7f090285;

  public static final int mtrl_picker_text_input_date = 0x7f090286;

  public static final int mtrl_picker_text_input_range_end = 0x7f090287;

  public static final int mtrl_picker_text_input_range_start = 0x7f090288;

  public static final int mtrl_picker_title_text = 0x7f090289;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09028a;

  public static final int multiply = 0x7f09028b;

  public static final int musicSeekBar = 0x7f09028c;

  public static final int navigation_bar_item_icon_view = 0x7f09028d;

  public static final int navigation_bar_item_labels_group = 0x7f09028e;

  public static final int navigation_bar_item_large_label_view = 0x7f09028f;

  public static final int navigation_bar_item_small_label_view = 0x7f090290;

  public static final int navigation_header_container = 0x7f090291;

  /**
   * never (0x7f090292), noScroll (0x7f090293) and none (0x7f090294) follow one another. After
   * "no", the capital 'S' (83) is below 'n' (110), so noScroll precedes none even though none is
   * shorter.
   */
  public static final int never = 0x7f090292;

  public static final int noScroll = 0x7f090293;

  public static final int none = 0x7f090294;

  public static final int normal = 0x7f090295;

  public static final int notification_background = 0x7f090296;

  public static final int notification_main_column = 0x7f090297;

  public static final int notification_main_column_container = 0x7f090298;

  public static final int nowrap = 0x7f090299;

  /**
   * off, on, onAttachStateChangeListener and onDateChanged run 0x7f09029a to 0x7f09029d. off leads
   * because 'f' is below 'n', on precedes its extensions as a prefix, and those two order on 'A'
   * before 'D'.
   */
  public static final int off = 0x7f09029a;

  public static final int on = 0x7f09029b;

  public static final int onAttachStateChangeListener = 0x7f09029c;

  public static final int onDateChanged = 0x7f09029d;

  public static final int outline = 0x7f09029e;

  public static final int outward = 0x7f09029f;

  public static final int packed = 0x7f0902a0;

  /**
   * Twelve pager_ fields occupy 0x7f0902a1 to 0x7f0902ac. pager_real_monitor_new_table and
   * pager_real_time_table (0x7f0902aa, 0x7f0902ab) share "pager_real_" and split on 'm' before
   * 't'.
   */
  public static final int pager_analysis_content = 0x7f0902a1;

  public static final int pager_device_control_table = 0x7f0902a2;

  public static final int pager_device_select_table = 0x7f0902a3;

  public static final int pager_energy_query_table = 0x7f0902a4;

  public static final int pager_home_survey = 0x7f0902a5;

  public static final int pager_inspect_list = 0x7f0902a6;

  public static final int pager_proportion_dynamic_content = 0x7f0902a7;

  public static final int pager_query_table = 0x7f0902a8;

  public static final int pager_ranking_dynamic_content = 0x7f0902a9;

  public static final int pager_real_monitor_new_table = 0x7f0902aa;

  public static final int pager_real_time_table = 0x7f0902ab;

  public static final int pager_upkeep_list = 0x7f0902ac;

  public static final int parallax = 0x7f0902ad;

  /**
   * parent (0x7f0902ae) precedes parentPanel, parentRelative and parent_matrix (0x7f0902af to
   * 0x7f0902b1). The two camel-case names come first since 'P' and 'R' are below '_'.
   */
  public static final int parent = 0x7f0902ae;

  public static final int parentPanel = 0x7f0902af;

  public static final int parentRelative = 0x7f0902b0;

  public static final int parent_matrix = 0x7f0902b1;

  public static final int password_toggle = 0x7f0902b2;

  public static final int path = 0x7f0902b3;

  public static final int pathRelative = 0x7f0902b4;

  public static final int peekHeight = 0x7f0902b5;

  public static final int percent = 0x7f0902b6;

  public static final int performance = 0x7f0902b7;

  /**
   * Twelve picker_ fields cover 0x7f0902b8 to 0x7f0902c3. pictureLeftBack at 0x7f0902c4 comes
   * straight after them because "pick" sorts before "pict" ('k' 107, 't' 116).
   */
  public static final int picker_alarm_state = 0x7f0902b8;

  public static final int picker_alarm_type = 0x7f0902b9;

  public static final int picker_connect_state = 0x7f0902ba;

  public static final int picker_device = 0x7f0902bb;

  public static final int picker_energy_type = 0x7f0902bc;

  public static final int picker_meter_time_select_meter_select = 0x7f0902bd;

  public static final int picker_node_measure_select_measure_select = 0x7f0902be;

  public static final int picker_node_measure_select_node_select = 0x7f0902bf;

  public static final int picker_node_time_select_year_time_select = 0x7f0902c0;

  public static final int picker_normal_time_range_select = 0x7f0902c1;

  public static final int picker_normal_time_select = 0x7f0902c2;

  public static final int picker_time_select = 0x7f0902c3;

  public static final int pictureLeftBack = 0x7f0902c4;

  /**
   * picture_id_editor (0x7f0902c5) and picture_id_preview (0x7f0902c6) follow pictureLeftBack
   * since 'L' is below '_'. picture_tv_cancel to picture_tv_video later fill 0x7f0902ca to
   * 0x7f0902cd.
   */
  public static final int picture_id_editor = 0x7f0902c5;

  public static final int picture_id_preview = 0x7f0902c6;

  public static final int picture_recycler = 0x7f0902c7;

  public static final int picture_right = 0x7f0902c8;

  public static final int picture_title = 0x7f0902c9;

  public static final int picture_tv_cancel = 0x7f0902ca;

  public static final int picture_tv_ok = 0x7f0902cb;

  public static final int picture_tv_photo = 0x7f0902cc;

  public static final int picture_tv_video = 0x7f0902cd;

  public static final int pieChart = 0x7f0902ce;

  public static final int pie_chart_sub_entry = 0x7f0902cf;

  public static final int pin = 0x7f0902d0;

  public static final int play_record = 0x7f0902d1;

  public static final int position = 0x7f0902d2;

  public static final int postLayout = 0x7f0902d3;

  public static final int preview_image = 0x7f0902d4;

  public static final int preview_pager = 0x7f0902d5;

  public static final int progress_bar = 0x7f0902d6;

  public static final int progress_circular = 0x7f0902d7;

  public static final int progress_horizontal = 0x7f0902d8;

  public static final int quit = 0x7f0902d9;

  public static final int radio = 0x7f0902da;

  /**
   * radio_button_1 and radio_button_2 (0x7f0902db, 0x7f0902dc) precede radio_button_abnormal
   * (0x7f0902dd) because digits sort below lowercase letters. radio itself sits at 0x7f0902da,
   * ahead of every radio_ name.
   */
  public static final int radio_button_1 = 0x7f0902db;

  public static final int radio_button_2 = 0x7f0902dc;

  public static final int radio_button_abnormal = 0x7f0902dd;

  public static final int radio_button_all = 0x7f0902de;

  public static final int radio_button_custom = 0x7f0902df;

  public static final int radio_button_delay = 0x7f0902e0;

  public static final int radio_button_near_seven_day = 0x7f0902e1;

  public static final int radio_button_near_thirty_day = 0x7f0902e2;

  public static final int radio_button_normal = 0x7f0902e3;

  public static final int radio_group = 0x7f0902e4;

  public static final int radio_group_upkeep_item = 0x7f0902e5;

  public static final int radio_group_upkeep_time_type = 0x7f0902e6;

  /**
   * The six radio_tab_ fields run from 0x7f0902e7 to 0x7f0902ec. They follow
   * radio_group_upkeep_time_type (0x7f0902e6) because "radio_g" sorts before "radio_t".
   */
  public static final int radio_tab_analysis = 0x7f0902e7;

  public static final int radio_tab_home_page = 0x7f0902e8;

  public static final int radio_tab_instrument = 0x7f0902e9;

  public static final int radio_tab_maintenance = 0x7f0902ea;

  public static final int radio_tab_query = 0x7f0902eb;

  public static final int radio_tab_real_monitor = 0x7f0902ec;

  public static final int ranking_progress = 0x7f0902ed;

  public static final int ranking_summary_tab = 0x7f0902ee;

  public static final int rating_bar = 0x7f0902ef;

  public static final int ratio = 0x7f0902f0;

  public static final int real_monitor_new_tab = 0x7f0902f1;

  public static final int recipe_textview = 0x7f0902f2;

  public static final int record = 0x7f0902f3;

  public static final int record_refresh_layout = 0x7f0902f4;

  public static final int rectangles = 0x7f0902f5;

  /**
   * recycler (0x7f0902f6) is followed by thirty recycler_ fields up to recycler_upkeep_execute at
   * 0x7f090314. recycler_maintenance and recycler_maintenance_sub_item (0x7f090304, 0x7f090305)
   * sit side by side by the prefix rule.
   */
  public static final int recycler = 0x7f0902f6;

  public static final int recycler_assign_task = 0x7f0902f7;

  public static final int recycler_consumable = 0x7f0902f8;

  public static final int recycler_curve_detail = 0x7f0902f9;

  public static final int recycler_device_control_dynamic = 0x7f0902fa;

  public static final int recycler_device_detail = 0x7f0902fb;

  public static final int recycler_dispose = 0x7f0902fc;

  public static final int recycler_electric_statistic_detail = 0x7f0902fd;

  public static final int recycler_finish_process = 0x7f0902fe;

  public static final int recycler_had_build = 0x7f0902ff;

  public static final int recycler_home_detail = 0x7f090300;

  public static final int recycler_inspect_detail = 0x7f090301;

  public static final int recycler_inspect_execute = 0x7f090302;

  public static final int recycler_legend = 0x7f090303;

  public static final int recycler_maintenance = 0x7f090304;

  public static final int recycler_maintenance_sub_item = 0x7f090305;

  public static final int recycler_node_content = 0x7f090306;

  public static final int recycler_node_path = 0x7f090307;

  public static final int recycler_node_search_content = 0x7f090308;

  public static final int recycler_peak_detail = 0x7f090309;

  public static final int recycler_peak_time_config = 0x7f09030a;

  public static final int recycler_pieChart = 0x7f09030b;

  public static final int recycler_popup_item_center = 0x7f09030c;

  public static final int recycler_process_record = 0x7f09030d;

  public static final int recycler_repair_history = 0x7f09030e;

  public static final int recycler_repair_man = 0x7f09030f;

  public static final int recycler_report = 0x7f090310;

  public static final int recycler_single_popup_window = 0x7f090311;

  public static final int recycler_upkeep = 0x7f090312;

  public static final int recycler_upkeep_device = 0x7f090313;

  public static final int recycler_upkeep_execute = 0x7f090314;

  /**
   * recyler_sub, spelled as it stands, takes 0x7f090315 and lands after every recycler name: at
   * the fifth character, its 'l' (108) is above the 'c' (99) of recycler. It therefore lies
   * outside the recycler span of values.
   */
  public static final int recyler_sub = 0x7f090315;

  /**
   * refreshLayout (0x7f090316) and the refresh_ names through refresh_view (0x7f09031d) follow.
   * refreshLayout comes first since 'L' is below '_'.
   */
  public static final int refreshLayout = 0x7f090316;

  public static final int refresh_device_control = 0x7f090317;

  public static final int refresh_dimension_node_query = 0x7f090318;

  public static final int refresh_electric_statistic = 0x7f090319;

  public static final int refresh_proportion_query = 0x7f09031a;

  public static final int refresh_ranking_query = 0x7f09031b;

  public static final int refresh_remote_measure_query = 0x7f09031c;

  public static final int refresh_view = 0x7f09031d;

  public static final int restart_preview = 0x7f09031e;

  public static final int return_scan_result = 0x7f09031f;

  /**
   * reverseSawtooth sits at offset 800, value 0x7f090320 or decimal 2131297056. The lowercase
   * sawtooth is a separate field at 0x7f090333, nineteen places later.
   */
  public static final int reverseSawtooth = 0x7f090320;

  public static final int right = 0x7f090321;

  public static final int rightToLeft = 0x7f090322;

  public static final int right_btn = 0x7f090323;

  public static final int right_icon = 0x7f090324;

  public static final int right_side = 0x7f090325;

  public static final int right_text = 0x7f090326;

  public static final int rlAlbum = 0x7f090327;

  public static final int rlSeekBar = 0x7f090328;

  public static final int rootView = 0x7f090329;

  public static final int rootViewBg = 0x7f09032a;

  public static final int rotate_scroll_wheel = 0x7f09032b;

  public static final int rounded = 0x7f09032c;

  /**
   * row (0x7f09032d) comes first as a prefix, followed by row_index_key and row_reverse
   * (0x7f09032e, 0x7f09032f), which split on 'i' before 'r'.
   */
  public static final int row = 0x7f09032d;

  public static final int row_index_key = 0x7f09032e;

  public static final int row_reverse = 0x7f09032f;

  public static final int rv_gallery = 0x7f090330;

  public static final int save_non_transition_alpha = 0x7f090331;

  public static final int save_overlay_view = 0x7f090332;

  public static final int sawtooth = 0x7f090333;

  public static final int scale = 0x7f090334;

  public static final int scale_scroll_wheel = 0x7f090335;

  public static final int scanner_view = 0x7f090336;

  public static final int screen = 0x7f090337;

  public static final int scroll = 0x7f090338;

  public static final int scrollIndicatorDown = 0x7f090339;

  public static final int scrollIndicatorUp = 0x7f09033a;

  public static final int scrollView = 0x7f09033b;

  public static final int scrollable = 0x7f09033c;

  /**
   * Twelve search_ fields occupy 0x7f09033d to 0x7f090348. search_book_contents_failed and
   * search_book_contents_succeeded (0x7f09033f, 0x7f090340) are one apart and split only on 'f'
   * before 's'.
   */
  public static final int search_badge = 0x7f09033d;

  public static final int search_bar = 0x7f09033e;

  public static final int search_book_contents_failed = 0x7f09033f;

  public static final int search_book_contents_succeeded = 0x7f090340;

  public static final int search_button = 0x7f090341;

  public static final int search_close_btn = 0x7f090342;

  public static final int search_edit_frame = 0x7f090343;

  public static final int search_go_btn = 0x7f090344;

  public static final int search_mag_icon = 0x7f090345;

  public static final int search_plate = 0x7f090346;

  public static final int search_src_text = 0x7f090347;

  public static final int search_voice_btn = 0x7f090348;

  public static final int select_bar_layout = 0x7f090349;

  public static final int select_dialog_listview = 0x7f09034a;

  public static final int selected = 0x7f09034b;

  public static final int selection_type = 0x7f09034c;

  public static final int server_list_filter = 0x7f09034d;

  public static final int sf_view_container = 0x7f09034e;

  public static final int shortcut = 0x7f09034f;

  public static final int showCustom = 0x7f090350;

  public static final int showHome = 0x7f090351;

  public static final int showTitle = 0x7f090352;

  public static final int sin = 0x7f090353;

  public static final int skipCollapsed = 0x7f090354;

  public static final int slide = 0x7f090355;

  public static final int snackbar_action = 0x7f090356;

  public static final int snackbar_text = 0x7f090357;

  public static final int snap = 0x7f090358;

  public static final int snapMargins = 0x7f090359;

  /**
   * space (0x7f09035a) comes first, then space_around, space_between and space_evenly up to
   * 0x7f09035d, then spacer at 0x7f09035e. '_' (95) is below 'r' (114), so all underscore
   * extensions come before spacer.
   */
  public static final int space = 0x7f09035a;

  public static final int space_around = 0x7f09035b;

  public static final int space_between = 0x7f09035c;

  public static final int space_evenly = 0x7f09035d;

  public static final int spacer = 0x7f09035e;

  public static final int special_effects_controller_view_tag = 0x7f09035f;

  public static final int spinner_model = 0x7f090360;

  public static final int spline = 0x7f090361;

  public static final int split_action_bar = 0x7f090362;

  public static final int spread = 0x7f090363;

  public static final int spread_inside = 0x7f090364;

  public static final int spread_loading_text = 0x7f090365;

  public static final int square = 0x7f090366;

  /**
   * src_atop, src_in and src_over take 0x7f090367 to 0x7f090369, ordered 'a', 'i', 'o'. They
   * precede standard (0x7f09036a) because "sr" sorts before "st".
   */
  public static final int src_atop = 0x7f090367;

  public static final int src_in = 0x7f090368;

  public static final int src_over = 0x7f090369;

  public static final int standard = 0x7f09036a;

  /**
   * start (0x7f09036b) precedes startHorizontal, startToEnd and startVertical (0x7f09036c to
   * 0x7f09036e). Those three order on the capitals H, T and V by character code.
   */
  public static final int start = 0x7f09036b;

  public static final int startHorizontal = 0x7f09036c;

  public static final int startToEnd = 0x7f09036d;

  public static final int startVertical = 0x7f09036e;

  public static final int state_aspect_ratio = 0x7f09036f;

  public static final int state_rotate = 0x7f090370;

  public static final int state_scale = 0x7f090371;

  public static final int staticLayout = 0x7f090372;

  public static final int staticPostLayout = 0x7f090373;

  public static final int status_bar_latest_event_content = 0x7f090374;

  public static final int stick_dimension_node = 0x7f090375;

  public static final int stick_proportion = 0x7f090376;

  public static final int stick_remote_measure_query = 0x7f090377;

  public static final int stop = 0x7f090378;

  public static final int stretch = 0x7f090379;

  public static final int submenuarrow = 0x7f09037a;

  public static final int submit_area = 0x7f09037b;

  public static final int svg_status_empty = 0x7f09037c;

  public static final int svg_status_exception = 0x7f09037d;

  public static final int svg_status_loading = 0x7f09037e;

  public static final int swipe_refresh = 0x7f09037f;

  public static final int switch_button_message_alerts = 0x7f090380;

  public static final int tabMode = 0x7f090381;

  public static final int tab_inspect_list = 0x7f090382;

  public static final int tab_layout_device_select = 0x7f090383;

  public static final int tab_layout_trend_bar_content = 0x7f090384;

  public static final int tab_read_meter_type = 0x7f090385;

  public static final int tab_upkeep_list = 0x7f090386;

  /**
   * Thirteen tag_ fields run from 0x7f090387 to 0x7f090393. The four tag_accessibility_ names
   * share that prefix and then split on 'a', 'c', 'h' and 'p'.
   */
  public static final int tag_accessibility_actions = 0x7f090387;

  public static final int tag_accessibility_clickable_spans = 0x7f090388;

  public static final int tag_accessibility_heading = 0x7f090389;

  public static final int tag_accessibility_pane_title = 0x7f09038a;

  public static final int tag_on_apply_window_listener = 0x7f09038b;

  public static final int tag_on_receive_content_listener = 0x7f09038c;

  public static final int tag_on_receive_content_mime_types = 0x7f09038d;

  public static final int tag_screen_reader_focusable = 0x7f09038e;

  public static final int tag_state_description = 0x7f09038f;

  public static final int tag_transition_group = 0x7f090390;

  public static final int tag_unhandled_key_event_manager = 0x7f090391;

  public static final int tag_unhandled_key_listeners = 0x7f090392;

  public static final int tag_window_insets_animation_callback = 0x7f090393;

  public static final int test_checkbox_android_button_tint = 0x7f090394;

  public static final int test_checkbox_app_button_tint = 0x7f090395;

  public static final int test_radiobutton_android_button_tint = 0x7f090396;

  public static final int test_radiobutton_app_button_tint = 0x7f090397;

  public static final int test_search_meter_search_do = 0x7f090398;

  /**
   * text (0x7f090399) is followed by text2 (0x7f09039a) and then the camel-case names textEnd to
   * textWatcher, up to 0x7f0903a2. The digit '2' (50) sorts below every capital, and capitals sort
   * below '_'.
   */
  public static final int text = 0x7f090399;

  public static final int text2 = 0x7f09039a;

  public static final int textEnd = 0x7f09039b;

  public static final int textSpacerNoButtons = 0x7f09039c;

  public static final int textSpacerNoTitle = 0x7f09039d;

  public static final int textStart = 0x7f09039e;

  public static final int textTop = 0x7f09039f;

  public static final int textView2 = 0x7f0903a0;

  public static final int textView3 = 0x7f0903a1;

  public static final int textWatcher = 0x7f0903a2;

  /**
   * The text_ block is the largest in the table: 251 fields from text_action at 0x7f0903a3 to
   * text_yoy_value2 at 0x7f09049d, nearly a fifth of the 1325 values. In pairs such as
   * text_door_value and text_door_value_tag (0x7f0903e5, 0x7f0903e6), the shorter name is a prefix
   * and so gets the lower value.
   */
  public static final int text_action = 0x7f0903a3;

  public static final int text_alarm_confirm_count = 0x7f0903a4;

  public static final int text_alarm_not_confirm_count = 0x7f0903a5;

  public static final int text_alarm_object = 0x7f0903a6;

  public static final int text_alarm_object_tag = 0x7f0903a7;

  public static final int text_alarm_state = 0x7f0903a8;

  public static final int text_alarm_type_name = 0x7f0903a9;

  public static final int text_analysis_proportion_electricity_value = 0x7f0903aa;

  public static final int text_analysis_proportion_ratio_value = 0x7f0903ab;

  public static final int text_analysis_proportion_title = 0x7f0903ac;

  public static final int text_average_price = 0x7f0903ad;

  public static final int text_average_title = 0x7f0903ae;

  public static final int text_average_value = 0x7f0903af;

  public static final int text_batch_assign = 0x7f0903b0;

  public static final int text_bill_type = 0x7f0903b1;

  public static final int text_cancel = 0x7f0903b2;

  public static final int text_channel = 0x7f0903b3;

  public static final int text_check_content = 0x7f0903b4;

  public static final int text_check_content_tag = 0x7f0903b5;

  public static final int text_check_standard = 0x7f0903b6;

  public static final int text_check_standard_tag = 0x7f0903b7;

  public static final int text_check_status = 0x7f0903b8;

  public static final int text_choose_all = 0x7f0903b9;

  public static final int text_choose_num = 0x7f0903ba;

  public static final int text_cockpit_title = 0x7f0903bb;

  public static final int text_collector_address_tag = 0x7f0903bc;

  public static final int text_collector_address_value = 0x7f0903bd;

  public static final int text_collector_connect_state_tag = 0x7f0903be;

  public static final int text_collector_connect_state_value = 0x7f0903bf;

  public static final int text_collector_name = 0x7f0903c0;

  public static final int text_collector_num_tag = 0x7f0903c1;

  public static final int text_collector_num_value = 0x7f0903c2;

  public static final int text_complete_time_tag = 0x7f0903c3;

  public static final int text_confirm = 0x7f0903c4;

  public static final int text_confirm_password_tag = 0x7f0903c5;

  public static final int text_connect_exception_count = 0x7f0903c6;

  public static final int text_connect_normal_count = 0x7f0903c7;

  public static final int text_connect_state = 0x7f0903c8;

  public static final int text_connect_state_tag = 0x7f0903c9;

  public static final int text_connect_sum_value = 0x7f0903ca;

  public static final int text_consumable_model = 0x7f0903cb;

  public static final int text_consumable_name = 0x7f0903cc;

  public static final int text_consumable_price = 0x7f0903cd;

  public static final int text_consumable_title = 0x7f0903ce;

  public static final int text_consumable_unit = 0x7f0903cf;

  public static final int text_current_max_time = 0x7f0903d0;

  public static final int text_current_max_title = 0x7f0903d1;

  public static final int text_current_max_value = 0x7f0903d2;

  public static final int text_current_min_time = 0x7f0903d3;

  public static final int text_current_min_title = 0x7f0903d4;

  public static final int text_current_min_value = 0x7f0903d5;

  public static final int text_current_use_title = 0x7f0903d6;

  public static final int text_current_use_value = 0x7f0903d7;

  public static final int text_device_code = 0x7f0903d8;

  public static final int text_device_code_tag = 0x7f0903d9;

  public static final int text_device_control_dynamic_name = 0x7f0903da;

  public static final int text_device_name = 0x7f0903db;

  public static final int text_device_sum_value = 0x7f0903dc;

  public static final int text_device_type = 0x7f0903dd;

  public static final int text_device_type_tag = 0x7f0903de;

  public static final int text_digital_input_node_name = 0x7f0903df;

  public static final int text_digital_input_time = 0x7f0903e0;

  public static final int text_dispatch = 0x7f0903e1;

  public static final int text_divider1 = 0x7f0903e2;

  public static final int text_divider2 = 0x7f0903e3;

  public static final int text_do_search = 0x7f0903e4;

  public static final int text_door_value = 0x7f0903e5;

  public static final int text_door_value_tag = 0x7f0903e6;

  public static final int text_download = 0x7f0903e7;

  public static final int text_end_time = 0x7f0903e8;

  public static final int text_energy = 0x7f0903e9;

  public static final int text_energy_report = 0x7f0903ea;

  public static final int text_evaluate = 0x7f0903eb;

  public static final int text_expect_time_tag = 0x7f0903ec;

  public static final int text_fault_device_name = 0x7f0903ed;

  public static final int text_fault_device_name_tag = 0x7f0903ee;

  public static final int text_fault_report = 0x7f0903ef;

  public static final int text_fault_report_time = 0x7f0903f0;

  public static final int text_favour = 0x7f0903f1;

  public static final int text_fixed_cell_item = 0x7f0903f2;

  public static final int text_group_control_do_search = 0x7f0903f3;

  public static final int text_had_inspected_count = 0x7f0903f4;

  public static final int text_had_not_upkeep_number = 0x7f0903f5;

  public static final int text_had_not_upkeep_number_tag = 0x7f0903f6;

  public static final int text_had_upkeep_number = 0x7f0903f7;

  public static final int text_had_upkeep_number_tag = 0x7f0903f8;

  public static final int text_home_communication_anomaly = 0x7f0903f9;

  public static final int text_home_communication_normal = 0x7f0903fa;

  public static final int text_home_page_title = 0x7f0903fb;

  public static final int text_home_summary_count = 0x7f0903fc;

  public static final int text_home_summary_title_value = 0x7f0903fd;

  /**
   * text_input_end_icon (0x7f0903fe) and text_input_error_icon (0x7f0903ff) are the last values
   * below 0x7f090400. After "text_input_e" they split on 'n' before 'r'.
   */
  public static final int text_input_end_icon = 0x7f0903fe;

  public static final int text_input_error_icon = 0x7f0903ff;

  /**
   * text_input_start_icon is offset 1024: 0x7f090400, or decimal 2131297280. Offsets from here
   * need eleven bits. Since the last offset is 1324, eleven bits cover the whole table.
   */
  public static final int text_input_start_icon = 0x7f090400;

  public static final int text_inspect_content = 0x7f090401;

  public static final int text_inspect_exception_count = 0x7f090402;

  public static final int text_inspect_photo_tag = 0x7f090403;

  public static final int text_inspect_result = 0x7f090404;

  public static final int text_inspect_status = 0x7f090405;

  public static final int text_install_position_tag = 0x7f090406;

  public static final int text_instrument_name = 0x7f090407;

  public static final int text_instrument_value = 0x7f090408;

  public static final int text_is_class_group = 0x7f090409;

  public static final int text_item_count = 0x7f09040a;

  public static final int text_item_energy_type = 0x7f09040b;

  public static final int text_item_measure_name = 0x7f09040c;

  public static final int text_item_meter = 0x7f09040d;

  public static final int text_item_name = 0x7f09040e;

  public static final int text_item_node_name = 0x7f09040f;

  public static final int text_item_select = 0x7f090410;

  public static final int text_line_title = 0x7f090411;

  public static final int text_line_value = 0x7f090412;

  public static final int text_max_time_and_time = 0x7f090413;

  public static final int text_measure_name = 0x7f090414;

  public static final int text_measure_value = 0x7f090415;

  public static final int text_meter_bottom_value = 0x7f090416;

  public static final int text_meter_bottom_value_tag = 0x7f090417;

  public static final int text_meter_count = 0x7f090418;

  public static final int text_meter_manage_report = 0x7f090419;

  public static final int text_meter_name = 0x7f09041a;

  public static final int text_meter_read_data_time = 0x7f09041b;

  public static final int text_meter_read_data_time_tag = 0x7f09041c;

  public static final int text_meter_read_data_use = 0x7f09041d;

  public static final int text_meter_read_data_use_tag = 0x7f09041e;

  public static final int text_meter_type = 0x7f09041f;

  public static final int text_meter_type_tag = 0x7f090420;

  public static final int text_meter_value = 0x7f090421;

  public static final int text_min_time_and_time = 0x7f090422;

  public static final int text_mom_use_title = 0x7f090423;

  public static final int text_mom_value = 0x7f090424;

  public static final int text_mom_value2 = 0x7f090425;

  public static final int text_name = 0x7f090426;

  public static final int text_new_password_tag = 0x7f090427;

  public static final int text_node_and_measure_measure_value = 0x7f090428;

  public static final int text_node_and_measure_node_name = 0x7f090429;

  public static final int text_node_and_time_node_name = 0x7f09042a;

  public static final int text_node_and_time_time_value = 0x7f09042b;

  public static final int text_node_name = 0x7f09042c;

  public static final int text_node_path_name = 0x7f09042d;

  public static final int text_number = 0x7f09042e;

  public static final int text_occur_event = 0x7f09042f;

  public static final int text_occur_event_tag = 0x7f090430;

  public static final int text_occur_time = 0x7f090431;

  public static final int text_occur_time_tag = 0x7f090432;

  public static final int text_old_password_tag = 0x7f090433;

  public static final int text_operator = 0x7f090434;

  public static final int text_operator_time = 0x7f090435;

  public static final int text_order_number = 0x7f090436;

  public static final int text_order_number_tag = 0x7f090437;

  public static final int text_pager_item_current_value = 0x7f090438;

  public static final int text_pager_item_pre = 0x7f090439;

  public static final int text_pager_item_ratio = 0x7f09043a;

  public static final int text_peak_time_info = 0x7f09043b;

  public static final int text_period_last_with_unit = 0x7f09043c;

  public static final int text_phone = 0x7f09043d;

  public static final int text_phone_number = 0x7f09043e;

  public static final int text_plan_end_time = 0x7f09043f;

  public static final int text_plan_start_time = 0x7f090440;

  public static final int text_pointer_name = 0x7f090441;

  public static final int text_privacy_protocol = 0x7f090442;

  public static final int text_project_code = 0x7f090443;

  public static final int text_project_code_tag = 0x7f090444;

  public static final int text_project_name = 0x7f090445;

  public static final int text_proportion_time = 0x7f090446;

  public static final int text_ranking_name = 0x7f090447;

  public static final int text_ranking_order = 0x7f090448;

  public static final int text_ranking_value = 0x7f090449;

  public static final int text_read_meter = 0x7f09044a;

  public static final int text_read_meter_people = 0x7f09044b;

  public static final int text_read_meter_time = 0x7f09044c;

  public static final int text_real_test_value = 0x7f09044d;

  public static final int text_real_test_value_tag = 0x7f09044e;

  public static final int text_redispatch = 0x7f09044f;

  public static final int text_register = 0x7f090450;

  public static final int text_repair_man_name = 0x7f090451;

  public static final int text_repair_state = 0x7f090452;

  public static final int text_repairman = 0x7f090453;

  public static final int text_repairman_tag = 0x7f090454;

  public static final int text_report_name = 0x7f090455;

  public static final int text_report_time = 0x7f090456;

  public static final int text_save = 0x7f090457;

  public static final int text_search_meter_search_do = 0x7f090458;

  public static final int text_see_detail = 0x7f090459;

  public static final int text_sign = 0x7f09045a;

  public static final int text_slide_cell_item = 0x7f09045b;

  public static final int text_spinner_select = 0x7f09045c;

  public static final int text_star_char = 0x7f09045d;

  public static final int text_start_time = 0x7f09045e;

  public static final int text_status_layout_empty_refresh = 0x7f09045f;

  public static final int text_status_layout_exception_refresh = 0x7f090460;

  public static final int text_sub_item = 0x7f090461;

  public static final int text_sub_item_name = 0x7f090462;

  public static final int text_sub_item_unit = 0x7f090463;

  public static final int text_sub_item_value = 0x7f090464;

  public static final int text_submit = 0x7f090465;

  public static final int text_sum_electric_quantity = 0x7f090466;

  public static final int text_sum_tag = 0x7f090467;

  public static final int text_sum_value = 0x7f090468;

  public static final int text_take_order = 0x7f090469;

  public static final int text_task_state = 0x7f09046a;

  public static final int text_telemetry_report = 0x7f09046b;

  public static final int text_time = 0x7f09046c;

  public static final int text_time_count_down = 0x7f09046d;

  public static final int text_time_pick_cancel = 0x7f09046e;

  public static final int text_time_pick_confirm = 0x7f09046f;

  public static final int text_time_range_selected = 0x7f090470;

  public static final int text_time_range_type = 0x7f090471;

  public static final int text_time_title = 0x7f090472;

  public static final int text_time_type_day = 0x7f090473;

  public static final int text_time_type_month = 0x7f090474;

  public static final int text_time_type_year = 0x7f090475;

  public static final int text_time_value = 0x7f090476;

  public static final int text_title = 0x7f090477;

  public static final int text_title_bar_right = 0x7f090478;

  public static final int text_title_bar_title = 0x7f090479;

  public static final int text_unit = 0x7f09047a;

  public static final int text_upkeep_explain = 0x7f09047b;

  public static final int text_upkeep_item_result = 0x7f09047c;

  public static final int text_upkeep_item_tag = 0x7f09047d;

  public static final int text_upkeep_number = 0x7f09047e;

  public static final int text_upkeep_number_tag = 0x7f09047f;

  public static final int text_upkeep_use_time_tag = 0x7f090480;

  public static final int text_urgency_degree = 0x7f090481;

  public static final int text_urgency_degree_tag = 0x7f090482;

  public static final int text_use_department = 0x7f090483;

  public static final int text_use_department_tag = 0x7f090484;

  public static final int text_user_name = 0x7f090485;

  public static final int text_user_name_tag = 0x7f090486;

  public static final int text_user_protocol = 0x7f090487;

  public static final int text_value = 0x7f090488;

  public static final int text_value_flag_value = 0x7f090489;

  public static final int text_value_range = 0x7f09048a;

  public static final int text_view_crop = 0x7f09048b;

  public static final int text_view_exit_login = 0x7f09048c;

  public static final int text_view_line_mark_time = 0x7f09048d;

  public static final int text_view_line_unit = 0x7f09048e;

  public static final int text_view_name = 0x7f09048f;

  public static final int text_view_rotate = 0x7f090490;

  public static final int text_view_scale = 0x7f090491;

  public static final int text_view_tab = 0x7f090492;

  public static final int text_view_user_name = 0x7f090493;

  public static final int text_view_version_name = 0x7f090494;

  public static final int text_wait_upkeep_number = 0x7f090495;

  public static final int text_wait_upkeep_number_tag = 0x7f090496;

  public static final int text_wrap_alarm_state = 0x7f090497;

  public static final int text_wrap_alarm_type = 0x7f090498;

  public static final int text_wrap_connect_state = 0x7f090499;

  public static final int text_wrap_device = 0x7f09049a;

  public static final int text_wrap_energy_type = 0x7f09049b;

  /**
   * text_yoy_value (0x7f09049c) precedes text_yoy_value2 (0x7f09049d) by the prefix rule.
   * text_mom_value and text_mom_value2 at 0x7f090424 and 0x7f090425 follow the same rule.
   */
  public static final int text_yoy_value = 0x7f09049c;

  public static final int text_yoy_value2 = 0x7f09049d;

  /**
   * textinput_counter (0x7f09049e) to textinput_suffix_text (0x7f0904a3) come after the whole
   * text_ block, since after "text" the '_' (95) is below 'i' (105). textinput_ and text_input_
   * names are therefore far apart: text_input_end_icon is 160 values below textinput_counter.
   */
  public static final int textinput_counter = 0x7f09049e;

  public static final int textinput_error = 0x7f09049f;

  public static final int textinput_helper_text = 0x7f0904a0;

  public static final int textinput_placeholder = 0x7f0904a1;

  public static final int textinput_prefix_text = 0x7f0904a2;

  public static final int textinput_suffix_text = 0x7f0904a3;

  public static final int time = 0x7f0904a4;

  public static final int time_select_wrap = 0x7f0904a5;

  public static final int time_select_wrap_proportion = 0x7f0904a6;

  public static final int time_select_wrap_ranking = 0x7f0904a7;

  public static final int tip_percent = 0x7f0904a8;

  public static final int tip_value = 0x7f0904a9;

  /**
   * title (0x7f0904aa) comes first, then titleBar, titleDividerNoCustom and title_bar
   * (0x7f0904ad). titleBar and title_bar are separate fields two values apart, ordered by 'B' (66)
   * and 'D' (68) before '_'.
   */
  public static final int title = 0x7f0904aa;

  public static final int titleBar = 0x7f0904ab;

  public static final int titleDividerNoCustom = 0x7f0904ac;

  public static final int title_bar = 0x7f0904ad;

  public static final int title_template = 0x7f0904ae;

  public static final int toggle = 0x7f0904af;

  public static final int toolbar = 0x7f0904b0;

  public static final int toolbar_title = 0x7f0904b1;

  public static final int top = 0x7f0904b2;

  public static final int topPanel = 0x7f0904b3;

  public static final int top_line = 0x7f0904b4;

  public static final int touch_outside = 0x7f0904b5;

  public static final int transitionToEnd = 0x7f0904b6;

  public static final int transitionToStart = 0x7f0904b7;

  public static final int transition_current_scene = 0x7f0904b8;

  public static final int transition_layout_save = 0x7f0904b9;

  public static final int transition_position = 0x7f0904ba;

  public static final int transition_scene_layoutid_cache = 0x7f0904bb;

  public static final int transition_transform = 0x7f0904bc;

  public static final int triangle = 0x7f0904bd;

  /**
   * tvCamera, tvCheck and tvTitle (0x7f0904be to 0x7f0904c0) come before all tv_ names, since
   * capitals sort below '_'.
   */
  public static final int tvCamera = 0x7f0904be;

  public static final int tvCheck = 0x7f0904bf;

  public static final int tvTitle = 0x7f0904c0;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x7f0904c1 to 0x7f0904c3) precede tv_cancel at 0x7f0904c4,
   * although a case-blind order would put tv_cancel first. Uppercase 'P', 'Q' and 'S' (80, 81, 83)
   * all sort below lowercase 'c' (99).
   */
  public static final int tv_PlayPause = 0x7f0904c1;

  public static final int tv_Quit = 0x7f0904c2;

  public static final int tv_Stop = 0x7f0904c3;

  public static final int tv_cancel = 0x7f0904c4;

  public static final int tv_complete_name = 0x7f0904c5;

  public static final int tv_confirm = 0x7f0904c6;

  public static final int tv_content = 0x7f0904c7;

  public static final int tv_duration = 0x7f0904c8;

  public static final int tv_empty = 0x7f0904c9;

  public static final int tv_folder_name = 0x7f0904ca;

  public static final int tv_gif = 0x7f0904cb;

  public static final int tv_image_mime_type = 0x7f0904cc;

  public static final int tv_long_chart = 0x7f0904cd;

  public static final int tv_media_num = 0x7f0904ce;

  public static final int tv_musicStatus = 0x7f0904cf;

  public static final int tv_musicTime = 0x7f0904d0;

  public static final int tv_musicTotal = 0x7f0904d1;

  public static final int tv_name = 0x7f0904d2;

  public static final int tv_selected = 0x7f0904d3;

  public static final int tv_sign = 0x7f0904d4;

  public static final int tv_value = 0x7f0904d5;

  public static final int tv_value_tip = 0x7f0904d6;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 0x7f0904d7 to 0x7f0904d9. udlr_row_fix_layout and
   * udlr_row_slide_layout follow at 0x7f0904da and 0x7f0904db, split on 'f' before 's'.
   */
  public static final int ucrop = 0x7f0904d7;

  public static final int ucrop_frame = 0x7f0904d8;

  public static final int ucrop_photobox = 0x7f0904d9;

  public static final int udlr_row_fix_layout = 0x7f0904da;

  public static final int udlr_row_slide_layout = 0x7f0904db;

  public static final int unchecked = 0x7f0904dc;

  public static final int uniform = 0x7f0904dd;

  public static final int unlabeled = 0x7f0904de;

  public static final int up = 0x7f0904df;

  public static final int up_btn = 0x7f0904e0;

  public static final int useLogo = 0x7f0904e1;

  public static final int vertical = 0x7f0904e2;

  public static final int video_line = 0x7f0904e3;

  public static final int video_play_preview = 0x7f0904e4;

  public static final int video_view = 0x7f0904e5;

  /**
   * viewBorder, viewClickMask and viewPager (0x7f0904e6 to 0x7f0904e8) come before the view_
   * block, since 'B', 'C' and 'P' sort below '_'.
   */
  public static final int viewBorder = 0x7f0904e6;

  public static final int viewClickMask = 0x7f0904e7;

  public static final int viewPager = 0x7f0904e8;

  /**
   * Thirty-one view_ fields follow, from view_add_record at 0x7f0904e9 to view_ys_wrap at
   * 0x7f090507. view_day_picker_day, view_day_picker_month and view_day_picker_year (0x7f0904ee to
   * 0x7f0904f0) come out in that order only because 'd', 'm' and 'y' sort that way.
   */
  public static final int view_add_record = 0x7f0904e9;

  public static final int view_circle = 0x7f0904ea;

  public static final int view_count_tag = 0x7f0904eb;

  public static final int view_dash_carbon = 0x7f0904ec;

  public static final int view_dash_energy = 0x7f0904ed;

  public static final int view_day_picker_day = 0x7f0904ee;

  public static final int view_day_picker_month = 0x7f0904ef;

  public static final int view_day_picker_year = 0x7f0904f0;

  public static final int view_divider = 0x7f0904f1;

  public static final int view_index_tag = 0x7f0904f2;

  public static final int view_line1 = 0x7f0904f3;

  public static final int view_line2 = 0x7f0904f4;

  public static final int view_mongolia_layer = 0x7f0904f5;

  public static final int view_month_picker_month = 0x7f0904f6;

  public static final int view_month_picker_year = 0x7f0904f7;

  public static final int view_offer_location = 0x7f0904f8;

  public static final int view_offset_helper = 0x7f0904f9;

  public static final int view_overlay = 0x7f0904fa;

  public static final int view_red = 0x7f0904fb;

  public static final int view_report_manage_content = 0x7f0904fc;

  public static final int view_tag = 0x7f0904fd;

  public static final int view_time_picker_hour = 0x7f0904fe;

  public static final int view_time_picker_minute = 0x7f0904ff;

  public static final int view_time_picker_second = 0x7f090500;

  public static final int view_time_range_wrap = 0x7f090501;

  public static final int view_title = 0x7f090502;

  public static final int view_tree_lifecycle_owner = 0x7f090503;

  public static final int view_tree_saved_state_registry_owner = 0x7f090504;

  public static final int view_tree_view_model_store_owner = 0x7f090505;

  public static final int view_year_picker_year = 0x7f090506;

  public static final int view_ys_wrap = 0x7f090507;

  /**
   * viewfinder_content (0x7f090508) follows all view_ names, since after "view" the '_' is below
   * 'f'. visible and visible_removing_fragment_view_tag come next at 0x7f090509 and 0x7f09050a.
   */
  public static final int viewfinder_content = 0x7f090508;

  public static final int visible = 0x7f090509;

  public static final int visible_removing_fragment_view_tag = 0x7f09050a;

  public static final int voiceProcess = 0x7f09050b;

  public static final int webView = 0x7f09050c;

  /**
   * The wheel_picker_ fields run 0x7f09050d to 0x7f090511. wheel_picker_start_day and
   * wheel_picker_start_time fall between month and year by character order, so this group is not
   * in calendar order.
   */
  public static final int wheel_picker_day = 0x7f09050d;

  public static final int wheel_picker_month = 0x7f09050e;

  public static final int wheel_picker_start_day = 0x7f09050f;

  public static final int wheel_picker_start_time = 0x7f090510;

  public static final int wheel_picker_year = 0x7f090511;

  public static final int withText = 0x7f090512;

  public static final int withinBounds = 0x7f090513;

  /**
   * wrap at 0x7f090514 precedes eight wrap_ names up to wrap_reverse at 0x7f09051c. wrap_content
   * (0x7f090516) is among them, two values after wrap itself.
   */
  public static final int wrap = 0x7f090514;

  public static final int wrap_alarm_type_state = 0x7f090515;

  public static final int wrap_content = 0x7f090516;

  public static final int wrap_ic_measure = 0x7f090517;

  public static final int wrap_meter_filter_bar = 0x7f090518;

  public static final int wrap_meter_select = 0x7f090519;

  public static final int wrap_node_and_measure = 0x7f09051a;

  public static final int wrap_node_and_time = 0x7f09051b;

  public static final int wrap_reverse = 0x7f09051c;

  /**
   * The four wrapper_ names (0x7f09051d to 0x7f090520) follow all wrap_ names, since after "wrap"
   * the '_' (95) is below 'p' (112).
   */
  public static final int wrapper_controls = 0x7f09051d;

  public static final int wrapper_reset_rotate = 0x7f09051e;

  public static final int wrapper_rotate_by_angle = 0x7f09051f;

  public static final int wrapper_states = 0x7f090520;

  /**
   * Eleven xrefreshview_ fields span 0x7f090521 to 0x7f09052b. The footer names precede the header
   * names because 'f' comes before 'h', and xrefreshview_meter is last because 'm' follows 'h'.
   */
  public static final int xrefreshview_footer_click_textview = 0x7f090521;

  public static final int xrefreshview_footer_content = 0x7f090522;

  public static final int xrefreshview_footer_hint_textview = 0x7f090523;

  public static final int xrefreshview_footer_progressbar = 0x7f090524;

  public static final int xrefreshview_header_arrow = 0x7f090525;

  public static final int xrefreshview_header_hint_textview = 0x7f090526;

  public static final int xrefreshview_header_ok = 0x7f090527;

  public static final int xrefreshview_header_progressbar = 0x7f090528;

  public static final int xrefreshview_header_text = 0x7f090529;

  public static final int xrefreshview_header_time = 0x7f09052a;

  public static final int xrefreshview_meter = 0x7f09052b;

  /**
   * zero_corner_chip holds the final and largest value, 0x7f09052c, decimal 2131297580. Its offset
   * is 1324, so the table has 1325 fields with no gaps. An int v equals one of these fields
   * exactly when 2131296256 ≤ v ≤ 2131297580.
   */
  public static final int zero_corner_chip = 0x7f09052c;

  /**
   * This private constructor is the class's only constructor, so no code outside the class can
   * create an instance. With every member static, an instance would carry no data.
   */
  private R$id() {}
}
