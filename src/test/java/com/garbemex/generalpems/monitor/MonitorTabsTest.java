package com.garbemex.generalpems.monitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;

import android.app.Activity;
import android.view.View;

import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The real-time monitor by node tree (the monitor tab's second page). */
@RunWith(RobolectricTestRunner.class)
public class MonitorTabsTest {
    @Test
    public void showsTheFirstNodesMeterThenAnotherMeterOfTheNode() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 1);
        // The table "Plant": its first child node Workshop A, whose first meter is Main incomer (Voltage group).
        waitFor("the first meter's day", () -> shows(page, "Main incomer") && shows(page, "Ua(V)") && shows(page, "227.0"));

        page.findViewById(R.id.layout_node_and_time_node).performClick();
        MonitorScreens.click("Workshop A lighting");
        // Its only AI group (Current): Ia at 00:00 is 5.5 A.
        waitFor("the other meter's day", () -> shows(page, "Ia(A)") && shows(page, "5.5"));
    }
}
