/*
 * Returns FinishProcessViewModel's fully qualified class name as a constant string.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

public final class FinishProcessViewModelName {
    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel";
    }
}
