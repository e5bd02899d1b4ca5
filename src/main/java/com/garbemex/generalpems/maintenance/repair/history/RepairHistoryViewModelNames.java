package com.garbemex.generalpems.maintenance.repair.history;

/** Utility class that returns the fully qualified name of the ViewModel class. */
public final class RepairHistoryViewModelNames {
  /** Returns the fully qualified name of RepairHistoryViewModel. */
  public static String getViewModelClassName() {
    // This must match RepairHistoryViewModel's full class name, so update it if the class moves.
    return "com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel";
  }
}
