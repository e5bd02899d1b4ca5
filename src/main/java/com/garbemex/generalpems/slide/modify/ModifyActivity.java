/*
 * A password change screen. It reads the stored user name and project code, checks the three
 * password fields, encrypts the old and new passwords with DesCipher, and sends them through
 * ModifyPasswordPresenter. The presenter reports back through the ConfigurationRemoterCallback
 * methods here, which map the result code to a toast and close the screen on success. onCreate
 * builds the presenter before wiring the confirm button, so the presenter always exists when the
 * button is clicked.
 */
package com.garbemex.generalpems.slide.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.util.PasswordUtils;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.util.DesCipher;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.presenter.ModifyPasswordPresenter;
import com.trello.rxlifecycle.android.ActivityEvent;

public class ModifyActivity extends MobileBaseActivity implements ConfigurationRemoterCallback {

    private TextView userNameText;
    private TextView projectCodeText;
    private EditText oldPasswordEdit;
    private EditText confirmPasswordEdit;
    private EditText newPasswordEdit;
    private ImageView backButton;

    /**
     * Read from preferences in loadUserInfo. It is both shown on screen and sent with the request.
     */
    private String userName;
    private String projectCode;

    private ModifyPasswordPresenter modifyRequester;

    private void loadUserInfo() {
        // A missing preference leaves these as whatever PrefsUtils.getString returns for an absent
        // key.
        userName = PrefsUtils.getString(this, "user_name");
        projectCode = PrefsUtils.getString(this, "project_code");
        userNameText.setText(userName);
        projectCodeText.setText(projectCode);
    }

    private void bindListeners() {
        // 返回键
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public static void start(Context context, String configurationForParams) {
        Intent intent = new Intent(context, ModifyActivity.class);
        // The value is stored under "domain"; onCreate takes the config URL from preferences
        // instead.
        intent.putExtra("domain", configurationForParams);
        context.startActivity(intent);
    }

    private void initView() {
        backButton = findViewById(R.id.image_view_about_back);
        userNameText = findViewById(R.id.text_user_name);
        projectCodeText = findViewById(R.id.text_project_code);
        oldPasswordEdit = findViewById(R.id.edit_old_password);
        confirmPasswordEdit = findViewById(R.id.edit_confirm_password);
        newPasswordEdit = findViewById(R.id.edit_new_password);
        backButton = findViewById(R.id.image_view_about_back);
        findViewById(R.id.button_confirm_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPassword = newPasswordEdit.getText().toString();
                String confirmPassword = confirmPasswordEdit.getText().toString();
                String oldPassword = oldPasswordEdit.getText().toString();

                // The keyboard is hidden before any message so the toast is not covered.
                KeyboardUtils.hideKeyboardInActivity(ModifyActivity.this);

                // Checks run in a fixed order and stop at the first failure: old empty, new empty,
                // new same as old, confirm empty, confirm differs from new, then the password
                // rule. Only the first problem is reported.
                if (TextUtils.isEmpty(oldPassword)) {
                    showMessageResource(R.string.please_old_password);
                    oldPasswordEdit.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    showMessageResource(R.string.please_input_new_password);
                    newPasswordEdit.requestFocus();
                    return;
                }
                if (TextUtils.equals(oldPassword, newPassword)) {
                    showMessageResource(R.string.new_password_not_equal);
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showMessageResource(R.string.please_input_confirm_password);
                    confirmPasswordEdit.requestFocus();
                    return;
                }
                if (!TextUtils.equals(confirmPassword, newPassword)) {
                    showMessageResource(R.string.password_not_equal);
                    return;
                }
                // At this point confirm equals new, so this checks the new password against
                // PasswordUtils' rule.
                if (!PasswordUtils.isValidPassword(confirmPassword)) {
                    showMessageResource(R.string.password_valid_tip);
                    return;
                }
                // 密码加密后再提交
                try {
                    oldPassword = DesCipher.encryptDes(oldPassword, "CHANGEME");
                    newPassword = DesCipher.encryptDes(newPassword, "CHANGEME");
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessageResource(R.string.msg_error_encrypt_fail);
                    return;
                }
                // Note the argument order: the new password comes before the old one.
                modifyRequester.changePassword(userName, newPassword, oldPassword, projectCode);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        String configUrl = PrefsUtils.getString(context, "config_url");
        // bindUntilEvent(DESTROY) ends the request's stream when the activity is destroyed, so no
        // callback reaches a destroyed screen.
        modifyRequester = new ModifyPasswordPresenter(context, configUrl, bindUntilEvent(ActivityEvent.DESTROY), this);
        initView();
        bindListeners();
        loadUserInfo();
    }

    @Override
    public void onConfigurationLoaded(ConfigurationRemoterResponse configuration) {
        Log.i("testtest", "config:" + configuration);
        dismissLoading();
        // Result codes: "2" means success and closes the screen, "1" unknown account, "3" wrong
        // old password, "4" the server's message or a fallback text, "0" a general error. Any
        // other code shows nothing.
        if (TextUtils.equals(configuration.getResult(), "2")) {
            ToastUtils.showLongResource(R.string.modify_password_success);
            finish();
        } else if (TextUtils.equals(configuration.getResult(), "1")) {
            ToastUtils.showLongResource(R.string.not_exist_account);
        } else if (TextUtils.equals(configuration.getResult(), "3")) {
            ToastUtils.showLongResource(R.string.password_error);
        } else if (TextUtils.equals(configuration.getResult(), "4")) {
            ToastUtils.showLong(TextUtils.isEmpty(configuration.getMsg()) ? getString(R.string.other_ems_error) : configuration.getMsg());
        } else if (TextUtils.equals(configuration.getResult(), "0")) {
            ToastUtils.showLongResource(R.string.other_error);
        }
    }

    @Override
    public void onError(NetworkException exception) {
        dismissLoading();
        // Every network failure shows the same general error text.
        ToastUtils.showLongResource(R.string.other_error);
    }

    @Override
    public void onFinish() {
        showLoading();
    }
}
