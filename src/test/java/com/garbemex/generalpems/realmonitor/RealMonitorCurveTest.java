package com.garbemex.generalpems.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The real-time curve page of the monitor tab. */
@RunWith(RobolectricTestRunner.class)
public class RealMonitorCurveTest {
    /** Opens the page's day picker, turns its wheels to the day and confirms. */
    private static void pickDay(View page, LocalDate day) {
        page.findViewById(R.id.layout_node_and_time_time).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.view_day_picker_year)).setCurrentItem(day.getYear() - 1970);
        ((WheelView) picker.findViewById(R.id.view_day_picker_month)).setCurrentItem(day.getMonthValue() - 1);
        ((WheelView) picker.findViewById(R.id.view_day_picker_day)).setCurrentItem(day.getDayOfMonth() - 1);
        picker.findViewById(R.id.text_time_pick_confirm).performClick();
    }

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

        // The day before has its own readings: Ua at 00:00 was 226.2.
        pickDay(page, LocalDate.now().minusDays(1));
        waitFor("the day before", () -> shows(page, "226.2") && !shows(page, "227.0"));

        page.findViewById(R.id.layout_value_flag).performClick();
        MonitorScreens.click(main.getString(R.string.max_value));
        // The hour's maximum of Ua at 00:00 is max(226.2, 226.3).
        waitFor("the maxima", () -> shows(page, "226.3") && !shows(page, "226.2"));

        // Three days back has no readings.
        pickDay(page, LocalDate.now().minusDays(3));
        waitFor("no data", () -> shows(page, main.getString(R.string.statue_empty)) && !shows(page, "226.3"));
    }
}
