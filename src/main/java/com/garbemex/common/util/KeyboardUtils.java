/*
 * Opens and hides the soft keyboard through the system InputMethodManager. showKeyboard uses
 * toggleSoftInput, so it hides a keyboard that is already shown. hideKeyboard needs the EditText's
 * window token, and hideKeyboardInActivity uses the activity's currently focused view instead.
 */
package com.garbemex.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils
{
    /**
     * 显示软件盘
     */
    public static void showKeyboard(Context context) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * 强制隐藏软件盘
     */
    public static void hideKeyboard(EditText focusView, Context context) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * 隐藏当前获得焦点的视图的软键盘
     */
    public static void hideKeyboardInActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so the call silently does
        // nothing.
        if (focusView != null && imm != null)
        {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }
}
