/*
 * Maps array resources, such as drawer item names, icons and types and report periods, to integer
 * identifiers.
 */
package com.garbemex.generalpems.publiclib;

public final class R$array {
    public static final int drawer_item_icons = 2130903040;
    public static final int drawer_item_names = 2130903041;
    public static final int drawer_item_type = 2130903042;
    /**
     * The ids jump from 2130903042 to 2130903046 here, so they are unique but not contiguous.
     */
    public static final int peaks_and_valleys = 2130903046;
    public static final int report_period = 2130903047;
    public static final int report_period_value = 2130903048;

    private R$array() {
    }
}
