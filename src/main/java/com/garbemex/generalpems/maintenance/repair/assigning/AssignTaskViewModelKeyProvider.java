package com.garbemex.generalpems.maintenance.repair.assigning;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the binding key of the assign task view model.
 */
public final class AssignTaskViewModelKeyProvider implements Factory<String> {

  public static String getViewModelKey() {
    // Always the same string as AssignTaskViewModelName, handed to Preconditions.checkNotNullFromProvides first.
    String name = AssignTaskViewModelName.getViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
