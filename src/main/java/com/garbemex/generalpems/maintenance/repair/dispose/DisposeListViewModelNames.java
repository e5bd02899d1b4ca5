/*
 * Gives the fully qualified class name of DisposeListViewModel as a fixed string, which the name
 * loader returns.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

public final class DisposeListViewModelNames {
    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel";
    }
}
