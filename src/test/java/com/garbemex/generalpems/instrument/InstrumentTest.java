/*
 * Opens the instrument tab through MonitorScreens and checks the meter and collector lists against
 * the server's monitor data. The first test waits for the meters and summary counts, filters to
 * offline meters through the connection-state picker, then searches by key. The paging test
 * appends 19 copies of the first meter to the server data and expects 20 meters at first and the
 * rest after a pull-up gesture. It removes the copies in finally so that later tests see the
 * original data. The collector test reads the second page of the view pager.
 */
package com.garbemex.generalpems.instrument;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;

import com.andview.refreshview.XRefreshView;
import com.garbemex.protocols.bean.response.MeterShowInfoWrap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The instrument tab's meters (state, live values, filters, search) and collectors. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentTest {
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMetersWithStateAndLiveValuesThenFiltersAndSearches() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_instrument);
        waitFor("the meters", () -> shows(main, "Main incomer") && shows(main, "Active energy")
                && "4".equals(text(main, R.id.text_connect_sum_value)) && "2".equals(text(main, R.id.text_connect_normal_count)));

        main.findViewById(R.id.layout_wrap_connect_state).performClick();
        // The state row opens a picker, and its offline option is clicked by its string.
        MonitorScreens.click(main.getString(R.string.connect_state_false));
        waitFor("the offline meters", () -> shows(main, "Pump 1") && !shows(main, "Main incomer"));

        ((EditText) main.findViewById(R.id.edit_meter_search_key)).setText("water");
        main.findViewById(R.id.text_do_search).performClick();
        // The search for "water" must leave one meter, so the total count drops to 1.
        waitFor("the search", () -> shows(main, "Water main") && !shows(main, "Pump 1")
                && shows(main, "555.5") && "1".equals(text(main, R.id.text_connect_sum_value)));
    }

    /** Pulls the list up slowly on its last row, each move under the touch slop, as the user does to load more. */
    private static void pullUp(XRefreshView refresh, ListView list) {
        // Selecting the last row scrolls it into view, since loading more starts from the end of
        // the list.
        list.setSelection(list.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        // The touch starts one pixel inside the list's bottom edge.
        int y = list.getHeight() - 1;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 25; i++) {
            // 25 moves, one every 10 ms, each lift the finger 4 px, which is under the touch slop.
            // That makes 100 px by 250 ms, and the up event at 260 ms lands at y - 100, the last
            // move's position.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 10, y - i * 4, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 260, MotionEvent.ACTION_UP, 10, y - 100, 0));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void pagesTwentyMetersAtATime() {
        JsonArray meters = MonitorScreens.server().data().getAsJsonObject("monitor").getAsJsonArray("meters");
        // The copies get IDs 901 to 919 and names Feeder 1 to Feeder 19. With the 4 original
        // meters this makes 23, the total the summary must show.
        for (int i = 1; i <= 19; i++) {
            JsonObject feeder = meters.get(0).getAsJsonObject().deepCopy();
            feeder.addProperty("MeasuringDeviceID", 900 + i);
            feeder.addProperty("MeasuringDeviceName", "Feeder " + i);
            meters.add(feeder);
        }
        try {
            Activity main = MonitorScreens.openTab(R.id.radio_tab_instrument);
            waitFor("the meter list", () -> main.findViewById(R.id.list_meter) != null);
            ListView list = main.findViewById(R.id.list_meter);
            // The first page holds 20 of the 23 meters.
            waitFor("the first page", () -> list.getAdapter().getCount() == 20 && "23".equals(text(main, R.id.text_connect_sum_value)));
            pullUp(main.findViewById(R.id.xrefreshview_meter), list);
            waitFor("the second page", () -> list.getAdapter().getCount() == 23);
            // Page 2 is appended after page 1, and each meter keeps its own live values.
            assertEquals("Feeder 17", ((MeterShowInfoWrap) list.getAdapter().getItem(20)).getMeterItemWrapResponse().getValue().getMeasuringDeviceName());
            // Item 3 is an original meter. Its first ACC key of 208 shows that live values stay
            // with their own meter after the append.
            assertEquals(208, ((MeterShowInfoWrap) list.getAdapter().getItem(3)).getMeterValueResponse().getValue().getACC().get(0).getKey().intValue());
        } finally {
            // Removes the 19 appended copies from the end, restoring the shared data even when an
            // assertion above fails.
            for (int i = 0; i < 19; i++) {
                meters.remove(meters.size() - 1);
            }
        }
    }

    @Test
    public void listsCollectorsWithTheirState() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_instrument);
        // Page 1 of viewPager holds the collector list.
        View page = MonitorScreens.page(main, R.id.viewPager, 1);
        waitFor("the collectors", () -> shows(page, "Collector A") && shows(page, "10.0.0.12"));
        assertTrue(shows(row(page, "Collector A"), main.getString(R.string.normal)));
        assertTrue(shows(row(page, "Collector B"), main.getString(R.string.anomaly)));
        assertTrue(shows(row(page, "Collector B"), "2"));
    }

    /** The list row that shows the text. */
    private static View row(View list, String text) {
        View view = MonitorScreens.find(list, text);
        // Walks up from the text to the direct child of the ListView, that is the whole row, so
        // the checks look only inside that row.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
