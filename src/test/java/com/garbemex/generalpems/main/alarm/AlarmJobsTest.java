/*
 * Drives AlarmActivity from the main screen and checks it against the alarm data kept by
 * PemsServer. The expected counts come from the server's stored events and are compared with the
 * count TextViews on the screen. After a batch confirm, the stored data is read again to see that
 * the server recorded the change. Each test opens the main screen, taps an alarm entry, builds the
 * started AlarmActivity from the captured intent, then waits with waitFor for its asynchronous
 * loads before asserting.
 */
package com.garbemex.generalpems.main.alarm;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static com.garbemex.generalpems.main.EnergyScreens.tappable;
import static com.garbemex.generalpems.main.EnergyScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.main.EnergyScreens;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import pemsstub.PemsServer;

/** The alarm list of this month, by type, and the batch confirmation of its unconfirmed alarms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AlarmJobsTest {
    /**
     * Reads one array under energy.alarms of the server's data, such as "events" or "acc", from
     * the object PemsServer.start() returns. It is read again after confirming to see the server's
     * change.
     */
    private static JsonArray stored(String kind) throws Exception {
        return PemsServer.start().data().getAsJsonObject("energy").getAsJsonObject("alarms").getAsJsonArray(kind);
    }

    /**
     * Finds the view by id in the whole activity and casts it, so the id must name a TextView.
     */
    private static String shown(AlarmActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** From the home tab's alarm button: meter alarms of this month, then confirm every unconfirmed one. */
    @Test
    public void batchConfirm() throws Exception {
        MainActivity main = EnergyScreens.main();
        main.findViewById(R.id.button_alarm).performClick();
        // The alarm button only starts an activity, so AlarmActivity is built by hand from the
        // intent Robolectric captured.
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int confirmed = 0;
        int unconfirmed = 0;
        // Counts meter alarms (EventType 0) of days before today's day of month. The code treats
        // EventStatus as 1 for confirmed and 0 for unconfirmed, so adding it and its complement
        // splits them: three events with statuses 1, 0 and 0 give confirmed 1 and unconfirmed 2.
        // On the first of a month no event passes, so both counts are 0.
        for (JsonElement e : stored("events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.get("EventType").getAsInt() == 0 && event.get("day").getAsInt() < LocalDate.now().getDayOfMonth()) {
                confirmed += event.get("EventStatus").getAsInt();
                unconfirmed += 1 - event.get("EventStatus").getAsInt();
            }
        }
        // Built outside the lambda so the wait condition captures a fixed string.
        String expected = String.valueOf(unconfirmed);
        // Waits for both the row text and the unconfirmed count, because the list and the counts
        // load asynchronously.
        waitFor("the meter alarms", () -> shows(screen, "Office meter") && shown(screen, R.id.text_alarm_not_confirm_count).equals(expected));
        assertEquals(String.valueOf(confirmed), shown(screen, R.id.text_alarm_confirm_count));

        screen.findViewById(R.id.button_edit).performClick();
        screen.findViewById(R.id.text_choose_all).performClick();
        // The test expects choose-all to select exactly the unconfirmed alarms, so the selection
        // label carries that count.
        assertTrue(shows(screen, unconfirmed + " selected"));
        screen.findViewById(R.id.button_confirm).performClick();
        // The total is fixed before confirming; afterwards every counted alarm must show as
        // confirmed and none as unconfirmed.
        int all = confirmed + unconfirmed;
        waitFor("every alarm confirmed", () -> shown(screen, R.id.text_alarm_not_confirm_count).equals("0")
                && shown(screen, R.id.text_alarm_confirm_count).equals(String.valueOf(all)));
        // Checks the server side: each stored meter event with day 0 must now have EventStatus 1.
        for (JsonElement e : stored("events")) {
            if (e.getAsJsonObject().get("EventType").getAsInt() == 0 && e.getAsJsonObject().get("day").getAsInt() == 0) {
                assertEquals(1, e.getAsJsonObject().get("EventStatus").getAsInt());
            }
        }
    }

    /** From the home tab's "Energy limit" row: the energy-limit alarms come from AlarmRule/* and are confirmed there. */
    @Test
    public void energyLimitAlarms() throws Exception {
        MainActivity main = EnergyScreens.main();
        // The home tab's alarm rows load asynchronously. tappable climbs from the TextView to the
        // nearest parent with a click listener.
        waitFor("the alarm rows", () -> text(main, "Energy limit") != null);
        tappable(text(main, "Energy limit")).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        // Waits for both the row name and its value, so the list has loaded from the server.
        waitFor("the energy-limit alarm", () -> shows(screen, "Line 1") && shows(screen, "655.20"));
        assertTrue(shows(screen, "Energy limit"));
        screen.findViewById(R.id.button_edit).performClick();
        screen.findViewById(R.id.text_choose_all).performClick();
        screen.findViewById(R.id.button_confirm).performClick();
        waitFor("the alarm confirmed", () -> shown(screen, R.id.text_alarm_not_confirm_count).equals("0"));
        // The confirmation must reach the server: the first stored "acc" alarm now has
        // ConfirmStatus true.
        assertTrue(stored("acc").get(0).getAsJsonObject().get("ConfirmStatus").getAsBoolean());
    }

    /** Confirm with no alarm chosen sends nothing: the screen stays in edit mode with none chosen. */
    @Test
    public void confirmNoneChosen() throws Exception {
        MainActivity main = EnergyScreens.main();
        main.findViewById(R.id.button_alarm).performClick();
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor("the meter alarms", () -> shows(screen, "Office meter"));
        screen.findViewById(R.id.button_edit).performClick();
        // Confirm is tapped right after entering edit mode, with nothing chosen.
        screen.findViewById(R.id.button_confirm).performClick();
        // Still showing "0 selected" means the screen stayed in edit mode and chose nothing.
        waitFor("the edit mode kept", () -> shows(screen, "0 selected"));
    }
}
