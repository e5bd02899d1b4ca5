/*
 * Returns the fully qualified class name of the screen's ViewModel as a constant string, which
 * ViewModelClassResolver supplies.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

public final class UpkeepExecuteViewModelName {
  public static String getViewModelClassName() {
    return "com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel";
  }
}
