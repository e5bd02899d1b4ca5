/*
 * Stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice), which no Maven repository
 * serves. Only the members the app calls are here. startWork binds this device at once: it gives
 * the device a channel id (kept in its own preferences file) and broadcasts the bind result to the
 * app's PushMessageReceiver, as the SDK does after talking to its server; stopWork broadcasts the
 * unbind result. Nothing leaves the device.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    static final String EXTRA_METHOD = "method";
    static final String EXTRA_ERROR_CODE = "error_msg";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String EXTRA_REQUEST_ID = "request_id";
    static final String METHOD_BIND = "method_bind";
    static final String METHOD_UNBIND = "method_unbind";

    private static final String PREFS = "baidu_push_stand_in";

    /**
     * Starts push for this device. loginType 0 means the api key identifies the app.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        Context app = context.getApplicationContext();
        String channelId = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("channel_id", null);
        if (channelId == null) {
            channelId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("channel_id", channelId).apply();
        }
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        intent.putExtra(EXTRA_METHOD, METHOD_BIND);
        intent.putExtra(EXTRA_ERROR_CODE, apiKey == null || apiKey.isEmpty() ? 30600 : 0);
        intent.putExtra(EXTRA_APP_ID, apiKey);
        intent.putExtra(EXTRA_USER_ID, "user-" + channelId);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        app.sendBroadcast(intent);
    }

    /**
     * Stops push for this device.
     */
    public static void stopWork(Context context) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(app.getPackageName());
        intent.putExtra(EXTRA_METHOD, METHOD_UNBIND);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        intent.putExtra(EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        app.sendBroadcast(intent);
    }
}
