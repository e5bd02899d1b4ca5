/*
 * Declares the injection entry point that HiltDeviceActivityBase calls on the generated component.
 */
package com.garbemex.generalpems.maintenance.device;

public interface DeviceActivityInjector {
    void injectDeviceActivity(DeviceActivity deviceActivity);
}
