/*
 * Drives the password-change screen, opened from the main screen's drawer, against PemsServer and
 * checks both the messages the screen shows and the password the server stores. One test has a
 * wrong old password refused and then a correct change accepted, after which the new password logs
 * in. The other feeds inputs that the screen must reject on its own, each shown as a snackbar, and
 * leaves the server's record unchanged.
 */
package com.garbemex.generalpems.slide.modify;

import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.MainShellTest;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** Modify the password from the drawer (msgType 8099). */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    /**
     * Returns the user's JsonObject from the server's live "users" array, so reading it shows what
     * the server now holds and writing to it changes the server's data. It returns null when no
     * userName matches, and the callers' get() would then throw.
     */
    private static JsonObject user(PemsServer server, String name) {
        for (JsonElement u : server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userName").getAsString().equals(name)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Puts the same new password into both the new and the confirm fields, so a submit only tests
     * the old-password and new-password rules, never a mismatch.
     */
    private static void submit(ModifyActivity modify, String old, String fresh) {
        ((EditText) modify.findViewById(R.id.edit_old_password)).setText(old);
        ((EditText) modify.findViewById(R.id.edit_new_password)).setText(fresh);
        ((EditText) modify.findViewById(R.id.edit_confirm_password)).setText(fresh);
        modify.findViewById(R.id.button_confirm_modify).performClick();
    }

    @Test
    public void refusesAWrongOldPasswordThenTheNewOneLogsIn() throws Exception {
        PemsServer server = PemsServer.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login("worker", "worker123", "40")).setup().get();
            ModifyActivity modify = Robolectric.buildActivity(ModifyActivity.class, MainShellTest.openDrawerEntry(main, R.string.modify_password)).setup().get();
            assertTrue(Screens.shows(modify, "worker"));

            // The old password is wrong, so the server refuses it with a toast rather than a
            // snackbar, and its stored password must still be the original.
            submit(modify, "wrong123", "fresh456");
            waitFor("the wrong-password message", () -> modify.getString(R.string.password_error).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("worker123", user(server, "worker").get("password").getAsString());

            submit(modify, "worker123", "fresh456");
            waitFor("the success message", () -> modify.getString(R.string.modify_password_success).equals(ShadowToast.getTextOfLatestToast()));
            // A successful change closes the screen, so the second submit ends the form's use.
            assertTrue(modify.isFinishing());
            assertEquals("fresh456", user(server, "worker").get("password").getAsString());
            // Clears the activities the main screen has recorded, so the login that follows is
            // judged on its own intent alone.
            shadowOf(main).clearNextStartedActivities();
            Intent again = Screens.login("worker", "fresh456", "40");
            // The login helper's intent leads to MainActivity only if the server accepted
            // fresh456.
            assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            // Puts the original password back even when an assertion failed, because the server
            // data is shared and later logins as worker use worker123.
            user(server, "worker").addProperty("password", "worker123");
        }
    }

    @Test
    public void checksTheInputsBeforeAskingTheServer() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.login("worker", "worker123", "40")).setup().get();
        ModifyActivity modify = Robolectric.buildActivity(ModifyActivity.class, MainShellTest.openDrawerEntry(main, R.string.modify_password)).setup().get();
        // The checks come one per submit: an empty old password, a new password equal to the old,
        // a new password failing the validity rule, and then a mismatched confirmation.
        submit(modify, "", "fresh456");
        Screens.waitForSnackbar(modify, modify.getString(R.string.please_old_password));
        submit(modify, "worker123", "worker123");
        Screens.waitForSnackbar(modify, "The new password must differ from the old one");
        submit(modify, "worker123", "freshonly");
        Screens.waitForSnackbar(modify, modify.getString(R.string.password_valid_tip));
        ((EditText) modify.findViewById(R.id.edit_new_password)).setText("fresh456");
        modify.findViewById(R.id.button_confirm_modify).performClick();
        Screens.waitForSnackbar(modify, modify.getString(R.string.password_not_equal));
        // None of the rejected submits reached the server, so the password is unchanged.
        assertEquals("worker123", user(server, "worker").get("password").getAsString());
    }
}
