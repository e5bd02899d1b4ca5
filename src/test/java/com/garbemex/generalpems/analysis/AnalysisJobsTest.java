/*
 * Opens the analysis tab of the main screen and checks the ranking and proportion views against
 * totals fetched with EnergyScreens.energy for each node over this month. ranking switches to the
 * month view, waits for Office's formatted total, then collects the visible names and values by
 * view id to check their order. proportionDrillDown selects the proportion tab and computes a
 * node's share of three nodes' total. It long-presses the row showing that share, builds the
 * started ProportionDetailActivity and checks the sub-nodes' shares there. Expected texts depend
 * on today's date, so they are computed at run time.
 */
package com.garbemex.generalpems.analysis;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static com.garbemex.generalpems.main.EnergyScreens.energy;
import static com.garbemex.generalpems.main.EnergyScreens.shown;
import static com.garbemex.generalpems.main.EnergyScreens.text;
import static com.garbemex.generalpems.main.EnergyScreens.twoPlaces;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbemex.generalpems.main.EnergyScreens;
import com.garbemex.generalpems.main.analysis.deploy.proportion.ProportionDetailActivity;
import com.garbemex.generalpems.v3.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The analysis tab's ranking of nodes and its proportion pie with drill-down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AnalysisJobsTest {
    /**
     * Taken once per test instance, so all month bounds within one test use the same date.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Depth-first walk that appends, in layout order, the text of each shown view with the id.
     * Such views are assumed to be TextViews and are cast.
     */
    private static void collect(View view, int id, List<String> into) {
        if (view.getId() == id && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    private static Activity analysisTab() {
        Activity screen = EnergyScreens.queryTab(EnergyScreens.main());
        screen.findViewById(R.id.radio_tab_analysis).performClick();
        return screen;
    }

    /** This month's use of a node of the plant (month views: a day view has no data yet in the day's first hour). */
    private double month(long node) {
        // The range runs from the first to the last day of the current month. For example, on 14
        // April lengthOfMonth gives 30, so the range is 1 to 30 April.
        return energy("Count", node, 101, today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()), 1, 0);
    }

    /** This month's use of the configured nodes, largest first. */
    @Test
    public void ranking() {
        Activity screen = analysisTab();
        // The day view loads first. Waiting for Office in it makes sure the list exists before the
        // month view is chosen.
        waitFor("today's ranking", () -> shown(screen, R.id.list_ranking_detail) != null && text(shown(screen, R.id.list_ranking_detail), "Office") != null);
        shown(screen, R.id.time_select_wrap_ranking).findViewById(R.id.text_time_type_month).performClick();
        // Node 4's month total with two places plus " kWh" is what the month ranking shows for
        // Office. Waiting for it confirms that the month data has arrived.
        String office = twoPlaces(month(4)) + " kWh";
        EnergyScreens.waitShows(screen, office);
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        collect(shown(screen, R.id.list_ranking_detail), R.id.text_ranking_name, names);
        collect(shown(screen, R.id.list_ranking_detail), R.id.text_ranking_value, values);
        // Largest first: Office is expected last, so its value is at index 2.
        assertEquals(Arrays.asList("Workshop A", "Workshop B", "Office"), names);
        assertEquals(office, values.get(2));
    }

    /** This month, the plant's parts as shares; a long press on a part with parts of its own opens them. */
    @Test
    public void proportionDrillDown() {
        Activity screen = analysisTab();
        waitFor("the analysis pages", () -> shown(screen, R.id.ranking_summary_tab) != null);
        View tabs = shown(screen, R.id.tab_layout_trend_bar_content);
        ((TabLayout) tabs).getTabAt(1).select();
        waitFor("today's shares", () -> shown(screen, R.id.layout_proportion_query_parent) != null
                && shows(shown(screen, R.id.layout_proportion_query_parent), "%"));
        shown(screen, R.id.time_select_wrap_proportion).findViewById(R.id.text_time_type_month).performClick();
        double a = month(2);
        double all = a + month(3) + month(4);
        // Node 2's share of the total of nodes 2, 3 and 4, to one decimal with a percent sign. For
        // example, 30 of 120 gives "25.0%". The default locale keeps the decimal separator in line
        // with a default-locale format on screen.
        String share = String.format(Locale.getDefault(), "%.1f%%", a / all * 100);
        EnergyScreens.waitShows(screen, share);

        View row = text(screen, share);
        // Climbs from the share text to its enclosing row layout, the view that takes the long
        // press.
        while (row.getId() != R.id.layout_sub_entry_query) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // Robolectric only records the started intent, so the detail activity is built from that
        // intent here.
        ProportionDetailActivity detail = Robolectric.buildActivity(ProportionDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        double line1 = month(5);
        // In the detail, node 5's share of nodes 5 and 6 is expected, in the same one-decimal
        // format.
        EnergyScreens.waitShows(detail, String.format(Locale.getDefault(), "%.1f%%", line1 / (line1 + month(6)) * 100));
        EnergyScreens.waitShows(detail, "Line 2");
    }
}
