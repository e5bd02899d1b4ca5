/*
 * Contract the generated component implements to inject an InspectDetailActivity instance.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

public interface InspectDetailActivityInjector {

    void injectActivity(InspectDetailActivity context);

}
