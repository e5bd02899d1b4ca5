/*
 * Colors the status bar for an activity and reports the status bar's height. On Lollipop and later
 * it sets the window's status bar color directly. On KitKat it instead adds a colored view as tall
 * as the status bar into the content container.
 */
package com.garbemex.common.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtils {
    /**
     * Used on KitKat when no color is given. It is a mostly transparent black.
     */
    private static final int translucentColor = Color.parseColor("#20000000");

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor2(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // -1 means no color, so the bar is left unchanged. Because -1 is also 0xFFFFFFFF,
            // opaque white is treated the same way.
            if (color != -1)
                activity.getWindow().setStatusBarColor(color);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // This is the content container from android.R.id.content, not the window's decor
            // view, so the colored view is added inside the content area.
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            int realColor = color == -1 ? translucentColor : color;
            // Add a colored view with the status bar's height on top of the content
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(realColor);
            // Each call adds another view, so calling this twice on KitKat stacks two colored
            // views.
            decorView.addView(statusBarView, params);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework's own status_bar_height dimension. getIdentifier returns 0 when
        // it is missing, so the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
