/*
 * Contract the generated component implements to inject an InspectListActivity instance.
 */
package com.garbemex.generalpems.maintenance.inspect;

public interface InspectListActivityInjector {
    void injectActivity(InspectListActivity activity);
}
