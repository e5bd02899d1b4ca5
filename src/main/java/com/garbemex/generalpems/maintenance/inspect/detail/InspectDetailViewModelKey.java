package com.garbemex.generalpems.maintenance.inspect.detail;

import c.b.d_2;

import d.a.a_2;

/**
 * Provides the view model class name used as key.
 */
public final class InspectDetailViewModelKey implements a_2 {
    public static String viewModelKey() {
        // Same string as InspectDetailViewModelName returns, so the key and the name always agree.
        String className = InspectDetailViewModelName.viewModelClassName();
        d_2.d(className);
        return className;
    }
}
