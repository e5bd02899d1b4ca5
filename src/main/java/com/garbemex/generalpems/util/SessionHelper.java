/*
 * Ends a user session. It shows a non-cancelable warning when the server reports an expired token
 * or an authentication failure, and logs out when the user confirms. Logout stops push, deletes
 * saved login and fault-report preferences, finishes every activity the application tracks, then
 * opens the login screen. The fault fields can also be cleared on their own.
 */
package com.garbemex.generalpems.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.common.crash.BaseApplication;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.network.error.ErrorCode;

public class SessionHelper {

    /**
     * 显示token过期对话框
     */
    public static void showTokenExpiredDialog(final Context context,
                                              ErrorCode errCode) {
        // Acts only for the expired-token code and an Activity context, because the dialog needs
        // an activity window; a destroyed activity is skipped since a dialog cannot be shown on
        // it.
        if (ErrorCode.ERROR_TOKEN_EXPIRED == errCode
                && context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isDestroyed()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
            // Not cancelable, so the confirm button, which logs out, is the only way to close it.
            builder.setCancelable(false);
            builder.setTitle(R.string.warming_tip);
            builder.setMessage(context.getString(R.string.tip_token_expired));
            builder.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout(context);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    public static void showAuthFailedDialog(final Context context,
                                            String s) {
        // The check is a substring test on the message text, so any message containing the phrase
        // triggers the dialog; null does nothing.
        if (s != null && s.contains("身份验证失败")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
            builder.setCancelable(false);
            builder.setTitle(R.string.warming_tip);
            builder.setMessage(context.getString(R.string.tip_token_expired));
            builder.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout(context);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * Removes the five saved fault-report keys.
     */
    public static void clearFaultFields(Context context) {
        PrefsUtils.remove(context, "fault_device");
        PrefsUtils.remove(context, "fault_description");
        PrefsUtils.remove(context, "fault_position");
        PrefsUtils.remove(context, "fault_number");
        PrefsUtils.remove(context, "urgency_level");
    }

    /**
     * Removes the stored login keys, then the same five fault keys that clearFaultFields removes.
     */
    public static void clearUserSession(Context context) {
        PrefsUtils.remove(context, "user_name");
        PrefsUtils.remove(context, "password");
        PrefsUtils.remove(context, "customer_id");
        PrefsUtils.remove(context, "pro_url");
        PrefsUtils.remove(context, "auto_login");
        PrefsUtils.remove(context, "ems_id");
        PrefsUtils.remove(context, "ems_name");

        PrefsUtils.remove(context, "fault_device");
        PrefsUtils.remove(context, "fault_description");
        PrefsUtils.remove(context, "fault_position");
        PrefsUtils.remove(context, "fault_number");
        PrefsUtils.remove(context, "urgency_level");
    }

    /**
     * Order matters: push stops and saved data is cleared before activities are finished and the
     * login screen starts, so the new screen opens with no prior session data or screens left.
     */
    public static void logout(Context context) {
        // 停止推送
        PushUtils.stopPush(context);
        // 清除用户登录信息
        clearUserSession(context);
        // 关闭所有已打开的界面
        BaseApplication.getInstance().finishAllActivities();
        // 转到登录界面
        Intent intent = new Intent();
        // The login activity is named by a class-name string, so renaming or moving that class
        // makes startActivity fail at runtime rather than at compile time.
        intent.setClassName(context,
                "com.garbemex.generalpems.login.LoginActivity");
        context.startActivity(intent);
    }

}
