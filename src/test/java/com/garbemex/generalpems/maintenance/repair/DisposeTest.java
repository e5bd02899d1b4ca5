/*
 * Checks the repair worker's repair order queue against counts worked out from the stub server's
 * orders. The tab titles must match those counts. Grabbing an order must then move one order from
 * All to To repair, and an urgency filter must change both counts. A second test gives one order
 * to another team member and checks that My tasks lists only the worker's own orders. count
 * supplies every expected number.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pemsstub.PemsServer;

/** The repair man's queue by status, grabbing an order waiting for dispatch, and filtering the queue. */
@RunWith(RobolectricTestRunner.class)
public class DisposeTest {

    /** The orders the worker may grab (status 1, reported to the electrical team) and those dispatched to him. */
    private static int count(PemsServer server, int status, int urgent) {
        int n = 0;
        for (com.google.gson.JsonElement e : Orders.all(server)) {
            JsonObject o = e.getAsJsonObject();
            // An urgent of 0 means no urgency filter. Status 1 orders count when the JSON text of
            // their Teams contains 1; other statuses count when Repairman is the string "2". For
            // example, count(server, 2, 2) counts the Urgent 2 orders in status 2 held by
            // repairman "2".
            if (o.get("Status").getAsInt() == status && (urgent == 0 || o.get("Urgent").getAsInt() == urgent) && (status == 1 ? o.get("Teams").toString().contains("1")
                    : !o.get("Repairman").isJsonNull() && "2".equals(o.get("Repairman").getAsString()))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void queueByStatusThenGrab() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        Activity queue = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair order"));
        int free = count(server, 1, 0);
        int toRepair = count(server, 2, 0);
        waitFor("the counts by status", () -> shows(queue, "All(" + free + ")") && shows(queue, "To repair(" + toRepair + ")"));
        JsonObject newest = Orders.newest(server, 1, 1);

        MaintenanceHome.click(queue, "Grab order");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With 5 free and 3 to repair, for example, the titles must become All(4) and To
        // repair(4).
        waitFor("the counts after the grab", () -> shows(queue, "All(" + (free - 1) + ")") && shows(queue, "To repair(" + (toRepair + 1) + ")"));
        assertEquals(2, newest.get("Status").getAsInt());
        assertEquals("2", newest.get("Repairman").getAsString());
        assertEquals(1, newest.get("RepairTeam").getAsInt());

        // Filter on urgent orders: the counts and the list follow.
        queue.findViewById(R.id.image_filter).performClick();
        // The filter screen starts from the queue's filter icon; its result is passed back by hand
        // below, since Robolectric does not deliver it.
        Activity filter = MaintenanceHome.start(shadowOf(queue).getNextStartedActivity());
        MaintenanceHome.click(filter, "Urgency");
        View urgency = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The urgency choice is matched by its shown text; after it is picked, the counts below
        // expect only orders with Urgent value 2.
        waitFor("the urgency choices", () -> shows(urgency, "紧急"));
        MaintenanceHome.click(urgency, "紧急");
        MaintenanceHome.click(filter, "Confirm");
        shadowOf(queue).receiveResult(shadowOf(queue).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        int urgentToRepair = count(server, 2, 2);
        // The urgent count must differ from the unfiltered one, or the wait below could pass
        // without the filter having any effect.
        assertNotEquals(toRepair + 1, urgentToRepair);
        waitFor("the urgent counts", () -> shows(queue, "To repair(" + urgentToRepair + ")")
                && shows(queue, "All(" + count(server, 1, 2) + ")"));
    }

    /** My task lists only the worker's own orders, as its tab count says, not those of his team's other man. */
    @Test
    public void myTaskListsOnlyHisOrders() {
        // Starts from the seeded maintenance data; the order edited on the next line is reset by
        // seeding again before the assertion.
        PemsServer server = Screens.seeded("maintenance");
        Orders.all(server).get(1).getAsJsonObject().addProperty("Repairman", "4"); // a man of the team the worker leads
        MainActivity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        Activity tasks = MaintenanceHome.start(MaintenanceHome.entry(main, "My tasks"));
        int toRepair = count(server, 2, 0);
        View root = tasks.getWindow().getDecorView();
        // The list tagged 2 holds the To repair orders. The wait also needs that list to have
        // rows, so the row count below is not read before it fills.
        waitFor("the worker's orders to repair", () -> shows(tasks, "To repair(" + toRepair + ")")
                && root.findViewWithTag(2) != null && ((RecyclerView) root.findViewWithTag(2)).getAdapter().getItemCount() > 0);
        int rows = ((RecyclerView) root.findViewWithTag(2)).getAdapter().getItemCount();
        Screens.seeded("maintenance"); // before the check, so that a failure leaves the seed for the other tests
        assertEquals(toRepair, rows);
    }
}
