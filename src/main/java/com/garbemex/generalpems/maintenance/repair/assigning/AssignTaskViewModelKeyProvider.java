package com.garbemex.generalpems.maintenance.repair.assigning;

import c.b.d_2;

import d.a.a_2;

/**
 * Supplies the binding key of the assign task view model.
 */
public final class AssignTaskViewModelKeyProvider implements a_2 {

  public static String getViewModelKey() {
    // Always the same string as AssignTaskViewModelName, handed to d_2.d first.
    String name = AssignTaskViewModelName.getViewModelName();
    d_2.d(name);
    return name;
  }
}
