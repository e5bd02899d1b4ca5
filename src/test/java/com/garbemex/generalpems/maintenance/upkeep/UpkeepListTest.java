package com.garbemex.generalpems.maintenance.upkeep;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

/** U1: upkeep orders in three tabs with the server's counts, and the filter narrows a tab. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepListTest {

    @Test
    public void tabsShowCountsAndFilterNarrows() throws Exception {
        PemsServer server = Screens.seeded("upkeep");
        int[] counts = new int[4];
        for (JsonElement e : server.data().getAsJsonObject("upkeep").getAsJsonArray("orders")) {
            counts[e.getAsJsonObject().get("Status").getAsInt()]++;
        }
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        UpkeepListActivity list = MaintenanceHome.start(MaintenanceHome.entry(main, "Upkeep order"));
        waitFor("the three tab counts", () -> shows(list, "To upkeep(" + counts[1] + ")")
                && shows(list, "In upkeep(" + counts[2] + ")") && shows(list, "Upkept(" + counts[3] + ")"));
        waitFor("the first tab's orders", () -> shows(list, "BY2612001") && shows(list, "BY2611002"));

        list.findViewById(R.id.image_filter).performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivity();
        UpkeepFilterActivity filter = MaintenanceHome.start(filterIntent);
        ((EditText) Upkeeps.first(filter.getWindow().getDecorView(), EditText.class)).setText("Pump");
        filter.findViewById(R.id.button_search).performClick();
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor("the filtered tab", () -> shows(list, "To upkeep(1)") && shows(list, "BY2611002"));
        assertFalse(shows(list, "BY2612001"));
    }
}
