/*
 * Opens the repair history as admin, scrolls to the newest order in status 1 and opens its detail,
 * where the work order number and its record are shown. It then cancels the order with a reason
 * and expects status 6 with that description in the server data. The detail's result is passed
 * back by hand so the list shows the order as cancelled.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pemsstub.PemsServer;

/** The reported repairs, one's detail, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RepairHistoryTest {

    @Test
    public void detailThenCancelMyReport() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.loginAsAdmin());
        Activity history = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair history"));
        // The status 1 order must be among the history rows, or the scroll cannot reach it.
        JsonObject order = Orders.newest(server, 1);
        String row = "Report time: " + order.get("RepairApplyTime").getAsString();
        // Waits for any row first, so the list has loaded before scrolling.
        waitFor("the history", () -> shows(history, "Report time: "));
        // A RecyclerView only lays out rows near the screen, so an older row has to be scrolled
        // into view before it can be clicked.
        MaintenanceHome.scrollTo(history, history.findViewById(R.id.recycler_repair_history), row);

        MaintenanceHome.click(history, row);
        // Kept for the `receiveResult` call after the cancel.
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        Activity detail = MaintenanceHome.start(toDetail);
        // All three texts must be present at once; "Reported" comes from the order's record.
        waitFor("the detail and its record", () -> shows(detail, order.get("RepairWorkOrderNo").getAsString())
                && shows(detail, "Not dispatched") && shows(detail, "Reported"));
        MaintenanceHome.click(detail, "Cancel order");
        // The latest dialog is the reason dialog only because it is fetched right after the click
        // that opens it.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edit_cancel_description)).setText("The fault went away");
        reason.findViewById(R.id.text_time_pick_confirm).performClick();
        waitFor("the cancel", detail::isFinishing);
        // Status 6 is what `RepairRulesTest` also sets for a cancelled order.
        assertEquals(6, order.get("Status").getAsInt());
        assertEquals("The fault went away", order.get("CancelDescription").getAsString());

        // Without this result, the history list would keep its old state and never show
        // "Cancelled".
        shadowOf(history).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor("the list to show the order cancelled", () -> shows(history, "Cancelled"));
    }
}
