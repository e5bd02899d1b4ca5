/*
 * Supplies the fully qualified InspectDetailViewModel class name as a fixed string.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

public final class InspectDetailViewModelName {
    public static String viewModelClassName() {
        return "com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel";
    }
}
