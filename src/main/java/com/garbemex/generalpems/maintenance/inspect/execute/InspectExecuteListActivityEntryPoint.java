/*
 * Declares the hook through which a generated component injects an InspectExecuteListActivity.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

public interface InspectExecuteListActivityEntryPoint {
    void injectListActivity(InspectExecuteListActivity activity);
}
