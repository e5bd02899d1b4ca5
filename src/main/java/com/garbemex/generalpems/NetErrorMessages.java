/*
 * Turns a NetworkException's error code into a user-facing message from string resources, falling
 * back to a given default for codes it does not map.
 */
package com.garbemex.generalpems;

import android.content.Context;

import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;

/**
 * 该工具类用于统一展示Api请求的错误
 */
public class NetErrorMessages {
    public static String describeNetError(Context context, NetworkException e) {
        // Uses the generic unknown-error text as the fallback.
        return describeNetErrorWithFallback(context, e,
                context.getString(R.string.msg_error_unknown));
    }

    public static String describeNetErrorWithFallback(Context context, NetworkException e,
                                                      String fallback) {
        // HTTP, host and connect errors share one server-connection message; any other code
        // returns the fallback unchanged, and a null code makes the enum switch throw
        // NullPointerException.
        switch (e.getErrorCode()) {
            case ERROR_HTTP:
            case ERROR_HOST:
            case ERROR_CONNECT:
                fallback = context.getString(R.string.msg_error_server_connect);
                break;
            case ERROR_TIMEOUT:
                fallback = context.getString(R.string.msg_error_connect_timeout);
                break;
            case ERROR_FORMAT:
                fallback = context.getString(R.string.msg_error_server_data_format);
                break;
            case ERROR_NET_CONNECT:
                fallback = context.getString(R.string.msg_error_net_no_connect);
                break;
        }
        return fallback;
    }
}
