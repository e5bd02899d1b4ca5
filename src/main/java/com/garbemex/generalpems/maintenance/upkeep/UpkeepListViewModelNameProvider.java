/*
 * Dagger Factory that provides the upkeep list ViewModel's class name as a String. get delegates
 * to the static getName, which checks the name before returning it.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UpkeepListViewModelNameProvider implements Factory<String> {
  public static String getName() {
    // Returns UpkeepListViewModelName.getName() after handing it to Preconditions.checkNotNullFromProvides.
    String name = UpkeepListViewModelName.getName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    // Each call goes back to the constant source, so every instance returns the same string.
    return getName();
  }
}
