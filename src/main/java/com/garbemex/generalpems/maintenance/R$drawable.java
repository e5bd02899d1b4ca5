/*
 * Holds one public static final int per drawable resource name, so Android resource calls such as
 * Resources.getDrawable or ImageView.setImageResource can take a name checked at compile time
 * instead of a bare number. The class has no state or behaviour beyond these 534 constants and a
 * private constructor, so callers need no setup and no call order. As the names run
 * alphabetically, the values rise by one from 2131230727 to 2131231261. That range holds 535
 * numbers and one of them is not assigned, so every constant here is distinct.
 */
package com.garbemex.generalpems.maintenance;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. The only use is reading a static field, for example R$drawable.ic_back, which
 * yields 2131230891.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a literal initializer, which makes it a compile-time
     * constant under the Java language rules. Code that reads it gets the number copied in where
     * it is used. A changed value here therefore reaches other classes only after they are
     * recompiled, and the constants can serve as switch case labels. Consecutive entries differ by
     * one: this field is 2131230727 and the next is 2131230728.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The two switch entries differ only in their numeric suffix, and their values are adjacent,
     * 2131230740 and 2131230741. A caller that wants one of them must name that field exactly,
     * because nothing here relates the pair.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    /**
     * The dark and light variants are separate constants, 2131230769 and 2131230770. Choosing a
     * theme variant is done by picking the field, since no method here maps one variant to the
     * other.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Like every other field, these two values are opaque identifiers. They are meant to be
     * compared for equality or handed to resource APIs, not to take part in arithmetic or ordering
     * decisions.
     */
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    /**
     * The background_ prefix and the bg_ prefix form separate runs. For example,
     * background_wheel_select_divider is 2131230809 while bg_wheel_select_divider, further down,
     * is 2131230865, so names that look alike still give different resources.
     */
    public static final int background_dialog_item = 2131230808;
    public static final int background_wheel_select_divider = 2131230809;
    public static final int background_white_round_corner = 2131230810;
    /**
     * The alarm confirm entries come in state-named triples whose values are consecutive,
     * 2131230811 through 2131230813. Code that switches state must keep naming each field, because
     * adding one to the disable value only happens to land on normal through the alphabetical
     * layout.
     */
    public static final int bg_alarm_confirm_disable = 2131230811;
    public static final int bg_alarm_confirm_normal = 2131230812;
    public static final int bg_alarm_confirm_select = 2131230813;
    public static final int bg_alarm_not_confirm_normal = 2131230814;
    public static final int bg_alarm_not_confirm_select = 2131230815;
    public static final int bg_alarm_title = 2131230816;
    public static final int bg_cockpit = 2131230817;
    public static final int bg_cockpit_sub_border = 2131230818;
    public static final int bg_connect_state_sum_disable = 2131230819;
    public static final int bg_connect_state_sum_normal = 2131230820;
    public static final int bg_connect_state_sum_select = 2131230821;
    public static final int bg_energy_report = 2131230822;
    public static final int bg_fault_report = 2131230823;
    public static final int bg_finish_pretiven = 2131230824;
    public static final int bg_going_pretiven = 2131230825;
    public static final int bg_inspect_item_bottom = 2131230826;
    public static final int bg_inspect_item_center = 2131230827;
    public static final int bg_inspect_item_top = 2131230828;
    public static final int bg_ios_switch_back_drawable = 2131230829;
    public static final int bg_ios_switch_thumb_selector = 2131230830;
    public static final int bg_list_view_title = 2131230831;
    public static final int bg_login_activity = 2131230832;
    public static final int bg_login_button = 2131230833;
    public static final int bg_meter_manage_report = 2131230834;
    public static final int bg_node_select = 2131230835;
    public static final int bg_normal_pretiven = 2131230836;
    /**
     * The page entries repeat content, root and title for pages 0, 1 and 2, running from
     * 2131230837 to 2131230845 in steps of one. A caller indexing pages must map the index to a
     * field explicitly, for example with a switch or an array of these constants, and must not
     * compute page 1 content as page 0 content plus three.
     */
    public static final int bg_page_0_content = 2131230837;
    public static final int bg_page_0_root = 2131230838;
    public static final int bg_page_0_title = 2131230839;
    public static final int bg_page_1_content = 2131230840;
    public static final int bg_page_1_root = 2131230841;
    public static final int bg_page_1_title = 2131230842;
    public static final int bg_page_2_content = 2131230843;
    public static final int bg_page_2_root = 2131230844;
    public static final int bg_page_2_title = 2131230845;
    public static final int bg_picker_tab_item_select = 2131230846;
    public static final int bg_picker_tab_item_select_with_flag = 2131230847;
    public static final int bg_radio_blue = 2131230848;
    public static final int bg_radio_red = 2131230849;
    public static final int bg_ripple_rect_blue = 2131230850;
    public static final int bg_ripple_rectangle = 2131230851;
    public static final int bg_ripple_rectangle2 = 2131230852;
    public static final int bg_ripple_rectangle3 = 2131230853;
    public static final int bg_single_select_popup = 2131230854;
    public static final int bg_splash = 2131230855;
    public static final int bg_telemetry_report = 2131230856;
    public static final int bg_time_pick_popup = 2131230857;
    public static final int bg_time_range_end_title = 2131230858;
    /**
     * This is the last value before the single unassigned number in the range. bg_time_select is
     * 2131230859 and the next field, bg_title_bar, is 2131230861, so 2131230860 belongs to no
     * field here. Deriving an identifier by adding an offset to a neighbour can therefore give a
     * value with no constant behind it.
     */
    public static final int bg_time_select = 2131230859;
    public static final int bg_title_bar = 2131230861;
    public static final int bg_title_blue = 2131230862;
    public static final int bg_title_state_abnormal = 2131230863;
    public static final int bg_title_state_normal = 2131230864;
    /**
     * bg_wheel_select_divider, at 2131230865, differs from background_wheel_select_divider at
     * 2131230809. Code that sets this divider has to name the intended prefix, since the two share
     * a suffix but not a value.
     */
    public static final int bg_wheel_select_divider = 2131230865;
    /**
     * The checkbox and radio entries pair a still state with a transition entry whose name ends in
     * animation. Each is its own constant, 2131230866 through 2131230873, and the class does not
     * record which still state an animation connects.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230866;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230867;
    public static final int btn_checkbox_unchecked_mtrl = 2131230868;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230869;
    public static final int btn_radio_off_mtrl = 2131230870;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230871;
    public static final int btn_radio_on_mtrl = 2131230872;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230873;
    /**
     * The design_ entries are ordinary constants like the rest, from 2131230874 to 2131230878, and
     * share no behaviour with each other beyond their prefix.
     */
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    public static final int exit_login_button_selector = 2131230879;
    /**
     * The ic_ run is the largest block. It runs from this field at 2131230880 to ic_white_rise at
     * 2131231037, and 2131231037 minus 2131230880 plus one gives 158 values for 158 fields, so the
     * block has no unassigned value.
     */
    public static final int ic_about = 2131230880;
    public static final int ic_add = 2131230881;
    public static final int ic_add_image = 2131230882;
    public static final int ic_alarm = 2131230883;
    public static final int ic_alarm_edit = 2131230884;
    /**
     * The checked, unable and unchecked alarm item entries are consecutive, 2131230885 to
     * 2131230887. A view that shows one of three states would choose among these three fields.
     */
    public static final int ic_alarm_item_checked = 2131230885;
    public static final int ic_alarm_item_unable = 2131230886;
    public static final int ic_alarm_item_unchecked = 2131230887;
    public static final int ic_alarm_limit = 2131230888;
    public static final int ic_alarm_sum = 2131230889;
    public static final int ic_asset = 2131230890;
    public static final int ic_back = 2131230891;
    public static final int ic_bill_type_inspect = 2131230892;
    public static final int ic_bill_type_repair = 2131230893;
    public static final int ic_bill_type_upkeep = 2131230894;
    public static final int ic_bottom_shadow = 2131230895;
    public static final int ic_check_upgrade = 2131230896;
    public static final int ic_clock_black_24dp = 2131230897;
    public static final int ic_close = 2131230898;
    public static final int ic_cockpit = 2131230899;
    public static final int ic_cockpit_back = 2131230900;
    public static final int ic_cockpit_sum = 2131230901;
    public static final int ic_cockpit_sum_decorate = 2131230902;
    public static final int ic_collector = 2131230903;
    public static final int ic_communication_anomaly = 2131230904;
    public static final int ic_communication_normal = 2131230905;
    public static final int ic_connect_sum = 2131230906;
    public static final int ic_corner_mark_blue = 2131230907;
    public static final int ic_corner_mark_green = 2131230908;
    public static final int ic_corner_mark_red = 2131230909;
    public static final int ic_cross = 2131230910;
    public static final int ic_current_month_elc_use = 2131230911;
    public static final int ic_decline = 2131230912;
    public static final int ic_delay = 2131230913;
    public static final int ic_delete = 2131230914;
    public static final int ic_delete_menu = 2131230915;
    public static final int ic_detention = 2131230916;
    public static final int ic_device_book = 2131230917;
    public static final int ic_device_control_dynamic = 2131230918;
    public static final int ic_device_sum = 2131230919;
    public static final int ic_down_indicate = 2131230920;
    public static final int ic_download = 2131230921;
    public static final int ic_drawer_top = 2131230922;
    public static final int ic_elc_general = 2131230923;
    public static final int ic_elc_meter = 2131230924;
    public static final int ic_elc_yoy = 2131230925;
    public static final int ic_empty = 2131230926;
    public static final int ic_exception = 2131230927;
    public static final int ic_exception_count = 2131230928;
    public static final int ic_exception_red = 2131230929;
    /**
     * Each normal and select pair, such as these two at 2131230930 and 2131230931, is two
     * independent constants. Toggling between them means naming both, for example with a
     * conditional expression on a selected flag.
     */
    public static final int ic_expand_normal = 2131230930;
    public static final int ic_expand_select = 2131230931;
    public static final int ic_fault_report = 2131230932;
    public static final int ic_favour = 2131230933;
    public static final int ic_filter = 2131230934;
    public static final int ic_flashlight_close = 2131230935;
    public static final int ic_flashlight_open = 2131230936;
    public static final int ic_fork = 2131230937;
    public static final int ic_gas_meter = 2131230938;
    public static final int ic_had_favoured = 2131230939;
    public static final int ic_had_inspected_count = 2131230940;
    public static final int ic_had_not_processed = 2131230941;
    public static final int ic_had_processed = 2131230942;
    public static final int ic_history_report = 2131230943;
    public static final int ic_home_decline = 2131230944;
    public static final int ic_home_decline_wrap = 2131230945;
    public static final int ic_home_normal = 2131230946;
    public static final int ic_home_rise = 2131230947;
    public static final int ic_home_rise_wrap = 2131230948;
    /**
     * ic_home_select is 2131230949 and ic_home_normal is 2131230946, three apart because the
     * decline and rise entries fall between them alphabetically. This shows that paired names need
     * not have adjacent values.
     */
    public static final int ic_home_select = 2131230949;
    public static final int ic_horizontal_short_divider = 2131230950;
    public static final int ic_indicate_down_full = 2131230951;
    public static final int ic_indicator_normal = 2131230952;
    public static final int ic_indicator_select = 2131230953;
    public static final int ic_inspect_list = 2131230954;
    public static final int ic_inspect_order = 2131230955;
    public static final int ic_inspection_order = 2131230956;
    public static final int ic_instrument_normal = 2131230957;
    public static final int ic_instrument_select = 2131230958;
    public static final int ic_instrument_time = 2131230959;
    public static final int ic_ios_switch_thumb = 2131230960;
    public static final int ic_ios_switch_thumb_disable = 2131230961;
    public static final int ic_keyboard_black_24dp = 2131230962;
    /**
     * The launcher background and foreground entries are plain identifiers here, 2131230963 and
     * 2131230964. Nothing in this class joins them into one image.
     */
    public static final int ic_launcher_background = 2131230963;
    public static final int ic_launcher_foreground = 2131230964;
    public static final int ic_left_arrow = 2131230965;
    public static final int ic_left_arrow_dark = 2131230966;
    public static final int ic_logo_blue_text = 2131230967;
    public static final int ic_logo_font = 2131230968;
    public static final int ic_logo_text = 2131230969;
    public static final int ic_maintenance_homepage = 2131230970;
    public static final int ic_maintenance_normal = 2131230971;
    public static final int ic_maintenance_select = 2131230972;
    public static final int ic_manual_read_meter = 2131230973;
    public static final int ic_message_alerts = 2131230974;
    public static final int ic_modify_password = 2131230975;
    public static final int ic_monitor_flag = 2131230976;
    public static final int ic_month_average = 2131230977;
    public static final int ic_month_max = 2131230978;
    /**
     * The mtrl entries within the ic_ block follow the same alphabetical numbering as their
     * neighbours, 2131230979 to 2131230982, so the prefix has no effect on how values are
     * assigned.
     */
    public static final int ic_mtrl_checked_circle = 2131230979;
    public static final int ic_mtrl_chip_checked_black = 2131230980;
    public static final int ic_mtrl_chip_checked_circle = 2131230981;
    public static final int ic_mtrl_chip_close_circle = 2131230982;
    public static final int ic_my_order = 2131230983;
    public static final int ic_order_assign = 2131230984;
    public static final int ic_password = 2131230985;
    public static final int ic_pems_logo = 2131230986;
    public static final int ic_person = 2131230987;
    public static final int ic_pre_period = 2131230988;
    public static final int ic_project_num = 2131230989;
    public static final int ic_pull = 2131230990;
    public static final int ic_push = 2131230991;
    public static final int ic_qr_code = 2131230992;
    public static final int ic_query_normal = 2131230993;
    public static final int ic_query_select = 2131230994;
    public static final int ic_question = 2131230995;
    public static final int ic_real_monitor_normal = 2131230996;
    public static final int ic_real_monitor_select = 2131230997;
    public static final int ic_rectangle_shadow = 2131230998;
    public static final int ic_rectangle_shadow_select = 2131230999;
    public static final int ic_red_rise = 2131231000;
    public static final int ic_remote_limit = 2131231001;
    public static final int ic_remote_reset = 2131231002;
    public static final int ic_repair_order = 2131231003;
    public static final int ic_report_item = 2131231004;
    public static final int ic_report_manage = 2131231005;
    public static final int ic_right_arrow_dark = 2131231006;
    public static final int ic_right_indicate = 2131231007;
    public static final int ic_rise = 2131231008;
    public static final int ic_scan = 2131231009;
    public static final int ic_scan_shape = 2131231010;
    public static final int ic_search = 2131231011;
    public static final int ic_select = 2131231012;
    public static final int ic_splash_light = 2131231013;
    public static final int ic_splash_logo = 2131231014;
    public static final int ic_splash_title = 2131231015;
    public static final int ic_sub_analysis = 2131231016;
    public static final int ic_sub_cockpit_divider = 2131231017;
    public static final int ic_sub_entry_normal = 2131231018;
    public static final int ic_time = 2131231019;
    public static final int ic_time_gray = 2131231020;
    public static final int ic_title_flag = 2131231021;
    public static final int ic_upkeep_alarm = 2131231022;
    public static final int ic_upkeep_being = 2131231023;
    public static final int ic_upkeep_complete = 2131231024;
    public static final int ic_upkeep_list = 2131231025;
    public static final int ic_upkeep_order = 2131231026;
    public static final int ic_upkeep_wait = 2131231027;
    public static final int ic_username = 2131231028;
    public static final int ic_verfication_code = 2131231029;
    public static final int ic_vertical_short_divider = 2131231030;
    /**
     * The four video play direction entries, down, left, right and up, sit in alphabetical and not
     * compass order, at 2131231031 to 2131231034. Code that maps a direction to an image must name
     * each field rather than rely on their order.
     */
    public static final int ic_video_play_down = 2131231031;
    public static final int ic_video_play_left = 2131231032;
    public static final int ic_video_play_right = 2131231033;
    public static final int ic_video_play_up = 2131231034;
    public static final int ic_water_meter = 2131231035;
    public static final int ic_white_decline = 2131231036;
    public static final int ic_white_rise = 2131231037;
    /**
     * After the ic_ block ends at 2131231037, numbering goes straight on with this field at
     * 2131231038. The single unassigned value is far earlier.
     */
    public static final int item_check = 2131231038;
    public static final int ksw_md_thumb = 2131231039;
    /**
     * The material_ entries run from 2131231040 to 2131231049, ten values for ten fields.
     */
    public static final int material_cursor_drawable = 2131231040;
    public static final int material_ic_calendar_black_24dp = 2131231041;
    public static final int material_ic_clear_black_24dp = 2131231042;
    public static final int material_ic_edit_black_24dp = 2131231043;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231044;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231045;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231046;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231047;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231048;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231049;
    /**
     * The mtrl_ run spans 2131231050 to 2131231059. As elsewhere, each value is unique, so any of
     * these can serve as a distinct switch label alongside every other constant here.
     */
    public static final int mtrl_dialog_background = 2131231050;
    public static final int mtrl_dropdown_arrow = 2131231051;
    public static final int mtrl_ic_arrow_drop_down = 2131231052;
    public static final int mtrl_ic_arrow_drop_up = 2131231053;
    public static final int mtrl_ic_cancel = 2131231054;
    public static final int mtrl_ic_error = 2131231055;
    public static final int mtrl_navigation_bar_item_background = 2131231056;
    public static final int mtrl_popupmenu_background = 2131231057;
    public static final int mtrl_popupmenu_background_dark = 2131231058;
    public static final int mtrl_tabs_default_indicator = 2131231059;
    public static final int navigation_empty_icon = 2131231060;
    /**
     * The notification entries, 2131231061 to 2131231072, include several low and normal variants
     * that are separate fields. A caller picks the variant by name.
     */
    public static final int notification_action_background = 2131231061;
    public static final int notification_bg = 2131231062;
    public static final int notification_bg_low = 2131231063;
    public static final int notification_bg_low_normal = 2131231064;
    public static final int notification_bg_low_pressed = 2131231065;
    public static final int notification_bg_normal = 2131231066;
    public static final int notification_bg_normal_pressed = 2131231067;
    public static final int notification_icon_background = 2131231068;
    public static final int notification_template_icon_bg = 2131231069;
    public static final int notification_template_icon_low_bg = 2131231070;
    public static final int notification_tile_bg = 2131231071;
    public static final int notify_panel_notification_icon_bg = 2131231072;
    /**
     * The picture_ block runs from 2131231073 to picture_wechat_select_cb at 2131231153. That is
     * 81 values for 81 fields, again with no unassigned value.
     */
    public static final int picture_album_bg = 2131231073;
    public static final int picture_anim_progress = 2131231074;
    public static final int picture_audio_placeholder = 2131231075;
    public static final int picture_btn_bottom_selector = 2131231076;
    public static final int picture_btn_left_bottom_selector = 2131231077;
    public static final int picture_btn_left_false = 2131231078;
    public static final int picture_btn_left_true = 2131231079;
    public static final int picture_btn_music_shape = 2131231080;
    public static final int picture_btn_right_bottom_selector = 2131231081;
    public static final int picture_btn_right_false = 2131231082;
    public static final int picture_btn_right_true = 2131231083;
    public static final int picture_check_green = 2131231084;
    public static final int picture_checkbox_num_selector = 2131231085;
    public static final int picture_checkbox_selector = 2131231086;
    public static final int picture_dialog_custom_bg = 2131231087;
    public static final int picture_dialog_shadow = 2131231088;
    public static final int picture_gif_tag = 2131231089;
    public static final int picture_ic_camera = 2131231090;
    public static final int picture_ic_flash_auto = 2131231091;
    public static final int picture_ic_flash_off = 2131231092;
    public static final int picture_ic_flash_on = 2131231093;
    public static final int picture_icon_arrow_down = 2131231094;
    public static final int picture_icon_arrow_up = 2131231095;
    public static final int picture_icon_audio = 2131231096;
    public static final int picture_icon_audio_bg = 2131231097;
    public static final int picture_icon_back = 2131231098;
    public static final int picture_icon_back_arrow = 2131231099;
    public static final int picture_icon_black_delete = 2131231100;
    public static final int picture_icon_blue_org_normal = 2131231101;
    public static final int picture_icon_camera = 2131231102;
    public static final int picture_icon_check = 2131231103;
    public static final int picture_icon_checked = 2131231104;
    public static final int picture_icon_close = 2131231105;
    public static final int picture_icon_data_error = 2131231106;
    public static final int picture_icon_def = 2131231107;
    /**
     * Entries whose names end in _qq, such as this one at 2131231108, are ordinary neighbours in
     * the same numbering and differ from their unsuffixed partners, picture_icon_def at
     * 2131231107, by one here only because of alphabetical order.
     */
    public static final int picture_icon_def_qq = 2131231108;
    public static final int picture_icon_delete = 2131231109;
    public static final int picture_icon_delete_photo = 2131231110;
    public static final int picture_icon_editor = 2131231111;
    public static final int picture_icon_grey_org_normal = 2131231112;
    public static final int picture_icon_more = 2131231113;
    public static final int picture_icon_no_data = 2131231114;
    public static final int picture_icon_orange_arrow_down = 2131231115;
    public static final int picture_icon_orange_arrow_up = 2131231116;
    public static final int picture_icon_org_normal = 2131231117;
    public static final int picture_icon_org_selected = 2131231118;
    public static final int picture_icon_placeholder = 2131231119;
    public static final int picture_icon_progress = 2131231120;
    public static final int picture_icon_sel = 2131231121;
    public static final int picture_icon_sel_qq = 2131231122;
    public static final int picture_icon_shadow_bg = 2131231123;
    public static final int picture_icon_video = 2131231124;
    public static final int picture_icon_video_play = 2131231125;
    public static final int picture_icon_warning = 2131231126;
    public static final int picture_icon_wechat_check = 2131231127;
    public static final int picture_icon_wechat_down = 2131231128;
    public static final int picture_icon_wechat_up = 2131231129;
    public static final int picture_image_placeholder = 2131231130;
    public static final int picture_item_select_bg = 2131231131;
    public static final int picture_layer_progress = 2131231132;
    public static final int picture_num_oval = 2131231133;
    public static final int picture_num_oval_blue = 2131231134;
    public static final int picture_num_oval_blue_def = 2131231135;
    public static final int picture_orange_oval = 2131231136;
    public static final int picture_original_blue_checkbox = 2131231137;
    public static final int picture_original_checkbox = 2131231138;
    public static final int picture_original_wechat_checkbox = 2131231139;
    public static final int picture_original_wechat_normal = 2131231140;
    public static final int picture_original_wechat_selected = 2131231141;
    public static final int picture_preview_gallery_border_bg = 2131231142;
    public static final int picture_sb_thumb = 2131231143;
    public static final int picture_seek_bar_thumb_normal = 2131231144;
    public static final int picture_seek_bar_thumb_pressed = 2131231145;
    public static final int picture_send_button_bg = 2131231146;
    public static final int picture_send_button_default_bg = 2131231147;
    public static final int picture_view_normal = 2131231148;
    public static final int picture_view_press = 2131231149;
    public static final int picture_wechat_num_oval_normal = 2131231150;
    public static final int picture_wechat_num_oval_selected = 2131231151;
    public static final int picture_wechat_num_selector = 2131231152;
    public static final int picture_wechat_select_cb = 2131231153;
    /**
     * qr_code, at 2131231154, is separate from ic_qr_code at 2131230992, so two fields with
     * overlapping names give different resources.
     */
    public static final int qr_code = 2131231154;
    public static final int ripple_circle = 2131231155;
    /**
     * The selector_ block spans 2131231156 to 2131231188, 33 values for 33 fields. The tab
     * selectors in it, from selector_tab3 to selector_tab_real_monitor, are consecutive, but a tab
     * index still needs an explicit mapping to them.
     */
    public static final int selector_alarm_all = 2131231156;
    public static final int selector_alarm_cancel_button = 2131231157;
    public static final int selector_alarm_choose_state = 2131231158;
    public static final int selector_alarm_confirm = 2131231159;
    public static final int selector_alarm_not_confirm = 2131231160;
    public static final int selector_arrow_down = 2131231161;
    public static final int selector_button_fill_orange = 2131231162;
    public static final int selector_button_fill_primary = 2131231163;
    public static final int selector_button_stroke_primary = 2131231164;
    public static final int selector_center_tab = 2131231165;
    public static final int selector_complete = 2131231166;
    public static final int selector_confirm_button = 2131231167;
    public static final int selector_corner_mark_green = 2131231168;
    public static final int selector_corner_mark_red = 2131231169;
    public static final int selector_expand = 2131231170;
    public static final int selector_item_energy_type_select = 2131231171;
    public static final int selector_item_read_meter_select = 2131231172;
    public static final int selector_item_select = 2131231173;
    public static final int selector_left_tab = 2131231174;
    public static final int selector_picker_tab_item = 2131231175;
    public static final int selector_picker_tab_item_with_flag = 2131231176;
    public static final int selector_right_tab = 2131231177;
    public static final int selector_tab3 = 2131231178;
    public static final int selector_tab_analysis = 2131231179;
    public static final int selector_tab_home = 2131231180;
    public static final int selector_tab_instrument = 2131231181;
    public static final int selector_tab_maintenance = 2131231182;
    public static final int selector_tab_query = 2131231183;
    public static final int selector_tab_real_monitor = 2131231184;
    public static final int selector_time_type = 2131231185;
    public static final int selector_time_type_cockpit = 2131231186;
    public static final int selector_title_decorate = 2131231187;
    public static final int selector_upkeep_filter_select = 2131231188;
    /**
     * The shader_ entries, 2131231189 to 2131231192, are numbered in the same sequence as the
     * shape_ entries that follow.
     */
    public static final int shader_input_dialog_edit = 2131231189;
    public static final int shader_input_dialog_vertical_divider = 2131231190;
    public static final int shader_refresh = 2131231191;
    public static final int shader_title_column = 2131231192;
    /**
     * The shape_ block covers 2131231193 to 2131231228, 36 values for 36 fields.
     */
    public static final int shape_add = 2131231193;
    public static final int shape_average_price_legend = 2131231194;
    public static final int shape_blue_circle = 2131231195;
    public static final int shape_blue_rect_corner = 2131231196;
    public static final int shape_blue_rect_corner_solid = 2131231197;
    public static final int shape_blue_rect_small_corner = 2131231198;
    public static final int shape_blue_rect_small_corner_solid = 2131231199;
    public static final int shape_blue_solid_circle = 2131231200;
    public static final int shape_circle_stroke_blue = 2131231201;
    public static final int shape_close = 2131231202;
    public static final int shape_common_button = 2131231203;
    public static final int shape_gray_circle = 2131231204;
    public static final int shape_gray_stroke_circle = 2131231205;
    public static final int shape_horizontal_divider = 2131231206;
    public static final int shape_legend = 2131231207;
    public static final int shape_line_circle = 2131231208;
    public static final int shape_linear_horizontal_divider = 2131231209;
    public static final int shape_list_vertical_divider = 2131231210;
    public static final int shape_list_vertical_divider_small = 2131231211;
    public static final int shape_minute = 2131231212;
    /**
     * The field name is spelled shape_primay_solid_circle, and callers must use that exact
     * spelling, because a field name is matched literally at compile time.
     */
    public static final int shape_primay_solid_circle = 2131231213;
    public static final int shape_ranking_height_order = 2131231214;
    public static final int shape_ranking_normal_order = 2131231215;
    public static final int shape_rect_alarm_type = 2131231216;
    public static final int shape_rect_gray_solid = 2131231217;
    public static final int shape_rect_gray_stroke = 2131231218;
    public static final int shape_rect_stroke = 2131231219;
    public static final int shape_rect_stroke_white_bg = 2131231220;
    public static final int shape_red_circle = 2131231221;
    public static final int shape_search_button = 2131231222;
    public static final int shape_square_small = 2131231223;
    public static final int shape_title_decorate = 2131231224;
    public static final int shape_title_decorate_transparent = 2131231225;
    public static final int shape_white_circle = 2131231226;
    public static final int shape_white_corner = 2131231227;
    public static final int shape_white_corner2 = 2131231228;
    /**
     * test_custom_background, at 2131231229, is declared like every other field. Nothing in this
     * class marks it as different from the rest.
     */
    public static final int test_custom_background = 2131231229;
    public static final int tooltip_frame_dark = 2131231230;
    public static final int tooltip_frame_light = 2131231231;
    /**
     * The ucrop_ entries run from 2131231232 to 2131231253, 22 values for 22 fields.
     */
    public static final int ucrop_crop = 2131231232;
    public static final int ucrop_gif_bg = 2131231233;
    public static final int ucrop_ic_angle = 2131231234;
    public static final int ucrop_ic_crop = 2131231235;
    public static final int ucrop_ic_crop_unselected = 2131231236;
    public static final int ucrop_ic_cross = 2131231237;
    public static final int ucrop_ic_default_video = 2131231238;
    public static final int ucrop_ic_done = 2131231239;
    public static final int ucrop_ic_next = 2131231240;
    public static final int ucrop_ic_reset = 2131231241;
    public static final int ucrop_ic_rotate = 2131231242;
    public static final int ucrop_ic_rotate_unselected = 2131231243;
    public static final int ucrop_ic_scale = 2131231244;
    public static final int ucrop_ic_scale_unselected = 2131231245;
    public static final int ucrop_oval_true = 2131231246;
    public static final int ucrop_rotate = 2131231247;
    public static final int ucrop_scale = 2131231248;
    public static final int ucrop_shadow_upside = 2131231249;
    public static final int ucrop_vector_ic_crop = 2131231250;
    public static final int ucrop_vector_loader = 2131231251;
    public static final int ucrop_vector_loader_animated = 2131231252;
    public static final int ucrop_wrapper_controls_shape = 2131231253;
    /**
     * The waiting dialog background and thumb entries are adjacent, 2131231254 and 2131231255,
     * and, like every pair here, are linked only by their names.
     */
    public static final int waiting_dialog_background = 2131231254;
    public static final int waiting_dialog_thumb = 2131231255;
    public static final int wheel_bg = 2131231256;
    public static final int wheel_val = 2131231257;
    /**
     * wifi_disable and wifi_enable are two constants, 2131231258 and 2131231259. Showing a
     * connection state means choosing one of them by a condition.
     */
    public static final int wifi_disable = 2131231258;
    public static final int wifi_enable = 2131231259;
    public static final int xrefresh_ok = 2131231260;
    /**
     * This is the highest value, 2131231261. Every value in the class lies between 2131230727 and
     * this one, well below Integer.MAX_VALUE of 2147483647, so all of them fit in an int as
     * positive numbers.
     */
    public static final int xrefreshview_arrow = 2131231261;

    /**
     * The private empty constructor means no instance can exist. Every use goes through the static
     * fields, which need no object and no initialization order beyond class loading.
     */
    private R$drawable() {
    }
}
