/*
 * Maps each drawable name listed here to a fixed int, so Java code can name an entry instead of
 * writing the raw number. No field needs setup and no call order matters, because every value is a
 * compile-time constant read straight from the class. The 535 values start at 0x7f080007 and rise
 * by one down the list, ending at 0x7f08021d, so no two fields share a value. The fields are
 * listed in ascending name order, so a value's place in the sequence follows from its name's
 * sorted position and from nothing else.
 */
package com.garbemex.generalpems;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. All use is through static field reads such as R$drawable.ic_about, which yields
 * 0x7f0800a0. Android calls that take a drawable resource id, such as setImageResource or
 * ContextCompat.getDrawable, accept these ints directly.
 */
public final class R$drawable {
  /**
   * The first value, 0x7f080007, is 2131230727 in decimal. It is positive because the top hex
   * digits 0x7f leave the int sign bit clear, and every later field is larger. Subtracting any two
   * ids here therefore cannot overflow: the widest gap, last minus first, is 0x216, which is 534.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is static final with a literal initializer, which makes it a Java constant
   * variable. The compiler copies the number itself into every class that reads the field. A class
   * compiled against an older value keeps that older number until it is recompiled, even if this
   * file changes.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * As constant expressions, these fields may serve as case labels in a switch over a drawable id.
   * Every value here is distinct, so using any set of them as labels never causes a
   * duplicate-label compile error. Choosing among 0x7f080014 and 0x7f080015, for example, picks
   * exactly one branch.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * The abc_ entries run from 0x7f080007 through abc_vector_test at 0x7f080055. That is 0x55 −
   * 0x07 + 1 = 79 fields, with no other prefix mixed in, because sorting keeps shared prefixes
   * together. Names are compared character by character: ic_ab_back comes before
   * ic_arrow_drop_right_black_24dp because 'b' sorts before 'r'.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * The holo_dark and holo_light variants are two separate ids one apart, 0x7f080029 and
   * 0x7f08002a. Code that picks a theme variant must name the exact field it wants. The one-step
   * gap comes only from "dark" sorting before "light", not from any link the class makes between
   * the two.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  /**
   * Underscore sorts before lowercase letters, since '_' is 0x5f and 'a' is 0x61. That puts
   * abc_text_select_handle_* (0x7f08004d to 0x7f08004f) ahead of abc_textfield_* (0x7f080050
   * onward): at the fifth character after abc_, '_' beats 'f'.
   */
  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The two avd_ fields, 0x7f080056 and 0x7f080057, are adjacent only because their names sort
   * next to each other ("hide" before "show"). Nothing in this class ties one value to the other.
   * Arithmetic between ids reflects list position, not any relation between the entries.
   */
  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  public static final int background_dialog_item = 0x7f080058;

  public static final int background_wheel_select_divider = 0x7f080059;

  public static final int background_white_round_corner = 0x7f08005a;

  /**
   * The bg_ entries span 0x7f08005b through 0x7f080091 (bg_wheel_select_divider), which is 0x91 −
   * 0x5b + 1 = 55 fields. This field and the next two share the bg_alarm_confirm_ stem and take
   * 0x5b, 0x5c and 0x5d in the order disable, normal, select.
   */
  public static final int bg_alarm_confirm_disable = 0x7f08005b;

  public static final int bg_alarm_confirm_normal = 0x7f08005c;

  public static final int bg_alarm_confirm_select = 0x7f08005d;

  public static final int bg_alarm_not_confirm_normal = 0x7f08005e;

  public static final int bg_alarm_not_confirm_select = 0x7f08005f;

  public static final int bg_alarm_title = 0x7f080060;

  public static final int bg_cockpit = 0x7f080061;

  public static final int bg_cockpit_sub_border = 0x7f080062;

  public static final int bg_connect_state_sum_disable = 0x7f080063;

  public static final int bg_connect_state_sum_normal = 0x7f080064;

  public static final int bg_connect_state_sum_select = 0x7f080065;

  public static final int bg_energy_report = 0x7f080066;

  public static final int bg_fault_report = 0x7f080067;

  /**
   * Names that share an ending are not kept together. bg_finish_pretiven is 0x7f080068 and
   * bg_going_pretiven is 0x7f080069, but bg_normal_pretiven sits at 0x7f080074 because eleven
   * names between "going" and "normal" sort ahead of it. Only the leading characters decide
   * position.
   */
  public static final int bg_finish_pretiven = 0x7f080068;

  public static final int bg_going_pretiven = 0x7f080069;

  public static final int bg_inspect_item_bottom = 0x7f08006a;

  public static final int bg_inspect_item_center = 0x7f08006b;

  public static final int bg_inspect_item_top = 0x7f08006c;

  public static final int bg_ios_switch_back_drawable = 0x7f08006d;

  public static final int bg_ios_switch_thumb_selector = 0x7f08006e;

  public static final int bg_list_view_title = 0x7f08006f;

  public static final int bg_login_activity = 0x7f080070;

  public static final int bg_login_button = 0x7f080071;

  public static final int bg_meter_manage_report = 0x7f080072;

  public static final int bg_node_select = 0x7f080073;

  public static final int bg_normal_pretiven = 0x7f080074;

  /**
   * For bg_page_0 through bg_page_2 the three suffixes content, root and title sort the same way
   * within each page. That gives page n content = 0x7f080075 + 3n; for n = 2 this is 0x7f08007b,
   * which matches bg_page_2_content. The pattern holds only for these nine consecutive fields.
   */
  public static final int bg_page_0_content = 0x7f080075;

  public static final int bg_page_0_root = 0x7f080076;

  public static final int bg_page_0_title = 0x7f080077;

  public static final int bg_page_1_content = 0x7f080078;

  public static final int bg_page_1_root = 0x7f080079;

  public static final int bg_page_1_title = 0x7f08007a;

  public static final int bg_page_2_content = 0x7f08007b;

  public static final int bg_page_2_root = 0x7f08007c;

  public static final int bg_page_2_title = 0x7f08007d;

  public static final int bg_picker_tab_item_select = 0x7f08007e;

  public static final int bg_picker_tab_item_select_with_flag = 0x7f08007f;

  public static final int bg_radio_blue = 0x7f080080;

  public static final int bg_radio_red = 0x7f080081;

  /**
   * A shorter name that is a prefix of a longer one sorts first. bg_ripple_rect_blue (0x82)
   * precedes bg_ripple_rectangle (0x83) because '_' sorts before 'a', and bg_ripple_rectangle
   * precedes bg_ripple_rectangle2 and bg_ripple_rectangle3 (0x84, 0x85) because it ends first.
   */
  public static final int bg_ripple_rect_blue = 0x7f080082;

  public static final int bg_ripple_rectangle = 0x7f080083;

  public static final int bg_ripple_rectangle2 = 0x7f080084;

  public static final int bg_ripple_rectangle3 = 0x7f080085;

  public static final int bg_single_select_popup = 0x7f080086;

  public static final int bg_splash = 0x7f080087;

  public static final int bg_telemetry_report = 0x7f080088;

  public static final int bg_time_pick_popup = 0x7f080089;

  public static final int bg_time_range_end_title = 0x7f08008a;

  public static final int bg_time_select = 0x7f08008b;

  public static final int bg_time_select_cockpit = 0x7f08008c;

  public static final int bg_title_bar = 0x7f08008d;

  public static final int bg_title_blue = 0x7f08008e;

  public static final int bg_title_state_abnormal = 0x7f08008f;

  public static final int bg_title_state_normal = 0x7f080090;

  public static final int bg_wheel_select_divider = 0x7f080091;

  /**
   * The eight btn_ fields span 0x7f080092 to 0x7f080099. Each static state, such as
   * btn_checkbox_checked_mtrl, is a different id from the matching *_animation field beside it.
   * Swapping one for the other references a different entry even though the names differ only in
   * their tail.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080092;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080093;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080094;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080095;

  public static final int btn_radio_off_mtrl = 0x7f080096;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080097;

  public static final int btn_radio_on_mtrl = 0x7f080098;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080099;

  /**
   * The five design_ fields span 0x7f08009a to 0x7f08009e. design_ic_visibility and
   * design_ic_visibility_off differ by one, as the shorter prefix name sorts first.
   */
  public static final int design_fab_background = 0x7f08009a;

  public static final int design_ic_visibility = 0x7f08009b;

  public static final int design_ic_visibility_off = 0x7f08009c;

  public static final int design_password_eye = 0x7f08009d;

  public static final int design_snackbar_background = 0x7f08009e;

  /**
   * exit_login_button_selector is the only exit_ entry. It takes 0x7f08009f, the last value before
   * the ic_ block begins at 0x7f0800a0.
   */
  public static final int exit_login_button_selector = 0x7f08009f;

  /**
   * The ic_ block is the largest, running from ic_about at 0x7f0800a0 to ic_white_rise at
   * 0x7f08013d. That is 0x13d − 0xa0 + 1 = 158 fields, more than a quarter of the 535 in the
   * class.
   */
  public static final int ic_about = 0x7f0800a0;

  public static final int ic_add = 0x7f0800a1;

  public static final int ic_add_image = 0x7f0800a2;

  public static final int ic_alarm = 0x7f0800a3;

  public static final int ic_alarm_edit = 0x7f0800a4;

  public static final int ic_alarm_item_checked = 0x7f0800a5;

  public static final int ic_alarm_item_unable = 0x7f0800a6;

  public static final int ic_alarm_item_unchecked = 0x7f0800a7;

  public static final int ic_alarm_limit = 0x7f0800a8;

  public static final int ic_alarm_sum = 0x7f0800a9;

  public static final int ic_asset = 0x7f0800aa;

  public static final int ic_back = 0x7f0800ab;

  public static final int ic_bill_type_inspect = 0x7f0800ac;

  public static final int ic_bill_type_repair = 0x7f0800ad;

  public static final int ic_bill_type_upkeep = 0x7f0800ae;

  public static final int ic_bottom_shadow = 0x7f0800af;

  public static final int ic_check_upgrade = 0x7f0800b0;

  public static final int ic_clock_black_24dp = 0x7f0800b1;

  public static final int ic_close = 0x7f0800b2;

  public static final int ic_cockpit = 0x7f0800b3;

  public static final int ic_cockpit_back = 0x7f0800b4;

  public static final int ic_cockpit_sum = 0x7f0800b5;

  public static final int ic_cockpit_sum_decorate = 0x7f0800b6;

  public static final int ic_collector = 0x7f0800b7;

  public static final int ic_communication_anomaly = 0x7f0800b8;

  public static final int ic_communication_normal = 0x7f0800b9;

  public static final int ic_connect_sum = 0x7f0800ba;

  public static final int ic_corner_mark_blue = 0x7f0800bb;

  public static final int ic_corner_mark_green = 0x7f0800bc;

  public static final int ic_corner_mark_red = 0x7f0800bd;

  public static final int ic_cross = 0x7f0800be;

  public static final int ic_current_month_elc_use = 0x7f0800bf;

  public static final int ic_decline = 0x7f0800c0;

  public static final int ic_delay = 0x7f0800c1;

  public static final int ic_delete = 0x7f0800c2;

  public static final int ic_delete_menu = 0x7f0800c3;

  public static final int ic_detention = 0x7f0800c4;

  public static final int ic_device_book = 0x7f0800c5;

  public static final int ic_device_control_dynamic = 0x7f0800c6;

  public static final int ic_device_sum = 0x7f0800c7;

  /**
   * ic_down_indicate (0x7f0800c8) precedes ic_download (0x7f0800c9): after "down", '_' (0x5f)
   * sorts before 'l' (0x6c). The two names look alike but are different ids, so a mistyped name
   * changes which entry is shown rather than failing.
   */
  public static final int ic_down_indicate = 0x7f0800c8;

  public static final int ic_download = 0x7f0800c9;

  public static final int ic_drawer_top = 0x7f0800ca;

  public static final int ic_elc_general = 0x7f0800cb;

  public static final int ic_elc_meter = 0x7f0800cc;

  public static final int ic_elc_yoy = 0x7f0800cd;

  public static final int ic_empty = 0x7f0800ce;

  public static final int ic_exception = 0x7f0800cf;

  public static final int ic_exception_count = 0x7f0800d0;

  public static final int ic_exception_red = 0x7f0800d1;

  public static final int ic_expand_normal = 0x7f0800d2;

  public static final int ic_expand_select = 0x7f0800d3;

  public static final int ic_fault_report = 0x7f0800d4;

  public static final int ic_favour = 0x7f0800d5;

  public static final int ic_filter = 0x7f0800d6;

  public static final int ic_flashlight_close = 0x7f0800d7;

  public static final int ic_flashlight_open = 0x7f0800d8;

  public static final int ic_fork = 0x7f0800d9;

  public static final int ic_gas_meter = 0x7f0800da;

  public static final int ic_had_favoured = 0x7f0800db;

  public static final int ic_had_inspected_count = 0x7f0800dc;

  public static final int ic_had_not_processed = 0x7f0800dd;

  public static final int ic_had_processed = 0x7f0800de;

  public static final int ic_history_report = 0x7f0800df;

  public static final int ic_home_decline = 0x7f0800e0;

  public static final int ic_home_decline_wrap = 0x7f0800e1;

  /**
   * State pairs are not always adjacent. ic_home_normal is 0x7f0800e2 and ic_home_select is
   * 0x7f0800e5, because ic_home_rise and ic_home_rise_wrap sort between "normal" and "select".
   * Code that switches a home icon between states must hold both field values explicitly.
   */
  public static final int ic_home_normal = 0x7f0800e2;

  public static final int ic_home_rise = 0x7f0800e3;

  public static final int ic_home_rise_wrap = 0x7f0800e4;

  public static final int ic_home_select = 0x7f0800e5;

  public static final int ic_horizontal_short_divider = 0x7f0800e6;

  public static final int ic_indicate_down_full = 0x7f0800e7;

  /**
   * ic_indicate_down_full (0xe7) comes before ic_indicator_normal (0xe8): the names part at the
   * eighth letter, where 'e' sorts before 'o'. The pair ic_indicator_normal and
   * ic_indicator_select then occupy 0xe8 and 0xe9.
   */
  public static final int ic_indicator_normal = 0x7f0800e8;

  public static final int ic_indicator_select = 0x7f0800e9;

  public static final int ic_inspect_list = 0x7f0800ea;

  public static final int ic_inspect_order = 0x7f0800eb;

  public static final int ic_inspection_order = 0x7f0800ec;

  public static final int ic_instrument_normal = 0x7f0800ed;

  public static final int ic_instrument_select = 0x7f0800ee;

  public static final int ic_instrument_time = 0x7f0800ef;

  /**
   * ic_ios_switch_thumb (0x7f0800f0) and ic_ios_switch_thumb_disable (0x7f0800f1) are unrelated in
   * value to bg_ios_switch_thumb_selector (0x7f08006e). Fields sharing a middle stem but with a
   * different leading prefix land in different blocks of the sequence.
   */
  public static final int ic_ios_switch_thumb = 0x7f0800f0;

  public static final int ic_ios_switch_thumb_disable = 0x7f0800f1;

  public static final int ic_keyboard_black_24dp = 0x7f0800f2;

  public static final int ic_launcher_background = 0x7f0800f3;

  public static final int ic_launcher_foreground = 0x7f0800f4;

  public static final int ic_left_arrow = 0x7f0800f5;

  public static final int ic_left_arrow_dark = 0x7f0800f6;

  public static final int ic_logo_blue_text = 0x7f0800f7;

  public static final int ic_logo_font = 0x7f0800f8;

  public static final int ic_logo_text = 0x7f0800f9;

  public static final int ic_maintenance_homepage = 0x7f0800fa;

  public static final int ic_maintenance_normal = 0x7f0800fb;

  public static final int ic_maintenance_select = 0x7f0800fc;

  public static final int ic_manual_read_meter = 0x7f0800fd;

  public static final int ic_message_alerts = 0x7f0800fe;

  public static final int ic_modify_password = 0x7f0800ff;

  public static final int ic_monitor_flag = 0x7f080100;

  public static final int ic_month_average = 0x7f080101;

  public static final int ic_month_max = 0x7f080102;

  /**
   * The ic_mtrl_* fields stay inside the ic_ block (0x7f080103 to 0x7f080106), apart from the
   * mtrl_* block that starts at 0x7f08014a. The leading ic_ decides their place, so the two sets
   * do not interleave.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080103;

  public static final int ic_mtrl_chip_checked_black = 0x7f080104;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080105;

  public static final int ic_mtrl_chip_close_circle = 0x7f080106;

  public static final int ic_my_order = 0x7f080107;

  public static final int ic_order_assign = 0x7f080108;

  public static final int ic_password = 0x7f080109;

  public static final int ic_pems_logo = 0x7f08010a;

  public static final int ic_person = 0x7f08010b;

  public static final int ic_pre_period = 0x7f08010c;

  public static final int ic_project_num = 0x7f08010d;

  public static final int ic_pull = 0x7f08010e;

  public static final int ic_push = 0x7f08010f;

  /**
   * ic_qr_code here (0x7f080110) and the standalone qr_code field (0x7f0801b2) are separate
   * entries 0xa2 apart. Replacing one name with the other in a call changes which entry is
   * referenced.
   */
  public static final int ic_qr_code = 0x7f080110;

  public static final int ic_query_normal = 0x7f080111;

  public static final int ic_query_select = 0x7f080112;

  public static final int ic_question = 0x7f080113;

  public static final int ic_real_monitor_normal = 0x7f080114;

  public static final int ic_real_monitor_select = 0x7f080115;

  public static final int ic_rectangle_shadow = 0x7f080116;

  public static final int ic_rectangle_shadow_select = 0x7f080117;

  public static final int ic_red_rise = 0x7f080118;

  public static final int ic_remote_limit = 0x7f080119;

  public static final int ic_remote_reset = 0x7f08011a;

  public static final int ic_repair_order = 0x7f08011b;

  public static final int ic_report_item = 0x7f08011c;

  public static final int ic_report_manage = 0x7f08011d;

  public static final int ic_right_arrow_dark = 0x7f08011e;

  public static final int ic_right_indicate = 0x7f08011f;

  public static final int ic_rise = 0x7f080120;

  public static final int ic_scan = 0x7f080121;

  public static final int ic_scan_shape = 0x7f080122;

  public static final int ic_search = 0x7f080123;

  public static final int ic_select = 0x7f080124;

  public static final int ic_splash_light = 0x7f080125;

  public static final int ic_splash_logo = 0x7f080126;

  public static final int ic_splash_title = 0x7f080127;

  public static final int ic_sub_analysis = 0x7f080128;

  public static final int ic_sub_cockpit_divider = 0x7f080129;

  public static final int ic_sub_entry_normal = 0x7f08012a;

  public static final int ic_time = 0x7f08012b;

  public static final int ic_time_gray = 0x7f08012c;

  public static final int ic_title_flag = 0x7f08012d;

  public static final int ic_upkeep_alarm = 0x7f08012e;

  public static final int ic_upkeep_being = 0x7f08012f;

  public static final int ic_upkeep_complete = 0x7f080130;

  public static final int ic_upkeep_list = 0x7f080131;

  public static final int ic_upkeep_order = 0x7f080132;

  public static final int ic_upkeep_wait = 0x7f080133;

  public static final int ic_username = 0x7f080134;

  public static final int ic_verfication_code = 0x7f080135;

  public static final int ic_vertical_short_divider = 0x7f080136;

  public static final int ic_video_play_down = 0x7f080137;

  public static final int ic_video_play_left = 0x7f080138;

  public static final int ic_video_play_right = 0x7f080139;

  public static final int ic_video_play_up = 0x7f08013a;

  public static final int ic_water_meter = 0x7f08013b;

  public static final int ic_white_decline = 0x7f08013c;

  public static final int ic_white_rise = 0x7f08013d;

  /**
   * item_check is the only item_ field. Its value, 0x7f08013e, follows ic_white_rise directly
   * because "ic_" sorts before "it".
   */
  public static final int item_check = 0x7f08013e;

  /**
   * ksw_md_thumb is a single field at 0x7f08013f, between item_ and material_ in name order.
   */
  public static final int ksw_md_thumb = 0x7f08013f;

  /**
   * The ten material_ fields span 0x7f080140 to 0x7f080149. Within them,
   * material_ic_keyboard_arrow_left, next, previous and right take 0x144 to 0x147 in alphabetical
   * order, not in any left-to-right or back-to-forward order.
   */
  public static final int material_cursor_drawable = 0x7f080140;

  public static final int material_ic_calendar_black_24dp = 0x7f080141;

  public static final int material_ic_clear_black_24dp = 0x7f080142;

  public static final int material_ic_edit_black_24dp = 0x7f080143;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080144;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080145;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080146;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080147;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080148;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080149;

  /**
   * The ten mtrl_ fields span 0x7f08014a to 0x7f080153. mtrl_popupmenu_background and
   * mtrl_popupmenu_background_dark take 0x151 and 0x152, the shorter name first.
   */
  public static final int mtrl_dialog_background = 0x7f08014a;

  public static final int mtrl_dropdown_arrow = 0x7f08014b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08014c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08014d;

  public static final int mtrl_ic_cancel = 0x7f08014e;

  public static final int mtrl_ic_error = 0x7f08014f;

  public static final int mtrl_navigation_bar_item_background = 0x7f080150;

  public static final int mtrl_popupmenu_background = 0x7f080151;

  public static final int mtrl_popupmenu_background_dark = 0x7f080152;

  public static final int mtrl_tabs_default_indicator = 0x7f080153;

  public static final int navigation_empty_icon = 0x7f080154;

  /**
   * The eleven notification_ fields span 0x7f080155 to 0x7f08015f.
   * notify_panel_notification_icon_bg follows at 0x7f080160 because "notifi" and "notify" part at
   * the sixth letter, where 'i' sorts before 'y'.
   */
  public static final int notification_action_background = 0x7f080155;

  public static final int notification_bg = 0x7f080156;

  public static final int notification_bg_low = 0x7f080157;

  public static final int notification_bg_low_normal = 0x7f080158;

  public static final int notification_bg_low_pressed = 0x7f080159;

  public static final int notification_bg_normal = 0x7f08015a;

  public static final int notification_bg_normal_pressed = 0x7f08015b;

  public static final int notification_icon_background = 0x7f08015c;

  public static final int notification_template_icon_bg = 0x7f08015d;

  public static final int notification_template_icon_low_bg = 0x7f08015e;

  public static final int notification_tile_bg = 0x7f08015f;

  public static final int notify_panel_notification_icon_bg = 0x7f080160;

  /**
   * The picture_ block runs from 0x7f080161 to picture_wechat_select_cb at 0x7f0801b1, which is
   * 0x1b1 − 0x161 + 1 = 81 fields. Fields for related states, such as picture_btn_left_false and
   * picture_btn_left_true, sit next to each other only where their names sort that way.
   */
  public static final int picture_album_bg = 0x7f080161;

  public static final int picture_anim_progress = 0x7f080162;

  public static final int picture_audio_placeholder = 0x7f080163;

  public static final int picture_btn_bottom_selector = 0x7f080164;

  public static final int picture_btn_left_bottom_selector = 0x7f080165;

  public static final int picture_btn_left_false = 0x7f080166;

  public static final int picture_btn_left_true = 0x7f080167;

  public static final int picture_btn_music_shape = 0x7f080168;

  public static final int picture_btn_right_bottom_selector = 0x7f080169;

  public static final int picture_btn_right_false = 0x7f08016a;

  public static final int picture_btn_right_true = 0x7f08016b;

  public static final int picture_check_green = 0x7f08016c;

  public static final int picture_checkbox_num_selector = 0x7f08016d;

  public static final int picture_checkbox_selector = 0x7f08016e;

  public static final int picture_dialog_custom_bg = 0x7f08016f;

  public static final int picture_dialog_shadow = 0x7f080170;

  public static final int picture_gif_tag = 0x7f080171;

  public static final int picture_ic_camera = 0x7f080172;

  public static final int picture_ic_flash_auto = 0x7f080173;

  public static final int picture_ic_flash_off = 0x7f080174;

  public static final int picture_ic_flash_on = 0x7f080175;

  public static final int picture_icon_arrow_down = 0x7f080176;

  public static final int picture_icon_arrow_up = 0x7f080177;

  public static final int picture_icon_audio = 0x7f080178;

  public static final int picture_icon_audio_bg = 0x7f080179;

  public static final int picture_icon_back = 0x7f08017a;

  public static final int picture_icon_back_arrow = 0x7f08017b;

  public static final int picture_icon_black_delete = 0x7f08017c;

  public static final int picture_icon_blue_org_normal = 0x7f08017d;

  public static final int picture_icon_camera = 0x7f08017e;

  public static final int picture_icon_check = 0x7f08017f;

  public static final int picture_icon_checked = 0x7f080180;

  public static final int picture_icon_close = 0x7f080181;

  public static final int picture_icon_data_error = 0x7f080182;

  public static final int picture_icon_def = 0x7f080183;

  public static final int picture_icon_def_qq = 0x7f080184;

  public static final int picture_icon_delete = 0x7f080185;

  public static final int picture_icon_delete_photo = 0x7f080186;

  public static final int picture_icon_editor = 0x7f080187;

  public static final int picture_icon_grey_org_normal = 0x7f080188;

  public static final int picture_icon_more = 0x7f080189;

  public static final int picture_icon_no_data = 0x7f08018a;

  public static final int picture_icon_orange_arrow_down = 0x7f08018b;

  public static final int picture_icon_orange_arrow_up = 0x7f08018c;

  public static final int picture_icon_org_normal = 0x7f08018d;

  public static final int picture_icon_org_selected = 0x7f08018e;

  public static final int picture_icon_placeholder = 0x7f08018f;

  public static final int picture_icon_progress = 0x7f080190;

  public static final int picture_icon_sel = 0x7f080191;

  public static final int picture_icon_sel_qq = 0x7f080192;

  public static final int picture_icon_shadow_bg = 0x7f080193;

  public static final int picture_icon_video = 0x7f080194;

  public static final int picture_icon_video_play = 0x7f080195;

  public static final int picture_icon_warning = 0x7f080196;

  public static final int picture_icon_wechat_check = 0x7f080197;

  public static final int picture_icon_wechat_down = 0x7f080198;

  public static final int picture_icon_wechat_up = 0x7f080199;

  public static final int picture_image_placeholder = 0x7f08019a;

  public static final int picture_item_select_bg = 0x7f08019b;

  public static final int picture_layer_progress = 0x7f08019c;

  /**
   * picture_num_oval, picture_num_oval_blue and picture_num_oval_blue_def take 0x19d, 0x19e and
   * 0x19f. Each longer name extends the one before it, and a name that is a prefix of another
   * always sorts first.
   */
  public static final int picture_num_oval = 0x7f08019d;

  public static final int picture_num_oval_blue = 0x7f08019e;

  public static final int picture_num_oval_blue_def = 0x7f08019f;

  public static final int picture_orange_oval = 0x7f0801a0;

  public static final int picture_original_blue_checkbox = 0x7f0801a1;

  public static final int picture_original_checkbox = 0x7f0801a2;

  public static final int picture_original_wechat_checkbox = 0x7f0801a3;

  public static final int picture_original_wechat_normal = 0x7f0801a4;

  public static final int picture_original_wechat_selected = 0x7f0801a5;

  public static final int picture_preview_gallery_border_bg = 0x7f0801a6;

  public static final int picture_sb_thumb = 0x7f0801a7;

  public static final int picture_seek_bar_thumb_normal = 0x7f0801a8;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0801a9;

  public static final int picture_send_button_bg = 0x7f0801aa;

  public static final int picture_send_button_default_bg = 0x7f0801ab;

  public static final int picture_view_normal = 0x7f0801ac;

  public static final int picture_view_press = 0x7f0801ad;

  public static final int picture_wechat_num_oval_normal = 0x7f0801ae;

  public static final int picture_wechat_num_oval_selected = 0x7f0801af;

  public static final int picture_wechat_num_selector = 0x7f0801b0;

  public static final int picture_wechat_select_cb = 0x7f0801b1;

  public static final int qr_code = 0x7f0801b2;

  /**
   * ripple_circle is a single field at 0x7f0801b3 and belongs to no bg_ripple_* group. Its leading
   * "ri" places it after qr_code and before the selector_ block.
   */
  public static final int ripple_circle = 0x7f0801b3;

  /**
   * The selector_ block spans 0x7f0801b4 to selector_upkeep_filter_select at 0x7f0801d4, which is
   * 0x1d4 − 0x1b4 + 1 = 33 fields. selector_tab3 (0x1ca) sorts before selector_tab_analysis
   * (0x1cb) because '3' (0x33) sorts before '_' (0x5f).
   */
  public static final int selector_alarm_all = 0x7f0801b4;

  public static final int selector_alarm_cancel_button = 0x7f0801b5;

  public static final int selector_alarm_choose_state = 0x7f0801b6;

  public static final int selector_alarm_confirm = 0x7f0801b7;

  public static final int selector_alarm_not_confirm = 0x7f0801b8;

  public static final int selector_arrow_down = 0x7f0801b9;

  public static final int selector_button_fill_orange = 0x7f0801ba;

  public static final int selector_button_fill_primary = 0x7f0801bb;

  public static final int selector_button_stroke_primary = 0x7f0801bc;

  public static final int selector_center_tab = 0x7f0801bd;

  public static final int selector_complete = 0x7f0801be;

  public static final int selector_confirm_button = 0x7f0801bf;

  public static final int selector_corner_mark_green = 0x7f0801c0;

  public static final int selector_corner_mark_red = 0x7f0801c1;

  public static final int selector_expand = 0x7f0801c2;

  public static final int selector_item_energy_type_select = 0x7f0801c3;

  public static final int selector_item_read_meter_select = 0x7f0801c4;

  public static final int selector_item_select = 0x7f0801c5;

  public static final int selector_left_tab = 0x7f0801c6;

  public static final int selector_picker_tab_item = 0x7f0801c7;

  public static final int selector_picker_tab_item_with_flag = 0x7f0801c8;

  public static final int selector_right_tab = 0x7f0801c9;

  public static final int selector_tab3 = 0x7f0801ca;

  public static final int selector_tab_analysis = 0x7f0801cb;

  public static final int selector_tab_home = 0x7f0801cc;

  public static final int selector_tab_instrument = 0x7f0801cd;

  public static final int selector_tab_maintenance = 0x7f0801ce;

  public static final int selector_tab_query = 0x7f0801cf;

  public static final int selector_tab_real_monitor = 0x7f0801d0;

  public static final int selector_time_type = 0x7f0801d1;

  public static final int selector_time_type_cockpit = 0x7f0801d2;

  public static final int selector_title_decorate = 0x7f0801d3;

  public static final int selector_upkeep_filter_select = 0x7f0801d4;

  /**
   * The four shader_ fields span 0x7f0801d5 to 0x7f0801d8. They come before shape_ because "shad"
   * sorts before "shap" ('d' before 'p').
   */
  public static final int shader_input_dialog_edit = 0x7f0801d5;

  public static final int shader_input_dialog_vertical_divider = 0x7f0801d6;

  public static final int shader_refresh = 0x7f0801d7;

  public static final int shader_title_column = 0x7f0801d8;

  /**
   * The shape_ block spans 0x7f0801d9 to shape_white_corner2 at 0x7f0801fc, which is 0x1fc − 0x1d9
   * + 1 = 36 fields. shape_blue_rect_corner, shape_blue_rect_corner_solid and
   * shape_blue_rect_small_corner take 0x1dc, 0x1dd and 0x1de: prefix name first, then 'c' before
   * 's'.
   */
  public static final int shape_add = 0x7f0801d9;

  public static final int shape_average_price_legend = 0x7f0801da;

  public static final int shape_blue_circle = 0x7f0801db;

  public static final int shape_blue_rect_corner = 0x7f0801dc;

  public static final int shape_blue_rect_corner_solid = 0x7f0801dd;

  public static final int shape_blue_rect_small_corner = 0x7f0801de;

  public static final int shape_blue_rect_small_corner_solid = 0x7f0801df;

  public static final int shape_blue_solid_circle = 0x7f0801e0;

  public static final int shape_circle_stroke_blue = 0x7f0801e1;

  public static final int shape_close = 0x7f0801e2;

  public static final int shape_common_button = 0x7f0801e3;

  public static final int shape_gray_circle = 0x7f0801e4;

  public static final int shape_gray_stroke_circle = 0x7f0801e5;

  public static final int shape_horizontal_divider = 0x7f0801e6;

  public static final int shape_legend = 0x7f0801e7;

  public static final int shape_line_circle = 0x7f0801e8;

  public static final int shape_linear_horizontal_divider = 0x7f0801e9;

  public static final int shape_list_vertical_divider = 0x7f0801ea;

  public static final int shape_list_vertical_divider_small = 0x7f0801eb;

  public static final int shape_minute = 0x7f0801ec;

  public static final int shape_primay_solid_circle = 0x7f0801ed;

  public static final int shape_ranking_height_order = 0x7f0801ee;

  public static final int shape_ranking_normal_order = 0x7f0801ef;

  public static final int shape_rect_alarm_type = 0x7f0801f0;

  public static final int shape_rect_gray_solid = 0x7f0801f1;

  public static final int shape_rect_gray_stroke = 0x7f0801f2;

  public static final int shape_rect_stroke = 0x7f0801f3;

  public static final int shape_rect_stroke_white_bg = 0x7f0801f4;

  public static final int shape_red_circle = 0x7f0801f5;

  public static final int shape_search_button = 0x7f0801f6;

  public static final int shape_square_small = 0x7f0801f7;

  public static final int shape_title_decorate = 0x7f0801f8;

  public static final int shape_title_decorate_transparent = 0x7f0801f9;

  public static final int shape_white_circle = 0x7f0801fa;

  public static final int shape_white_corner = 0x7f0801fb;

  public static final int shape_white_corner2 = 0x7f0801fc;

  /**
   * test_custom_background is an ordinary field like the rest, at 0x7f0801fd. Its value sits in
   * the same sequence and can be passed anywhere a drawable id is accepted.
   */
  public static final int test_custom_background = 0x7f0801fd;

  /**
   * tooltip_frame_dark (0x7f0801fe) and tooltip_frame_light (0x7f0801ff) are one apart only
   * because "dark" sorts before "light". As with the other dark/light pairs, each must be named
   * directly.
   */
  public static final int tooltip_frame_dark = 0x7f0801fe;

  public static final int tooltip_frame_light = 0x7f0801ff;

  /**
   * The ucrop_ block spans 0x7f080200 to 0x7f080215, which is 0x215 − 0x200 + 1 = 22 fields. Pairs
   * such as ucrop_ic_crop and ucrop_ic_crop_unselected are distinct ids one apart, the plain name
   * first.
   */
  public static final int ucrop_crop = 0x7f080200;

  public static final int ucrop_gif_bg = 0x7f080201;

  public static final int ucrop_ic_angle = 0x7f080202;

  public static final int ucrop_ic_crop = 0x7f080203;

  public static final int ucrop_ic_crop_unselected = 0x7f080204;

  public static final int ucrop_ic_cross = 0x7f080205;

  public static final int ucrop_ic_default_video = 0x7f080206;

  public static final int ucrop_ic_done = 0x7f080207;

  public static final int ucrop_ic_next = 0x7f080208;

  public static final int ucrop_ic_reset = 0x7f080209;

  public static final int ucrop_ic_rotate = 0x7f08020a;

  public static final int ucrop_ic_rotate_unselected = 0x7f08020b;

  public static final int ucrop_ic_scale = 0x7f08020c;

  public static final int ucrop_ic_scale_unselected = 0x7f08020d;

  public static final int ucrop_oval_true = 0x7f08020e;

  public static final int ucrop_rotate = 0x7f08020f;

  public static final int ucrop_scale = 0x7f080210;

  public static final int ucrop_shadow_upside = 0x7f080211;

  public static final int ucrop_vector_ic_crop = 0x7f080212;

  public static final int ucrop_vector_loader = 0x7f080213;

  public static final int ucrop_vector_loader_animated = 0x7f080214;

  public static final int ucrop_wrapper_controls_shape = 0x7f080215;

  /**
   * The two waiting_dialog_ fields take 0x7f080216 and 0x7f080217, with "background" before
   * "thumb".
   */
  public static final int waiting_dialog_background = 0x7f080216;

  public static final int waiting_dialog_thumb = 0x7f080217;

  public static final int wheel_bg = 0x7f080218;

  public static final int wheel_val = 0x7f080219;

  /**
   * wifi_disable (0x7f08021a) and wifi_enable (0x7f08021b) are adjacent because 'd' sorts before
   * 'e'. An on/off choice must still pick one field by name, since the class defines no mapping
   * from a state to either value.
   */
  public static final int wifi_disable = 0x7f08021a;

  public static final int wifi_enable = 0x7f08021b;

  public static final int xrefresh_ok = 0x7f08021c;

  /**
   * This is the last and largest value, 0x7f08021d, which is 2131231261 in decimal. It is 0x21d −
   * 0x007 = 0x216 = 534 steps above the first field, which with the first field itself gives 535
   * fields.
   */
  public static final int xrefreshview_arrow = 0x7f08021d;

  /**
   * Declaring this constructor suppresses the public default constructor Java would otherwise add,
   * so new R$drawable() does not compile outside this class. No code inside the class calls it.
   */
  private R$drawable() {}
}
