/*
 * Supplies the fully qualified InspectListActivityViewModel class name as a fixed string.
 */
package com.garbemex.generalpems.maintenance.inspect;

public final class InspectListActivityViewModelName {
    public static String viewModelClassName() {
        return "com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel";
    }
}
