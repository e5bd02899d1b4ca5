package com.garbemex.generalpems.maintenance.inspect.execute;

import c.b.d_2;

import d.a.a_2;

public final class InspectExecuteListViewModelKey implements a_2 {

    /**
     * The key is the list view model's fully qualified class name, returned unchanged.
     */
    public static String getViewModelKey() {
        String key = InspectExecuteListViewModelClassName.getViewModelClassName();
        d_2.d(key);
        return key;
    }
}
