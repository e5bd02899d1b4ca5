package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import c.b.d_2;

import d.a.a_2;

/**
 * Provides the {@code ViewModel} class name.
 */
public final class ViewModelNameRegistrar implements a_2 {

  /**
   * Returns the same name as ViewModelNameProvider, after passing it to d_2.d.
   */
  public static String getRegisteredViewModelName(){
    String vmName = ViewModelNameProvider.getViewModelName();
    d_2.d(vmName);
    return vmName;
  }
}
