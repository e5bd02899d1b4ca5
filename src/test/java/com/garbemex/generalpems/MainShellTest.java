/*
 * Exercises MainActivity after a real login through the login screen against PemsServer: tab
 * switching, the drawer, exiting on a repeated back press, push registration, logout, the manual
 * update check and the expired-token dialog. The static helpers drive the UI as a user would.
 * frames advances the main looper clock and draws, press sends a key down and up followed by
 * frames, shownTab finds the visible fragment in the content container, and openDrawerEntry clicks
 * a drawer row by its name. pushDevices reads the server's data, so registration is checked on the
 * server side.
 */
package com.garbemex.generalpems;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.home.HomePageFragment;
import com.garbemex.generalpems.login.LoginActivity;
import com.garbemex.generalpems.maintenance.home.MaintenanceFragment;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pemsstub.PemsServer;

/** The main shell's tabs, drawer, exit and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /** Draws frames for half a second, so the drawer slides as on a device. */
    public static void frames(Activity screen) {
        // A throwaway 320x480 bitmap: only the act of drawing matters, and the picture is never
        // read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // 30 steps of 16 ms move the looper clock on by 480 ms, about half a second of 60 fps
        // frames. Each draw lets running view animations take a step.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Clicks the drawer entry with the given name as the user does and returns the intent it starts. */
    public static Intent openDrawerEntry(MainActivity main, int name) {
        ListView list = main.findViewById(R.id.list_view_draw);
        // Each row whose DrawerItem name equals the string of the given resource id is clicked.
        // The row view comes from the adapter, so the click works whichever rows are currently
        // laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((DrawerItem) list.getAdapter().getItem(i)).getName().equals(main.getString(name))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // Returns the earliest started intent not yet taken from the shadow, or null when nothing
        // was started.
        return shadowOf(main).getNextStartedActivity();
    }

    static void press(Activity screen, int keyCode) {
        // A full press is a down event followed by an up event; frames afterwards lets the
        // resulting drawer slide or snackbar progress.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(screen);
    }

    static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            // Only a visible fragment in the main content container counts, so attached but hidden
            // tab fragments are skipped.
            if (f.getId() == R.id.layout_main_fragment_content && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    public static JsonObject pushDevices(PemsServer server) {
        // An empty JsonObject is returned when the key is absent, so callers read size 0 before
        // any registration.
        return server.data().has("pushDevices") ? server.data().getAsJsonObject("pushDevices") : new JsonObject();
    }

    @Test
    public void switchesTabsShowsTheUserInTheDrawerExitsOnTheSecondBackAndLogsOut() throws Exception {
        Intent intent = Screens.loginAsAdmin();
        PemsServer server = PemsServer.start();
        // Clearing pushDevices first makes the later size checks count only this test's
        // registrations.
        server.data().remove("pushDevices");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RadioButton home = main.findViewById(R.id.radio_tab_home_page);
        RadioButton maintenance = main.findViewById(R.id.radio_tab_maintenance);
        assertTrue(home.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.radio_tab_analysis).getVisibility());
        maintenance.performClick();
        waitFor("the maintenance tab", () -> shownTab(main) instanceof MaintenanceFragment);
        assertTrue(maintenance.isChecked());
        assertFalse(home.isChecked());
        // launch, called from a running MainActivity, must start it with CLEAR_TOP and SINGLE_TOP,
        // so the existing instance on the task is reused instead of a second one being stacked.
        MainActivity.launch(main);
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        home.performClick();
        waitFor("the home tab", () -> shownTab(main) instanceof HomePageFragment);
        main.findViewById(R.id.button_person).performClick();
        frames(main);
        TextView name = main.findViewById(R.id.text_view_user_name);
        assertTrue(name.isShown());
        assertEquals("admin", name.getText().toString());
        assertTrue(shows(main, main.getString(R.string.modify_password)));
        // The first back closes the drawer opened through button_person, which hides the user
        // name.
        press(main, KeyEvent.KEYCODE_BACK);
        assertFalse(name.isShown());
        press(main, KeyEvent.KEYCODE_BACK);
        Screens.waitForSnackbar(main, main.getString(R.string.exit_tips));
        // waitForSnackbar has moved the clock 5 s past the tip, so this third back counts as a
        // fresh first press. The fourth back, sent right after it, finishes the activity.
        press(main, KeyEvent.KEYCODE_BACK);
        assertFalse(main.isFinishing());
        press(main, KeyEvent.KEYCODE_BACK);
        assertTrue(main.isFinishing());

        // Registration is seen on the server: exactly one device entry after the first
        // MainActivity started.
        waitFor("the push registration", () -> pushDevices(server).size() == 1);
        JsonElement first = pushDevices(server).entrySet().iterator().next().getValue();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A second MainActivity registers again. The size stays 1 while the value is a different
        // object, which shows that the entry was replaced under the same key rather than added.
        waitFor("the push registration again", () -> pushDevices(server).size() == 1
                && pushDevices(server).entrySet().iterator().next().getValue() != first);
        // Logging out from the drawer must start LoginActivity, finish this screen, clear the
        // stored user_name and remove the device entry on the server.
        again.findViewById(R.id.text_view_exit_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertNull(PrefsUtils.getString(again, "user_name"));
        waitFor("the push unregistration", () -> pushDevices(server).size() == 0);
    }

    /** The drawer's update check says so when the server names no newer version of this app. */
    @Test
    public void theManualUpdateCheckSaysTheAppIsCurrent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        openDrawerEntry(main, R.string.check_upgrade);
        Screens.waitForSnackbar(main, main.getString(R.string.soft_already_new_version));
    }

    @Test
    public void anExpiredTokenShowsTheDialogWhoseConfirmLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        // expireTokens makes the server refuse the token from the login. The bare request below
        // checks that a session path also answers 401 when no token is sent.
        PemsServer.start().expireTokens();
        // A session path asked without any token is refused the same way.
        java.net.HttpURLConnection bare = (java.net.HttpURLConnection) new java.net.URL(PemsServer.start().baseUrl() + "EquipTeam/GetEquipTeams").openConnection();
        // getResponseCode sends the request and blocks on the connection directly, without the
        // main looper.
        assertEquals(401, bare.getResponseCode());
        main.findViewById(R.id.radio_tab_maintenance).performClick();
        waitFor("the maintenance tab", () -> shownTab(main) instanceof MaintenanceFragment);
        // Switching tabs sends requests that are now refused; the test expects the app to answer
        // this with the token-expired dialog.
        main.findViewById(R.id.radio_tab_home_page).performClick();
        String expired = main.getString(R.string.tip_token_expired);
        waitFor("the token-expired dialog", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), expired));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the confirm click posted, before the started intent and the
        // preferences are read.
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(PrefsUtils.getString(main, "user_name"));
    }
}
