package com.garbemex.generalpems.maintenance.repair.assigning;

import c.b.d_2;

import d.a.a_2;

/**
 * Supplies the binding key of {@link RepairManSelectViewModel}.
 */
public final class RepairManSelectViewModelKeyProvider implements a_2 {

  public static String getViewModelKey() {
    // Always the same string as RepairManSelectViewModelName, handed to d_2.d first.
    String name = RepairManSelectViewModelName.getViewModelName();
    d_2.d(name);
    return name;
  }
}
