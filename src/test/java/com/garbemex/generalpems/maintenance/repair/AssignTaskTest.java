/*
 * Dispatches an order waiting for dispatch from the admin's list to the Repair worker row of the
 * member screen. It then checks the order's status, repairman and team in the stub server's data.
 * Robolectric does not hand a finished screen's result back to the screen that started it, so the
 * test delivers that result by hand. After that the list must lose one row.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

/** The dispatcher dispatches an order waiting for dispatch to a repair man. */
@RunWith(RobolectricTestRunner.class)
public class AssignTaskTest {

    @Test
    public void dispatchTheNewestOrderToTheRepairWorker() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        Activity assign = MaintenanceHome.start(MaintenanceHome.entry(main, "Assign orders"));
        waitFor("the orders waiting for dispatch", () -> shows(assign, "Dispatch"));
        RecyclerView list = assign.findViewById(R.id.recycler_assign_task);
        // Counted once the list shows; 4 waiting orders, for example, must drop to 3 after the
        // dispatch.
        int waiting = list.getAdapter().getItemCount();
        JsonObject newest = Orders.newest(server, 1);

        MaintenanceHome.click(assign, "Dispatch");
        Activity select = MaintenanceHome.start(shadowOf(assign).getNextStartedActivity());
        waitFor("the team's members", () -> shows(select, "Repair worker"));
        MaintenanceHome.tapRow(select, "Repair worker");
        MaintenanceHome.click(select, "Confirm");
        // The member screen finishes once the choice is confirmed, so the server checks below run
        // only after that.
        waitFor("the dispatch", select::isFinishing);

        assertEquals(2, newest.get("Status").getAsInt());
        assertEquals("2", newest.get("Repairman").getAsString());
        assertEquals(1, newest.get("RepairTeam").getAsInt());
        // Answers the request that the list started for a result with the member screen's code and
        // intent.
        shadowOf(assign).receiveResult(shadowOf(assign).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor("the list without the dispatched order", () -> list.getAdapter().getItemCount() == waiting - 1);
    }
}
