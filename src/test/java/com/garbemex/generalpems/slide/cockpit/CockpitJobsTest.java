/*
 * Opens the cockpit by tapping its row in the main screen's drawer and checks that the figures
 * match values computed by EnergyScreens.energy from the same data. It then opens the energy
 * detail and switches it to the day period. The tall screen qualifier makes enough room for the
 * drawer rows to be laid out, which the row lookup depends on.
 */
package com.garbemex.generalpems.slide.cockpit;

import static com.garbemex.generalpems.main.EnergyScreens.energy;
import static com.garbemex.generalpems.main.EnergyScreens.twoPlaces;
import static com.garbemex.generalpems.main.EnergyScreens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.main.EnergyScreens;
import com.garbemex.generalpems.v3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The cockpit from the drawer (yesterday's totals), and its detail with the period switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CockpitJobsTest {
    @Test
    public void cockpitAndDetail() {
        MainActivity main = EnergyScreens.main();
        ListView drawer = main.findViewById(R.id.list_view_draw);
        // getChildCount covers only rows currently laid out, so the Cockpit row must fit on screen
        // to be found.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_view_name)).getText().toString().equals("Cockpit")) {
                // The row is matched by its shown name rather than a fixed position, so reordering
                // the drawer does not break this.
                drawer.performItemClick(row, drawer.getPositionForView(row), row.getId());
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CockpitActivity.class.getName(), intent.getComponent().getClassName());
        CockpitActivity cockpit = Robolectric.buildActivity(CockpitActivity.class, intent).setup().get();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The sum panel is the third table: yesterday's electricity of the plant as a cost (convert type 3).
        waitShows(cockpit, String.valueOf((float) energy("Count", 1, 101, yesterday, yesterday, 2, 3)));
        waitShows(cockpit, "Cost (yuan)");
        waitShows(cockpit, String.valueOf((float) energy("Count", 4, 101, yesterday, yesterday, 2, 0)));

        cockpit.findViewById(R.id.view_dash_energy).performClick();
        CockpitSubActivity detail = Robolectric.buildActivity(CockpitSubActivity.class, shadowOf(cockpit).getNextStartedActivity()).setup().get();
        waitShows(detail, "This month (kWh)");
        // Any digit in the maximum field means the month's data has arrived, without fixing the
        // exact value.
        Screens.waitFor("the month's values", () -> ((TextView) detail.findViewById(R.id.text_current_max_value)).getText().toString().matches(".*\\d.*"));
        detail.findViewById(R.id.text_time_type_day).performClick();
        LocalDate today = LocalDate.now();
        // After switching to the day period, the figure must match today's MoM/Count value for
        // node 101, formatted by twoPlaces.
        waitShows(detail, twoPlaces(energy("MoM/Count", 1, 101, today, today, 2, 0)));
    }
}
