/*
 * Base activity that gives screens a shared blocking loading dialog, Snackbar messages anchored on
 * the content view, a status bar tint and a layout drawn behind the status bar. The push-result
 * receiver is registered in onResume and removed in onPause, so results reach the activity only
 * while it is in the foreground. Every setContentView overload applies the colour from
 * getStatusBarColor after the layout is set. onCreate loads proUrl from preferences before any
 * subclass code that follows its super call.
 */
package com.garbemex.generalpems.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.garbemex.common.base.activity.BaseAppActivity;
import com.garbemex.common.util.ColorUtil;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.StatusBarUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.widget.WaitingDialog;

public abstract class MobileBaseActivity extends BaseAppActivity {

    /**
     * Filled from the "pro_url" preference in onCreate, so it is only set once super.onCreate has
     * run.
     */
    protected String proUrl;

    /**
     * Holds the latest dialog created by showLoading; it is kept after dismissal and replaced on
     * the next showLoading that finds nothing showing.
     */
    private WaitingDialog loadingDialog;

    /**
     * Maps each of the four push registration actions to the register or unregister result method,
     * with a success flag; an intent with no action or any other action is ignored.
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

    /**
     * Ready-made listener that subclasses can attach to a back button; any click finishes the
     * activity.
     */
    protected final View.OnClickListener backClickListener = v -> onBackClick(v);

    private boolean isLoadingShowing() {
        // True only when a dialog exists and is showing; a null or already dismissed dialog counts
        // as not showing.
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
        // The filter lists exactly the four actions the receiver checks.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garbemex.pemsbase.register_push_server_success");
        intentFilter.addAction("com.garbemex.pemsbase.register_push_server_error");
        intentFilter.addAction("com.garbemex.pemsbase.unregister_push_server_success");
        intentFilter.addAction("com.garbemex.pemsbase.unregister_push_server_error");
        // Local broadcasts stay inside this app process; this registration is undone in onPause
        // through unregisterPushReceiver.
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
        // Guarded, so calling it when no dialog was ever shown, or calling it twice, does nothing.
        if (isLoadingShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected @ColorRes
    int getStatusBarColor() {
        // Default tint; override to change the status bar colour, which every setContentView call
        // reads.
        return R.color.statusColor;
    }

    public void showMessageResource(int resId) {
        showMessageWithDuration(getResources().getString(resId), Snackbar.LENGTH_SHORT);
    }

    public void showMessage(String message) {
        showMessageWithDuration(message, Snackbar.LENGTH_SHORT);
    }

    public void showMessageWithDuration(String message, int duration) {
        // android.R.id.content is the window's content frame, so the message works whatever layout
        // the subclass set.
        Snackbar.make(findViewById(android.R.id.content), message, duration).show();
    }

    public void showLoading() {
        // A dialog that is already showing is reused, so two showLoading calls in a row give one
        // dialog, and one dismissLoading closes it.
        if (!isLoadingShowing()) {
            loadingDialog = new WaitingDialog(this);
            // Not cancelable, so it stays up until dismissLoading runs.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the subclass onCreate code that follows the super call, so proUrl is ready
        // there.
        proUrl = PrefsUtils.getString(this, "pro_url");
        // These flags need API 21 or later; together they let the layout draw under the status bar
        // while keeping insets stable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps a showing dialog from outliving the destroyed activity.
        dismissLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registerPushReceiver in onResume, so each resume registers the receiver once
        // and each pause removes it.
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
        // The colour is applied after the content, so it is set each time a subclass installs its
        // layout.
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

    /**
     * Inner class, so it needs an enclosing activity and uses that activity's content view and
     * strings.
     */
    public class SnackbarBuilder {
        private String message;
        private String actionText;
        private View.OnClickListener actionListener;
        private int duration = Snackbar.LENGTH_SHORT;
        private View view;

        public SnackbarBuilder() {
            // The anchor view is looked up once, when the builder is created.
            this.view = findViewById(android.R.id.content);
        }

        public Snackbar build() {
            // The action is added only when its text is non-empty and its listener is set;
            // otherwise a plain message is built. Both paths use LENGTH_SHORT and return the
            // Snackbar unshown, so the caller must call show().
            if (!TextUtils.isEmpty(actionText) && actionListener != null) {
                Snackbar snackbar = Snackbar.make(view, message, duration);
                snackbar.setAction(actionText, actionListener);
                return snackbar;
            }
            return Snackbar.make(view, message, duration);
        }

        public SnackbarBuilder setActionRes(int textRes, View.OnClickListener listener) {
            // Resolves the string through the activity, then behaves like setAction.
            setAction(getString(textRes), listener);
            return this;
        }

        public SnackbarBuilder setAction(String text, View.OnClickListener listener) {
            actionText = text;
            actionListener = listener;
            return this;
        }

        public SnackbarBuilder setMessageRes(int res) {
            setMessage(getString(res));
            return this;
        }

        public SnackbarBuilder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
