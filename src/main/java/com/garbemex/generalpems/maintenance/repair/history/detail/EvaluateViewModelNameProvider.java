/*
 * Exposes EvaluateViewModelName's string through dagger's Factory interface. get delegates to the
 * static getName, which passes the value through Preconditions.checkNotNullFromProvides before
 * returning it, so a null name fails there.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Returns the evaluate view model name after passing it to Preconditions.checkNotNullFromProvides.
 */
public final class EvaluateViewModelNameProvider implements Factory<String> {
    public EvaluateViewModelNameProvider() {
    }

    public static String getName() {
        String name = EvaluateViewModelName.getName();
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return getName();
    }
}
