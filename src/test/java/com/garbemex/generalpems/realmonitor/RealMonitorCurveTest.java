package com.garbemex.generalpems.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;
import com.google.android.material.tabs.TabLayout;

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
        // The page strip shows each page's title whole (it scrolls when they don't all fit).
        TabLayout tabs = main.findViewById(R.id.tab_layout_trend_bar_content);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            assertTrue(title.getText() + " is cut", title.getPaint().measureText(title.getText().toString())
                    <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        }

        page.findViewById(R.id.layout_value_flag).performClick();
        MonitorScreens.click(main.getString(R.string.max_value));
        // The hour's maximum of Ua at 00:00 is max(227.0, 227.1).
        waitFor("the maxima", () -> shows(page, "227.1") && !shows(page, "227.0"));
    }
}
