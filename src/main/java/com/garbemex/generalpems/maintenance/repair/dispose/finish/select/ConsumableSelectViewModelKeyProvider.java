package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the {@code ViewModel} class name.
 */
public final class ConsumableSelectViewModelKeyProvider implements Factory<String> {

  /**
   * Returns the same name as ViewModelNameProvider, after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelKey(){
    String vmName = ViewModelNameProvider.getViewModelName();
    Preconditions.checkNotNullFromProvides(vmName);
    return vmName;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
