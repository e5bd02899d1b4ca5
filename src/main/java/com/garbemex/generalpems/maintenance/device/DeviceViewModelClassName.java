/*
 * Supplies the fully qualified name of DeviceViewModel as a plain string.
 */
package com.garbemex.generalpems.maintenance.device;

public final class DeviceViewModelClassName {
  public static String getClassName() {
    return "com.garbemex.generalpems.maintenance.device.DeviceViewModel";
  }
}
