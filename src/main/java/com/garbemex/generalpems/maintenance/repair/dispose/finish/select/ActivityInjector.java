/*
 * Entry point that the base activity calls once to inject a ConsumableSelectActivity.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

public interface ActivityInjector {
    void injectActivity(ConsumableSelectActivity activity);

}
