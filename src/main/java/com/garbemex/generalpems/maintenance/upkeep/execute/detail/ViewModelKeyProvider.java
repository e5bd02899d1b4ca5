/*
 * Provides UpkeepExecuteViewModel's class name, statically or through Factory.get, after a
 * not-null check that a constant string always passes.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    String viewModelClassName = UpkeepViewModelClassNames.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(viewModelClassName) ;
    return viewModelClassName;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
