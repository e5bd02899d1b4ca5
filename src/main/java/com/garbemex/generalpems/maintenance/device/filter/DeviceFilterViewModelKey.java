/*
 * Dagger factory that supplies DeviceFilterViewModel's fully-qualified class name as a key;
 * checkNotNullFromProvides throws if that name is null.
 */
package com.garbemex.generalpems.maintenance.device.filter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeviceFilterViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    String key = DeviceFilterViewModelNames.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
