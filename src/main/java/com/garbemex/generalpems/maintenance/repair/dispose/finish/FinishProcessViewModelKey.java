/*
 * Supplies the view model's fully qualified class name as a Dagger Factory<String>, checked by
 * Preconditions. get() delegates to the static method, so both return the same string.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FinishProcessViewModelKey implements Factory<String> {
    /**
     * Returns the same name as FinishProcessViewModelName after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        String name = FinishProcessViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
