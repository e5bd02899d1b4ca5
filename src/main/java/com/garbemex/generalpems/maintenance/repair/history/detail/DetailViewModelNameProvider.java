package com.garbemex.generalpems.maintenance.repair.history.detail;

import c.b.d_2;

import d.a.a_2;

/**
 * Returns the detail view model name after passing it to d_2.d.
 */
public final class DetailViewModelNameProvider implements a_2 {
    public DetailViewModelNameProvider() {
    }

    public static String getName() {
        String name = RepairHistoryDetailViewModelName.getName();
        d_2.d(name);
        return name;
    }
}
