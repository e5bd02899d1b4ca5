/*
 * Supplies the fully qualified name of AssignTaskDetailViewModel as a string, used as its key.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

public final class ViewModelClassNames {

  /** Fully qualified class name of AssignTaskDetailViewModel. */
  public static String getViewModelClassName(){
    return "com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel";
  }
}
