/*
 * Supplies the view model's fully qualified class name as a String, checked to be non-null,
 * through both the static getter and the Factory get method.
 */
package com.garbemex.generalpems.maintenance.repair.history;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RepairHistoryViewModelKeyProvider implements Factory<String> {
  /** Returns the fully qualified name of RepairHistoryViewModel after checking it. */
  public static String getViewModelKey() {
    String key = RepairHistoryViewModelNames.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
