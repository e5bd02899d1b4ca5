/*
 * Checks two refusals. A fault report submitted without a position shows a toast, stays open and
 * adds no order. A start pressed after the order's status was changed to 6 behind the open detail
 * shows "Starting failed" and leaves the status at 6. Both tests read and change the server's
 * order data directly, so they can tell whether a request changed anything.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** The rules the repair jobs rest on: a report needs its fault position and device; an order moves only from the states that allow the step. */
@RunWith(RobolectricTestRunner.class)
public class RepairRulesTest {

    @Test
    public void reportWithoutPositionIsNotSent() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.loginAsAdmin());
        Activity report = MaintenanceHome.start(MaintenanceHome.entry(main, "Fault report"));
        // Waiting for the reporter's name makes sure the screen has loaded before Submit is
        // pressed.
        waitFor("the reporter's name", () -> shows(report, "Administrator"));
        // The count is taken before the submit, so that equality afterwards shows no order was
        // added.
        int before = Orders.all(server).size();
        MaintenanceHome.click(report, "Submit");
        // The toast is read right after the click, with no wait, so the check runs before any
        // request could have gone out.
        assertEquals("Please choose the fault position", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(before, Orders.all(server).size());
    }

    @Test
    public void startRefusedWhenTheOrderWasCancelledMeanwhile() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        Activity queue = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair order"));
        waitFor("the queue", () -> shows(queue, "To repair("));
        ((ViewPager) queue.findViewById(R.id.pager_upkeep_list)).setCurrentItem(1);
        // The status 2 order is expected on tab index 1, the "To repair" tab.
        JsonObject order = Orders.newest(server, 2);
        String row = "Report time: " + order.get("RepairApplyTime").getAsString();
        waitFor("the order", () -> shows(queue, row));
        MaintenanceHome.click(queue, row);
        Activity detail = MaintenanceHome.start(shadowOf(queue).getNextStartedActivity());
        waitFor("the detail", () -> shows(detail, "To be repaired"));

        // The change is made to the object held in the server data, so the start request meets an
        // order in status 6 while the screen still shows "To be repaired".
        order.addProperty("Status", 6); // the dispatcher cancels it while the screen is open
        MaintenanceHome.click(detail, "Start");
        waitFor("the refusal", () -> "Starting failed".equals(ShadowToast.getTextOfLatestToast()));
        // The refused start must not move the order out of status 6.
        assertEquals(6, order.get("Status").getAsInt());
    }
}
