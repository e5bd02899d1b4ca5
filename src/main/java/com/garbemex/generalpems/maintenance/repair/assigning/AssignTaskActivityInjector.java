package com.garbemex.generalpems.maintenance.repair.assigning;

/**
 * Injects dependencies into the {@link AssignTaskActivity}.
 */
public interface AssignTaskActivityInjector {
  /**
   * The object from j() in AssignTaskActivityBase must implement this.
   */
  void injectAssignTaskActivity(AssignTaskActivity assignTaskActivity);
}
