package com.garbemex.generalpems.maintenance.upkeep;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

/** An upkeep order of the list shows its devices with their progress, its team and counts. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepDevicesTest {

    @Test
    public void orderListsItsDevices() throws Exception {
        Screens.seeded("upkeep");
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        UpkeepListActivity list = MaintenanceHome.start(MaintenanceHome.entry(main, "Upkeep order"));
        waitFor("the in-upkeep order", () -> shows(list, "BY2612003"));
        MaintenanceHome.click(list, "BY2612003");
        UpkeepExecuteDetailActivity detail = MaintenanceHome.start(shadowOf(list).getNextStartedActivity());
        waitFor("the order's devices", () -> shows(detail, "Switchgear cabinet 1") && shows(detail, "Main transformer"));
        // The switchgear is done (both items answered), the transformer not yet; one of two devices upkept.
        assertTrue(shows(detail, "(2/2)") && shows(detail, "(0/2)"));
        assertTrue(shows(detail, "Electrical team") && shows(detail, "Substation monthly upkeep"));
    }
}
