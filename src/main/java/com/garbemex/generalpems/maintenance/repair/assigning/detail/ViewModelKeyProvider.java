/*
 * Dagger factory supplying the AssignTaskDetailViewModel key. Both get() and the static method
 * return the class name from ViewModelClassNames.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelKeyProvider implements Factory<String> {

  /** Returns the key associated with AssignTaskDetailViewModel. */
  public static String getViewModelKey(){
    String className = ViewModelClassNames.getViewModelClassName();
    // Throws if the name is null, although the name is a constant string.
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
