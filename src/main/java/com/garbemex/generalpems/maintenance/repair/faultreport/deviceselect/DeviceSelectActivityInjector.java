/*
 * Injection entry point that fills a DeviceSelectActivity's dependencies; the base activity casts
 * its component to this type.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

public interface DeviceSelectActivityInjector {

    void inject(DeviceSelectActivity activity);
}
