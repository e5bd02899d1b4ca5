/*
 * Injection hook that the generated component implements to fill in an InspectFilterActivity's
 * dependencies.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

public interface ActivityInjector {
    void injectActivity(InspectFilterActivity activity);
}
