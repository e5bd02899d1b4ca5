/*
 * Holds the fully qualified UpkeepListFragmentViewModel class name as a fixed string.
 */
package com.garbemex.generalpems.maintenance.upkeep;

public final class UpkeepListFragmentViewModelClassName {
    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel";
    }
}
