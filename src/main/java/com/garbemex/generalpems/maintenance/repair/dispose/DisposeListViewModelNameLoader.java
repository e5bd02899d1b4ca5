package com.garbemex.generalpems.maintenance.repair.dispose;

import c.b.d_2;

import d.a.a_2;

/**
 * Returns DisposeListViewModel's class name after passing it to d_2.d.
 */
public final class DisposeListViewModelNameLoader implements a_2 {
    public static String resolveViewModelName() {
        String name = DisposeListViewModelNames.getViewModelClassName();
        d_2.d(name);
        return name;
    }
}
