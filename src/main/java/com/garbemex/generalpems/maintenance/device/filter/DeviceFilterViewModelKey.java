package com.garbemex.generalpems.maintenance.device.filter;

import c.b.d_2;

import d.a.a_2;

public final class DeviceFilterViewModelKey implements a_2 {
  /**
   * The key equals the ViewModel class name from DeviceFilterViewModelNames.
   */
  public static String getViewModelKey() {
    String key = DeviceFilterViewModelNames.getViewModelClassName();
    d_2.d(key);
    return key;
  }
}
