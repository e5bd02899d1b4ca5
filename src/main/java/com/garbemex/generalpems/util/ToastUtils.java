/*
 * Shows toasts through one shared Toast field, cancelling the previous toast before each new one
 * so messages replace each other instead of queuing. Every toast uses the application instance as
 * its context, so callers need no activity.
 */
package com.garbemex.generalpems.util;

import android.widget.Toast;

import com.garbemex.common.crash.BaseApplication;

public class ToastUtils {
    /**
     * The last toast shown; static, so it is shared by all callers, and the reference is kept
     * after cancel.
     */
    private static Toast toast;

    public static void cancelToast() {
        if (toast != null)
            toast.cancel();
    }

    public static void showLongResource(int resID) {
        // Cancelling first hides any toast still on screen before the field is pointed at the new
        // one.
        cancelToast();
        String str = BaseApplication.getInstance().getString(resID);
        toast = Toast.makeText(BaseApplication.getInstance(),
                str, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showLong(String content) {
        cancelToast();
        toast = Toast.makeText(BaseApplication.getInstance(),
                content, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShortResource(int resID) {
        cancelToast();
        String str = BaseApplication.getInstance().getString(resID);
        toast = Toast.makeText(BaseApplication.getInstance(),
                str, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showShort(String content) {
        cancelToast();
        toast = Toast.makeText(BaseApplication.getInstance(),
                content, Toast.LENGTH_SHORT);
        toast.show();
    }

}
