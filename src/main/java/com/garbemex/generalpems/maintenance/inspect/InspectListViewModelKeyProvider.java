package com.garbemex.generalpems.maintenance.inspect;

import c.b.d_2;

import d.a.a_2;

public final class InspectListViewModelKeyProvider implements a_2 {

    /**
     * Uses the fragment ViewModel's class name as its key.
     */
    public static String getKey() {
        String key = InspectListViewModelName.getClassName();
        d_2.d(key);
        return key;
    }
}
