/*
 * Static accessors that read deployment values from AppConfig's singleton by key: the device type,
 * the configuration URL base and the update-check URL.
 */
package com.garbemex.generalpems;

import com.garbemex.generalpems.config.AppConfig;

public class ServerConfig {
    public static int getDeviceType() {
        return AppConfig.getInstance().getInt("DEVICE_TYPE");
    }
    public static String getConfigUrlBase() {
        return AppConfig.getInstance().getString("PEMS_CONFIG_URL_BASE");
    }
    public static String getUpgradeCheckUrl() {
        return AppConfig.getInstance().getString("UPGRADE_CHECK_URL");
    }
}
