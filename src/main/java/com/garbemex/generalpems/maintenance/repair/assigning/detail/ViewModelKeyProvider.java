package com.garbemex.generalpems.maintenance.repair.assigning.detail;

import c.b.d_2;

import d.a.a_2;

public final class ViewModelKeyProvider implements a_2 {

  /** Returns the key associated with AssignTaskDetailViewModel. */
  public static String getViewModelKey(){
    String className = ViewModelClassNames.getViewModelClassName();
    d_2.d(className);
    return className;
  }
}
