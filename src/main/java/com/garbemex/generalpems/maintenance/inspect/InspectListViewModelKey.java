package com.garbemex.generalpems.maintenance.inspect;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the view model class name used as key.
 */
public final class InspectListViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    // Uses the same string as InspectListViewModelName2, so both always agree.
    String className = InspectListViewModelName2.viewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
