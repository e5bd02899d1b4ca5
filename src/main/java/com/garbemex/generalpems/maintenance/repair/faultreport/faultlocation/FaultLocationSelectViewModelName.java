package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

/**
 * The class name class for {@link FaultLocationSelectViewModel}.
 */
public final class FaultLocationSelectViewModelName {
  /**
   * Returns the class name.
   */
  public static String getViewModelClassName() {
    // Must match FaultLocationSelectViewModel's fully qualified name if that class is moved.
    return "com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel";
  }
}
