/*
 * Reads a string value from the application's manifest meta-data by key. It asks the
 * PackageManager for this package's ApplicationInfo with GET_META_DATA and then looks the key up
 * in its metaData bundle. A null context or key, a missing bundle, a missing key or a failed
 * lookup all return null.
 */
package com.garbemex.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppMetaData {

    /**
     * 获取manifest中配置的值
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || key == null) return null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo != null ? appInfo.metaData : null;
            return bundle != null ? bundle.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
