// Stand-in for EZUIKit (EZVIZ/Ys7 cloud video UI kit, com.ezvizuikit.open): the SDK is not served by
// any Maven repository, so this holds just the members the app calls (CameraPlayFragment):
// initWithAppKey and setAccessToken, keeping the values for EZUIPlayer.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {

    private static Application application;
    private static String appKey;
    private static String accessToken;

    public static void initWithAppKey(Application application, String appKey) {
        EZUIKit.application = application;
        EZUIKit.appKey = appKey;
    }

    public static void setAccessToken(String accessToken) {
        EZUIKit.accessToken = accessToken;
    }

    static String getAppKey() {
        return appKey;
    }

    static String getAccessToken() {
        return accessToken;
    }
}
