/*
 * Contract through which the generated component injects DeviceFilterActivity;
 * DeviceFilterBaseActivity casts its component to this type.
 */
package com.garbemex.generalpems.maintenance.device.filter;

public interface DeviceFilterActivityInjector {
  void inject(DeviceFilterActivity deviceFilterActivity);
}
