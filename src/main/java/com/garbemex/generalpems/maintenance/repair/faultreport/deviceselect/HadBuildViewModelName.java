package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

/**
 * The class name class for {@link HadBuildViewModel}.
 */
public final class HadBuildViewModelName {
  /**
   * Returns the class name.
   */
  public static String getViewModelClassName() {
    // Must match HadBuildViewModel's fully qualified name if that class moves.
    return "com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel";
  }
}
