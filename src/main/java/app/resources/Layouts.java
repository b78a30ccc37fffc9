/*
 * Maps each layout name to a distinct int ID under the common upper half 0x7f0a, for code that
 * needs a named layout reference. As in the other holders, the class has only constant fields, so
 * their values are copied into readers when those readers compile.
 */
package app.resources;

public final class Layouts {

	/**
	 * Unlike the drawable IDs, numbering here starts at low half 0x0000. Zero is therefore a real
	 * entry in this class and cannot stand for "no layout" when compared against these fields.
	 */
	public static final int abc_action_bar_title_item = 0x7f0a0000;
	public static final int abc_action_bar_up_container = 0x7f0a0001;
	public static final int abc_action_menu_item_layout = 0x7f0a0002;
	public static final int abc_action_menu_layout = 0x7f0a0003;
	public static final int abc_action_mode_bar = 0x7f0a0004;
	public static final int abc_action_mode_close_item_material = 0x7f0a0005;
	public static final int abc_activity_chooser_view = 0x7f0a0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0a0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0a0008;
	public static final int abc_alert_dialog_material = 0x7f0a0009;
	public static final int abc_alert_dialog_title_material = 0x7f0a000a;
	public static final int abc_cascading_menu_item_layout = 0x7f0a000b;
	public static final int abc_dialog_title_material = 0x7f0a000c;
	public static final int abc_expanded_menu_layout = 0x7f0a000d;
	/**
	 * Declaration order breaks from value order here. This field holds 0x7f0a0010, the two fields
	 * after it hold 0x000e and 0x000f, and the radio entry resumes at 0x0011. Those values follow
	 * the alphabetical order of the names, so code must refer to entries by name and not by their
	 * position in the file.
	 */
	public static final int abc_list_menu_item_layout = 0x7f0a0010;
	public static final int abc_list_menu_item_checkbox = 0x7f0a000e;
	public static final int abc_list_menu_item_icon = 0x7f0a000f;
	public static final int abc_list_menu_item_radio = 0x7f0a0011;
	public static final int abc_popup_menu_header_item_layout = 0x7f0a0012;
	public static final int abc_popup_menu_item_layout = 0x7f0a0013;
	public static final int abc_screen_content_include = 0x7f0a0014;
	public static final int abc_screen_simple = 0x7f0a0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0a0016;
	public static final int abc_screen_toolbar = 0x7f0a0017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0a0018;
	public static final int abc_search_view = 0x7f0a0019;
	public static final int abc_select_dialog_material = 0x7f0a001a;
	public static final int abc_tooltip = 0x7f0a001b;
	/**
	 * The values 0x7f0a001c and 0x7f0a001d are skipped, so the range is not contiguous. The 39
	 * fields cover 0x0000 through 0x001b and 0x001e through 0x0028.
	 */
	public static final int custom_dialog = 0x7f0a001e;
	public static final int notification_action = 0x7f0a001f;
	public static final int notification_action_tombstone = 0x7f0a0020;
	public static final int notification_template_custom_big = 0x7f0a0021;
	public static final int notification_template_icon_group = 0x7f0a0022;
	public static final int notification_template_part_chronometer = 0x7f0a0023;
	public static final int notification_template_part_time = 0x7f0a0024;
	public static final int select_dialog_item_material = 0x7f0a0025;
	public static final int select_dialog_multichoice_material = 0x7f0a0026;
	public static final int select_dialog_singlechoice_material = 0x7f0a0027;
	public static final int support_simple_spinner_dropdown_item = 0x7f0a0028;
}
