/*
 * Gives the int identifiers of array resources, type byte 0x03, indices 0 to 9.
 */
package com.garbemex.generalpems.maintenance;

public final class R$array{
    public static final int drawer_item_icons=0x7f030000;
    public static final int drawer_item_names=0x7f030001;
    public static final int drawer_item_type=0x7f030002;
    public static final int inspect_status;
    public static final int my_order_tab;
    public static final int order_status_tab;
    public static final int upkeep_status;
    public static final int peaks_and_valleys=0x7f030006;
    public static final int report_period=0x7f030007;
    public static final int report_period_value=0x7f030008;

    // Assigned at class initialisation rather than as compile-time constants
    static {
        // Not being constant expressions, these cannot be switch case labels; other classes read
        // them at run time.
        inspect_status=0x7f030003;
        my_order_tab=0x7f030004;
        order_status_tab=0x7f030005;
        upkeep_status=0x7f030009;
    }
    
    private R$array(){
    }
}
