package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import c.b.d_2;

import d.a.a_2;

public final class DeviceSelectViewModelKeyProvider implements a_2 {
    /**
     * Returns the DeviceSelectViewModel class name used as its key.
     */
    public static String getViewModelKey() {
        String key = DeviceSelectViewModelKey.getViewModelClassName();
        d_2.d(key);
        return key;
    }
}
