/*
 * Gives each drawable named in the comment above a field a fixed int identifier, one public static
 * final int per name, for other code to read by name. The fields come in two kinds. Those with an
 * inline initializer are compile-time constants, so javac copies their values into every class
 * that reads them. The rest are blank finals assigned once by the static block at the end, so
 * readers load them from this class at run time. Every value has the upper half 0x7f08, and the
 * lower half rises in declaration order from 0x0006 to 0x00a4, with gaps.
 */
package app.resources;

/**
 * Final and holding only static fields, so there is nothing to subclass and an instance would
 * carry no data; callers name the fields through the class, as in
 * DrawableIds.abc_btn_check_material.
 */
public final class DrawableIds {

    // drawable.abc_ab_share_pack_mtrl_alpha
    public static final int abc_ab_share_pack_mtrl_alpha;

    // drawable.abc_action_bar_item_background_material
    public static final int abc_action_bar_item_background_material = 0x7f080007;

    // drawable.abc_btn_borderless_material
    public static final int abc_btn_borderless_material;

    // drawable.abc_btn_check_material
    public static final int abc_btn_check_material;

    // drawable.abc_btn_check_material_anim
    public static final int abc_btn_check_material_anim;

    // drawable.abc_btn_check_to_on_mtrl_000
    public static final int abc_btn_check_to_on_mtrl_000         = 0x7f08000b;

    // drawable.abc_btn_check_to_on_mtrl_015
    public static final int abc_btn_check_to_on_mtrl_015         = 0x7f08000c;

    // drawable.abc_btn_colored_material
    public static final int abc_btn_colored_material;

    // drawable.abc_btn_default_mtrl_shape
    public static final int abc_btn_default_mtrl_shape;

    // drawable.abc_btn_radio_material
    public static final int abc_btn_radio_material;

    // drawable.abc_btn_radio_material_anim
    public static final int abc_btn_radio_material_anim;

    // drawable.abc_btn_radio_to_on_mtrl_000
    public static final int abc_btn_radio_to_on_mtrl_000         = 0x7f080011;

    // drawable.abc_btn_radio_to_on_mtrl_015
    public static final int abc_btn_radio_to_on_mtrl_015         = 0x7f080012;

    // drawable.abc_btn_switch_to_on_mtrl_00001
    public static final int abc_btn_switch_to_on_mtrl_00001      = 0x7f080013;

    // drawable.abc_btn_switch_to_on_mtrl_00012
    public static final int abc_btn_switch_to_on_mtrl_00012      = 0x7f080014;

    // drawable.abc_cab_background_internal_bg
    public static final int abc_cab_background_internal_bg;

    // drawable.abc_cab_background_top_material
    public static final int abc_cab_background_top_material;

    // drawable.abc_cab_background_top_mtrl_alpha
    public static final int abc_cab_background_top_mtrl_alpha;

    // drawable.abc_control_background_material
    public static final int abc_control_background_material      = 0x7f080018;

    // drawable.abc_dialog_material_background
    public static final int abc_dialog_material_background;

    // drawable.abc_edit_text_material
    public static final int abc_edit_text_material;

    // drawable.abc_ic_ab_back_material
    public static final int abc_ic_ab_back_material              = 0x7f08001b;

    // drawable.abc_ic_arrow_drop_right_black_24dp
    public static final int abc_ic_arrow_drop_right_black_24dp   = 0x7f08001c;

    // drawable.abc_ic_clear_material
    public static final int abc_ic_clear_material                = 0x7f08001d;

    // drawable.abc_ic_commit_search_api_mtrl_alpha
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    // drawable.abc_ic_go_search_api_material
    public static final int abc_ic_go_search_api_material        = 0x7f08001f;

    // drawable.abc_ic_menu_copy_mtrl_am_alpha
    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    // drawable.abc_ic_menu_cut_mtrl_alpha
    public static final int abc_ic_menu_cut_mtrl_alpha;

    // drawable.abc_ic_menu_overflow_material
    public static final int abc_ic_menu_overflow_material        = 0x7f080022;

    // drawable.abc_ic_menu_paste_mtrl_am_alpha
    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    // drawable.abc_ic_menu_selectall_mtrl_alpha
    public static final int abc_ic_menu_selectall_mtrl_alpha;

    // drawable.abc_ic_menu_share_mtrl_alpha
    public static final int abc_ic_menu_share_mtrl_alpha;

    // drawable.abc_ic_search_api_material
    public static final int abc_ic_search_api_material           = 0x7f080026;

    // drawable.abc_ic_star_black_16dp
    public static final int abc_ic_star_black_16dp               = 0x7f080027;

    // drawable.abc_ic_star_black_36dp
    public static final int abc_ic_star_black_36dp               = 0x7f080028;

    // drawable.abc_ic_star_black_48dp
    public static final int abc_ic_star_black_48dp               = 0x7f080029;

    // drawable.abc_ic_star_half_black_16dp
    public static final int abc_ic_star_half_black_16dp          = 0x7f08002a;

    // drawable.abc_ic_star_half_black_36dp
    public static final int abc_ic_star_half_black_36dp          = 0x7f08002b;

    // drawable.abc_ic_star_half_black_48dp
    public static final int abc_ic_star_half_black_48dp          = 0x7f08002c;

    // drawable.abc_ic_voice_search_api_material
    public static final int abc_ic_voice_search_api_material     = 0x7f08002d;

    // drawable.abc_item_background_holo_dark
    public static final int abc_item_background_holo_dark        = 0x7f08002e;

    // drawable.abc_item_background_holo_light
    public static final int abc_item_background_holo_light       = 0x7f08002f;

    // drawable.abc_list_divider_material
    public static final int abc_list_divider_material            = 0x7f080030;

    // drawable.abc_list_divider_mtrl_alpha
    public static final int abc_list_divider_mtrl_alpha;

    // drawable.abc_list_focused_holo
    public static final int abc_list_focused_holo                = 0x7f080032;

    // drawable.abc_list_longpressed_holo
    public static final int abc_list_longpressed_holo            = 0x7f080033;

    // drawable.abc_list_pressed_holo_dark
    public static final int abc_list_pressed_holo_dark           = 0x7f080034;

    // drawable.abc_list_pressed_holo_light
    public static final int abc_list_pressed_holo_light          = 0x7f080035;

    // drawable.abc_list_selector_background_transition_holo_dark
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080036;

    // drawable.abc_list_selector_background_transition_holo_light
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080037;

    // drawable.abc_list_selector_disabled_holo_dark
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080038;

    // drawable.abc_list_selector_disabled_holo_light
    public static final int abc_list_selector_disabled_holo_light = 0x7f080039;

    // drawable.abc_list_selector_holo_dark
    public static final int abc_list_selector_holo_dark          = 0x7f08003a;

    // drawable.abc_list_selector_holo_light
    public static final int abc_list_selector_holo_light         = 0x7f08003b;

    // drawable.abc_menu_hardkey_panel_mtrl_mult
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    // drawable.abc_popup_background_mtrl_mult
    public static final int abc_popup_background_mtrl_mult;

    // drawable.abc_ratingbar_indicator_material
    public static final int abc_ratingbar_indicator_material;

    // drawable.abc_ratingbar_material
    public static final int abc_ratingbar_material;

    // drawable.abc_ratingbar_small_material
    public static final int abc_ratingbar_small_material;

    // drawable.abc_scrubber_control_off_mtrl_alpha
    public static final int abc_scrubber_control_off_mtrl_alpha  = 0x7f080041;

    // drawable.abc_scrubber_control_to_pressed_mtrl_000
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080042;

    // drawable.abc_scrubber_control_to_pressed_mtrl_005
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080043;

    // drawable.abc_scrubber_primary_mtrl_alpha
    public static final int abc_scrubber_primary_mtrl_alpha      = 0x7f080044;

    // drawable.abc_scrubber_track_mtrl_alpha
    public static final int abc_scrubber_track_mtrl_alpha        = 0x7f080045;

    // drawable.abc_seekbar_thumb_material
    public static final int abc_seekbar_thumb_material;

    // drawable.abc_seekbar_tick_mark_material
    public static final int abc_seekbar_tick_mark_material;

    // drawable.abc_seekbar_track_material
    public static final int abc_seekbar_track_material;

    // drawable.abc_spinner_mtrl_am_alpha
    public static final int abc_spinner_mtrl_am_alpha;

    // drawable.abc_spinner_textfield_background_material
    public static final int abc_spinner_textfield_background_material;

    // drawable.abc_switch_thumb_material
    public static final int abc_switch_thumb_material;

    // drawable.abc_switch_track_mtrl_alpha
    public static final int abc_switch_track_mtrl_alpha;

    // drawable.abc_tab_indicator_material
    public static final int abc_tab_indicator_material;

    // drawable.abc_tab_indicator_mtrl_alpha
    public static final int abc_tab_indicator_mtrl_alpha         = 0x7f08004e;

    // drawable.abc_text_cursor_material
    public static final int abc_text_cursor_material;

    // drawable.abc_text_select_handle_left_mtrl_dark
    public static final int abc_text_select_handle_left_mtrl_dark;

    // drawable.abc_text_select_handle_left_mtrl_light
    public static final int abc_text_select_handle_left_mtrl_light;

    // drawable.abc_text_select_handle_middle_mtrl_dark
    public static final int abc_text_select_handle_middle_mtrl_dark;

    // drawable.abc_text_select_handle_middle_mtrl_light
    public static final int abc_text_select_handle_middle_mtrl_light;

    // drawable.abc_text_select_handle_right_mtrl_dark
    public static final int abc_text_select_handle_right_mtrl_dark;

    // drawable.abc_text_select_handle_right_mtrl_light
    public static final int abc_text_select_handle_right_mtrl_light;

    // drawable.abc_textfield_activated_mtrl_alpha
    public static final int abc_textfield_activated_mtrl_alpha;

    // drawable.abc_textfield_default_mtrl_alpha
    public static final int abc_textfield_default_mtrl_alpha;

    // drawable.abc_textfield_search_activated_mtrl_alpha
    public static final int abc_textfield_search_activated_mtrl_alpha;

    // drawable.abc_textfield_search_default_mtrl_alpha
    public static final int abc_textfield_search_default_mtrl_alpha;

    // drawable.abc_textfield_search_material
    public static final int abc_textfield_search_material;

    // drawable.abc_vector_test
    public static final int abc_vector_test                      = 0x7f08005b;

    // drawable.btn_checkbox_checked_mtrl
    public static final int btn_checkbox_checked_mtrl            = 0x7f08005e;

    // drawable.btn_checkbox_checked_to_unchecked_mtrl_animation
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005f;

    // drawable.btn_checkbox_unchecked_mtrl
    public static final int btn_checkbox_unchecked_mtrl          = 0x7f080060;

    // drawable.btn_checkbox_unchecked_to_checked_mtrl_animation
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080061;

    // drawable.btn_radio_off_mtrl
    public static final int btn_radio_off_mtrl                   = 0x7f080062;

    // drawable.btn_radio_off_to_on_mtrl_animation
    public static final int btn_radio_off_to_on_mtrl_animation   = 0x7f080063;

    // drawable.btn_radio_on_mtrl
    public static final int btn_radio_on_mtrl                    = 0x7f080064;

    // drawable.btn_radio_on_to_off_mtrl_animation
    public static final int btn_radio_on_to_off_mtrl_animation   = 0x7f080065;

    // drawable.notification_action_background
    public static final int notification_action_background       = 0x7f080095;

    // drawable.notification_bg
    public static final int notification_bg                      = 0x7f080096;

    // drawable.notification_bg_low
    public static final int notification_bg_low                  = 0x7f080097;

    // drawable.notification_bg_low_normal
    public static final int notification_bg_low_normal           = 0x7f080098;

    // drawable.notification_bg_low_pressed
    public static final int notification_bg_low_pressed          = 0x7f080099;

    // drawable.notification_bg_normal
    public static final int notification_bg_normal               = 0x7f08009a;

    // drawable.notification_bg_normal_pressed
    public static final int notification_bg_normal_pressed       = 0x7f08009b;

    // drawable.notification_icon_background
    public static final int notification_icon_background         = 0x7f08009c;

    // drawable.notification_template_icon_bg
    public static final int notification_template_icon_bg        = 0x7f08009d;

    // drawable.notification_template_icon_low_bg
    public static final int notification_template_icon_low_bg    = 0x7f08009e;

    // drawable.notification_tile_bg
    public static final int notification_tile_bg                 = 0x7f08009f;

    // drawable.notify_panel_notification_icon_bg
    public static final int notify_panel_notification_icon_bg    = 0x7f0800a0;

    // drawable.tooltip_frame_dark
    public static final int tooltip_frame_dark                   = 0x7f0800a3;

    // drawable.tooltip_frame_light
    public static final int tooltip_frame_light                  = 0x7f0800a4;

    // Assigned here rather than inline so these are not compile-time constants.
    static {
        // This block runs once, when the JVM initializes the class, and only then do these fields
        // hold their values. Java's definite-assignment rule makes it assign every blank final
        // above exactly once: declaring a new field without an initializer needs a matching line
        // here, and leaving one out or assigning one twice fails to compile. The first value,
        // 0x7f080006, is the lowest in the class and sits just below the inline 0x7f080007 of
        // abc_action_bar_item_background_material.
        abc_ab_share_pack_mtrl_alpha              = 0x7f080006;
        // Because the fields set here are not constant expressions, a switch statement cannot use
        // them as case labels, so code that branches on one of them has to compare with if tests.
        // An inline field such as abc_btn_check_to_on_mtrl_000 is allowed in a case label.
        abc_btn_borderless_material               = 0x7f080008;
        // A value changed on one of these lines reaches callers that are already compiled, since
        // they read the field when they run. A change to an inline field reaches a caller only
        // once that caller is compiled again, as it holds its own copy of the value.
        abc_btn_check_material                    = 0x7f080009;
        // Reading any of these fields from another class triggers initialization of DrawableIds,
        // whereas reading an inline constant does not trigger it.
        abc_btn_check_material_anim               = 0x7f08000a;
        // 0x7f08000d skips 0x7f08000b and 0x7f08000c, which belong to the two inline
        // abc_btn_check_to_on_mtrl fields declared between abc_btn_check_material_anim and
        // abc_btn_colored_material.
        abc_btn_colored_material                  = 0x7f08000d;
        abc_btn_default_mtrl_shape                = 0x7f08000e;
        // 0x7f08000f and the 0x7f080010 on the next line sit just before the inline
        // abc_btn_radio_to_on_mtrl fields at 0x7f080011 and 0x7f080012.
        abc_btn_radio_material                    = 0x7f08000f;
        abc_btn_radio_material_anim               = 0x7f080010;
        // 0x7f080015 follows the four inline fields at 0x7f080011 through 0x7f080014, so the
        // static values and the inline ones together keep one rising sequence in declaration
        // order.
        abc_cab_background_internal_bg            = 0x7f080015;
        abc_cab_background_top_material           = 0x7f080016;
        abc_cab_background_top_mtrl_alpha         = 0x7f080017;
        // 0x7f080019 steps over 0x7f080018, held inline by abc_control_background_material.
        abc_dialog_material_background            = 0x7f080019;
        abc_edit_text_material                    = 0x7f08001a;
        // 0x7f08001e lies between the inline abc_ic_clear_material at 0x7f08001d and
        // abc_ic_go_search_api_material at 0x7f08001f.
        abc_ic_commit_search_api_mtrl_alpha       = 0x7f08001e;
        abc_ic_menu_copy_mtrl_am_alpha            = 0x7f080020;
        abc_ic_menu_cut_mtrl_alpha                = 0x7f080021;
        // 0x7f080023 comes right after the inline abc_ic_menu_overflow_material at 0x7f080022, and
        // the values on the next two lines continue without a break to 0x7f080025.
        abc_ic_menu_paste_mtrl_am_alpha           = 0x7f080023;
        abc_ic_menu_selectall_mtrl_alpha          = 0x7f080024;
        abc_ic_menu_share_mtrl_alpha              = 0x7f080025;
        // 0x7f080031 is the one blank final within the list-divider and list-selector run; the
        // inline fields around it use 0x7f080030 and 0x7f080032 through 0x7f08003b.
        abc_list_divider_mtrl_alpha               = 0x7f080031;
        // 0x7f08003c through 0x7f080040, on this and the next four lines, form an unbroken run
        // that picks up after abc_list_selector_holo_light at 0x7f08003b.
        abc_menu_hardkey_panel_mtrl_mult          = 0x7f08003c;
        abc_popup_background_mtrl_mult            = 0x7f08003d;
        abc_ratingbar_indicator_material          = 0x7f08003e;
        abc_ratingbar_material                    = 0x7f08003f;
        abc_ratingbar_small_material              = 0x7f080040;
        // 0x7f080046 follows the five inline scrubber fields at 0x7f080041 through 0x7f080045.
        abc_seekbar_thumb_material                = 0x7f080046;
        abc_seekbar_tick_mark_material            = 0x7f080047;
        abc_seekbar_track_material                = 0x7f080048;
        abc_spinner_mtrl_am_alpha                 = 0x7f080049;
        // From 0x7f080046 to 0x7f08004d the values go up by one per line, and no inline field
        // falls within that range.
        abc_spinner_textfield_background_material = 0x7f08004a;
        abc_switch_thumb_material                 = 0x7f08004b;
        abc_switch_track_mtrl_alpha               = 0x7f08004c;
        // 0x7f08004d and the 0x7f08004f on the next line leave 0x7f08004e to the inline
        // abc_tab_indicator_mtrl_alpha, which is declared between them.
        abc_tab_indicator_material                = 0x7f08004d;
        abc_text_cursor_material                  = 0x7f08004f;
        // From here the values run 0x7f080050 through 0x7f08005a with no inline field among them,
        // in the same order as the text-select-handle and textfield fields are declared.
        abc_text_select_handle_left_mtrl_dark     = 0x7f080050;
        abc_text_select_handle_left_mtrl_light    = 0x7f080051;
        abc_text_select_handle_middle_mtrl_dark   = 0x7f080052;
        abc_text_select_handle_middle_mtrl_light  = 0x7f080053;
        abc_text_select_handle_right_mtrl_dark    = 0x7f080054;
        abc_text_select_handle_right_mtrl_light   = 0x7f080055;
        abc_textfield_activated_mtrl_alpha        = 0x7f080056;
        abc_textfield_default_mtrl_alpha          = 0x7f080057;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
        abc_textfield_search_default_mtrl_alpha   = 0x7f080059;
        // 0x7f08005a is the highest value assigned here. The inline abc_vector_test takes the next
        // value, 0x7f08005b, and every later field in the class is initialized inline.
        abc_textfield_search_material             = 0x7f08005a;
    }
}
