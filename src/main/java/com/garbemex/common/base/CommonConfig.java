package com.garbemex.common.base;

/**
 * Switches the debug output of the common library on or off.
 */
public class CommonConfig {
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        CommonConfig.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
