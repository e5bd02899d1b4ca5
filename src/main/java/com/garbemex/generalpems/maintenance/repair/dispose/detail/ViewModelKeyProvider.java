package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

final public class ViewModelKeyProvider implements Factory<String> {

    /**
     * Returns the view model's class name as its key, after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        String key = ViewModelClassNames.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
