/*
 * Maps each string name to a fixed int, held as public static final int fields of a final class
 * that cannot be instantiated. Other code reads a field, such as the one named app_name, to get
 * its int and passes that int on wherever an int is expected. Nothing here loads, stores or
 * formats text. The fields share no mutable state and need no call order, because each is a
 * constant fixed when the class is compiled.
 */
package com.garbemex.generalpems.maintenance;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached statically. Each field has a constant-expression
 * initializer, so the Java compiler copies the literal into every class that reads it. Editing a
 * value here therefore reaches those readers only after they are recompiled as well. The same
 * property lets any of these fields serve as a case label in a switch statement.
 */
public final class R$string {
  /**
   * Values rise down the list, from 2131820544 in this first field to 2131821373 in the last
   * field, yes, so no two fields share a value. Field order follows name order, so a field listed
   * later never holds a smaller number than one listed before it.
   */
  public static final int a_phase = 2131820544;
  
  public static final int abc_action_bar_home_description = 2131820545;
  
  public static final int abc_action_bar_up_description = 2131820546;
  
  public static final int abc_action_menu_overflow_description = 2131820547;
  
  public static final int abc_action_mode_done = 2131820548;
  
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  
  public static final int abc_activitychooserview_choose_application = 2131820550;
  
  public static final int abc_capital_off = 2131820551;
  
  public static final int abc_capital_on = 2131820552;
  
  public static final int abc_menu_alt_shortcut_label = 2131820553;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820554;
  
  public static final int abc_menu_delete_shortcut_label = 2131820555;
  
  public static final int abc_menu_enter_shortcut_label = 2131820556;
  
  public static final int abc_menu_function_shortcut_label = 2131820557;
  
  public static final int abc_menu_meta_shortcut_label = 2131820558;
  
  public static final int abc_menu_shift_shortcut_label = 2131820559;
  
  public static final int abc_menu_space_shortcut_label = 2131820560;
  
  public static final int abc_menu_sym_shortcut_label = 2131820561;
  
  public static final int abc_prepend_shortcut_label = 2131820562;
  
  public static final int abc_search_hint = 2131820563;
  
  public static final int abc_searchview_description_clear = 2131820564;
  
  public static final int abc_searchview_description_query = 2131820565;
  
  public static final int abc_searchview_description_search = 2131820566;
  
  public static final int abc_searchview_description_submit = 2131820567;
  
  public static final int abc_searchview_description_voice = 2131820568;
  
  public static final int abc_shareactionprovider_share_with = 2131820569;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820570;
  
  public static final int abc_toolbar_collapse_description = 2131820571;
  
  public static final int abnormal = 2131820572;
  
  public static final int abnormal_num_with_colon = 2131820573;
  
  public static final int abnormal_with_colon = 2131820574;
  
  public static final int about = 2131820575;
  
  public static final int acc_point = 2131820576;
  
  public static final int acessory = 2131820577;
  
  public static final int add_consumable = 2131820578;
  
  public static final int add_record = 2131820579;
  
  public static final int address = 2131820580;
  
  public static final int address_title = 2131820581;
  
  public static final int agree = 2131820582;
  
  public static final int ai = 2131820583;
  
  public static final int alarm = 2131820584;
  
  public static final int alarm_current_month_with_value = 2131820585;
  
  public static final int alarm_monitor_with_unit = 2131820586;
  
  public static final int alarm_object = 2131820587;
  
  public static final int alarm_sum = 2131820588;
  
  public static final int all = 2131820589;
  
  public static final int all_alarm = 2131820590;
  
  public static final int all_connect_type = 2131820591;
  
  public static final int all_energy_type = 2131820592;
  
  public static final int all_meter_type = 2131820593;
  
  public static final int all_server = 2131820594;
  
  public static final int already_upkeep_number = 2131820595;
  
  public static final int analysis = 2131820596;
  
  public static final int and = 2131820597;
  
  public static final int anomaly = 2131820599;
  
  public static final int app_name = 2131820600;
  
  public static final int appbar_scrolling_view_behavior = 2131820601;
  
  public static final int asset = 2131820602;
  
  public static final int assign_task_list = 2131820603;
  
  public static final int assist = 2131820604;
  
  public static final int assist_fail = 2131820605;
  
  public static final int assist_success = 2131820606;
  
  public static final int auto_login = 2131820607;
  
  public static final int average = 2131820608;
  
  public static final int average_price = 2131820609;
  
  public static final int average_price_unit = 2131820610;
  
  public static final int average_value = 2131820611;
  
  public static final int b_phase = 2131820612;
  
  public static final int back = 2131820613;
  
  public static final int back_description = 2131820614;
  
  public static final int back_fail = 2131820615;
  
  public static final int batch_assign = 2131820616;
  
  public static final int being_repair = 2131820617;
  
  public static final int bottom_sheet_behavior = 2131820618;
  
  public static final int bottomsheet_action_expand_halfway = 2131820619;
  
  public static final int c_phase = 2131820620;
  
  public static final int cancel = 2131820621;
  
  public static final int cancel_description = 2131820622;
  
  public static final int cancel_fail = 2131820623;
  
  public static final int cancel_favour = 2131820624;
  
  public static final int cancel_order = 2131820625;
  
  public static final int cancel_pause = 2131820626;
  
  public static final int cancel_pause_fail = 2131820627;
  
  public static final int cancel_person = 2131820628;
  
  public static final int cancel_reason = 2131820629;
  
  public static final int cancel_success = 2131820630;
  
  public static final int cancel_time = 2131820631;
  
  public static final int change_ratio = 2131820632;
  
  public static final int change_ratio_with_door = 2131820633;
  
  public static final int change_ratio_with_unit = 2131820634;
  
  public static final int character_counter_content_description = 2131820635;
  
  public static final int character_counter_overflowed_content_description = 2131820636;
  
  public static final int character_counter_pattern = 2131820637;
  
  public static final int check_content = 2131820638;
  
  public static final int check_content_with_colon = 2131820639;
  
  public static final int check_standard_with_colon = 2131820640;
  
  public static final int check_status = 2131820641;
  
  public static final int check_upgrade = 2131820642;
  
  public static final int check_upgrade_error = 2131820643;
  
  public static final int chip_text = 2131820644;
  
  public static final int choose_all = 2131820645;
  
  public static final int clear_text_end_icon_content_description = 2131820646;
  
  public static final int cockpit = 2131820647;
  
  public static final int collector = 2131820648;
  
  public static final int collector_communication_event = 2131820649;
  
  public static final int colon = 2131820650;
  
  public static final int command_fail = 2131820651;
  
  public static final int command_success = 2131820652;
  
  public static final int common_hundred_million = 2131820653;
  
  public static final int common_mega = 2131820654;
  
  public static final int common_million = 2131820655;
  
  public static final int common_must = 2131820656;
  
  public static final int communication_anomaly = 2131820657;
  
  public static final int communication_normal = 2131820658;
  
  public static final int complete = 2131820659;
  
  public static final int complete_but_not_confirm = 2131820660;
  
  public static final int complete_description = 2131820661;
  
  public static final int complete_info = 2131820662;
  
  public static final int complete_order = 2131820663;
  
  public static final int complete_picture = 2131820664;
  
  public static final int complete_time = 2131820665;
  
  public static final int complete_time_with_colon = 2131820666;
  
  public static final int complete_upkeep = 2131820667;
  
  public static final int completed = 2131820668;
  
  public static final int config_error = 2131820669;
  
  public static final int config_snatch_order = 2131820670;
  
  public static final int confirm = 2131820671;
  
  public static final int confirm2 = 2131820672;
  
  public static final int confirm_fail = 2131820673;
  
  public static final int confirm_order = 2131820674;
  
  public static final int confirm_password = 2131820675;
  
  public static final int confirm_password_with_colon = 2131820676;
  
  public static final int confirm_success = 2131820677;
  
  public static final int connect_exception = 2131820678;
  
  public static final int connect_normal = 2131820679;
  
  public static final int connect_state = 2131820680;
  
  public static final int connect_state_false = 2131820681;
  
  public static final int connect_state_true = 2131820682;
  
  public static final int connect_sum = 2131820683;
  
  public static final int consumable_info = 2131820684;
  
  public static final int consumable_select = 2131820685;
  
  public static final int consumption_query = 2131820686;
  
  public static final int control = 2131820687;
  
  public static final int current_day = 2131820688;
  
  public static final int current_energy_format = 2131820689;
  
  public static final int current_energy_with_unit = 2131820690;
  
  public static final int current_month = 2131820691;
  
  public static final int current_month_use = 2131820692;
  
  public static final int current_read_meter = 2131820693;
  
  public static final int current_year = 2131820694;
  
  public static final int custom = 2131820695;
  
  public static final int customer_login_server = 2131820696;
  
  public static final int data_empty = 2131820697;
  
  public static final int day = 2131820698;
  
  public static final int day2 = 2131820699;
  
  public static final int day_read_meter = 2131820700;
  
  public static final int default_server = 2131820701;
  
  public static final int department = 2131820702;
  
  public static final int device_book = 2131820703;
  
  public static final int device_code = 2131820704;
  
  public static final int device_control = 2131820705;
  
  public static final int device_detail = 2131820706;
  
  public static final int device_filter_hint = 2131820707;
  
  public static final int device_info = 2131820708;
  
  public static final int device_name = 2131820709;
  
  public static final int device_name_with_colon = 2131820710;
  
  public static final int device_number_with_colon = 2131820711;
  
  public static final int device_position = 2131820712;
  
  public static final int device_proportion = 2131820713;
  
  public static final int device_status = 2131820714;
  
  public static final int device_sum = 2131820715;
  
  public static final int device_type = 2131820716;
  
  public static final int device_type_with_colon = 2131820717;
  
  public static final int dispatch = 2131820718;
  
  public static final int dispatch_fail = 2131820719;
  
  public static final int dispatch_success = 2131820720;
  
  public static final int dispose_filter_hint = 2131820721;
  
  public static final int door_value = 2131820722;
  
  public static final int download = 2131820723;
  
  public static final int download_android = 2131820724;
  
  public static final int download_ios = 2131820725;
  
  public static final int elc_value_format_2 = 2131820726;
  
  public static final int electric_charge = 2131820727;
  
  public static final int electric_number = 2131820728;
  
  public static final int empty = 2131820729;
  
  public static final int end_time = 2131820730;
  
  public static final int energy_limit = 2131820731;
  
  public static final int energy_report = 2131820732;
  
  public static final int energy_with_door = 2131820733;
  
  public static final int error_icon_content_description = 2131820734;
  
  public static final int evaluate = 2131820735;
  
  public static final int evaluate_explain = 2131820736;
  
  public static final int evaluate_fail = 2131820737;
  
  public static final int evaluate_success = 2131820738;
  
  public static final int exception_count = 2131820739;
  
  public static final int execute_order = 2131820740;
  
  public static final int exit_login = 2131820741;
  
  public static final int exit_now = 2131820742;
  
  public static final int exit_tips = 2131820743;
  
  public static final int expect_time_with_colon = 2131820744;
  
  public static final int expect_upkeep_date = 2131820745;
  
  public static final int exposed_dropdown_menu_content_description = 2131820746;
  
  public static final int fab_transformation_scrim_behavior = 2131820747;
  
  public static final int fab_transformation_sheet_behavior = 2131820748;
  
  public static final int fault_description = 2131820749;
  
  public static final int fault_device = 2131820750;
  
  public static final int fault_device_name = 2131820751;
  
  public static final int fault_device_name_with_colon = 2131820752;
  
  public static final int fault_device_type = 2131820753;
  
  public static final int fault_location_select = 2131820754;
  
  public static final int fault_position = 2131820755;
  
  public static final int fault_position_with_colon = 2131820756;
  
  public static final int fault_report = 2131820757;
  
  public static final int favorite = 2131820758;
  
  public static final int favorite_list = 2131820759;
  
  public static final int favour = 2131820760;
  
  public static final int fgh_mask_bottom = 2131820761;
  
  public static final int fgh_mask_top_pull = 2131820762;
  
  public static final int fgh_mask_top_release = 2131820763;
  
  public static final int fgh_text_game_over = 2131820764;
  
  public static final int fgh_text_loading = 2131820765;
  
  public static final int fgh_text_loading_failed = 2131820766;
  
  public static final int fgh_text_loading_finish = 2131820767;
  
  public static final int filter = 2131820768;
  
  public static final int finish_description = 2131820769;
  
  public static final int finish_picture = 2131820770;
  
  public static final int finish_process = 2131820771;
  
  public static final int flashlight = 2131820772;
  
  public static final int flat = 2131820773;
  
  public static final int flat_with_colon = 2131820774;
  
  public static final int format_average_price = 2131820775;
  
  public static final int format_average_price_tag = 2131820776;
  
  public static final int format_batch_assign = 2131820777;
  
  public static final int format_bottom_value = 2131820778;
  
  public static final int format_confirm_choose = 2131820779;
  
  public static final int format_connect_count = 2131820780;
  
  public static final int format_connect_meter_count = 2131820781;
  
  public static final int format_consumable_title = 2131820782;
  
  public static final int format_day = 2131820783;
  
  public static final int format_device_control = 2131820784;
  
  public static final int format_end_time = 2131820785;
  
  public static final int format_had_choose_num = 2131820786;
  
  public static final int format_month_day = 2131820787;
  
  public static final int format_month_sum = 2131820788;
  
  public static final int format_name_with_unit = 2131820789;
  
  public static final int format_normal_scope = 2131820790;
  
  public static final int format_normal_scope1 = 2131820791;
  
  public static final int format_normal_scope2 = 2131820792;
  
  public static final int format_pie_chart_center_value = 2131820793;
  
  public static final int format_report_valid = 2131820794;
  
  public static final int format_start_time = 2131820795;
  
  public static final int format_status_count = 2131820796;
  
  public static final int format_sum = 2131820797;
  
  public static final int format_tip_choose_consumable = 2131820798;
  
  public static final int format_tip_consumable_num_cannot_empty = 2131820799;
  
  public static final int format_tip_consumable_num_cannot_zero = 2131820800;
  
  public static final int format_use_time = 2131820801;
  
  public static final int format_value_range = 2131820802;
  
  public static final int format_year = 2131820803;
  
  public static final int format_year_month = 2131820804;
  
  public static final int format_year_month_day = 2131820805;
  
  public static final int format_year_month_day2 = 2131820806;
  
  public static final int format_year_month_day_range = 2131820807;
  
  public static final int group_control_name_with_colon = 2131820808;
  
  public static final int had_build_standing_book = 2131820809;
  
  public static final int had_cancel = 2131820810;
  
  public static final int had_delay = 2131820811;
  
  public static final int had_finished = 2131820812;
  
  public static final int had_inspected = 2131820813;
  
  public static final int had_inspected_count = 2131820814;
  
  public static final int had_inspected_count_with_colon = 2131820815;
  
  public static final int had_not_build_standing_book = 2131820816;
  
  public static final int had_not_inspect = 2131820817;
  
  public static final int had_not_processed = 2131820818;
  
  public static final int had_not_upkeep = 2131820819;
  
  public static final int had_not_upkeep_number_with_colon = 2131820820;
  
  public static final int had_processed = 2131820821;
  
  public static final int had_reported = 2131820822;
  
  public static final int had_upkeep = 2131820823;
  
  public static final int had_upkeep_number_with_colon = 2131820824;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131820825;
  
  public static final int hint_device_code_name_query = 2131820826;
  
  public static final int hint_please_input_device_name = 2131820827;
  
  public static final int home_page = 2131820828;
  
  public static final int hour = 2131820829;
  
  public static final int hundred_million = 2131820830;
  
  public static final int icon_content_description = 2131820831;
  
  public static final int input_meter_name_search = 2131820832;
  
  public static final int input_search_key = 2131820833;
  
  public static final int input_sn = 2131820834;
  
  public static final int input_strategy_name_search = 2131820835;
  
  public static final int inspect = 2131820836;
  
  public static final int inspect_item = 2131820837;
  
  public static final int inspect_level = 2131820838;
  
  public static final int inspect_list = 2131820839;
  
  public static final int inspect_order = 2131820840;
  
  public static final int inspect_photo = 2131820841;
  
  public static final int inspect_plan = 2131820842;
  
  public static final int inspect_plan_name = 2131820843;
  
  public static final int inspect_ratio = 2131820844;
  
  public static final int inspect_result = 2131820845;
  
  public static final int inspect_time = 2131820846;
  
  public static final int inspect_time_with_colon = 2131820847;
  
  public static final int inspecting = 2131820848;
  
  public static final int install_position = 2131820849;
  
  public static final int instrument_communication_event = 2131820850;
  
  public static final int instrument_count_default = 2131820851;
  
  public static final int instrument_count_with_value = 2131820852;
  
  public static final int instrument_manage = 2131820853;
  
  public static final int instrument_monitor_with_unit = 2131820854;
  
  public static final int is_class_group = 2131820855;
  
  public static final int is_detention = 2131820856;
  
  public static final int item_view_role_description = 2131820857;
  
  public static final int last_read_meter = 2131820858;
  
  public static final int line_mark_time = 2131820859;
  
  public static final int loading = 2131820860;
  
  public static final int login = 2131820861;
  
  public static final int login_represent_agree = 2131820862;
  
  public static final int long_press_record = 2131820863;
  
  public static final int maintenance = 2131820864;
  
  public static final int manual_read_meter = 2131820865;
  
  public static final int material_clock_display_divider = 2131820866;
  
  public static final int material_clock_toggle_content_description = 2131820867;
  
  public static final int material_hour_selection = 2131820868;
  
  public static final int material_hour_suffix = 2131820869;
  
  public static final int material_minute_selection = 2131820870;
  
  public static final int material_minute_suffix = 2131820871;
  
  public static final int material_motion_easing_accelerated = 2131820872;
  
  public static final int material_motion_easing_decelerated = 2131820873;
  
  public static final int material_motion_easing_emphasized = 2131820874;
  
  public static final int material_motion_easing_linear = 2131820875;
  
  public static final int material_motion_easing_standard = 2131820876;
  
  public static final int material_slider_range_end = 2131820877;
  
  public static final int material_slider_range_start = 2131820878;
  
  public static final int material_timepicker_am = 2131820879;
  
  public static final int material_timepicker_clock_mode_description = 2131820880;
  
  public static final int material_timepicker_hour = 2131820881;
  
  public static final int material_timepicker_minute = 2131820882;
  
  public static final int material_timepicker_pm = 2131820883;
  
  public static final int material_timepicker_select_time = 2131820884;
  
  public static final int material_timepicker_text_input_mode_description = 2131820885;
  
  public static final int max_time_and_time = 2131820886;
  
  public static final int max_value = 2131820887;
  
  public static final int max_value_time = 2131820888;
  
  public static final int message_alerts = 2131820889;
  
  public static final int message_switch = 2131820890;
  
  public static final int meter = 2131820891;
  
  public static final int meter_bottom_value_tag = 2131820892;
  
  public static final int meter_list = 2131820893;
  
  public static final int meter_manage_report = 2131820894;
  
  public static final int meter_num = 2131820895;
  
  public static final int meter_type = 2131820896;
  
  public static final int million = 2131820897;
  
  public static final int min_time_and_time = 2131820898;
  
  public static final int min_value = 2131820899;
  
  public static final int min_value_time = 2131820900;
  
  public static final int minute = 2131820901;
  
  public static final int model = 2131820902;
  
  public static final int modify_password = 2131820903;
  
  public static final int modify_password_success = 2131820904;
  
  public static final int mom_with_door = 2131820905;
  
  public static final int monitor = 2131820906;
  
  public static final int month = 2131820907;
  
  public static final int month_average = 2131820908;
  
  public static final int month_over_month = 2131820909;
  
  public static final int month_read_meter = 2131820910;
  
  public static final int msg_error_add_inspect_photo = 2131820911;
  
  public static final int msg_error_cannot_query_group = 2131820912;
  
  public static final int msg_error_complete_fail = 2131820913;
  
  public static final int msg_error_complete_success = 2131820914;
  
  public static final int msg_error_connect_timeout = 2131820915;
  
  public static final int msg_error_encrypt_fail = 2131820916;
  
  public static final int msg_error_fault_area_only_leaf = 2131820917;
  
  public static final int msg_error_input_abnormal_remark = 2131820918;
  
  public static final int msg_error_input_accessory = 2131820919;
  
  public static final int msg_error_input_being_time = 2131820920;
  
  public static final int msg_error_input_config_url = 2131820921;
  
  public static final int msg_error_input_end_time = 2131820922;
  
  public static final int msg_error_input_explain = 2131820923;
  
  public static final int msg_error_input_name = 2131820924;
  
  public static final int msg_error_input_password = 2131820925;
  
  public static final int msg_error_input_project_code = 2131820926;
  
  public static final int msg_error_input_upkeep_item = 2131820927;
  
  public static final int msg_error_input_use_time = 2131820928;
  
  public static final int msg_error_input_verification_code = 2131820929;
  
  public static final int msg_error_net_no_connect = 2131820930;
  
  public static final int msg_error_no_child = 2131820931;
  
  public static final int msg_error_no_project = 2131820932;
  
  public static final int msg_error_no_relation_info = 2131820933;
  
  public static final int msg_error_no_user = 2131820934;
  
  public static final int msg_error_not_found_order = 2131820935;
  
  public static final int msg_error_obtain_group = 2131820936;
  
  public static final int msg_error_obtain_ys_token = 2131820937;
  
  public static final int msg_error_parameter = 2131820938;
  
  public static final int msg_error_query_fail = 2131820939;
  
  public static final int msg_error_request_control_fail = 2131820940;
  
  public static final int msg_error_request_item_not_input = 2131820941;
  
  public static final int msg_error_save_fail = 2131820942;
  
  public static final int msg_error_save_success = 2131820943;
  
  public static final int msg_error_server_connect = 2131820944;
  
  public static final int msg_error_server_data_format = 2131820945;
  
  public static final int msg_error_submit_fail = 2131820946;
  
  public static final int msg_error_time_invalid = 2131820947;
  
  public static final int msg_error_time_rang_invalid = 2131820948;
  
  public static final int msg_error_unknown = 2131820949;
  
  public static final int msg_error_user_not_group = 2131820950;
  
  public static final int msg_error_verification_code = 2131820951;
  
  public static final int msg_error_verification_code_timeout = 2131820952;
  
  public static final int msg_submit_success = 2131820953;
  
  public static final int msg_validation_code_fail = 2131820954;
  
  public static final int mtrl_badge_numberless_content_description = 2131820955;
  
  public static final int mtrl_chip_close_icon_content_description = 2131820956;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820957;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820958;
  
  public static final int mtrl_picker_a11y_next_month = 2131820959;
  
  public static final int mtrl_picker_a11y_prev_month = 2131820960;
  
  public static final int mtrl_picker_announce_current_selection = 2131820961;
  
  public static final int mtrl_picker_cancel = 2131820962;
  
  public static final int mtrl_picker_confirm = 2131820963;
  
  public static final int mtrl_picker_date_header_selected = 2131820964;
  
  public static final int mtrl_picker_date_header_title = 2131820965;
  
  public static final int mtrl_picker_date_header_unselected = 2131820966;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131820967;
  
  public static final int mtrl_picker_invalid_format = 2131820968;
  
  public static final int mtrl_picker_invalid_format_example = 2131820969;
  
  public static final int mtrl_picker_invalid_format_use = 2131820970;
  
  public static final int mtrl_picker_invalid_range = 2131820971;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131820972;
  
  public static final int mtrl_picker_out_of_range = 2131820973;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131820974;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131820975;
  
  public static final int mtrl_picker_range_header_selected = 2131820976;
  
  public static final int mtrl_picker_range_header_title = 2131820977;
  
  public static final int mtrl_picker_range_header_unselected = 2131820978;
  
  public static final int mtrl_picker_save = 2131820979;
  
  public static final int mtrl_picker_text_input_date_hint = 2131820980;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820981;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820982;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131820983;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131820984;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131820985;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820986;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131820987;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820988;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131820989;
  
  public static final int my_task = 2131820990;
  
  public static final int name = 2131820991;
  
  public static final int new_password = 2131820992;
  
  public static final int new_password_not_equal = 2131820993;
  
  public static final int new_password_not_equal2 = 2131820994;
  
  public static final int new_password_with_colon = 2131820995;
  
  public static final int no = 2131820996;
  
  public static final int no_energy_type_list = 2131820997;
  
  public static final int normal = 2131820998;
  
  public static final int normal_with_colon = 2131820999;
  
  public static final int not_exist_account = 2131821000;
  
  public static final int number = 2131821001;
  
  public static final int obtain_node_fail = 2131821002;
  
  public static final int occur_event = 2131821003;
  
  public static final int occur_time = 2131821004;
  
  public static final int ok = 2131821005;
  
  public static final int old_password = 2131821006;
  
  public static final int old_password_with_colon = 2131821007;
  
  public static final int online_read_meter = 2131821008;
  
  public static final int only_see_abnormal_order = 2131821009;
  
  public static final int operator_with_colon = 2131821010;
  
  public static final int order = 2131821011;
  
  public static final int order_assign = 2131821012;
  
  public static final int order_cancel = 2131821013;
  
  public static final int order_confirm = 2131821014;
  
  public static final int order_detail = 2131821015;
  
  public static final int order_info = 2131821016;
  
  public static final int order_number = 2131821017;
  
  public static final int order_number_with_colon = 2131821018;
  
  public static final int order_push_object = 2131821019;
  
  public static final int order_state = 2131821020;
  
  public static final int other_ems_error = 2131821021;
  
  public static final int other_error = 2131821022;
  
  public static final int other_exception = 2131821023;
  
  public static final int password = 2131821024;
  
  public static final int password_error = 2131821025;
  
  public static final int password_not_equal = 2131821026;
  
  public static final int password_not_equal2 = 2131821027;
  
  public static final int password_toggle_content_description = 2131821028;
  
  public static final int password_valid_tip = 2131821029;
  
  public static final int path_password_eye = 2131821030;
  
  public static final int path_password_eye_mask_strike_through = 2131821031;
  
  public static final int path_password_eye_mask_visible = 2131821032;
  
  public static final int path_password_strike_through = 2131821033;
  
  public static final int pause_description = 2131821034;
  
  public static final int pause_fail = 2131821035;
  
  public static final int pause_order = 2131821036;
  
  public static final int peak = 2131821037;
  
  public static final int peak_with_colon = 2131821038;
  
  public static final int peaks_and_valleys_statistic_detail = 2131821039;
  
  public static final int period_last_format = 2131821040;
  
  public static final int period_last_with_unit = 2131821041;
  
  public static final int phone = 2131821042;
  
  public static final int phone_num = 2131821043;
  
  public static final int phone_num2 = 2131821044;
  
  public static final int phone_title = 2131821045;
  
  public static final int phone_with_colon = 2131821046;
  
  public static final int picture = 2131821047;
  
  public static final int picture_all_audio = 2131821048;
  
  public static final int picture_audio = 2131821049;
  
  public static final int picture_audio_empty = 2131821050;
  
  public static final int picture_audio_error = 2131821051;
  
  public static final int picture_camera = 2131821052;
  
  public static final int picture_camera_roll = 2131821053;
  
  public static final int picture_camera_roll_num = 2131821054;
  
  public static final int picture_cancel = 2131821055;
  
  public static final int picture_choose_limit_seconds = 2131821056;
  
  public static final int picture_choose_max_seconds = 2131821057;
  
  public static final int picture_choose_min_seconds = 2131821058;
  
  public static final int picture_completed = 2131821059;
  
  public static final int picture_confirm = 2131821060;
  
  public static final int picture_data_exception = 2131821061;
  
  public static final int picture_data_null = 2131821062;
  
  public static final int picture_default_original_image = 2131821063;
  
  public static final int picture_done = 2131821064;
  
  public static final int picture_done_front_num = 2131821065;
  
  public static final int picture_editor = 2131821066;
  
  public static final int picture_empty = 2131821067;
  
  public static final int picture_empty_audio_title = 2131821068;
  
  public static final int picture_empty_title = 2131821069;
  
  public static final int picture_error = 2131821070;
  
  public static final int picture_gif_tag = 2131821071;
  
  public static final int picture_go_setting = 2131821072;
  
  public static final int picture_jurisdiction = 2131821073;
  
  public static final int picture_know = 2131821074;
  
  public static final int picture_long_chart = 2131821075;
  
  public static final int picture_message_audio_max_num = 2131821076;
  
  public static final int picture_message_max_num = 2131821077;
  
  public static final int picture_message_video_max_num = 2131821078;
  
  public static final int picture_min_img_num = 2131821079;
  
  public static final int picture_min_video_num = 2131821080;
  
  public static final int picture_not_crop_data = 2131821081;
  
  public static final int picture_original_image = 2131821082;
  
  public static final int picture_pause_audio = 2131821083;
  
  public static final int picture_photo_camera = 2131821084;
  
  public static final int picture_photo_pictures = 2131821085;
  
  public static final int picture_photo_recording = 2131821086;
  
  public static final int picture_photograph = 2131821087;
  
  public static final int picture_play_audio = 2131821088;
  
  public static final int picture_please = 2131821089;
  
  public static final int picture_please_select = 2131821090;
  
  public static final int picture_preview = 2131821091;
  
  public static final int picture_preview_image_num = 2131821092;
  
  public static final int picture_preview_num = 2131821093;
  
  public static final int picture_prompt = 2131821094;
  
  public static final int picture_prompt_content = 2131821095;
  
  public static final int picture_quit_audio = 2131821096;
  
  public static final int picture_record_video = 2131821097;
  
  public static final int picture_recording_time_is_short = 2131821098;
  
  public static final int picture_rule = 2131821099;
  
  public static final int picture_save_error = 2131821100;
  
  public static final int picture_save_success = 2131821101;
  
  public static final int picture_select = 2131821102;
  
  public static final int picture_send = 2131821103;
  
  public static final int picture_send_num = 2131821104;
  
  public static final int picture_stop_audio = 2131821105;
  
  public static final int picture_take_picture = 2131821106;
  
  public static final int picture_tape = 2131821107;
  
  public static final int picture_video_error = 2131821108;
  
  public static final int picture_video_toast = 2131821109;
  
  public static final int picture_warning = 2131821110;
  
  public static final int picture_webp_tag = 2131821111;
  
  public static final int placeholder = 2131821112;
  
  public static final int plan_name = 2131821113;
  
  public static final int plan_start = 2131821114;
  
  public static final int plan_upkeep_name = 2131821115;
  
  public static final int plan_upkeep_name_and_work_order = 2131821116;
  
  public static final int plan_upkeep_number = 2131821117;
  
  public static final int plan_upkeep_start_time = 2131821118;
  
  public static final int plan_upkeep_time = 2131821119;
  
  public static final int please_agree_privacy_protocol = 2131821120;
  
  public static final int please_choose = 2131821121;
  
  public static final int please_choose_consumable = 2131821122;
  
  public static final int please_choose_fault_device = 2131821123;
  
  public static final int please_choose_fault_position = 2131821124;
  
  public static final int please_choose_finish_image = 2131821125;
  
  public static final int please_choose_order = 2131821126;
  
  public static final int please_choose_repair_image = 2131821127;
  
  public static final int please_choose_repair_man = 2131821128;
  
  public static final int please_evaluate_explain = 2131821129;
  
  public static final int please_input = 2131821130;
  
  public static final int please_input_confirm_password = 2131821131;
  
  public static final int please_input_confirm_password2 = 2131821132;
  
  public static final int please_input_confirm_password3 = 2131821133;
  
  public static final int please_input_control_order = 2131821134;
  
  public static final int please_input_explain = 2131821135;
  
  public static final int please_input_fault_description = 2131821136;
  
  public static final int please_input_finish_description = 2131821137;
  
  public static final int please_input_new_password = 2131821138;
  
  public static final int please_input_new_password2 = 2131821139;
  
  public static final int please_input_password = 2131821140;
  
  public static final int please_input_password3 = 2131821141;
  
  public static final int please_input_phone_num = 2131821142;
  
  public static final int please_input_remark = 2131821143;
  
  public static final int please_input_repair_man = 2131821144;
  
  public static final int please_input_upkeep_explain = 2131821145;
  
  public static final int please_input_user_name = 2131821146;
  
  public static final int please_old_password = 2131821147;
  
  public static final int please_sign = 2131821148;
  
  public static final int pre_day_period = 2131821149;
  
  public static final int pre_month_period = 2131821150;
  
  public static final int pre_period = 2131821151;
  
  public static final int pre_year_period = 2131821152;
  
  public static final int price = 2131821153;
  
  public static final int price_with_yuan = 2131821154;
  
  public static final int privacy_protocol = 2131821155;
  
  public static final int privacy_protocol2 = 2131821156;
  
  public static final int process_exception_suggest = 2131821157;
  
  public static final int process_record = 2131821158;
  
  public static final int production_qr_code = 2131821159;
  
  public static final int progress = 2131821160;
  
  public static final int project_code = 2131821161;
  
  public static final int project_code_with_code = 2131821162;
  
  public static final int proportion_with_door = 2131821163;
  
  public static final int protocol_text = 2131821164;
  
  public static final int qr = 2131821165;
  
  public static final int qr_proofread = 2131821166;
  
  public static final int quarter = 2131821167;
  
  public static final int query = 2131821168;
  
  public static final int ranking_item_name_test = 2131821169;
  
  public static final int read_data_time = 2131821170;
  
  public static final int read_data_use = 2131821171;
  
  public static final int read_meter_people = 2131821172;
  
  public static final int read_meter_time = 2131821173;
  
  public static final int read_meter_value = 2131821174;
  
  public static final int real_test_value = 2131821175;
  
  public static final int real_value = 2131821176;
  
  public static final int realtime_read_meter = 2131821177;
  
  public static final int record_time_too_short = 2131821178;
  
  public static final int redispatch = 2131821179;
  
  public static final int redispatch_description = 2131821180;
  
  public static final int redispatch_fail = 2131821181;
  
  public static final int redispatch_success = 2131821182;
  
  public static final int refresh_fail = 2131821183;
  
  public static final int register = 2131821184;
  
  public static final int register_push_server_error = 2131821185;
  
  public static final int register_success = 2131821186;
  
  public static final int relation_meter = 2131821187;
  
  public static final int release_stop = 2131821188;
  
  public static final int remark = 2131821189;
  
  public static final int remote_measurement_limit = 2131821190;
  
  public static final int remote_signal_reset = 2131821191;
  
  public static final int repair = 2131821192;
  
  public static final int repair_class = 2131821193;
  
  public static final int repair_history = 2131821194;
  
  public static final int repair_man = 2131821195;
  
  public static final int repair_man_select = 2131821196;
  
  public static final int repair_object = 2131821197;
  
  public static final int repair_order = 2131821198;
  
  public static final int repair_order_list = 2131821199;
  
  public static final int repair_picture = 2131821200;
  
  public static final int repair_status = 2131821201;
  
  public static final int repair_video = 2131821202;
  
  public static final int repairman_with_colon = 2131821203;
  
  public static final int report_department = 2131821204;
  
  public static final int report_fail = 2131821205;
  
  public static final int report_list = 2131821206;
  
  public static final int report_man = 2131821207;
  
  public static final int report_man_with_colon = 2131821208;
  
  public static final int report_manage = 2131821209;
  
  public static final int report_period = 2131821210;
  
  public static final int report_success = 2131821211;
  
  public static final int report_time = 2131821212;
  
  public static final int report_time_error = 2131821213;
  
  public static final int report_time_with_colon = 2131821214;
  
  public static final int reset = 2131821215;
  
  public static final int rtu_address = 2131821216;
  
  public static final int save = 2131821217;
  
  public static final int scan = 2131821218;
  
  public static final int scan_qr_code_to_download = 2131821219;
  
  public static final int search = 2131821220;
  
  public static final int search_menu_title = 2131821221;
  
  public static final int see_detail = 2131821222;
  
  public static final int select_prepayment_meter = 2131821223;
  
  public static final int send_cmd_please_wait = 2131821224;
  
  public static final int send_cmd_success = 2131821225;
  
  public static final int service_evaluate = 2131821226;
  
  public static final int setting = 2131821227;
  
  public static final int seven_day = 2131821228;
  
  public static final int shutdown = 2131821229;
  
  public static final int sign = 2131821230;
  
  public static final int sign_info = 2131821231;
  
  public static final int snatch_fail = 2131821232;
  
  public static final int snatch_order = 2131821233;
  
  public static final int soft_already_new_version = 2131821234;
  
  public static final int soft_update_info = 2131821235;
  
  public static final int soft_update_later = 2131821236;
  
  public static final int soft_update_title = 2131821237;
  
  public static final int soft_update_upgrade = 2131821238;
  
  public static final int soft_updating = 2131821239;
  
  public static final int srl_component_falsify = 2131821240;
  
  public static final int srl_content_empty = 2131821241;
  
  public static final int srl_footer_failed = 2131821242;
  
  public static final int srl_footer_finish = 2131821243;
  
  public static final int srl_footer_loading = 2131821244;
  
  public static final int srl_footer_nothing = 2131821245;
  
  public static final int srl_footer_pulling = 2131821246;
  
  public static final int srl_footer_refreshing = 2131821247;
  
  public static final int srl_footer_release = 2131821248;
  
  public static final int srl_header_failed = 2131821249;
  
  public static final int srl_header_finish = 2131821250;
  
  public static final int srl_header_loading = 2131821251;
  
  public static final int srl_header_pulling = 2131821252;
  
  public static final int srl_header_refreshing = 2131821253;
  
  public static final int srl_header_release = 2131821254;
  
  public static final int srl_header_secondary = 2131821255;
  
  public static final int srl_header_update = 2131821256;
  
  public static final int star_char = 2131821257;
  
  public static final int start = 2131821258;
  
  public static final int start_fail = 2131821259;
  
  public static final int start_time = 2131821260;
  
  public static final int startup = 2131821261;
  
  public static final int statistic_query = 2131821262;
  
  public static final int statue_loading = 2131821263;
  
  public static final int statue_refresh = 2131821264;
  
  public static final int status_bar_notification_info_overflow = 2131821265;
  
  public static final int sub_entry_proportion = 2131821266;
  
  public static final int submit = 2131821267;
  
  public static final int submit_evaluate = 2131821268;
  
  public static final int sum_number = 2131821269;
  
  public static final int task_status_with_colon = 2131821270;
  
  public static final int telemetry_report = 2131821271;
  
  public static final int ten_million = 2131821272;
  
  public static final int ten_thousand = 2131821273;
  
  public static final int thirty_day = 2131821274;
  
  public static final int time = 2131821275;
  
  public static final int time_with_door = 2131821276;
  
  public static final int tip = 2131821277;
  
  public static final int tip_cancel_favor_fail = 2131821278;
  
  public static final int tip_confirm_back_order = 2131821279;
  
  public static final int tip_confirm_cancel_order = 2131821280;
  
  public static final int tip_confirm_pause_order = 2131821281;
  
  public static final int tip_confirm_redispatch_order = 2131821282;
  
  public static final int tip_end_time_smaller_start_time = 2131821283;
  
  public static final int tip_favor_fail = 2131821284;
  
  public static final int tip_input_format_error = 2131821285;
  
  public static final int tip_input_order_error = 2131821286;
  
  public static final int tip_input_range_error = 2131821287;
  
  public static final int tip_input_value_empty = 2131821288;
  
  public static final int tip_no_query_device = 2131821289;
  
  public static final int tip_please_input = 2131821290;
  
  public static final int tip_please_input_cancel_description = 2131821291;
  
  public static final int tip_please_input_read_meter_value = 2131821292;
  
  public static final int tip_please_input_read_value = 2131821293;
  
  public static final int tip_please_select_acc_point = 2131821294;
  
  public static final int tip_please_select_deviceType = 2131821295;
  
  public static final int tip_please_select_meter = 2131821296;
  
  public static final int tip_please_sign = 2131821297;
  
  public static final int tip_qrcode_not_device_type = 2131821298;
  
  public static final int tip_read_meter_fail = 2131821299;
  
  public static final int tip_search_content_cannot_empty = 2131821300;
  
  public static final int tip_token_expired = 2131821301;
  
  public static final int tip_with_colon = 2131821302;
  
  public static final int title_activity_main = 2131821303;
  
  public static final int token_get_error = 2131821304;
  
  public static final int type = 2131821305;
  
  public static final int ucrop_crop = 2131821306;
  
  public static final int ucrop_gif_tag = 2131821307;
  
  public static final int ucrop_label_edit_photo = 2131821308;
  
  public static final int ucrop_label_original = 2131821309;
  
  public static final int ucrop_menu_crop = 2131821310;
  
  public static final int ucrop_rotate = 2131821311;
  
  public static final int ucrop_scale = 2131821312;
  
  public static final int unit = 2131821313;
  
  public static final int unit_with_colon = 2131821314;
  
  public static final int unregister_push_server_error = 2131821315;
  
  public static final int until = 2131821316;
  
  public static final int upkeep = 2131821317;
  
  public static final int upkeep_class = 2131821318;
  
  public static final int upkeep_explain = 2131821319;
  
  public static final int upkeep_item = 2131821320;
  
  public static final int upkeep_level = 2131821321;
  
  public static final int upkeep_list = 2131821322;
  
  public static final int upkeep_number_with_colon = 2131821323;
  
  public static final int upkeep_order = 2131821324;
  
  public static final int upkeep_result_with_colon = 2131821325;
  
  public static final int upkeep_use_time = 2131821326;
  
  public static final int upkeep_use_time_with_colon = 2131821327;
  
  public static final int upkeeping = 2131821328;
  
  public static final int urgency_degree = 2131821329;
  
  public static final int urgency_degree_with_colon = 2131821330;
  
  public static final int urgency_level = 2131821331;
  
  public static final int use_department = 2131821332;
  
  public static final int user_name = 2131821333;
  
  public static final int user_name_repeat = 2131821334;
  
  public static final int user_name_with_colon = 2131821335;
  
  public static final int user_protocol = 2131821336;
  
  public static final int user_protocol2 = 2131821337;
  
  public static final int user_protocol_and_privacy_protocol = 2131821338;
  
  public static final int valid_time = 2131821339;
  
  public static final int valid_time_with_colon = 2131821340;
  
  public static final int valley = 2131821341;
  
  public static final int valley_with_colon = 2131821342;
  
  public static final int value = 2131821343;
  
  public static final int verification_code = 2131821344;
  
  public static final int version = 2131821345;
  
  public static final int video_control = 2131821346;
  
  public static final int vip_attention = 2131821347;
  
  public static final int wait_dispatch = 2131821348;
  
  public static final int wait_repair = 2131821349;
  
  public static final int wait_upkeep_number_with_colon = 2131821350;
  
  public static final int warming_tip = 2131821351;
  
  public static final int week = 2131821352;
  
  public static final int xrefreshview_footer_hint_click = 2131821353;
  
  public static final int xrefreshview_footer_hint_complete = 2131821354;
  
  public static final int xrefreshview_footer_hint_fail = 2131821355;
  
  public static final int xrefreshview_footer_hint_normal = 2131821356;
  
  public static final int xrefreshview_footer_hint_ready = 2131821357;
  
  public static final int xrefreshview_footer_hint_release = 2131821358;
  
  public static final int xrefreshview_header_hint_loaded = 2131821359;
  
  public static final int xrefreshview_header_hint_loaded_fail = 2131821360;
  
  public static final int xrefreshview_header_hint_loading = 2131821361;
  
  public static final int xrefreshview_header_hint_normal = 2131821362;
  
  public static final int xrefreshview_header_hint_ready = 2131821363;
  
  public static final int xrefreshview_header_hint_refreshing = 2131821364;
  
  public static final int xrefreshview_header_last_time = 2131821365;
  
  public static final int xrefreshview_never_refresh = 2131821366;
  
  public static final int xrefreshview_refresh_days_ago = 2131821367;
  
  public static final int xrefreshview_refresh_hours_ago = 2131821368;
  
  public static final int xrefreshview_refresh_justnow = 2131821369;
  
  public static final int xrefreshview_refresh_minutes_ago = 2131821370;
  
  public static final int year = 2131821371;
  
  public static final int year_over_year = 2131821372;
  
  public static final int yes = 2131821373;
  
  /**
   * The body is empty and only this class could call the constructor, which no code here does, so
   * no R$string object is ever created.
   */
  private R$string() {}
}
