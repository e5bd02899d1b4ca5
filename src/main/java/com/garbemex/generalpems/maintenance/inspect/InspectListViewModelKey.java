package com.garbemex.generalpems.maintenance.inspect;

import c.b.d_2;

import d.a.a_2;

/**
 * Provides the view model class name used as key.
 */
public final class InspectListViewModelKey implements a_2 {
  public static String viewModelKey() {
    // Uses the same string as InspectListViewModelName2, so both always agree.
    String className = InspectListViewModelName2.viewModelClassName();
    d_2.d(className);
    return className;
  }
}
