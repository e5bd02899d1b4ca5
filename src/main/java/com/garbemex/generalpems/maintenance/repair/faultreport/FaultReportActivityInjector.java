/*
 * Entry point through which the generated component injects a FaultReportActivity.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

public interface FaultReportActivityInjector {

    void injectActivity(FaultReportActivity activity);
}
