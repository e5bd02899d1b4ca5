/*
 * Exercises the manual meter-reading screen reached from the drawer. The tests search meters by
 * keyword, pick a range start with Drawer.pickRangeFrom, and wait until the matching readings are
 * drawn. A reading added through the add screen is checked in PemsServer's "records" data and then
 * shown in the list once the add screen's result is handed back. Empty input must be refused with
 * no record stored.
 */
package com.garbemex.generalpems.slide.readmeter;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.slide.Drawer.drawnShows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garbemex.generalpems.slide.Drawer;
import com.garbemex.generalpems.slide.readmeter.add.ReadMeterAddActivity;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** Manual meter reading from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ReadMeterJobsTest {

    @Test
    public void listsTheMetersAndReadingsOfTheKeywordAndRange() {
        ReadMeterActivity screen = Drawer.open(R.string.manual_read_meter, ReadMeterActivity.class);
        ((EditText) screen.findViewById(R.id.edit_meter_search_key)).setText("main");
        // The keyword search runs first, and the range click then opens the picker that
        // pickRangeFrom answers.
        screen.findViewById(R.id.text_do_search).performClick();
        screen.findViewById(R.id.view_time_range_wrap).performClick();
        Drawer.pickRangeFrom(2026, 11, 15);
        // "Main incomer" and "Water main" match; only Main incomer's December reading is in the range.
        waitFor("the meters and readings", () -> drawnShows(screen, "Water main") && drawnShows(screen, "122693.80")
                && !drawnShows(screen, "Workshop A lighting") && !drawnShows(screen, "121480.20"));
    }

    @Test
    public void addsAReadingThatThenShowsInTheRecords() throws Exception {
        ReadMeterActivity screen = Drawer.open(R.string.manual_read_meter, ReadMeterActivity.class);
        ((EditText) screen.findViewById(R.id.edit_meter_search_key)).setText("water");
        screen.findViewById(R.id.text_do_search).performClick();
        screen.findViewById(R.id.view_time_range_wrap).performClick();
        Drawer.pickRangeFrom(2026, 11, 15);
        // Only the reading inside the range is listed: 531.70 shows and 480.20 does not.
        waitFor("the water meter's reading", () -> drawnShows(screen, "531.70") && !drawnShows(screen, "480.20"));

        // Robolectric records a started activity instead of launching it, so the add screen is
        // built by hand from the intent the list screen sent.
        screen.findViewById(R.id.view_add_record).performClick();
        Intent addIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ReadMeterAddActivity add = Robolectric.buildActivity(ReadMeterAddActivity.class, addIntent).setup().get();
        // The add screen must first load the meter's last reading and its point, Total flow,
        // before a value is typed.
        waitFor("the last reading and the point", () -> shows(add, "531.70") && shows(add, "Total flow"));
        ((EditText) add.findViewById(R.id.item_current_read_meter_value).findViewById(R.id.edit_tv_value)).setText("540.3");
        // The title bar's right button saves the reading, and a successful save finishes the
        // screen.
        add.findViewById(R.id.text_title_bar_right).performClick();
        waitFor("the add screen to close", add::isFinishing);

        // Keeps the final element of the server's records array, where the newly saved reading is
        // expected; an empty array would leave it null.
        JsonObject last = null;
        for (JsonElement r : PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("records")) {
            last = r.getAsJsonObject();
        }
        // The stored record names the water meter (device 104), its point (208), the typed value
        // and the user name Administrator.
        assertEquals(104, last.get("DeviceID").getAsInt());
        assertEquals(208, last.get("MeasurePointID").getAsInt());
        assertEquals(540.3, last.get("MeterReadingValue").getAsDouble(), 0);
        assertEquals("Administrator", last.get("UserName").getAsString());

        // Delivers the add screen's result to the list as the answer to its request; this is what
        // makes the list show the new reading, drawn as 540.30 beside the older 531.70.
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor("the new reading in the records", () -> drawnShows(screen, "540.30") && drawnShows(screen, "531.70"));
    }

    @Test
    public void refusesANewReadingWithoutAValue() throws Exception {
        // Counts the stored records first, so the end of the test can show that nothing was added.
        int stored = PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("records").size();
        ReadMeterActivity screen = Drawer.open(R.string.manual_read_meter, ReadMeterActivity.class);
        // The title bar's right button opens a new reading with no meter searched, so the add
        // screen picks its own first meter.
        screen.findViewById(R.id.text_title_bar_right).performClick();
        ReadMeterAddActivity add = Robolectric.buildActivity(ReadMeterAddActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // A new reading starts on the picker's first meter (Main incomer) and its first point.
        waitFor("the first meter's point", () -> shows(add, "Active energy"));
        // The empty-value check runs at once on save, so the toast is asserted without waiting.
        add.findViewById(R.id.text_title_bar_right).performClick();
        assertEquals(add.getString(R.string.tip_please_input_read_value), ShadowToast.getTextOfLatestToast());
        // A lone decimal point is no value either.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.item_current_read_meter_value).findViewById(R.id.edit_tv_value)).setText(".");
        // The second save, with only a decimal point typed, must be refused the same way.
        add.findViewById(R.id.text_title_bar_right).performClick();
        assertEquals(add.getString(R.string.tip_please_input_read_value), ShadowToast.getTextOfLatestToast());
        // After both refusals the screen stays open and the server's record count equals the count
        // taken at the start.
        assertFalse(add.isFinishing());
        assertEquals(stored, PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("records").size());
    }
}
