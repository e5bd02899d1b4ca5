/*
 * Returns the fully qualified name of FaultReportViewModel as a fixed string.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

public final class FaultReportViewModelClassName {
    public static String getViewModelClassName() {
        return "com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel";
    }
}
