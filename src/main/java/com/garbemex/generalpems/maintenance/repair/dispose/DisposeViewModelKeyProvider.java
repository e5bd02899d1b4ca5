package com.garbemex.generalpems.maintenance.repair.dispose;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DisposeViewModelKeyProvider implements Factory<String> {
  /**
   * Returns the name from DisposeViewModelNames unchanged after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelKey() {
    String s = DisposeViewModelNames.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
