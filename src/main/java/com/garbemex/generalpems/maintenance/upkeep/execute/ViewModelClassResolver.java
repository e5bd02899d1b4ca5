package com.garbemex.generalpems.maintenance.upkeep.execute;

import c.b.d_2;

import d.a.a_2;

public final class ViewModelClassResolver implements a_2 {
  /**
   * Returns the string from UpkeepExecuteViewModelName; Java strings are immutable, so it comes
   * back unchanged.
   */
  public static String resolveViewModelName() {
    String name = UpkeepExecuteViewModelName.getViewModelClassName();
    d_2.d(name);
    return name;
  }
}
