/*
 * Dagger Factory that provides the HadBuildViewModel class-name string; checkNotNullFromProvides
 * rejects a null value.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HadBuildViewModelKeyModule implements Factory<String> {
  public static String getViewModelKey() {
    String name = HadBuildViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
