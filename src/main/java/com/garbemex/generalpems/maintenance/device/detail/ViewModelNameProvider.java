/*
 * Supplies DeviceDetailViewModel's fully qualified class name as a Dagger factory;
 * checkNotNullFromProvides throws if the name is null.
 */
package com.garbemex.generalpems.maintenance.device.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelNameProvider implements Factory<String> {
    public static String resolveViewModelName() {
        String name = DeviceDetailViewModelName.getClassName();
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
