package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import c.b.d_2;

import d.a.a_2;

final public class ViewModelKeyProvider implements a_2 {

    /**
     * Returns the view model's class name as its key, after passing it to d_2.d.
     */
    public static String getViewModelKey() {
        String key = ViewModelClassNames.getViewModelClassName();
        d_2.d(key);
        return key;
    }
}
