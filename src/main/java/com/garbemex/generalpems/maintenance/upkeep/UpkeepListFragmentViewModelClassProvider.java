package com.garbemex.generalpems.maintenance.upkeep;

import c.b.d_2;

import d.a.a_2;

/**
 * Returns the same name as UpkeepListFragmentViewModelClassName, calling d_2.d on it on every
 * lookup.
 */
public final class UpkeepListFragmentViewModelClassProvider implements a_2 {
    public static String getViewModelClassName() {
        String className = UpkeepListFragmentViewModelClassName.getViewModelClassName();
        d_2.d(className);
        return className;
    }
}
