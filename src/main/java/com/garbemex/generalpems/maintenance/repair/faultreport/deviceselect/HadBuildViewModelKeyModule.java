package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import c.b.d_2;

import d.a.a_2;

public final class HadBuildViewModelKeyModule implements a_2 {
  /**
   * The key is HadBuildViewModel's fully qualified class name string.
   */
  public static String getViewModelKey() {
    String name = HadBuildViewModelName.getViewModelClassName();
    d_2.d(name);
    return (String)name;
  }
}
