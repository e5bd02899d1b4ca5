/*
 * Starts and stops the push service through PushManager, both times with the application context;
 * startup passes 0 and the api_key value read from the app's metadata.
 */
package com.garbemex.generalpems.util;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.garbemex.common.util.AppMetaData;

public class PushUtils {

    public static void startPush(Context context) {
        PushManager.startWork(context.getApplicationContext(),
                0,
                AppMetaData.getMetaData(context, "api_key"));
    }

    public static void stopPush(Context context) {
        PushManager.stopWork(context.getApplicationContext());
    }
}
