/*
 * Gives DisposeDetailViewModel's fully qualified class name, which ViewModelKeyProvider returns as
 * the view model key.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

final public class ViewModelClassNames {

    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel";
    }
}
