/*
 * Runs the upkeep order list against a seeded PemsServer, tallying the seeded orders by status so
 * each tab title can be checked against its count. The list is opened from the maintenance home
 * screen. The filter screen is then opened twice from the list's filter icon, and its result is
 * passed back by hand with receiveResult. The first pass picks a custom plan-end range on the date
 * wheels, and the second goes back to "All" and narrows by a name.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pemsstub.PemsServer;

/** Upkeep orders in three tabs with the server's counts, and the filter (a custom range, a name) narrows a tab. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepListTest {

    @Test
    public void tabsShowCountsAndFilterNarrows() throws Exception {
        PemsServer server = Screens.seeded("upkeep");
        // Sized 4 so that statuses 1 to 3 index the array directly and slot 0 goes unread. An
        // order with a status above 3 would throw ArrayIndexOutOfBoundsException here.
        int[] counts = new int[4];
        for (JsonElement e : server.data().getAsJsonObject("upkeep").getAsJsonArray("orders")) {
            counts[e.getAsJsonObject().get("Status").getAsInt()]++;
        }
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        UpkeepListActivity list = MaintenanceHome.start(MaintenanceHome.entry(main, "Upkeep order"));
        // The lambda can use counts because the array reference is effectively final even though
        // its slots were incremented. With two seeded status-1 orders, the first tab must read "To
        // upkeep(2)".
        waitFor("the three tab counts", () -> shows(list, "To upkeep(" + counts[1] + ")")
                && shows(list, "In upkeep(" + counts[2] + ")") && shows(list, "Upkept(" + counts[3] + ")"));
        waitFor("the first tab's orders", () -> shows(list, "BY2612001") && shows(list, "BY2611002"));

        // A custom range of plan end dates: the picked start and end show in their places.
        list.findViewById(R.id.image_filter).performClick();
        // The click only records the start request, so the filter screen is built from this
        // intent. The same intent object is later handed to receiveResult so the list can match
        // the answer to its request.
        Intent rangeIntent = shadowOf(list).getNextStartedActivity();
        UpkeepFilterActivity range = MaintenanceHome.start(rangeIntent);
        View root = range.getWindow().getDecorView();
        MaintenanceHome.text(root, "Custom").performClick();
        range.findViewById(R.id.layout_plan_time_range).performClick();
        // The second pick reads the latest popup again, so it only sets the end date if confirming
        // the start opened a fresh end picker.
        pick(2026, 11, 1);
        pick(2026, 11, 30);
        waitFor("the picked range", () -> shows(range, "2026-11-01") && shows(range, "2026-11-30"));
        // Checking each field's hint proves the start and end dates landed in their own fields,
        // not merely somewhere on the screen.
        assertEquals("Start time", MaintenanceHome.text(root, "2026-11-01").getHint().toString());
        assertEquals("End time", MaintenanceHome.text(root, "2026-11-30").getHint().toString());
        range.findViewById(R.id.button_search).performClick();
        // The list only applies the filter once this result arrives, because no real activity
        // stack returns it.
        shadowOf(list).receiveResult(rangeIntent, Activity.RESULT_OK, shadowOf(range).getResultIntent());
        // Of the "To upkeep" orders, only BY2611002 has its plan end inside November 2026, so the
        // count drops to 1 and BY2612001 disappears.
        waitFor("the orders due in the range", () -> shows(list, "To upkeep(1)") && shows(list, "BY2611002"));
        assertFalse(shows(list, "BY2612001"));

        // "All" again, narrowed by a plan name.
        list.findViewById(R.id.image_filter).performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivity();
        UpkeepFilterActivity filter = MaintenanceHome.start(filterIntent);
        MaintenanceHome.text(filter.getWindow().getDecorView(), "All").performClick();
        ((EditText) Upkeeps.first(filter.getWindow().getDecorView(), EditText.class)).setText("Substation");
        filter.findViewById(R.id.button_search).performClick();
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor("the filtered tab", () -> shows(list, "To upkeep(1)") && shows(list, "BY2612001"));
        assertFalse(shows(list, "BY2611002"));
    }

    /** In the open date picker, turns the wheels to the day and confirms. */
    static void pick(int year, int month, int day) {
        // Each wheel index is an offset: the year is counted from 1970, so 2026 is item 56. Month
        // and day are zero-based, so month 11 becomes item 10 and day 30 becomes item 29.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.view_day_picker_year)).setCurrentItem(year - 1970);
        ((WheelView) picker.findViewById(R.id.view_day_picker_month)).setCurrentItem(month - 1);
        ((WheelView) picker.findViewById(R.id.view_day_picker_day)).setCurrentItem(day - 1);
        picker.findViewById(R.id.text_time_pick_confirm).performClick();
    }
}
