/*
 * Exercises the query tab and checks what it shows against figures asked directly from PemsServer
 * through EnergyScreens.energy and ask. Each test reaches the tab through EnergyScreens.main and
 * queryTab, drives taps, wheel pickers and popups, then waits with waitFor for the asynchronous
 * loads. Expected values are formatted with twoPlaces plus " kWh" so they match the screen's text
 * exactly. Every expected date range is derived from the today field, and the test that swaps the
 * default locale restores it in finally.
 */
package com.garbemex.generalpems.main.query;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static com.garbemex.generalpems.main.EnergyScreens.energy;
import static com.garbemex.generalpems.main.EnergyScreens.shown;
import static com.garbemex.generalpems.main.EnergyScreens.tappable;
import static com.garbemex.generalpems.main.EnergyScreens.text;
import static com.garbemex.generalpems.main.EnergyScreens.texts;
import static com.garbemex.generalpems.main.EnergyScreens.twoPlaces;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.main.EnergyScreens;
import com.garbemex.generalpems.main.query.valleystatistics.electric.detail.ElectricStatisticDetailActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Locale;

import pemsstub.PemsServer;

/** The query tab (opened from the main screen) with its energy query and peak/valley pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class QueryJobsTest {
    /**
     * Taken once per test instance; every expected date range below is built from it.
     */
    private final LocalDate today = LocalDate.now();

    /** The plant's day against the day before, then a node picked in the node tree, then that node's days of the month. */
    @Test
    public void energyQuery() {
        Activity screen = EnergyScreens.queryTab(EnergyScreens.main());
        // The day view compares today with yesterday (month on month); yesterday's use is complete at any hour.
        String plant = twoPlaces(energy("MoM/Count", 1, 101, today, today, 2, 0)) + " kWh";
        EnergyScreens.waitShows(screen, plant);

        // The node name opens a popup tree; getLatestPopupWindow returns the popup this tap
        // opened.
        tappable(shown(screen, R.id.text_node_and_measure_node_name)).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("the root node", () -> text(popup, "Plant") != null);
        ((View) text(popup, "Plant").getParent()).findViewById(R.id.image_node_picker_expand).performClick();
        // Expanding the root loads its children asynchronously. The expected figure for Workshop A
        // is then asked for node 2.
        waitFor("its children", () -> text(popup, "Workshop A") != null);
        tappable(text(popup, "Workshop A")).performClick();
        String workshop = twoPlaces(energy("MoM/Count", 2, 101, today, today, 2, 0)) + " kWh";
        EnergyScreens.waitShows(screen, workshop);
        assertTrue(shows(screen, "Workshop A"));

        // Switching to month lists the month's days; the first day's row is checked against a
        // plain Count over that single day.
        shown(screen, R.id.text_time_type_month).performClick();
        LocalDate first = today.withDayOfMonth(1);
        String firstDay = twoPlaces(energy("Count", 2, 101, first, first, 2, 0)) + " kWh";
        // Both the date text and its value must be shown, so the month list has loaded.
        waitFor("the days of the month", () -> shows(screen, first.toString()) && shows(screen, firstDay));
    }

    /** On a device whose locale writes other digits, the plant's day is still asked for and shown. */
    @Test
    public void energyQueryWithOtherDigits() {
        // The main screen is built before the locale changes, so only the query tab opens under
        // ar-EG.
        MainActivity main = EnergyScreens.main();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            Activity screen = EnergyScreens.queryTab(main);
            // twoPlaces formats with the default locale, so the expected text uses the same digits
            // as the screen, while energy builds its request with Locale.ROOT.
            EnergyScreens.waitShows(screen, twoPlaces(energy("MoM/Count", 1, 101, today, today, 2, 0)) + " kWh");
        } finally {
            // Restored in finally so a failure does not leave later tests in the same JVM with
            // ar-EG as the default.
            Locale.setDefault(locale);
        }
    }

    /** The time bar keeps the month picked, for 29 February turned to a common year and for a month picked from the 31st. */
    @Test
    public void timeBarKeepsThePickedMonth() {
        Activity screen = EnergyScreens.queryTab(EnergyScreens.main());
        // The wheel indices are offsets: year item 2024 - 1970 is 2024, month item 1 is February,
        // and day item 28 is the 29th. Turning the year to 2023 afterwards must clamp the day, so
        // the bar shows 2023-2-28.
        View picker = openTimePicker(screen);
        ((WheelView) picker.findViewById(R.id.view_day_picker_year)).setCurrentItem(2024 - 1970);
        ((WheelView) picker.findViewById(R.id.view_day_picker_month)).setCurrentItem(1);
        ((WheelView) picker.findViewById(R.id.view_day_picker_day)).setCurrentItem(28);
        ((WheelView) picker.findViewById(R.id.view_day_picker_year)).setCurrentItem(2023 - 1970);
        picker.findViewById(R.id.text_time_pick_confirm).performClick();
        assertEquals("2023-2-28", ((TextView) shown(screen, R.id.text_time_value)).getText().toString());

        // Second case: 31 January 2024 (month item 0, day item 30) is confirmed, then the month
        // view's picker turns the month to February. The bar must show 2024-2 and not roll on into
        // March.
        picker = openTimePicker(screen);
        ((WheelView) picker.findViewById(R.id.view_day_picker_year)).setCurrentItem(2024 - 1970);
        ((WheelView) picker.findViewById(R.id.view_day_picker_month)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.view_day_picker_day)).setCurrentItem(30);
        picker.findViewById(R.id.text_time_pick_confirm).performClick();
        shown(screen, R.id.text_time_type_month).performClick();
        picker = openTimePicker(screen);
        ((WheelView) picker.findViewById(R.id.view_month_picker_month)).setCurrentItem(1);
        picker.findViewById(R.id.text_time_pick_confirm).performClick();
        assertEquals("2024-2", ((TextView) shown(screen, R.id.text_time_value)).getText().toString());
    }

    /**
     * Taps the shown time row and returns the popup it opened, the wheel picker of the current
     * time type.
     */
    private static View openTimePicker(Activity screen) {
        shown(screen, R.id.layout_pick_time_normal_select).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The month's peak/valley split of the plant, and its detail screen with the month's total. */
    @Test
    public void peakValley() {
        Activity screen = EnergyScreens.queryTab(EnergyScreens.main());
        ((TabLayout) shown(screen, R.id.tab_layout_trend_bar_content)).getTabAt(1).select();
        // Tab 1 is the peak/valley page; a "%" inside the pie chart's list means the shares have
        // loaded.
        waitFor("the period shares", () -> shown(screen, R.id.recycler_pieChart) != null && shows(shown(screen, R.id.recycler_pieChart), "%"));
        assertTrue(shows(screen, "Valley"));

        tappable(text(screen, "Detail")).performClick();
        // Detail starts ElectricStatisticDetailActivity, which is built from the captured intent.
        ElectricStatisticDetailActivity detail = Robolectric.buildActivity(ElectricStatisticDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // timeType 1 asks by month over the first to the last day of this month, for example 1 to
        // 30 in a 30-day month.
        String total = twoPlaces(energy("Count", 1, 101, today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()), 1, 0)) + " kWh";
        waitFor("the month's total", () -> shows(detail, total));
        assertTrue(texts(detail), shows(detail, "Tip: 10:00-12:00,18:00-20:00"));
    }

    /** A project with the peak page and no query page shows the peak page. */
    @Test
    public void peakPageWithoutQueryPage() {
        MainActivity main = EnergyScreens.main();
        main.findViewById(R.id.radio_tab_query).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The configuration in the intent is edited before the activity is built: setQuery(null)
        // drops the query page while the peak page stays. putExtra writes the changed bean back so
        // the activity reads it.
        ConfigurationResponseBean config = next.getParcelableExtra("config");
        config.setQuery(null);
        next.putExtra("config", config);
        Activity screen = Robolectric.buildActivity(QueryAnalysisWrapActivity.class, next).setup().get();
        waitFor("the peak page", () -> text(screen, "Electric amount") != null);
    }

    /** The daily average price; the first day's price is its charge (use times each period's price) over its use. */
    @Test
    public void dailyAveragePrice() throws Exception {
        Activity screen = EnergyScreens.queryTab(EnergyScreens.main());
        ((TabLayout) shown(screen, R.id.tab_layout_trend_bar_content)).getTabAt(1).select();
        waitFor("the peak page", () -> text(screen, "Electric amount") != null);
        tappable(text(screen, "Electric amount")).performClick();
        // Switches the value shown from electric amount to average price through the popup list.
        EnergyScreens.pickInPopup("Average price");
        waitFor("the first day's row", () -> text(screen, "1Day") != null);

        // Builds an hourly price table from the project's peak configuration. Each entry's
        // timeLines is a comma list of ranges, where characters 0-1 give the start hour and 6-7
        // the end hour. The hours from the start up to, but not including, the end get that
        // entry's multiply, so "10:00-12:00" sets hours 10 and 11. Hours in no range keep price 0.
        JsonObject peak = PemsServer.start().data().getAsJsonArray("projects").get(0).getAsJsonObject()
                .getAsJsonObject("configuration").getAsJsonObject("peak");
        double[] price = new double[24];
        for (JsonElement p : peak.getAsJsonArray("peakConfig")) {
            for (String range : p.getAsJsonObject().get("timeLines").getAsString().split(",")) {
                for (int h = Integer.parseInt(range.substring(0, 2)); h < Integer.parseInt(range.substring(6, 8)); h++) {
                    price[h] = p.getAsJsonObject().get("multiply").getAsDouble();
                }
            }
        }
        LocalDate first = today.withDayOfMonth(1);
        // Asks Detail for the plant's points over the first day. Each point's Time is yyyy-MM-dd
        // HH:mm:ss, so characters 11-12 hold the hour.
        String body = "{\"Cubes\":[\"1\"],\"Nodes\":[[1]],\"TimeList\":[\"" + first + " 00:00:00\",\"" + first + " 23:59:59\"],"
                + "\"TimeType\":3,\"DataTypes\":[[101]],\"ConvertTypes\":[],\"MergeType\":0,\"AnalyType\":0}";
        double use = 0;
        double charge = 0;
        for (JsonElement point : EnergyScreens.ask("EnergyConsumption/Dimension/Detail", body).getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("Data")) {
            int hour = Integer.parseInt(point.getAsJsonObject().get("Time").getAsString().substring(11, 13));
            // Use is the sum of the point values, and charge is the sum of each value times its
            // hour's price. Then 2 kWh at 1.0 and 2 kWh at 0.5 give 3 / 4 = 0.75.
            use += point.getAsJsonObject().get("Value").getAsDouble();
            charge += point.getAsJsonObject().get("Value").getAsDouble() * price[hour];
        }
        // Searches only the first day's row, the TextView's parent, so a matching value elsewhere
        // cannot pass.
        View row = (View) text(screen, "1Day").getParent();
        assertTrue(texts(row), shows(row, twoPlaces(charge / use)));
        assertTrue(shows(screen, "Average price (yuan/kWh)"));
    }

    /** With all six tab groups on, the query tab opens query and analysis in one screen; its menu button closes it. */
    @Test
    public void queryAndAnalysisInOneScreen() {
        MainActivity main = EnergyScreens.main();
        Activity screen = EnergyScreens.queryTab(main);
        // queryTab returns the wrapping activity only when the tap started one, so this proves the
        // query tab led to QueryAnalysisWrapActivity.
        assertTrue(screen instanceof QueryAnalysisWrapActivity);
        waitFor("the query page", () -> text(screen, "Plant") != null);
        screen.findViewById(R.id.radio_tab_analysis).performClick();
        // The analysis tab's ranking page has loaded once "Workshop B" is shown.
        waitFor("the ranking page", () -> shows(screen, "Workshop B"));
        // The tab shown is the tab marked as chosen.
        assertTrue(((RadioButton) screen.findViewById(R.id.radio_tab_analysis)).isChecked());
        screen.findViewById(R.id.radio_tab_query).performClick();
        // Back on the query tab, the query table pager is shown again.
        waitFor("the query page again", () -> shown(screen, R.id.pager_query_table) != null);
        shown(screen, R.id.image_trend_bar_menu).performClick();
        // The trend bar's menu button closes the wrapping screen, which isFinishing confirms.
        assertTrue(screen.isFinishing());
    }
}
