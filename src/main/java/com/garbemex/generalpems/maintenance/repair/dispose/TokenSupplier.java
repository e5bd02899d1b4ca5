package com.garbemex.generalpems.maintenance.repair.dispose;

import c.b.d_2;

import d.a.a_2;

public final class TokenSupplier implements a_2 {
  /**
   * Returns the name from DisposeViewModelNames unchanged after passing it to d_2.d.
   */
  public static String getCachedKey() {
    String s = DisposeViewModelNames.getViewModelClassName();
    d_2.d(s);
    return s;
  }
}
