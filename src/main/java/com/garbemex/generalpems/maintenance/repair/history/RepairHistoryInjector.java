/*
 * injectOnce casts the activity component to this type to inject RepairHistoryActivity.
 */
package com.garbemex.generalpems.maintenance.repair.history;

public interface RepairHistoryInjector {
  void inject(RepairHistoryActivity activity);
}
