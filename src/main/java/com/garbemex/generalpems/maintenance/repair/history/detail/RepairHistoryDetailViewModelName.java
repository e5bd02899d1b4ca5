/*
 * Supplies the fully qualified class name of the repair history detail ViewModel as a fixed
 * string.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

public final class RepairHistoryDetailViewModelName {
  public static String getName() {
    return "com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel";
  }
}
