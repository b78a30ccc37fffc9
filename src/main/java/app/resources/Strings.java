/*
 * Gives a named int ID to each text entry, all under the upper half 0x7f0d with distinct lower
 * halves. The fields are constants, so their values are inlined into any class that reads them,
 * and changing one means recompiling those readers.
 */
package app.resources;

public final class Strings {

	/**
	 * The first value is 0x7f0d000d, so the thirteen lower halves 0x0000 through 0x000c have no
	 * field in this class. From here on, each field adds one to the value before it.
	 */
	public static final int abc_action_bar_home_description = 0x7f0d000d;
	public static final int abc_action_bar_up_description = 0x7f0d000e;
	public static final int abc_action_menu_overflow_description = 0x7f0d000f;
	public static final int abc_action_mode_done = 0x7f0d0010;
	public static final int abc_activity_chooser_view_see_all = 0x7f0d0011;
	public static final int abc_activitychooserview_choose_application = 0x7f0d0012;
	public static final int abc_capital_off = 0x7f0d0013;
	public static final int abc_capital_on = 0x7f0d0014;
	public static final int abc_menu_alt_shortcut_label = 0x7f0d0015;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f0d0016;
	public static final int abc_menu_delete_shortcut_label = 0x7f0d0017;
	public static final int abc_menu_enter_shortcut_label = 0x7f0d0018;
	public static final int abc_menu_function_shortcut_label = 0x7f0d0019;
	public static final int abc_menu_meta_shortcut_label = 0x7f0d001a;
	public static final int abc_menu_shift_shortcut_label = 0x7f0d001b;
	public static final int abc_menu_space_shortcut_label = 0x7f0d001c;
	public static final int abc_menu_sym_shortcut_label = 0x7f0d001d;
	public static final int abc_prepend_shortcut_label = 0x7f0d001e;
	public static final int abc_search_hint = 0x7f0d001f;
	public static final int abc_searchview_description_clear = 0x7f0d0020;
	public static final int abc_searchview_description_query = 0x7f0d0021;
	public static final int abc_searchview_description_search = 0x7f0d0022;
	public static final int abc_searchview_description_submit = 0x7f0d0023;
	public static final int abc_searchview_description_voice = 0x7f0d0024;
	public static final int abc_shareactionprovider_share_with = 0x7f0d0025;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0d0026;
	public static final int abc_toolbar_collapse_description = 0x7f0d0027;
	/**
	 * After 0x7f0d0027 the lower half jumps to 0x0030, skipping eight values. The last two fields,
	 * 0x0030 and 0x0031, complete the 29 entries.
	 */
	public static final int search_menu_title = 0x7f0d0030;
	public static final int status_bar_notification_info_overflow = 0x7f0d0031;
}
