/*
 * Dagger factory that provides the view-model name string. get() and the static getViewModelKey()
 * return the same value.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelNameProvider implements Factory<String> {
    /**
     * Returns the InspectFilterViewModelName string after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        String viewModelName = InspectFilterViewModelName.getViewModelName();
        // Enforces the non-null rule for provided values; here that rule always holds, because the
        // name is a fixed literal.
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
