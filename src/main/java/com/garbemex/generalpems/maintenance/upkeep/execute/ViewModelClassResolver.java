/*
 * Dagger factory that supplies the ViewModel class name from UpkeepExecuteViewModelName; both get
 * and the static method return it after a non-null check.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelClassResolver implements Factory<String> {
  public static String resolveViewModelName() {
    String name = UpkeepExecuteViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
