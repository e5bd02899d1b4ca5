/*
 * Injects dependencies into DeviceDetailActivity; the base activity calls it once.
 */
package com.garbemex.generalpems.maintenance.device.detail;

public interface DeviceDetailInjector {

    void injectActivity(DeviceDetailActivity activity);

}
