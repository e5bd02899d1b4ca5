package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import c.b.d_2;

import d.a.a_2;

public final class RepairObjectViewModelKeyProvider implements a_2 {
    /**
     * Returns the RepairObjectViewModel class name used as its key.
     */
    public static String getViewModelKey() {
        String key = RepairObjectViewModelKey.getViewModelClassName();
        d_2.d(key);
        return key;
    }
}
