/*
 * Holds the integer identifiers of the app's array resources, starting at 2130903040 (0x7F030000,
 * type byte 0x03) and numbered in alphabetical name order from index 0 to 9.
 */
package com.garbemex.generalpems;

public final class R$array {
	private R$array() {}
	public static final int drawer_item_icons = 2130903040;
	public static final int drawer_item_names = 2130903041;
	public static final int drawer_item_type = 2130903042;
	public static final int inspect_status = 2130903043;
	public static final int my_order_tab = 2130903044;
	public static final int order_status_tab = 2130903045;
	public static final int peaks_and_valleys = 2130903046;
	public static final int report_period = 2130903047;
	public static final int report_period_value = 2130903048;
	public static final int upkeep_status = 2130903049;
}
