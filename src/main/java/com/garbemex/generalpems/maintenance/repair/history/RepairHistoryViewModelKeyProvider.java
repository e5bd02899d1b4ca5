package com.garbemex.generalpems.maintenance.repair.history;

import c.b.d_2;

import d.a.a_2;

public final class RepairHistoryViewModelKeyProvider implements a_2 {
  /** Returns the fully qualified name of RepairHistoryViewModel after checking it. */
  public static String getViewModelKey() {
    // Returns the same string as RepairHistoryViewModelNames, so the two stay in step.
    String key = RepairHistoryViewModelNames.getViewModelClassName();
    d_2.d(key);
    return key;
  }
}
