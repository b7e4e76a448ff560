/*
 * Gives each layout named in the comment above a field a fixed int identifier, in the same two
 * forms as the drawable table. Inline-initialized fields are compile-time constants that javac
 * copies into callers, and blank finals get their values from the static block at the end when the
 * class is initialized. Every value has the upper half 0x7f0c, and the lower half rises in
 * declaration order from 0x0000 to 0x0067.
 */
package app.resources;

/**
 * Final with static fields only; callers read the values as LayoutIds followed by the field name
 * and never need an instance.
 */
public final class LayoutIds {

    // layout.abc_action_bar_title_item
    public static final int abc_action_bar_title_item;

    // layout.abc_action_bar_up_container
    public static final int abc_action_bar_up_container          = 0x7f0c0001;

    // layout.abc_action_menu_item_layout
    public static final int abc_action_menu_item_layout;

    // layout.abc_action_menu_layout
    public static final int abc_action_menu_layout;

    // layout.abc_action_mode_bar
    public static final int abc_action_mode_bar                  = 0x7f0c0004;

    // layout.abc_action_mode_close_item_material
    public static final int abc_action_mode_close_item_material;

    // layout.abc_activity_chooser_view
    public static final int abc_activity_chooser_view            = 0x7f0c0006;

    // layout.abc_activity_chooser_view_list_item
    public static final int abc_activity_chooser_view_list_item  = 0x7f0c0007;

    // layout.abc_alert_dialog_button_bar_material
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    // layout.abc_alert_dialog_material
    public static final int abc_alert_dialog_material            = 0x7f0c0009;

    // layout.abc_alert_dialog_title_material
    public static final int abc_alert_dialog_title_material      = 0x7f0c000a;

    // layout.abc_cascading_menu_item_layout
    public static final int abc_cascading_menu_item_layout;

    // layout.abc_dialog_title_material
    public static final int abc_dialog_title_material;

    // layout.abc_expanded_menu_layout
    public static final int abc_expanded_menu_layout;

    // layout.abc_list_menu_item_checkbox
    public static final int abc_list_menu_item_checkbox;

    // layout.abc_list_menu_item_icon
    public static final int abc_list_menu_item_icon;

    // layout.abc_list_menu_item_layout
    public static final int abc_list_menu_item_layout;

    // layout.abc_list_menu_item_radio
    public static final int abc_list_menu_item_radio;

    // layout.abc_popup_menu_header_item_layout
    public static final int abc_popup_menu_header_item_layout;

    // layout.abc_popup_menu_item_layout
    public static final int abc_popup_menu_item_layout;

    // layout.abc_screen_content_include
    public static final int abc_screen_content_include           = 0x7f0c0014;

    // layout.abc_screen_simple
    public static final int abc_screen_simple;

    // layout.abc_screen_simple_overlay_action_mode
    public static final int abc_screen_simple_overlay_action_mode;

    // layout.abc_screen_toolbar
    public static final int abc_screen_toolbar;

    // layout.abc_search_dropdown_item_icons_2line
    public static final int abc_search_dropdown_item_icons_2line;

    // layout.abc_search_view
    public static final int abc_search_view;

    // layout.abc_select_dialog_material
    public static final int abc_select_dialog_material           = 0x7f0c001a;

    // layout.abc_tooltip
    public static final int abc_tooltip;

    // layout.custom_dialog
    public static final int custom_dialog                        = 0x7f0c0020;

    // layout.notification_action
    public static final int notification_action                  = 0x7f0c004e;

    // layout.notification_action_tombstone
    public static final int notification_action_tombstone        = 0x7f0c004f;

    // layout.notification_template_custom_big
    public static final int notification_template_custom_big     = 0x7f0c0050;

    // layout.notification_template_icon_group
    public static final int notification_template_icon_group     = 0x7f0c0051;

    // layout.notification_template_part_chronometer
    public static final int notification_template_part_chronometer = 0x7f0c0052;

    // layout.notification_template_part_time
    public static final int notification_template_part_time      = 0x7f0c0053;

    // layout.select_dialog_item_material
    public static final int select_dialog_item_material          = 0x7f0c0064;

    // layout.select_dialog_multichoice_material
    public static final int select_dialog_multichoice_material   = 0x7f0c0065;

    // layout.select_dialog_singlechoice_material
    public static final int select_dialog_singlechoice_material  = 0x7f0c0066;

    // layout.support_simple_spinner_dropdown_item
    public static final int support_simple_spinner_dropdown_item;

    // Assigned here rather than inline so these are not compile-time constants.
    static {
        // Runs once at class initialization and must assign each blank final above exactly once,
        // or the class does not compile. Because these fields are not constants, they cannot serve
        // as switch case labels, and a changed value here reaches already-compiled callers without
        // recompiling them. 0x7f0c0000, the lowest value, goes to the first declared field.
        abc_action_bar_title_item             = 0x7f0c0000;
        abc_action_menu_item_layout           = 0x7f0c0002;
        abc_action_menu_layout                = 0x7f0c0003;
        // 0x7f0c0005 lies between the inline abc_action_mode_bar at 0x7f0c0004 and
        // abc_activity_chooser_view at 0x7f0c0006.
        abc_action_mode_close_item_material   = 0x7f0c0005;
        // 0x7f0c000b follows the five inline fields at 0x7f0c0006 through 0x7f0c000a. It starts a
        // run that goes without a break to 0x7f0c0013, on the line for abc_popup_menu_item_layout.
        abc_cascading_menu_item_layout        = 0x7f0c000b;
        abc_dialog_title_material             = 0x7f0c000c;
        abc_expanded_menu_layout              = 0x7f0c000d;
        abc_list_menu_item_checkbox           = 0x7f0c000e;
        abc_list_menu_item_icon               = 0x7f0c000f;
        abc_list_menu_item_layout             = 0x7f0c0010;
        abc_list_menu_item_radio              = 0x7f0c0011;
        abc_popup_menu_header_item_layout     = 0x7f0c0012;
        abc_popup_menu_item_layout            = 0x7f0c0013;
        // 0x7f0c0015 steps over 0x7f0c0014, held inline by abc_screen_content_include. The run
        // continues to 0x7f0c0019, before the inline abc_select_dialog_material at 0x7f0c001a.
        abc_screen_simple                     = 0x7f0c0015;
        abc_screen_simple_overlay_action_mode = 0x7f0c0016;
        abc_screen_toolbar                    = 0x7f0c0017;
        abc_search_dropdown_item_icons_2line  = 0x7f0c0018;
        abc_search_view                       = 0x7f0c0019;
        // 0x7f0c001b is one past the inline 0x7f0c001a; the next declared field, custom_dialog, is
        // inline at 0x7f0c0020.
        abc_tooltip                           = 0x7f0c001b;
        // 0x7f0c0067 is the highest layout value, one past the inline
        // select_dialog_singlechoice_material at 0x7f0c0066, which matches this field's place as
        // the last declared.
        support_simple_spinner_dropdown_item  = 0x7f0c0067;
    }
}
