/*
 * Gives each of 545 lowercase names a fixed int, declared as compile-time constants on a final
 * class that cannot be instantiated. There is no logic, no mutable state and no call order to
 * respect: a caller reads a field such as R$string.cancel and gets its literal value. Going down
 * the list, the names sort in character order and the values rise from 2131820544 to 2131821372.
 * Many numbers are skipped, so adding one to a value does not reliably give the next name's value.
 * Each field is a constant variable, so the compiler copies its number into every class that uses
 * it, and a changed number reaches those classes only after they are recompiled.
 */
package com.garbemex.generalpems.publiclib;

/**
 * The class is final and its only constructor is private, so it is neither subclassed nor
 * instantiated and acts purely as a namespace for the constants. The dollar sign is a legal
 * identifier character in Java, so the class is referred to by exactly this name in source. Every
 * member is static, so no instance is ever needed to read a value.
 */
public final class R$string {
    /**
     * This is the lowest value in the class, 2131820544, and it is the base from which the rest of
     * the list counts upward. A static final int with a literal initializer is a constant
     * expression, so this name can also serve as a switch case label. Two such labels with equal
     * values would not compile, but the shown values do not repeat.
     */
    public static final int a_phase = 2131820544;
    /**
     * The 27 names from here through abc_toolbar_collapse_description hold 2131820545 through
     * 2131820571 with no gaps. Each one is exactly one above the line before it, so in this run
     * the position in the list and the value move together. Inserting a name in the middle would
     * shift that pattern for every later line.
     */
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
    /**
     * The value jumps from 2131820571 on the previous line to 2131820575 here. The three numbers
     * 2131820572 to 2131820574 belong to no name in this class. Code that walks the values by
     * counting up one at a time would land on numbers with no matching field.
     */
    public static final int about = 2131820575;
    public static final int acc_point = 2131820576;
    /**
     * Another gap opens here. acc_point is 2131820576, but this line is 2131820579, so 2131820577
     * and 2131820578 are not declared here. Look each entry up by its field name rather than
     * deriving it from a neighbour's value.
     */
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
    public static final int analysis = 2131820596;
    public static final int and = 2131820597;
    public static final int anomaly = 2131820599;
    /**
     * app_name holds 2131820600, directly after anomaly at 2131820599. Like every field here, it
     * is public, so any package can read it through the class name without an import of a member.
     */
    public static final int app_name = 2131820600;
    public static final int appbar_scrolling_view_behavior = 2131820601;
    /**
     * This line is 2131820607 and the previous one is 2131820601, so five numbers, 2131820602
     * through 2131820606, are skipped. The names around the gap are still in character order,
     * which shows that the ordering of names and the continuity of values are separate properties
     * of the list.
     */
    public static final int auto_login = 2131820607;
    public static final int average = 2131820608;
    public static final int average_price = 2131820609;
    public static final int average_price_unit = 2131820610;
    public static final int average_value = 2131820611;
    public static final int b_phase = 2131820612;
    /**
     * A five-value gap again, from b_phase at 2131820612 to 2131820618 here, with 2131820613 to
     * 2131820617 unused by this class. The two phase names on either side, b_phase and c_phase at
     * 2131820620, are two apart rather than one.
     */
    public static final int bottom_sheet_behavior = 2131820618;
    public static final int bottomsheet_action_expand_halfway = 2131820619;
    public static final int c_phase = 2131820620;
    public static final int cancel = 2131820621;
    public static final int cancel_favour = 2131820624;
    public static final int change_ratio = 2131820632;
    public static final int change_ratio_with_door = 2131820633;
    public static final int change_ratio_with_unit = 2131820634;
    public static final int character_counter_content_description = 2131820635;
    public static final int character_counter_overflowed_content_description = 2131820636;
    public static final int character_counter_pattern = 2131820637;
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
    /**
     * config_error is 2131820669, while communication_normal two lines above is 2131820658. The
     * ten numbers 2131820659 to 2131820668 are not declared here, and confirm below it skips
     * 2131820670 as well.
     */
    public static final int config_error = 2131820669;
    public static final int confirm = 2131820671;
    public static final int confirm_password = 2131820675;
    public static final int confirm_password_with_colon = 2131820676;
    public static final int connect_exception = 2131820678;
    public static final int connect_normal = 2131820679;
    public static final int connect_state = 2131820680;
    public static final int connect_state_false = 2131820681;
    public static final int connect_state_true = 2131820682;
    public static final int connect_sum = 2131820683;
    public static final int consumption_query = 2131820686;
    public static final int control = 2131820687;
    public static final int current_day = 2131820688;
    public static final int current_energy_format = 2131820689;
    public static final int current_energy_with_unit = 2131820690;
    public static final int current_month = 2131820691;
    public static final int current_month_use = 2131820692;
    public static final int current_read_meter = 2131820693;
    public static final int current_year = 2131820694;
    public static final int customer_login_server = 2131820696;
    public static final int data_empty = 2131820697;
    public static final int day = 2131820698;
    /**
     * day2 is its own field with value 2131820699, one above day at 2131820698. The digit is
     * simply part of the identifier. In character order, day2 sorts before day_read_meter because
     * the character 2 comes before the underscore.
     */
    public static final int day2 = 2131820699;
    public static final int day_read_meter = 2131820700;
    public static final int default_server = 2131820701;
    public static final int device_control = 2131820705;
    public static final int device_name_with_colon = 2131820710;
    public static final int device_proportion = 2131820713;
    public static final int door_value = 2131820722;
    public static final int download = 2131820723;
    public static final int download_android = 2131820724;
    public static final int download_ios = 2131820725;
    /**
     * The trailing _2 in this name is part of the identifier, and no elc_value_format without a
     * suffix appears in this class. Renaming any field here breaks every caller that refers to it
     * by name, even though the number stays the same.
     */
    public static final int elc_value_format_2 = 2131820726;
    public static final int electric_charge = 2131820727;
    public static final int electric_number = 2131820728;
    public static final int empty = 2131820729;
    public static final int end_time = 2131820730;
    public static final int energy_limit = 2131820731;
    public static final int energy_report = 2131820732;
    public static final int energy_with_door = 2131820733;
    public static final int error_icon_content_description = 2131820734;
    public static final int exit_login = 2131820741;
    public static final int exit_now = 2131820742;
    public static final int exit_tips = 2131820743;
    public static final int exposed_dropdown_menu_content_description = 2131820746;
    public static final int fab_transformation_scrim_behavior = 2131820747;
    public static final int fab_transformation_sheet_behavior = 2131820748;
    public static final int favorite = 2131820758;
    public static final int favorite_list = 2131820759;
    public static final int favour = 2131820760;
    public static final int flashlight = 2131820772;
    public static final int flat = 2131820773;
    public static final int flat_with_colon = 2131820774;
    /**
     * The format_ names from here to format_year_month_day_range do not form a continuous run of
     * values. 2131820775 and 2131820776 are adjacent, then 2131820777 is skipped before
     * format_bottom_value at 2131820778. Further holes come at 2131820779, 2131820782, 2131820790
     * to 2131820792, and elsewhere.
     */
    public static final int format_average_price = 2131820775;
    public static final int format_average_price_tag = 2131820776;
    public static final int format_bottom_value = 2131820778;
    public static final int format_connect_count = 2131820780;
    public static final int format_connect_meter_count = 2131820781;
    public static final int format_day = 2131820783;
    public static final int format_device_control = 2131820784;
    public static final int format_end_time = 2131820785;
    public static final int format_had_choose_num = 2131820786;
    public static final int format_month_day = 2131820787;
    public static final int format_month_sum = 2131820788;
    public static final int format_name_with_unit = 2131820789;
    public static final int format_pie_chart_center_value = 2131820793;
    public static final int format_start_time = 2131820795;
    public static final int format_sum = 2131820797;
    /**
     * format_value_range is 2131820802, while format_sum just above is 2131820797. That leaves
     * 2131820798 to 2131820801 unnamed. The format_year group that follows then runs without gaps
     * from 2131820803 to 2131820807.
     */
    public static final int format_value_range = 2131820802;
    public static final int format_year = 2131820803;
    public static final int format_year_month = 2131820804;
    public static final int format_year_month_day = 2131820805;
    /**
     * format_year_month_day2 is 2131820806, one above format_year_month_day at 2131820805. It is a
     * separate constant, and code must pick between the two by name because nothing in the values
     * ties them together.
     */
    public static final int format_year_month_day2 = 2131820806;
    public static final int format_year_month_day_range = 2131820807;
    public static final int group_control_name_with_colon = 2131820808;
    public static final int had_not_processed = 2131820818;
    public static final int had_processed = 2131820821;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820825;
    public static final int home_page = 2131820828;
    public static final int hour = 2131820829;
    public static final int hundred_million = 2131820830;
    public static final int icon_content_description = 2131820831;
    public static final int input_meter_name_search = 2131820832;
    public static final int input_search_key = 2131820833;
    public static final int input_sn = 2131820834;
    public static final int input_strategy_name_search = 2131820835;
    public static final int inspect_order = 2131820840;
    public static final int instrument_communication_event = 2131820850;
    public static final int instrument_count_default = 2131820851;
    public static final int instrument_count_with_value = 2131820852;
    public static final int instrument_manage = 2131820853;
    public static final int instrument_monitor_with_unit = 2131820854;
    public static final int item_view_role_description = 2131820857;
    public static final int last_read_meter = 2131820858;
    public static final int line_mark_time = 2131820859;
    public static final int loading = 2131820860;
    public static final int login = 2131820861;
    public static final int login_represent_agree = 2131820862;
    public static final int maintenance = 2131820864;
    public static final int manual_read_meter = 2131820865;
    /**
     * The 20 material_ names from here through material_timepicker_text_input_mode_description
     * occupy 2131820866 to 2131820885 without a break. Each step down the list adds exactly one to
     * the value.
     */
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
    /**
     * The list resumes at 2131820886 right after the material_ run. max_time_and_time, max_value
     * and max_value_time are three consecutive values, and they are matched by the min_ trio at
     * 2131820898 to 2131820900.
     */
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
    public static final int modify_password = 2131820903;
    public static final int modify_password_success = 2131820904;
    public static final int mom_with_door = 2131820905;
    public static final int monitor = 2131820906;
    public static final int month = 2131820907;
    public static final int month_average = 2131820908;
    public static final int month_over_month = 2131820909;
    public static final int month_read_meter = 2131820910;
    /**
     * The 42 msg_error_ names from here through msg_error_verification_code_timeout hold
     * 2131820911 to 2131820952 consecutively. Names that end in success also sit in this run, so
     * the prefix alone does not separate the entries; each value is simply bound to its name as
     * written.
     */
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
    /**
     * msg_submit_success at 2131820953 and msg_validation_code_fail at 2131820954 follow the
     * msg_error_ run directly. They sort after it because in character order s and v come after e.
     */
    public static final int msg_submit_success = 2131820953;
    public static final int msg_validation_code_fail = 2131820954;
    /**
     * The 35 mtrl_ names from here through mtrl_picker_toggle_to_year_selection are consecutive,
     * from 2131820955 to 2131820989. After the run, name at 2131820991 skips 2131820990.
     */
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
    /**
     * name is 2131820991, so 2131820990 is left out between the mtrl_ run and this line. The field
     * named name is an ordinary int constant like the others, and the word carries no special
     * meaning in Java.
     */
    public static final int name = 2131820991;
    public static final int new_password = 2131820992;
    public static final int new_password_not_equal = 2131820993;
    public static final int new_password_not_equal2 = 2131820994;
    public static final int new_password_with_colon = 2131820995;
    public static final int no_energy_type_list = 2131820997;
    public static final int normal = 2131820998;
    /**
     * not_exist_account is 2131821000, two above normal at 2131820998, so 2131820999 is skipped.
     * obtain_node_fail then skips 2131821001.
     */
    public static final int not_exist_account = 2131821000;
    public static final int obtain_node_fail = 2131821002;
    public static final int occur_event = 2131821003;
    public static final int occur_time = 2131821004;
    public static final int ok = 2131821005;
    public static final int old_password = 2131821006;
    public static final int old_password_with_colon = 2131821007;
    public static final int online_read_meter = 2131821008;
    public static final int order = 2131821011;
    public static final int order_assign = 2131821012;
    public static final int other_ems_error = 2131821021;
    public static final int other_error = 2131821022;
    /**
     * From 2131821024 to 2131821033, the password_ and path_password_ names are consecutive.
     * Several pairs, such as password_not_equal and password_not_equal2, differ only by a trailing
     * digit. Each one is a distinct constant with its own value.
     */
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
    public static final int peak = 2131821037;
    public static final int peak_with_colon = 2131821038;
    public static final int peaks_and_valleys_statistic_detail = 2131821039;
    public static final int period_last_format = 2131821040;
    public static final int period_last_with_unit = 2131821041;
    public static final int phone = 2131821042;
    public static final int phone_title = 2131821045;
    /**
     * The 64 picture_ names from here through picture_webp_tag cover 2131821048 to 2131821111 with
     * no gaps. This is the longest unbroken run in the class.
     */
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
    /**
     * please_agree_privacy_protocol is 2131821120, eight numbers past picture_webp_tag at
     * 2131821111. The values 2131821112 to 2131821119 have no field here, and more gaps follow
     * among the please_ names, for example from 2131821120 to 2131821131.
     */
    public static final int please_agree_privacy_protocol = 2131821120;
    /**
     * The three please_input_confirm_password variants hold 2131821131, 2131821132 and 2131821133.
     * The bare name and the suffixed names 2 and 3 are consecutive here. Among the
     * please_input_password names below, though, no 2 suffix exists between the bare name and the
     * one ending in 3.
     */
    public static final int please_input_confirm_password = 2131821131;
    public static final int please_input_confirm_password2 = 2131821132;
    public static final int please_input_confirm_password3 = 2131821133;
    public static final int please_input_control_order = 2131821134;
    public static final int please_input_new_password = 2131821138;
    public static final int please_input_new_password2 = 2131821139;
    public static final int please_input_password = 2131821140;
    public static final int please_input_password3 = 2131821141;
    public static final int please_input_user_name = 2131821146;
    public static final int please_old_password = 2131821147;
    public static final int please_sign = 2131821148;
    public static final int pre_day_period = 2131821149;
    public static final int pre_month_period = 2131821150;
    public static final int pre_period = 2131821151;
    public static final int pre_year_period = 2131821152;
    public static final int privacy_protocol = 2131821155;
    public static final int privacy_protocol2 = 2131821156;
    public static final int production_qr_code = 2131821159;
    public static final int project_code = 2131821161;
    public static final int project_code_with_code = 2131821162;
    public static final int proportion_with_door = 2131821163;
    public static final int protocol_text = 2131821164;
    public static final int qr = 2131821165;
    public static final int qr_proofread = 2131821166;
    /**
     * quarter is 2131821167, while ranking_item_name_test below is 2131821169, so 2131821168 is
     * not declared. Because the value is a constant expression, it can be used in an annotation or
     * a case label where an ordinary runtime int could not be.
     */
    public static final int quarter = 2131821167;
    public static final int ranking_item_name_test = 2131821169;
    public static final int read_data_time = 2131821170;
    public static final int read_data_use = 2131821171;
    public static final int read_meter_people = 2131821172;
    public static final int read_meter_time = 2131821173;
    public static final int read_meter_value = 2131821174;
    public static final int real_test_value = 2131821175;
    public static final int real_value = 2131821176;
    public static final int realtime_read_meter = 2131821177;
    public static final int register = 2131821184;
    public static final int register_push_server_error = 2131821185;
    public static final int register_success = 2131821186;
    public static final int relation_meter = 2131821187;
    public static final int remote_measurement_limit = 2131821190;
    public static final int remote_signal_reset = 2131821191;
    public static final int repair_order = 2131821198;
    public static final int report_list = 2131821206;
    public static final int report_manage = 2131821209;
    public static final int report_period = 2131821210;
    /**
     * rtu_address is 2131821216, after report_period at 2131821210, so 2131821211 to 2131821215
     * are unused here. The next name, scan_qr_code_to_download, skips two more numbers to reach
     * 2131821219.
     */
    public static final int rtu_address = 2131821216;
    public static final int scan_qr_code_to_download = 2131821219;
    public static final int search = 2131821220;
    public static final int search_menu_title = 2131821221;
    public static final int see_detail = 2131821222;
    public static final int select_prepayment_meter = 2131821223;
    public static final int send_cmd_please_wait = 2131821224;
    public static final int send_cmd_success = 2131821225;
    public static final int setting = 2131821227;
    public static final int shutdown = 2131821229;
    public static final int sign = 2131821230;
    public static final int soft_already_new_version = 2131821234;
    public static final int soft_update_info = 2131821235;
    public static final int soft_update_later = 2131821236;
    public static final int soft_update_title = 2131821237;
    public static final int soft_update_upgrade = 2131821238;
    public static final int soft_updating = 2131821239;
    /**
     * The widest gap in the class sits here. soft_updating is 2131821239 and start_time is
     * 2131821260, leaving the 20 numbers 2131821240 to 2131821259 without a name.
     */
    public static final int start_time = 2131821260;
    public static final int startup = 2131821261;
    public static final int statistic_query = 2131821262;
    public static final int statue_loading = 2131821263;
    public static final int statue_refresh = 2131821264;
    public static final int status_bar_notification_info_overflow = 2131821265;
    public static final int sub_entry_proportion = 2131821266;
    public static final int sum_number = 2131821269;
    public static final int telemetry_report = 2131821271;
    public static final int ten_million = 2131821272;
    public static final int ten_thousand = 2131821273;
    public static final int time = 2131821275;
    public static final int time_with_door = 2131821276;
    public static final int tip = 2131821277;
    public static final int tip_cancel_favor_fail = 2131821278;
    public static final int tip_end_time_smaller_start_time = 2131821283;
    public static final int tip_favor_fail = 2131821284;
    public static final int tip_input_format_error = 2131821285;
    public static final int tip_input_order_error = 2131821286;
    public static final int tip_input_range_error = 2131821287;
    public static final int tip_input_value_empty = 2131821288;
    public static final int tip_please_input_read_meter_value = 2131821292;
    public static final int tip_please_input_read_value = 2131821293;
    public static final int tip_please_select_acc_point = 2131821294;
    public static final int tip_please_select_meter = 2131821296;
    public static final int tip_read_meter_fail = 2131821299;
    public static final int tip_search_content_cannot_empty = 2131821300;
    public static final int tip_token_expired = 2131821301;
    public static final int tip_with_colon = 2131821302;
    public static final int title_activity_main = 2131821303;
    public static final int token_get_error = 2131821304;
    /**
     * The seven ucrop_ names hold 2131821306 to 2131821312 consecutively. token_get_error is at
     * 2131821304, so 2131821305 is skipped just before them.
     */
    public static final int ucrop_crop = 2131821306;
    public static final int ucrop_gif_tag = 2131821307;
    public static final int ucrop_label_edit_photo = 2131821308;
    public static final int ucrop_label_original = 2131821309;
    public static final int ucrop_menu_crop = 2131821310;
    public static final int ucrop_rotate = 2131821311;
    public static final int ucrop_scale = 2131821312;
    public static final int unit_with_colon = 2131821314;
    public static final int unregister_push_server_error = 2131821315;
    public static final int upkeep_order = 2131821324;
    public static final int user_name = 2131821333;
    public static final int user_name_repeat = 2131821334;
    public static final int user_name_with_colon = 2131821335;
    public static final int user_protocol = 2131821336;
    public static final int user_protocol2 = 2131821337;
    public static final int user_protocol_and_privacy_protocol = 2131821338;
    public static final int valley = 2131821341;
    public static final int valley_with_colon = 2131821342;
    public static final int value = 2131821343;
    public static final int verification_code = 2131821344;
    public static final int version = 2131821345;
    public static final int video_control = 2131821346;
    public static final int vip_attention = 2131821347;
    public static final int warming_tip = 2131821351;
    public static final int week = 2131821352;
    /**
     * The 18 xrefreshview_ names from here through xrefreshview_refresh_minutes_ago take
     * 2131821353 to 2131821370 without gaps. The run begins right after week at 2131821352.
     */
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
    /**
     * year_over_year holds 2131821372, the highest value in the class. Across 2131820544 to
     * 2131821372 there are 829 possible numbers, but only 545 names are declared. That count is
     * why the many gaps noted above exist between neighbours.
     */
    public static final int year_over_year = 2131821372;

    /**
     * The private constructor is the only one, and its body is empty. It stops code outside this
     * class from creating instances, which would serve no purpose because every member is static.
     */
    private R$string() {
    }
}
