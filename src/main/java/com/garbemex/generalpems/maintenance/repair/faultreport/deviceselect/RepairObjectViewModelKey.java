/*
 * Supplies RepairObjectViewModel's fully qualified class name as a string key.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

public final class RepairObjectViewModelKey {
    public static String getViewModelClassName(){
        return "com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel";
    }
}
