package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

/**
 * Gives the ViewModel's class name as a plain string, which must be changed if
 * ConsumableSelectViewModel is renamed or moved.
 */
public final class ViewModelNameProvider {

  /**
   * Returns the fully qualified {@code ViewModel} class name.
   */
  public static String getViewModelName(){
    return "com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel";
  }
}
