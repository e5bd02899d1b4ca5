package com.garbemex.common.log;

import android.util.Log;

import com.garbemex.common.base.CommonConfig;

/**
 * Debug log of the common library; silent while CommonConfig is disabled.
 */
public class Logger {
    public static void log(String tag, String message) {
        if (CommonConfig.isEnabled()) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
