/*
 * Login screen that restores saved credentials, may log in automatically, and runs a two-step
 * login. The configuration request answers in onConfigurationLoaded; its success path stores
 * settings in preferences, sets the API url and network token, saves the answer in configResponse,
 * and requests a token from the returned url. onTokenLoaded then opens the main screen with that
 * stored configuration. A second request can reveal the register link, and an update check runs in
 * the background when auto login is off. onCreate must bind views before listeners and saved state
 * are applied.
 */
package com.garbemex.generalpems.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garbemex.common.log.Logger;
import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.NetErrorMessages;
import com.garbemex.generalpems.ServerConfig;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.login.register.RegisterActivity;
import com.garbemex.generalpems.maintenance.remote.ApiFactory;
import com.garbemex.generalpems.util.MacAddressUtils;
import com.garbemex.generalpems.util.PasswordUtils;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.UpdateUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.webview.WebViewActivity;
import com.garbemex.generalpems.widget.ProtocolDialog;
import com.garbemex.network.NetworkConfig;
import com.garbemex.network.util.DesCipher;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.CheckUpdateCallback;
import com.garbemex.protocols.callback.ConfigurationRemoterCallback;
import com.garbemex.protocols.callback.RemoterConfigCallback;
import com.garbemex.protocols.callback.TokenCallback;
import com.garbemex.protocols.bean.response.CheckUpdateResult;
import com.garbemex.protocols.bean.response.ConfigurationRemoterResponse;
import com.garbemex.protocols.bean.response.TokenResponse;
import com.garbemex.protocols.presenter.ConfigurationLoader;
import com.garbemex.protocols.presenter.EnableRegisterLoader;
import com.garbemex.protocols.presenter.TokenPresenter;
import com.garbemex.protocols.presenter.UpdateChecker;
import com.garbemex.protocols.request.CheckUpdateRequest;
import com.trello.rxlifecycle.android.ActivityEvent;

public class LoginActivity extends MobileBaseActivity implements View.OnClickListener, ConfigurationRemoterCallback, TokenCallback, CheckUpdateCallback {

    private EditText userNameInput, passwordInput, projectCodeInput, configUrlInput;
    private Button loginButton;
    private CheckBox autoLoginCheckBox, configDefaultCheckBox, agreeCheckBox;
    private View serverUrlLayout;
    private TextView registerText;
    private ConfigurationLoader loginRequest;
    private EnableRegisterLoader configRequest;
    private TokenPresenter baseUrlRequest;
    private UpdateChecker upgradeRequest;
    /**
     * Set only when the token request is about to be sent, so the token callbacks can launch the
     * main screen with its configuration; until then it is null.
     */
    private ConfigurationRemoterResponse configResponse;

    /**
     * Returns true only when the token request has been started, which tells the caller to keep
     * loading visible. A null response, codes "0" through "-5", a missing configuration or a
     * configuration whose sections are all null each yield false; the codes map to specific
     * messages and any other result counts as success.
     */
    private boolean handleConfigResponse(ConfigurationRemoterResponse remoterResponse) {
        if (remoterResponse != null) {
            if (remoterResponse.getResult().equals("0")) {
                showMessageResource(R.string.msg_error_parameter);
            } else if (remoterResponse.getResult().equals("-1")) {
                showMessageResource(R.string.msg_error_no_user);
            } else if (remoterResponse.getResult().equals("-2")) {
                showMessageResource(R.string.msg_error_no_project);
            } else if (remoterResponse.getResult().equals("-3")) {
                showMessageResource(R.string.msg_error_no_relation_info);
            } else if (remoterResponse.getResult().equals("-4")) {
                showMessageResource(R.string.msg_error_verification_code_timeout);
            } else if (remoterResponse.getResult().equals("-5")) {
                showMessageResource(R.string.msg_error_verification_code);
            } else {
                if (remoterResponse.getConfiguration() == null) {
                    showMessageResource(R.string.config_error);
                    return false;
                }
                // Preferences are written before the empty-section check below, so even a
                // configuration rejected there leaves the credentials, urls and ids stored.
                PrefsUtils.putBoolean(mContext, "auto_login", autoLoginCheckBox.isChecked());
                PrefsUtils.putString(mContext, "user_name", userNameInput.getText().toString());
                // The typed password is saved so restoreLoginState can refill it and auto login on
                // the next start.
                PrefsUtils.putString(mContext, "password", passwordInput.getText().toString());
                PrefsUtils.putString(mContext, "project_code", projectCodeInput.getText().toString());
                PrefsUtils.putString(mContext, "config_url", configUrlInput.getText().toString());
                PrefsUtils.putInt(mContext, "customer_id", remoterResponse.getConfiguration().getCustomerId());
                PrefsUtils.putString(mContext, "pro_url", remoterResponse.getConfiguration().getProUrl());
                // The pro url becomes the API base override and is also the url for the token
                // request below.
                ApiFactory.overrideUrl = remoterResponse.getConfiguration().getProUrl();
                PrefsUtils.putString(mContext, "ems_id", remoterResponse.getConfiguration().getEmsUserID());
                // The EmsUserID value is installed as the network token as well as stored in
                // preferences.
                NetworkConfig.getInstance().setToken(remoterResponse.getConfiguration().getEmsUserID());
                PrefsUtils.putString(mContext, "ems_name", remoterResponse.getConfiguration().getEmsUserName());
                PrefsUtils.putString(mContext, "login_type", remoterResponse.getConfiguration().getLoginType());

                //空数据是要给出提示的
                if (remoterResponse.getConfiguration().getHomePage() == null &&
                        remoterResponse.getConfiguration().getQuery() == null &&
                        remoterResponse.getConfiguration().getPeak() == null &&
                        remoterResponse.getConfiguration().getAnalysis() == null &&
                        remoterResponse.getConfiguration().getRepair() == null &&
                        remoterResponse.getConfiguration().getMonitor() == null &&
                        remoterResponse.getConfiguration().getVideo() == null &&
                        remoterResponse.getConfiguration().getControl() == null &&
                        remoterResponse.getConfiguration().getMeter() == null &&
                        remoterResponse.getConfiguration().getGroupControl() ==null ) {
                    showMessageResource(R.string.config_error);
                    return false;
                }

                //接着请求session
                configResponse = remoterResponse;
                // The answer arrives in onTokenLoaded, which reads configResponse, so that field
                // is assigned just before this call.
                baseUrlRequest.fetchToken(remoterResponse.getConfiguration().getProUrl());
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the request helpers, then applies saved preferences to the form. When auto login was
     * saved with a non-empty user name, password and project code, it submits the login at once
     * through submitLogin, bypassing validateInput. Otherwise it calls
     * SessionHelper.clearFaultFields.
     */
    private void restoreLoginState() {
        // Every helper is built with bindUntilEvent(DESTROY), so its results stop reaching this
        // activity once it is destroyed.
        loginRequest = new ConfigurationLoader(mContext, bindUntilEvent(ActivityEvent.DESTROY), this);
        configRequest = new EnableRegisterLoader(mContext, bindUntilEvent(ActivityEvent.DESTROY), new RemoterConfigCallback() {
            @Override
            public void onRemoterConfigSaved(ConfigurationRemoterResponse configurationRemoterResponse) {
                // The register link is made visible only when this answer's result is "2"; other
                // results and errors leave it as the layout set it.
                if (registerText != null && TextUtils.equals(configurationRemoterResponse.getResult(), "2")) {
                    registerText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(NetworkException exception) {
            }

            @Override
            public void onFinish() {

            }
        });
        baseUrlRequest = new TokenPresenter(mContext, bindUntilEvent(ActivityEvent.DESTROY), this);
        upgradeRequest = new UpdateChecker(mContext,bindUntilEvent(ActivityEvent.DESTROY),this);
        // config_default is treated as true when it was never saved, which hides the custom server
        // url row.
        boolean configDefault = PrefsUtils.getBooleanOr(mContext, "config_default", true);
        configDefaultCheckBox.setChecked(configDefault);
        serverUrlLayout.setVisibility(configDefault ? View.GONE : View.VISIBLE);
        String userName = PrefsUtils.getString(mContext, "user_name");
        String password = PrefsUtils.getString(mContext, "password");
        String projectCode = PrefsUtils.getString(mContext, "project_code");
        boolean autoLogin = PrefsUtils.getBoolean(mContext, "auto_login");
        projectCodeInput.setText(projectCode);
        if (userName != null && !userName.isEmpty()) {
            userNameInput.setText(userName);
        }
        if (autoLogin) {
            autoLoginCheckBox.setChecked(true);
            if (password != null && !password.isEmpty() && projectCode != null && !projectCode.isEmpty()) {
                passwordInput.setText(password);
                if (userName != null && !userName.isEmpty()) {
                    submitLogin();
                }
            }
        } else {
            SessionHelper.clearFaultFields(mContext);
        }
        // Sends the config url currently in the field to the register-enable request on every
        // start, including auto login; its answer can reveal the register link above.
        configRequest.registerEnable(configUrlInput.getText().toString());
        // The update check is skipped when auto login is on. It is tagged "background", so its
        // callbacks show neither loading nor error messages.
        if (!autoLogin) {
            upgradeRequest.checkUpdate(ServerConfig.getUpgradeCheckUrl(), "background");
        }
    }

    private void bindListeners() {
        loginButton.setOnClickListener(this);
        configDefaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the default box hides the url row, saves the choice and resets the
                // field to the built-in config url; unchecking keeps the current text.
                serverUrlLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                PrefsUtils.putBoolean(mContext, "config_default", isChecked);
                if (isChecked) {
                    configUrlInput.setText(ServerConfig.getConfigUrlBase());
                }
            }
        });
        findViewById(R.id.text_user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a page bundled in the app's assets rather than a remote one.
                WebViewActivity.start(mContext, "file:///android_asset/userProtocol.html", mContext.getString(R.string.user_protocol));
            }
        });
        findViewById(R.id.text_privacy_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, "file:///android_asset/privacyProtocol.html", mContext.getString(R.string.privacy_protocol));
            }
        });
        findViewById(R.id.text_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.start(mContext);
            }
        });
    }

    /**
     * Encrypts the typed password with DES and sends the configuration request with the device MAC
     * address and a generated key. If encryption throws, it shows an error and sends nothing.
     */
    private void submitLogin() {
        String encryptKey = PasswordUtils.generateKey("3ab9");
        String encryptedPassword;
        try {
            encryptedPassword = DesCipher.encryptDes(passwordInput.getText().toString(), "CHANGEME");
        } catch (Exception ex) {
            ex.printStackTrace();
            showMessageResource(R.string.msg_error_encrypt_fail);
            return;
        }

        // An empty project code field is replaced by a fixed default before sending, so the
        // request always carries a code.
        String projectCode = TextUtils.isEmpty(projectCodeInput.getText().toString()) ? "40" : projectCodeInput.getText().toString();
        loginRequest.loadConfiguration(
                configUrlInput.getText().toString(),
                userNameInput.getText().toString(),
                encryptedPassword,
                MacAddressUtils.getMacAddress(mContext),
                encryptKey,
                projectCode
        );
    }

    /**
     * Checks the user name, password, config url and then the agreement box, in that order, and
     * reports only the first failure. The project code is not checked.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(userNameInput.getText())) {
            showMessageResource(R.string.msg_error_input_name);
            return false;
        } else if (TextUtils.isEmpty(passwordInput.getText())) {
            showMessageResource(R.string.msg_error_input_password);
            return false;
        } else if (TextUtils.isEmpty(configUrlInput.getText())) {
            showMessageResource(R.string.msg_error_input_config_url);
            return false;
        } else if (!agreeCheckBox.isChecked()) {
            showMessageResource(R.string.please_agree_privacy_protocol);
            return false;
        }
        return true;
    }

    /**
     * Starts the screen without extra flags; if an existing instance receives the intent,
     * onNewIntent clears the credential fields.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds the views, fills the config url from preferences or from the built-in base when none
     * was saved, and shows the protocol dialog until is_agree_protocol is set.
     */
    private void initView() {
        userNameInput = (EditText) findView(R.id.edit_text_user_name);
        passwordInput = (EditText) findView(R.id.edit_text_password);
        projectCodeInput = (EditText) findView(R.id.edit_text_project_code);
        loginButton = (Button) findView(R.id.button_login);
        autoLoginCheckBox = (CheckBox) findView(R.id.checkbox_login_auto_login);
        configDefaultCheckBox = (CheckBox) findView(R.id.checkbox_button_config_server_url);
        agreeCheckBox = (CheckBox) findView(R.id.check_agree);
        configUrlInput = (EditText) findView(R.id.edit_config_server_url);
        serverUrlLayout = findView(R.id.layout_server_url);
        registerText = (TextView) findView(R.id.text_register);
        String configUrl = PrefsUtils.getString(mContext, "config_url");
        if (configUrl == null){
            configUrl = ServerConfig.getConfigUrlBase();
        }
        if (!PrefsUtils.getBoolean(mContext,"is_agree_protocol")) {
            new ProtocolDialog(mContext).createDialog().show();
        }
        configUrlInput.setText(configUrl);
    }

    @Override
    public void onUpdateCheckStart(Object tag) {
        // Only tags of type CheckUpdateRequest carry the "background" marker, read from
        // getCurrentVersion; non-background checks show loading.
        if (tag instanceof CheckUpdateRequest){
            boolean isBackground = "background".equals(((CheckUpdateRequest) tag).getCurrentVersion());
            if (!isBackground){
                showLoading();
            }
        }
    }

    @Override
    public void onUpdateAvailable(CheckUpdateResult result, Object tag) {
        dismissLoading();
        boolean isBackground = false;
        if (tag instanceof CheckUpdateRequest){
            isBackground = "background".equals(((CheckUpdateRequest) tag).getCurrentVersion());
        }
        if (result != null){
            UpdateUtils.checkUpdate(mContext,result.getApps(),!isBackground);
        }else{
            if (!isBackground){
                showMessageResource(R.string.check_upgrade_error);
            }
        }
    }

    @Override
    public void onFailure(String msg, NetworkException exception) {
        dismissLoading();
        // This path opens the main screen with the stored configuration, so it depends on
        // configResponse having been set in handleConfigResponse.
        MainActivity.launchWithConfig(mContext, configResponse.getConfiguration());
    }

    @Override
    public void onError(NetworkException exception, Object tag) {
        // Update errors are reported only for non-background checks, and every error code is
        // passed to SessionHelper.showTokenExpiredDialog whatever the tag.
        dismissLoading();
        if (tag instanceof CheckUpdateRequest){
            boolean isBackground = "background".equals(((CheckUpdateRequest) tag).getCurrentVersion());
            if (!isBackground){
                showMessageResource(R.string.check_upgrade_error);
            }
        }
        SessionHelper.showTokenExpiredDialog(mContext, exception.getErrorCode());
    }

    @Override
    public void onConfigurationLoaded(ConfigurationRemoterResponse response) {
        // Loading stays visible when the token request was started, because onTokenLoaded or an
        // error callback dismisses it later.
        if (!handleConfigResponse(response)) {
            dismissLoading();
        }
    }

    @Override
    public void onClick(View v) {
        // A valid form sends the login; an invalid one hides the keyboard after validateInput has
        // shown its message.
        if (v.getId() == R.id.button_login) {
            if (validateInput()) {
                submitLogin();
            } else {
                KeyboardUtils.hideKeyboardInActivity(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before bindListeners and restoreLoginState, since both use the bound
        // views; restoreLoginState may submit the login immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        bindListeners();
        restoreLoginState();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Clears user name and password and rechecks auto login when an existing instance gets a
        // new intent. Saved preferences stay unchanged until the next successful configuration
        // answer.
        super.onNewIntent(intent);
        if (userNameInput != null) {
            userNameInput.setText("");
        }
        if (passwordInput != null) {
            passwordInput.setText("");
        }
        if (autoLoginCheckBox != null) {
            autoLoginCheckBox.setChecked(true);
        }
    }

    @Override
    public void onTokenLoaded(TokenResponse tokenResponse) {
        dismissLoading();
        // A non-empty token is passed to setBaseUrl with a "Bearer " prefix. An empty token skips
        // that step, and the main screen still opens.
        if (!TextUtils.isEmpty(tokenResponse.getData())) {
            NetworkConfig.getInstance().setBaseUrl("Bearer " + tokenResponse.getData());
        }
        MainActivity.launchWithConfig(mContext, configResponse.getConfiguration());
    }

    @Override
    public void onError(NetworkException exception) {
        // Dismisses loading, shows the mapped network error and logs it; no login state is reset,
        // so the user can try again.
        dismissLoading();
        showMessage(NetErrorMessages.describeNetError(mContext, exception));
        Logger.log("login error", exception.getMessage());
    }

    @Override
    public void onFinish() {
        // Shows loading rather than hiding it, so the indicator goes away only in the result and
        // error handlers.
        showLoading();
    }
}
