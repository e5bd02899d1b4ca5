package com.garbemex.generalpems.maintenance.repair.dispose.finish;

import c.b.d_2;

import d.a.a_2;

public final class FinishProcessViewModelKey implements a_2 {
    /**
     * Returns the same name as FinishProcessViewModelName after passing it to d_2.d.
     */
    public static String getViewModelKey() {
        String name = FinishProcessViewModelName.getViewModelClassName();
        d_2.d(name);
        return name;
    }
}
