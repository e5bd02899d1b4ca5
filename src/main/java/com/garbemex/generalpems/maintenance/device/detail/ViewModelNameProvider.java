package com.garbemex.generalpems.maintenance.device.detail;

public final class ViewModelNameProvider implements d.a.a_2 {
    /**
     * Returns the same string as DeviceDetailViewModelName.getClassName().
     */
    public static String resolveViewModelName() {
        String name = DeviceDetailViewModelName.getClassName();
        c.b.d_2.d(name);
        return name;
    }
}
