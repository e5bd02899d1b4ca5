package com.garbemex.generalpems.maintenance.repair.assigning;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the binding key of {@link RepairManSelectViewModel}.
 */
public final class RepairManSelectViewModelKeyProvider implements Factory<String> {

  public static String getViewModelKey() {
    // Always the same string as RepairManSelectViewModelName, handed to Preconditions.checkNotNullFromProvides first.
    String name = RepairManSelectViewModelName.getViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
