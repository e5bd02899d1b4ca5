/*
 * Provides the execute view model's class name as a String key, both statically and through the
 * Factory get method.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InspectExecuteViewModelKey implements Factory<String> {

    public static String getViewModelKey() {
        String key = InspectExecuteViewModelClassName.getViewModelClassName();
        // Throws if the provided key is null, so callers never receive a null key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
