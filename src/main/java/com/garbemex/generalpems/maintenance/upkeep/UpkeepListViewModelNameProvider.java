package com.garbemex.generalpems.maintenance.upkeep;

import c.b.d_2;

import d.a.a_2;

public final class UpkeepListViewModelNameProvider implements a_2 {
  public static String get() {
    // Returns UpkeepListViewModelName.getName() after handing it to d_2.d.
    String name = UpkeepListViewModelName.getName();
    d_2.d(name);
    return name;
  }
}
