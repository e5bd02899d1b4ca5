/*
 * Gives the fully qualified class name of DisposeViewModel as a fixed string.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

public final class DisposeViewModelNames {
    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel";
    }
}
