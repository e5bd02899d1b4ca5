/*
 * Base activity built on the support activity base class, with the same loading dialog, status bar
 * and push receiver behaviour as the other base activity. The receiver is live only between
 * onResume and onPause, and every setContentView overload applies getStatusBarColor after the
 * layout is set. proUrl is read from preferences in onCreate, and messages are shown as Snackbars
 * on the content frame.
 */
package com.garbemex.generalpems.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.garbemex.common.base.activity.BaseSupportAppActivity;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.StatusBarUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.WaitingDialog;

public abstract class MobileBaseSupportActivity extends BaseSupportAppActivity {

    protected String proUrl;

    /**
     * Latest dialog from showLoading; it is replaced only when nothing is showing.
     */
    private WaitingDialog loadingDialog;

    /**
     * Maps the four push actions to the register or unregister result method with a success flag
     * and ignores any other intent.
     */
    private BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("com.garbemex.pemsbase.register_push_server_success")) {
                onRegisterPushResult(true);
            } else if (intent.getAction().equals("com.garbemex.pemsbase.register_push_server_error")) {
                onRegisterPushResult(false);
            } else if (intent.getAction().equals("com.garbemex.pemsbase.unregister_push_server_success")) {
                onUnregisterPushResult(true);
            } else if (intent.getAction().equals("com.garbemex.pemsbase.unregister_push_server_error")) {
                onUnregisterPushResult(false);
            }
        }
    };

    protected final View.OnClickListener backClickListener = v -> onBackClick(v);

    private boolean isLoadingShowing() {
        // True only for a dialog that exists and is showing.
        return !(loadingDialog == null || !loadingDialog.isShowing());
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRegisterPushResult(boolean success) {
    }

    private void onUnregisterPushResult(boolean success) {
    }

    private void registerPushReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garbemex.pemsbase.register_push_server_success");
        intentFilter.addAction("com.garbemex.pemsbase.register_push_server_error");
        intentFilter.addAction("com.garbemex.pemsbase.unregister_push_server_success");
        intentFilter.addAction("com.garbemex.pemsbase.unregister_push_server_error");
        // Local, in-process registration that is removed in onPause.
        LocalBroadcastManager.getInstance(context).registerReceiver(pushReceiver, intentFilter);
    }

    private void unregisterPushReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pushReceiver);
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBarColor(@ColorRes int color) {
        StatusBarUtils.setStatusBarColor2(this, ColorUtil.getColor(this, color));
    }

    public void dismissLoading() {
        // Does nothing when no dialog is showing, so repeated calls are harmless.
        if (isLoadingShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected @ColorRes
    int getStatusBarColor() {
        // Default tint read by every setContentView call; override it to change the colour.
        return R.color.statusColor;
    }

    public void showMessageResource(int resId) {
        showMessageWithDuration(getResources().getString(resId), Snackbar.LENGTH_SHORT);
    }

    public void showMessageWithDuration(String message, int duration) {
        // Anchored on the window content frame, so it works with any layout.
        Snackbar.make(findViewById(android.R.id.content), message, duration).show();
    }

    public void showLoading() {
        // Reuses a showing dialog, so nested calls create one dialog, which one dismissLoading
        // closes.
        if (!isLoadingShowing()) {
            loadingDialog = new WaitingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before subclass code after the super call.
        proUrl = PrefsUtils.getString(this, "pro_url");
        // API 21 and later only; lets content draw behind the status bar with stable insets.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a showing dialog from outliving the activity.
        dismissLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause undoes the registration made in onResume.
        unregisterPushReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerPushReceiver();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Applied after the layout each time content is set.
        setStatusBarColor(getStatusBarColor());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setStatusBarColor(getStatusBarColor());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBarColor(getStatusBarColor());
    }
}
