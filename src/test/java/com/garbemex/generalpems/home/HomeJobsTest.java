/*
 * Checks the home tab of the main screen against values computed independently. The electricity
 * figures come from EnergyScreens.energy for this month and for the "MoM/Count" comparison, from
 * which their percentage change is derived. The alarm total is counted from the event and
 * energy-limit arrays in the server's data.
 */
package com.garbemex.generalpems.home;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static com.garbemex.generalpems.main.EnergyScreens.energy;
import static org.junit.Assert.assertTrue;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.main.EnergyScreens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Locale;

import pemsstub.PemsServer;

/** The home tab's energy cards (month so far against the month before) and alarm counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HomeJobsTest {
    @Test
    public void homeSummary() throws Exception {
        MainActivity main = EnergyScreens.main();
        LocalDate today = LocalDate.now();
        // Node 1 from the first of the month through today; both queries use the same range and
        // differ only in the path.
        double current = energy("Count", 1, 101, today.withDayOfMonth(1), today, 1, 0);
        double previous = energy("MoM/Count", 1, 101, today.withDayOfMonth(1), today, 1, 0);
        waitFor("the electricity card", () -> shows(main, String.format(Locale.getDefault(), "%.1f", current)));
        assertTrue(shows(main, String.format(Locale.getDefault(), "%.1f", previous)));
        // The percentage change, shown with two places: for example, 110 against 100 gives (110 -
        // 100) / 100 * 100 = 10.
        assertTrue(shows(main, EnergyScreens.twoPlaces((current - previous) / previous * 100)));

        // Alarms: every event and energy-limit alarm of this month, as the stand-in holds them.
        JsonObject alarms = PemsServer.start().data().getAsJsonObject("energy").getAsJsonObject("alarms");
        int count = 0;
        for (String kind : new String[]{"events", "acc"}) {
            for (JsonElement e : alarms.getAsJsonArray(kind)) {
                // Only alarms whose day is before today's day of month count: on the 5th, days 1
                // to 4.
                count += e.getAsJsonObject().get("day").getAsInt() < today.getDayOfMonth() ? 1 : 0;
            }
        }
        // Copied to an effectively final local so that the lambda can capture it.
        int total = count;
        waitFor("the alarm total", () -> shows(main, "Alarms this month: " + total));
        assertTrue(shows(main, "Meter communication"));
    }
}
