/*
 * Dagger Factory that provides the FaultLocationSelectViewModel class-name string;
 * checkNotNullFromProvides rejects a null value.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FaultLocationSelectViewModelKeyModule implements Factory<String> {
  public static String getViewModelKey() {
    String name = FaultLocationSelectViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
