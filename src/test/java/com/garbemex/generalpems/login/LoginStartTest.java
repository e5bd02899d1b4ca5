/*
 * Checks under Robolectric that a first start, with PemsServer running, lands on LoginActivity.
 * The screen must show the user name, password and project code fields and the login button. The
 * server URL row stays hidden while its field already holds a loopback address, and the agreement
 * dialog is open.
 */
package com.garbemex.generalpems.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garbemex.generalpems.AppApplication;
import com.garbemex.generalpems.v3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pemsstub.PemsServer;

/** The app starts to the login screen with its fields, and the agreement dialog on first start. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void startsToLoginScreenWithAgreementDialog() throws Exception {
        // The server is started before LoginActivity is built, so the URL field check below can
        // expect a loopback address.
        PemsServer.start();
        // The application must be AppApplication, since the login screen is expected to run inside
        // the app's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        for (int id : new int[]{R.id.edit_text_user_name, R.id.edit_text_password, R.id.edit_text_project_code, R.id.button_login}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, login.findViewById(R.id.layout_server_url).getVisibility());
        assertTrue(((EditText) login.findViewById(R.id.edit_config_server_url)).getText().toString().startsWith("http://127.0.0.1:"));
        // getLatestDialog gives the last dialog created in this test, so a showing dialog here
        // means setup() opened it without any tap.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
    }
}
