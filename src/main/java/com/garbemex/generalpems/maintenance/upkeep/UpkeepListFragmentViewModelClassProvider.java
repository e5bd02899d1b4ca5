package com.garbemex.generalpems.maintenance.upkeep;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Returns the same name as UpkeepListFragmentViewModelClassName, calling Preconditions.checkNotNullFromProvides on it on every
 * lookup.
 */
public final class UpkeepListFragmentViewModelClassProvider implements Factory<String> {
    public static String getViewModelClassName() {
        String className = UpkeepListFragmentViewModelClassName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

  @Override
  public String get() {
    return getViewModelClassName();
  }
}
