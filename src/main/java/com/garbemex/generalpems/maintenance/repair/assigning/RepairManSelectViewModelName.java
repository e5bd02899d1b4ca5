package com.garbemex.generalpems.maintenance.repair.assigning;

/**
 * Fully qualified name of {@link RepairManSelectViewModel}, used as its binding key.
 */
public final class RepairManSelectViewModelName {
  /**
   * A literal string, so moving or renaming RepairManSelectViewModel needs this updated.
   */
  public static String getViewModelName() {
    return "com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel";
  }
}
