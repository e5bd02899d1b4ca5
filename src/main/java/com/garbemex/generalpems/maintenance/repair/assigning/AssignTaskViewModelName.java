package com.garbemex.generalpems.maintenance.repair.assigning;

/**
 * Fully qualified name of the assign task view model, used as its binding key.
 */
public final class AssignTaskViewModelName {
  /**
   * A literal string, so moving or renaming the view model needs this updated.
   */
  public static String getViewModelName() {
    return "com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel";
  }
}
