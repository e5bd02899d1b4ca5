/*
 * Declares the injection call that fills a DisposeDetailActivity's dependencies.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

public interface DisposeDetailEntryPoint {
    void injectActivity(DisposeDetailActivity activity);
}
