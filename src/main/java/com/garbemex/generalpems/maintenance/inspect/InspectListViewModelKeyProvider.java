/*
 * Provides the fragment ViewModel's class name as a key through Dagger's Factory interface. get
 * delegates to getKey, which throws through Preconditions if the name is null.
 */
package com.garbemex.generalpems.maintenance.inspect;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InspectListViewModelKeyProvider implements Factory<String> {

    public static String getKey() {
        String key = InspectListFragmentViewModelName.getClassName();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

  @Override
  public String get() {
    return getKey();
  }
}
