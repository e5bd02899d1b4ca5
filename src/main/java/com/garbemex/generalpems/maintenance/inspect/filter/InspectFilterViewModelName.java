/*
 * Supplies the fully qualified class name of InspectFilterViewModel as a plain string.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

public final class InspectFilterViewModelName {
    public static String getViewModelName(){
        return "com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel";
    }
}
