/*
 * Returns, from a static method, the fully qualified class name of RepairHistoryEvaluateViewModel
 * as a fixed string literal.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

/**
 * ViewModel Name Provider of RepairHistoryEvaluateViewModel
 */
public final class EvaluateViewModelName {

    public static String getName() {
        return "com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel";
    }
}
