/*
 * Returns the fully qualified name of UpkeepListActivityViewModel as a fixed string.
 */
package com.garbemex.generalpems.maintenance.upkeep;

public final class UpkeepListViewModelName {
  public static String getName() {
    return "com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel";
  }
}
