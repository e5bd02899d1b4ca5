/*
 * Drives the admin's dispatch screen against the stub server. It opens the detail of an order
 * waiting for dispatch from its Fault position row and checks the order number, the description
 * and the Reported record. It then taps Dispatch and Cancel order in turn. The Dispatch tap is
 * only checked as an outgoing intent and never started, so the detail is still in front for the
 * cancel. The assertions read the same JSON object that Orders.newest returned, after the app has
 * acted on the order.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivity;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pemsstub.PemsServer;

/** An order waiting for dispatch: its detail, reassigning it, and cancelling it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AssignTaskDetailTest {

    @Test
    public void detailThenCancelWithReason() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        Activity assign = MaintenanceHome.start(MaintenanceHome.entry(main, "Assign orders"));
        waitFor("the orders waiting for dispatch", () -> shows(assign, "Dispatch"));
        JsonObject newest = Orders.newest(server, 1);

        MaintenanceHome.click(assign, "Fault position");
        Activity detail = MaintenanceHome.start(shadowOf(assign).getNextStartedActivity());
        waitFor("the order's detail and record", () -> shows(detail, newest.get("RepairWorkOrderNo").getAsString())
                && shows(detail, newest.get("FaultDescription").getAsString()) && shows(detail, "Reported"));
        // An order waiting for dispatch is labelled Not dispatched; after the cancel below it must
        // carry Status 6.
        assertTrue(shows(detail, "Not dispatched"));

        MaintenanceHome.click(detail, "Dispatch");
        Intent reassign = shadowOf(detail).getNextStartedActivity();
        assertEquals(RepairManSelectActivity.class.getName(), reassign.getComponent().getClassName());
        // The selection screen gets the order's ID in a one-element list; an ID of 7, say, shows
        // as "[7]".
        assertEquals("[" + newest.get("ID").getAsInt() + "]", reassign.getSerializableExtra("idList").toString());

        MaintenanceHome.click(detail, "Cancel order");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edit_cancel_description)).setText("Reported twice");
        // text_time_pick_confirm is the confirm view of the reason dialog; the typed text must
        // arrive as the order's CancelDescription.
        reason.findViewById(R.id.text_time_pick_confirm).performClick();
        waitFor("the cancelled state", () -> shows(detail, "Cancelled"));
        assertEquals(6, newest.get("Status").getAsInt());
        assertEquals("Reported twice", newest.get("CancelDescription").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // A cancelled order's actions are hidden, so the test waits until the Cancel order text no
        // longer shows.
        waitFor("the buttons of a cancelled order", () -> !shows(detail, "Cancel order"));
    }
}
