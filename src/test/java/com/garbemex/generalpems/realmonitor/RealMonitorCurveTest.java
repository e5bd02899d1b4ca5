package com.garbemex.generalpems.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;

import android.app.Activity;
import android.view.View;

import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R1: the real-time curve page of the monitor tab. */
@RunWith(RobolectricTestRunner.class)
public class RealMonitorCurveTest {
    @Test
    public void showsTheFirstMetersDayCurveAndSwitchesValueType() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 0);
        // The first electricity meter with AI points and its first group (Voltage): Ua and Ub at 00:00.
        waitFor("the day's table", () -> shows(page, "Main incomer") && shows(page, "Ua(V)") && shows(page, "227.0"));

        page.findViewById(R.id.layout_value_flag).performClick();
        MonitorScreens.click(main.getString(R.string.max_value));
        // The hour's maximum of Ua at 00:00 is max(227.0, 227.1).
        waitFor("the maxima", () -> shows(page, "227.1") && !shows(page, "227.0"));
    }
}
