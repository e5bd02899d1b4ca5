package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import c.b.d_2;

import d.a.a_2;

public final class ViewModelKeyProvider implements a_2 {
  /**
   * Returns the view model class name, which is used as its key.
   */
  public static String getViewModelKey() {
    String viewModelClassName = UpkeepViewModelClassNames.getViewModelClassName();
    d_2.d(viewModelClassName) ;
    return viewModelClassName;
  }
}
