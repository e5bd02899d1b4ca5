package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

import c.b.d_2;

import d.a.a_2;

public final class FaultLocationSelectViewModelKeyModule implements a_2 {
  /**
   * The key is FaultLocationSelectViewModel's fully qualified class name string.
   */
  public static String getViewModelKey() {
    String name = FaultLocationSelectViewModelName.getViewModelClassName();
    d_2.d(name);
    return (String)name;
  }
}
