/*
 * Implemented by the activity's Hilt component; UpkeepExecuteBaseActivity casts the component to
 * it and calls injectActivity once.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

public interface UpkeepExecuteActivityInjector {
  void injectActivity(UpkeepExecuteActivity activity);
}
