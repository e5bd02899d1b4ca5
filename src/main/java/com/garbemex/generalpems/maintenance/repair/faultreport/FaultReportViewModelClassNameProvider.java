/*
 * Dagger Factory that supplies the FaultReportViewModel class name as a String; get() delegates to
 * the static method, which null-checks the name from FaultReportViewModelClassName before
 * returning it.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FaultReportViewModelClassNameProvider implements Factory<String> {
    /**
     * Returns the same name as FaultReportViewModelClassName, after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelClassName() {
        String className = FaultReportViewModelClassName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

    @Override
    public String get() {
        return getViewModelClassName();
    }
}
