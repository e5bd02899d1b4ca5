package com.garbemex.generalpems.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen of an activity on (while video plays) or lets it sleep again.
 */
public class ScreenKeeper {

    public static void setKeepScreenOn(Activity activity, boolean keepOn) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
