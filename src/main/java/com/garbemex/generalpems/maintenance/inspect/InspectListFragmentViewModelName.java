/*
 * Returns the fully qualified name of InspectListFragmentViewModel as a fixed string.
 */
package com.garbemex.generalpems.maintenance.inspect;

public final class InspectListFragmentViewModelName {

    public static String getClassName() {

        return "com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel";
    }
}
