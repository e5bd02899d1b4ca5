/*
 * Contract through which the dependency graph fills in an AssignTaskDetailActivity.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

public interface ActivityInjector {
  void inject(AssignTaskDetailActivity assignTaskDetailActivity);
}
