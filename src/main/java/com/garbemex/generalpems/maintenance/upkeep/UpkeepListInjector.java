/*
 * Declares the one injection entry point that UpkeepListBaseActivity casts its component to for
 * the upkeep list activity.
 */
package com.garbemex.generalpems.maintenance.upkeep;

public interface UpkeepListInjector {
    void injectList(UpkeepListActivity activity);
}
