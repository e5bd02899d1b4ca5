/*
 * Walks one order through the repair worker's actions on its detail screen, in an order where each
 * step depends on the one before. It opens the order from the To repair tab, starts it, pauses it
 * with a reason and resumes it, and adds an assistant. It then checks the redispatch intent, sends
 * the order back and finally cancels it. Each step waits until both the screen's label and the
 * order's Status in the stub server's data have moved: Under repair with 3, Paused with 7, Not
 * dispatched with 1 and Cancelled with 6. The detail field is shared by both helpers and is set
 * when the detail opens, before either helper is called.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** The repair man handles an order: start, pause and resume, assistants, reassign, send back, cancel. */
@RunWith(RobolectricTestRunner.class)
public class DisposeDetailTest {
    private Activity detail;

    /** Taps the button, types the reason into the dialog it opens and confirms. */
    private void withReason(int button, String reason) {
        detail.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_cancel_description)).setText(reason);
        // The same dialog ids serve the pause, send-back and cancel reasons, so one helper covers
        // all three buttons.
        dialog.findViewById(R.id.text_time_pick_confirm).performClick();
    }

    /** Opens the member list from the detail, picks the member and confirms; the detail gets the result. */
    private void pick(String member) {
        Activity select = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        waitFor("the members", () -> shows(select, member));
        MaintenanceHome.tapRow(select, member);
        MaintenanceHome.click(select, "Confirm");
        waitFor("the choice to be saved", select::isFinishing);
        // Robolectric does not deliver the member screen's result, so the request the detail
        // started is answered by hand with the member screen's code and intent.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void startPauseResumeAssistReassignSendBackCancel() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        Activity queue = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair order"));
        waitFor("the queue", () -> shows(queue, "To repair("));
        ((ViewPager) queue.findViewById(R.id.pager_upkeep_list)).setCurrentItem(1);
        JsonObject order = Orders.newest(server, 2);
        // The row is matched by its report time line, built from the order's RepairApplyTime.
        String row = "Report time: " + order.get("RepairApplyTime").getAsString();
        waitFor("the order in the to-repair tab", () -> shows(queue, row));
        MaintenanceHome.click(queue, row);
        detail = MaintenanceHome.start(shadowOf(queue).getNextStartedActivity());
        waitFor("the detail", () -> shows(detail, order.get("RepairWorkOrderNo").getAsString()) && shows(detail, "Reported"));

        MaintenanceHome.click(detail, "Start");
        waitFor("started", () -> shows(detail, "Under repair") && order.get("Status").getAsInt() == 3);
        detail.findViewById(R.id.button_pause).performClick();
        // The first pause is confirmed with no text. The screen must refuse it with a toast, and
        // that dialog is dismissed before a fresh one takes the reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_time_pick_confirm).performClick();
        assertEquals("an empty reason is asked for", "Please enter: Pause reason", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        withReason(R.id.button_pause, "Waiting for a spare part");
        waitFor("paused", () -> shows(detail, "Paused") && order.get("Status").getAsInt() == 7);
        waitFor("the pause description", () -> {
            // Finds the Pause reason label and checks its parent row, so the reason must sit
            // beside that label and not just anywhere on the screen.
            android.widget.TextView pause = MaintenanceHome.text(detail.getWindow().getDecorView(), "Pause reason");
            return pause != null && shows((android.view.View) pause.getParent(), "Waiting for a spare part");
        });
        detail.findViewById(R.id.button_cancel_pause).performClick();
        waitFor("resumed", () -> shows(detail, "Under repair") && shows(detail, "Resumed"));

        detail.findViewById(R.id.button_assist).performClick();
        pick("Li Wei");
        // Assistant holds a JSON array of member id strings; the picked member is expected as the
        // single id "4".
        waitFor("the assistant", () -> order.get("Assistant").toString().equals("[\"4\"]") && shows(detail, "Assistants added"));

        MaintenanceHome.click(detail, "Redispatch");
        // The redispatch screen is not opened; only the intent is checked, for the reDispatch flag
        // and a one-element idList.
        Intent reassign = shadowOf(detail).getNextStartedActivity();
        assertTrue(reassign.getBooleanExtra("reDispatch", false));
        assertEquals("[" + order.get("ID").getAsInt() + "]", reassign.getSerializableExtra("idList").toString());

        withReason(R.id.button_back, "Not an electrical fault");
        waitFor("sent back", () -> shows(detail, "Not dispatched") && order.get("Status").getAsInt() == 1);
        // Sending back must clear the repairman as well as reset the status to 1.
        assertTrue(order.get("Repairman").isJsonNull());
        withReason(R.id.button_cancel, "Fixed by the supplier");
        waitFor("cancelled", () -> shows(detail, "Cancelled") && order.get("Status").getAsInt() == 6);
        // Cancelling sets RESULT_OK on the detail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // A cancelled order offers no action.
        ViewGroup actions = detail.findViewById(R.id.layout_button_action);
        for (int i = 0; i < actions.getChildCount(); i++) {
            assertFalse(actions.getChildAt(i).isShown());
        }
        assertFalse(detail.findViewById(R.id.text_redispatch).isShown());
    }
}
