package com.garbemex.generalpems.maintenance.inspect;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the view model class name used as key.
 */
public final class InspectListViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    // Uses the same string as InspectListActivityViewModelName, so both always agree.
    String className = InspectListActivityViewModelName.viewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
