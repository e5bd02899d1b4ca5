package com.garbemex.generalpems.maintenance.device;

import c.b.d_2;

import d.a.a_2;

/**
 * Returns DeviceListViewModel's fully qualified class name as its key.
 */
public final class DeviceListViewModelKey implements a_2 {
  public static String getKey() {
    String key = DeviceListViewModelClassName.getClassName();
    d_2.d(key);
    return key;
  }
}
