/*
 * Injection entry point that fills a FaultLocationSelectActivity's dependencies.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

public interface FaultLocationSelectInjector {
  void injectActivity(FaultLocationSelectActivity faultLocationSelectActivity);
}
