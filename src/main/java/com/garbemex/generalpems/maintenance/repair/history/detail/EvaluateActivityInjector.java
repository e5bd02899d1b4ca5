/*
 * Declares a single member-injection entry point for RepairHistoryEvaluateActivity instances.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

/**
 * Injector of RepairHistoryEvaluateActivity
 */
public interface EvaluateActivityInjector {
    void inject(RepairHistoryEvaluateActivity target);
}
