/*
 * Acts as a Dagger Factory of String: both get and the static resolveViewModelName return the name
 * from DisposeListViewModelNames, and checkNotNullFromProvides throws if it were null.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Returns DisposeListViewModel's class name after passing it to Preconditions.checkNotNullFromProvides.
 */
public final class DisposeListViewModelNameLoader implements Factory<String> {
    public static String resolveViewModelName() {
        String name = DisposeListViewModelNames.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}
