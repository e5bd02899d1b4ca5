/*
 * Robolectric test that logs in as "worker" and opens the maintenance home. It counts the seeded
 * repair orders held by repairman "2" with status 2, 3 or 7, and requires at least one. It then
 * waits for the red badge beside "My tasks". It also checks the menu: "Repair order" and "Fault
 * report" are shown, and "Assign orders" is not.
 */
package com.garbemex.generalpems.maintenance.home;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

/** The maintenance home shows the menu of the user's role and the my-task badge. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceFragmentTest {

    @Test
    public void repairmanSeesOwnEntriesAndTaskBadge() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        int open = 0;
        for (JsonElement e : server.data().getAsJsonObject("maintenance").getAsJsonArray("repairOrders")) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("Status").getAsInt();
            // A missing or JSON-null Repairman counts as no owner. Only statuses 2, 3 and 7 are
            // counted.
            if (o.has("Repairman") && "2".equals(o.get("Repairman").isJsonNull() ? null : o.get("Repairman").getAsString())
                    && (status == 2 || status == 3 || status == 7)) {
                open++;
            }
        }
        // Makes sure the seed gives this user at least one such order, so the badge has something
        // to count.
        assertTrue(open > 0);
        // The menu rows are rebuilt when the counts arrive, so the row is looked up each time.
        waitFor("the my-task badge", () -> ((View) MaintenanceHome.text(main.getWindow().getDecorView(), "My tasks").getParent())
                .findViewById(R.id.view_red).isShown());
        assertTrue(shows(main, "Repair order") && shows(main, "Fault report"));
        assertFalse("only the administrator (role 4) assigns orders", shows(main, "Assign orders"));
    }
}
