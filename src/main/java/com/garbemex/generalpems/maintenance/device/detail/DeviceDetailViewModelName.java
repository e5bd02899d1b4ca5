package com.garbemex.generalpems.maintenance.device.detail;

/**
 * Returns the fully qualified class name of {@link DeviceDetailViewModel}.
 */
public final class DeviceDetailViewModelName {
    /**
     * This is a literal string, so it must be updated if DeviceDetailViewModel is renamed or
     * moved.
     */
    public static String getClassName() {
        return "com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel";
    }
}
