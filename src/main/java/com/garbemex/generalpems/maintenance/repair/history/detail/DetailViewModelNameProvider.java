/*
 * Supplies a view model name string through dagger's Factory interface. Both the static getName
 * and the instance get read the name from RepairHistoryDetailViewModelName, and
 * Preconditions.checkNotNullFromProvides makes a null name fail instead of being returned.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Returns the detail view model name after passing it to Preconditions.checkNotNullFromProvides.
 */
public final class DetailViewModelNameProvider implements Factory<String> {
    public DetailViewModelNameProvider() {
    }

    public static String getName() {
        String name = RepairHistoryDetailViewModelName.getName();
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return getName();
    }
}
