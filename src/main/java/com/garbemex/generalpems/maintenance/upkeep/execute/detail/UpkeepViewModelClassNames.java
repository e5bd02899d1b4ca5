/*
 * Returns the fully qualified class name of UpkeepExecuteViewModel as a constant.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

public final class UpkeepViewModelClassNames {
  public static String getViewModelClassName() {
    return "com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel";
  }
}
