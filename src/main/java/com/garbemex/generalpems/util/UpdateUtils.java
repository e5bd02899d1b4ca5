/*
 * Decides whether a newer build of this app is available and, if so, asks the user to upgrade.
 * checkUpdate scans server update entries for one whose app name equals the package name and whose
 * version code exceeds the installed one, then shows a dialog; the upgrade button opens a fixed
 * download page. When nothing newer is found, an up-to-date message appears only if the caller
 * asked for it.
 */
package com.garbemex.generalpems.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.common.util.AppInfoUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.bean.response.CheckUpdateInfo;

import java.util.List;

public class UpdateUtils {

    /**
     * isCkhAll chooses whether the no-update case is reported; with false it stays silent. The
     * first matching newer entry wins, even if a later entry is newer still.
     */
    public static void checkUpdate(Context context,
                                   List<CheckUpdateInfo> listUpdate, boolean isCkhAll) {
        boolean bHasNew = false;
        String newVerName = null;
        if (listUpdate != null) {
            for (CheckUpdateInfo upd : listUpdate) {
                try {
                    // Version codes are compared as integers: installed 12 with server "13" is an
                    // update, server "12" is not. A non-numeric server code throws
                    // NumberFormatException, which is logged and that entry skipped.
                    if (upd.getAppName().equals(context.getPackageName())
                            && AppInfoUtils.getVersionCode(context) < Integer
                            .parseInt(upd.getVersionCode())) {
                        newVerName = upd.getVersionName();
                        bHasNew = true;
                        break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        if (bHasNew) {
            showUpdateDialog(context, newVerName);
        } else if (isCkhAll) {
            // Uses the activity's own message display when the context is a MobileBaseActivity,
            // otherwise a long toast.
            if (context instanceof MobileBaseActivity) {
                ((MobileBaseActivity) context)
                        .showMessageResource(R.string.soft_already_new_version);
            } else {
                ToastUtils
                        .showLongResource(R.string.soft_already_new_version);
            }
        }
    }

    /**
     * s is the new version name, inserted into the update message format. The context must be an
     * Activity because it is cast to one; a finishing activity gets no dialog.
     */
    public static void showUpdateDialog(final Context context, String s) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
            String strInfo = String.format(context.getResources()
                    .getString(R.string.soft_update_info), s);
            // Not cancelable, so the user must choose upgrade or later.
            builder.setCancelable(false);
            builder.setTitle(R.string.soft_update_title);
            builder.setMessage(strInfo);

            builder.setPositiveButton(R.string.soft_update_upgrade,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            openDownloadPage(context);
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton(R.string.soft_update_later,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });

            builder.create().show();
        }
    }

    private static void openDownloadPage(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // ACTION_VIEW lets the system choose an app that can open this fixed download address.
        intent.setData(Uri.parse("http://update.example:6080/qCode/download.html"));
        context.startActivity(intent);
    }

}
