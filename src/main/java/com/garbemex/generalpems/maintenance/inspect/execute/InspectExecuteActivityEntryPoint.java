/*
 * Declares the hook through which a generated component injects an InspectExecuteActivity.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

public interface InspectExecuteActivityEntryPoint {
    void injectActivity(InspectExecuteActivity activity);
}
