/*
 * Drives LoginActivity and the screens it starts against PemsServer, which setUp obtains before
 * each test. The helpers fill the form, tick the agreement box and click login, and waitForStart
 * waits until a screen records a started activity, then takes its intent. The tests cover a login
 * with the server's configuration followed by auto-login, refused inputs, registering a new user
 * who then logs in, the agreement dialog and the privacy page, and the update offer. The update
 * test restores the app entry it changes in finally.
 */
package com.garbemex.generalpems.login;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.login.register.RegisterActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.webview.WebViewActivity;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** The login screen's jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Used to read the server's base URL and to inspect or change its data.
     */
    private PemsServer server;

    @Before
    public void setUp() throws Exception {
        server = PemsServer.start();
    }

    private static LoginActivity open() {
        // setup runs create, start and resume, so each call gives a new screen whose start-up work
        // is already under way.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void submit(LoginActivity login, String user, String password, String project) {
        fill(login, R.id.edit_text_user_name, user);
        fill(login, R.id.edit_text_password, password);
        fill(login, R.id.edit_text_project_code, project);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        login.findViewById(R.id.button_login).performClick();
    }

    private static Intent waitForStart(Activity screen) {
        // peek leaves the intent in place so the condition can be polled repeatedly; get then
        // takes it.
        waitFor("an activity to start", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void logsInWithTheServersConfigurationThenAutoLoginsOnNextStart() {
        LoginActivity login = open();
        ((CheckBox) login.findViewById(R.id.checkbox_login_auto_login)).setChecked(true);
        submit(login, "admin", "admin123", "40");

        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ConfigurationResponseBean config = main.getParcelableExtra("config");
        // The configuration must point at the same server the test started and name user ID "1".
        assertEquals(server.baseUrl(), config.getProUrl());
        assertEquals("1", config.getEmsUserID());

        // A new LoginActivity with the saved session starts MainActivity by itself.
        LoginActivity next = open();
        assertEquals(MainActivity.class.getName(), waitForStart(next).getComponent().getClassName());
    }

    @Test
    public void refusesWrongPasswordEmptyFieldsAndAnEmptyConfiguration() {
        LoginActivity login = open();
        submit(login, "admin", "wrong", "40");
        // Each refusal is awaited as a snackbar. waitForSnackbar then lets it time out, so the
        // next message can show.
        Screens.waitForSnackbar(login, login.getString(R.string.msg_error_no_user));
        submit(login, "", "admin123", "40");
        Screens.waitForSnackbar(login, login.getString(R.string.msg_error_input_name));
        submit(login, "admin", "", "40");
        Screens.waitForSnackbar(login, login.getString(R.string.msg_error_input_password));
        // guest in project 41 is expected to be refused with config_error, the empty-configuration
        // case.
        submit(login, "guest", "guest123", "41");
        Screens.waitForSnackbar(login, login.getString(R.string.config_error));
        // None of the four attempts may start an activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registersANewUserWhoCanThenLogIn() {
        LoginActivity login = open();
        // The register link is not visible right away, so it is awaited before the click.
        waitFor("the register link", () -> login.findViewById(R.id.text_register).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.text_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // "admin" already exists, so this first attempt must be refused with the user_name_repeat
        // toast.
        fill(register, R.id.edit_user_name, "admin");
        fill(register, R.id.edit_new_password, "secret12");
        fill(register, R.id.edit_confirm_password, "secret12");
        ((CheckBox) register.findViewById(R.id.check_agree)).setChecked(true);
        register.findViewById(R.id.button_confirm_modify).performClick();
        waitFor("the taken-name message", () -> register.getString(R.string.user_name_repeat).equals(ShadowToast.getTextOfLatestToast()));

        // Only the name changes; the passwords and the agreement tick stay from the first attempt.
        fill(register, R.id.edit_user_name, "newcomer");
        register.findViewById(R.id.button_confirm_modify).performClick();
        waitFor("the registration to finish", register::isFinishing);
        boolean stored = false;
        // The new user must be stored in the server's users array; |= stays true once any entry
        // matches.
        for (JsonElement user : server.data().getAsJsonArray("users")) {
            stored |= user.getAsJsonObject().get("userName").getAsString().equals("newcomer");
        }
        assertTrue(stored);

        LoginActivity again = open();
        submit(again, "newcomer", "secret12", "40");
        assertEquals(MainActivity.class.getName(), waitForStart(again).getComponent().getClassName());
    }

    /** The agreement dialog that is showing, if any. */
    private static AlertDialog agreement(Activity screen) {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            // The agreement dialog is recognized by the agree text inside a dialog that is
            // showing.
            if (shown.isShowing() && shows(shown.getWindow().getDecorView(), screen.getString(R.string.agree))) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    @Test
    public void agreementIsKeptAndProtocolPagesOpen() {
        LoginActivity login = open();
        AlertDialog agreement = agreement(login);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted, so the preference is written before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(PrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "is_agree_protocol"));

        login.findViewById(R.id.text_privacy_protocol).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The privacy link opens the bundled asset page in WebViewActivity.
        assertEquals("file:///android_asset/privacyProtocol.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // Once agreed, a new login screen shows no agreement dialog.
        assertEquals(null, agreement(open()));
    }

    @Test
    public void offersTheNewerVersionThatTheServerNames() {
        JsonObject app = server.data().getAsJsonArray("apps").get(0).getAsJsonObject();
        String code = app.get("versionCode").getAsString();
        String name = app.get("versionName").getAsString();
        // The original code and name are saved above so that finally can restore them for later
        // tests.
        app.addProperty("versionCode", "301");
        app.addProperty("versionName", "3.0.1");
        try {
            LoginActivity login = open();
            // The update dialog is found by the version name it shows.
            waitFor("the update dialog", () -> Screens.dialogShowing("3.0.1") != null);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shows(update.getWindow().getDecorView(), login.getString(R.string.soft_update_title)));
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Confirming the update starts an ACTION_VIEW intent.
            Intent download = shadowOf(login).getNextStartedActivity();
            assertNotNull(download);
            assertEquals(Intent.ACTION_VIEW, download.getAction());
        } finally {
            app.addProperty("versionCode", code);
            app.addProperty("versionName", name);
        }
    }
}
