/*
 * Supplies DeviceSelectViewModel's fully qualified class name as a string key.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

public final class DeviceSelectViewModelKey {
    public static String getViewModelClassName(){
        return "com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel";
    }
}
