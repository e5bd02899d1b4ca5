/*
 * Supplies the fully qualified class name of the execute view model as a fixed string.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

public final class InspectExecuteViewModelClassName {

    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel";
    }
}
