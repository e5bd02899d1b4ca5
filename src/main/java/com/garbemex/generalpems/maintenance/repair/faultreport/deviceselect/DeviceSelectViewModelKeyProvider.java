/*
 * Dagger factory that returns DeviceSelectViewModel's class-name key, after a non-null check, from
 * both the static accessor and get().
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeviceSelectViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        String key = DeviceSelectViewModelKey.getViewModelClassName();
        // Fails fast if the key is null instead of handing null to the injector.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
