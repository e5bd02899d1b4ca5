/*
 * Collects a user name, a password typed twice and agreement to the user and privacy protocols,
 * checks them in a fixed order, DES-encrypts the password and passes it to RegisterPresenter,
 * whose results come back to this activity as ConfigurationRemoterCallback. onCreate reads the
 * server address from the saved config_url preference, falling back to ServerConfig, and builds
 * the presenter before the views are wired. The saved project code is read once into a field and
 * is sent again on every confirm press.
 */
package com.garbemex.generalpems.login.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.ServerConfig;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.util.PasswordUtils;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.webview.WebViewActivity;
import com.garbemex.network.util.DesCipher;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.presenter.RegisterPresenter;
import com.trello.rxlifecycle.android.ActivityEvent;

/**
 * 注册界面
 */
public class RegisterActivity extends MobileBaseActivity implements ConfigurationRemoterCallback {

    private ImageView backImageView;
    private EditText userNameEdit;
    private TextView projectCodeText;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private RegisterPresenter registerPresenter;
    private CheckBox agreeCheckBox;
    private String userName;
    private String projectCode;

    /**
     * Must run after initView because it writes into the views found there. The projectCode field
     * set here is the value register() later sends; the saved user name only prefills the field
     * and can be edited.
     */
    private void loadSavedAccount() {
        userName = PrefsUtils.getString(this, "user_name");
        projectCode = PrefsUtils.getString(this, "project_code");
        userNameEdit.setText(userName);
        projectCodeText.setText(projectCode);
    }

    /**
     * Each protocol link opens a page bundled in the app's assets in WebViewActivity, titled with
     * the matching localized string.
     */
    private void bindListeners() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.text_user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, "file:///android_asset/userProtocol.html", mContext.getString(R.string.user_protocol));
            }
        });
        findViewById(R.id.text_privacy_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, "file:///android_asset/privacyProtocol.html", mContext.getString(R.string.privacy_protocol));
            }
        });
    }

    /**
     * No extras are passed; everything the screen needs comes from preferences.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    private void initView() {
        backImageView = findViewById(R.id.image_view_about_back);
        userNameEdit = findViewById(R.id.edit_user_name);
        projectCodeText = findViewById(R.id.text_project_code);
        confirmPasswordEdit = findViewById(R.id.edit_confirm_password);
        newPasswordEdit = findViewById(R.id.edit_new_password);
        backImageView = findViewById(R.id.image_view_about_back);
        agreeCheckBox = findView(R.id.check_agree);
        // The checks stop at the first failure and, where a field is to blame, focus it. For
        // example, a filled name with an empty new password shows the new-password prompt and
        // never reaches the match or strength checks.
        findViewById(R.id.button_confirm_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboardInActivity(RegisterActivity.this);
                // This local shadows the userName field, so the typed name, not the saved one, is
                // what gets registered.
                String userName = userNameEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();
                String confirmPassword = confirmPasswordEdit.getText().toString();

                if (TextUtils.isEmpty(userName)) {
                    showMessageResource(R.string.please_input_user_name);
                    userNameEdit.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(newPassword)) {
                    showMessageResource(R.string.please_input_new_password2);
                    newPasswordEdit.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(confirmPassword)) {
                    showMessageResource(R.string.new_password_not_equal2);
                    confirmPasswordEdit.requestFocus();
                    return;
                }

                if (!TextUtils.equals(confirmPassword, newPassword)) {
                    showMessageResource(R.string.password_not_equal2);
                    return;
                }

                // The two passwords are already known to be equal here, so checking the
                // confirmation checks the new password too; a mismatch is reported before the
                // strength rule.
                if (!PasswordUtils.isValidPassword(confirmPassword)) {
                    showMessageResource(R.string.password_valid_tip);
                    return;
                }

                if (!agreeCheckBox.isChecked()) {
                    showMessageResource(R.string.please_agree_privacy_protocol);
                    return;
                }

                String encryptedPwd;
                // If encryption throws, the request is not sent and only an error message is
                // shown.
                try {
                    encryptedPwd = DesCipher.encryptDes(newPassword, "CHANGEME");
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessageResource(R.string.msg_error_encrypt_fail);
                    return;
                }
                // An empty or unsaved project code falls back to the literal "40".
                registerPresenter.register(userName, encryptedPwd, TextUtils.isEmpty(projectCode) ? "40" : projectCode);
            }
        });
    }

    /**
     * The loading indicator shown here is dismissed by onConfigurationLoaded or onError.
     */
    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Result "-1" reports a duplicate user name, "0" a general error, and "2" success, which also
     * closes the screen; any other result only dismisses the loading indicator.
     */
    @Override
    public void onConfigurationLoaded(ConfigurationRemoterResponse response) {
        dismissLoading();
        if (TextUtils.equals(response.getResult(), "-1")) {
            ToastUtils.showLongResource(R.string.user_name_repeat);
        } else if (TextUtils.equals(response.getResult(), "0")) {
            ToastUtils.showLongResource(R.string.other_error);
        } else if (TextUtils.equals(response.getResult(), "2")) {
            ToastUtils.showLongResource(R.string.register_success);
            finish();
        }
    }

    /**
     * Every network failure gets the same generic error toast.
     */
    @Override
    public void onError(NetworkException e) {
        dismissLoading();
        ToastUtils.showLongResource(R.string.other_error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        String serverUrl = PrefsUtils.getString(mContext, "config_url");
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = ServerConfig.getConfigUrlBase();
        }
        // bindUntilEvent(DESTROY) ends the presenter's requests when the activity is destroyed, so
        // callbacks do not reach a dead screen.
        registerPresenter = new RegisterPresenter(mContext, serverUrl, bindUntilEvent(ActivityEvent.DESTROY), this);
        // initView must come first because bindListeners and loadSavedAccount use the fields it
        // fills.
        initView();
        bindListeners();
        loadSavedAccount();
    }
}
