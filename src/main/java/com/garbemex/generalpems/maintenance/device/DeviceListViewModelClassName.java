/*
 * Supplies the fully qualified name of DeviceListViewModel as a plain string.
 */
package com.garbemex.generalpems.maintenance.device;

public final class DeviceListViewModelClassName {
  public static String getClassName() {
    return "com.garbemex.generalpems.maintenance.device.DeviceListViewModel";
  }
}
