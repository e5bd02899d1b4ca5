package com.garbemex.generalpems.maintenance.inspect.filter;

import c.b.d_2;

import d.a.a_2;

public final class ViewModelNameProvider implements a_2 {
    /**
     * Returns the InspectFilterViewModelName string after passing it to d_2.d.
     */
    public static String getViewModelKey() {
        String viewModelName = InspectFilterViewModelName.getViewModelName();
        d_2.d(viewModelName);
        return viewModelName;
    }
}
