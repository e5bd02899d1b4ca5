/*
 * Declares the one injection entry point that the detail activity's component is cast to.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

public interface RepairHistoryDetailInjector {
    void injectDetail(RepairHistoryDetailActivity activity);
}
