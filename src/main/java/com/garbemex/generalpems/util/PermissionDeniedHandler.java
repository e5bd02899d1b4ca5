package com.garbemex.generalpems.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.generalpems.publiclib.R;

/**
 * Tells the user that a permission was refused and offers the app's settings screen, where it
 * can be allowed.
 */
public class PermissionDeniedHandler {

    public static void handle(final Context context) {
        // A dialog needs a live activity; otherwise a toast says the same.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            ToastUtils.showShortResource(R.string.permission_denied_tip);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.warming_tip)
                .setMessage(R.string.permission_denied_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
