/*
 * Component contract that injects dependencies into the detail activity.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

public interface UpkeepDetailInjector {
    void inject(UpkeepExecuteDetailActivity activity);
}
