/*
 * Checks that push registration keeps in step with the PemsServer's record. The seeded pushDevices
 * entry is removed before MainActivity starts, so the one device that then appears comes from this
 * start, and its user, push code and token are checked. The message alerts switch is then turned
 * off and on, and each time both the server's device count and the stored preference are watched.
 */
package com.garbemex.generalpems.slide.message;

import static com.garbemex.generalpems.MainShellTest.pushDevices;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.MainShellTest;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

/** The main screen registers this device for push (500); the message alerts switch stops (501) and restarts it. */
@RunWith(RobolectricTestRunner.class)
public class MessageAlertsTest {

    @Test
    public void registersForPushAtStartAndTheSwitchUnregistersAndRegistersAgain() throws Exception {
        Intent intent = Screens.loginAsAdmin();
        PemsServer server = PemsServer.start();
        server.data().remove("pushDevices");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor("the push registration", () -> pushDevices(server).size() == 1);
        JsonObject device = pushDevices(server).entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("1", device.get("emsUserID").getAsString());
        assertEquals("40", device.get("pushCode").getAsString());
        // The token the server receives must be the channel id the app saved in its preferences.
        assertEquals(PrefsUtils.getString(main, "channel_id"), device.get("token").getAsString());

        MessageActivity message = Robolectric.buildActivity(MessageActivity.class,
                MainShellTest.openDrawerEntry(main, R.string.message_alerts)).setup().get();
        CompoundButton alerts = message.findViewById(R.id.switch_button_message_alerts);
        assertTrue(alerts.isChecked());
        alerts.performClick();
        waitFor("the push unregistration", () -> pushDevices(server).size() == 0);
        // The default of true means this only passes if false was explicitly stored. The later
        // check uses a default of false for the same reason.
        assertFalse(PrefsUtils.getBooleanOr(message, "message_alerts", true));

        alerts.performClick();
        waitFor("the push registration again", () -> pushDevices(server).size() == 1);
        assertTrue(PrefsUtils.getBooleanOr(message, "message_alerts", false));
    }
}
