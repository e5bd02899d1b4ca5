/*
 * Exposes the InspectDetailViewModel class name through both a static method and Factory.get,
 * failing in checkNotNullFromProvides if it is ever null.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the view model class name used as key.
 */
public final class InspectDetailViewModelKey implements Factory<String> {
    public static String viewModelKey() {
        String className = InspectDetailViewModelName.viewModelClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

  @Override
  public String get() {
    return viewModelKey();
  }
}
