/*
 * Supplies DeviceFilterViewModel's fully-qualified class name, used as the key by
 * DeviceFilterViewModelKey.
 */
package com.garbemex.generalpems.maintenance.device.filter;

public final class DeviceFilterViewModelNames {
  public static String getViewModelClassName() {
    return "com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel";
  }
}
