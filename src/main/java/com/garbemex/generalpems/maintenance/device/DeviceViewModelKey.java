/*
 * Provides DeviceViewModel's class name as a string through a dagger Factory; getKey throws if the
 * name is null, and get delegates to getKey.
 */
package com.garbemex.generalpems.maintenance.device;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeviceViewModelKey implements Factory<String> {

  public static String getKey() {
    String key = DeviceViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return getKey();
  }
}
