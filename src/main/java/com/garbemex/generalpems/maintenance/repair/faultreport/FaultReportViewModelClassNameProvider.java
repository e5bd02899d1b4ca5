package com.garbemex.generalpems.maintenance.repair.faultreport;

import c.b.d_2;

import d.a.a_2;

public final class FaultReportViewModelClassNameProvider implements a_2 {
    /**
     * Returns the same name as FaultReportViewModelClassName, after passing it to d_2.d.
     */
    public static String getViewModelClassName() {
        String className = FaultReportViewModelClassName.getViewModelClassName();
        d_2.d(className);
        return className;
    }
}
