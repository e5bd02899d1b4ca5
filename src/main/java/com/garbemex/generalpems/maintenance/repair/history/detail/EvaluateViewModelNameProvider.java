package com.garbemex.generalpems.maintenance.repair.history.detail;

import c.b.d_2;

import d.a.a_2;

/**
 * Returns the evaluate view model name after passing it to d_2.d.
 */
public final class EvaluateViewModelNameProvider implements a_2 {
    public EvaluateViewModelNameProvider() {
    }

    public static String getName() {
        String name = EvaluateViewModelName.getName();
        d_2.d(name);
        return name;
    }
}
