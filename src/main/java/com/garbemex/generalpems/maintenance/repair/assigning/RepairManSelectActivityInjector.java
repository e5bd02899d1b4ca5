package com.garbemex.generalpems.maintenance.repair.assigning;

/**
 * Injects dependencies into the {@link RepairManSelectActivity}.
 */
public interface RepairManSelectActivityInjector {
  /**
   * The object from j() in RepairManSelectActivityBase must implement this.
   */
  void injectRepairManSelectActivity(RepairManSelectActivity repairManSelectActivity);
}
