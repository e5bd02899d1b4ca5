/*
 * Robolectric tests for the monitor tab's group-control page (page index 4). They send analog and
 * on-off values to points of the "monitor.strategies" entries on the stub server and read the
 * stored results back. strategyPointValue finds a point's Value by strategy and point id across
 * the AoPoint and DoPoint arrays. tapPoint locates a point's control by content description and
 * returns its dialog through DeviceControlTest.dialog. This class has no @Before reseed. The tests
 * that strip the seed reseed themselves, before any assertion can fail.
 */
package com.garbemex.generalpems.main.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioGroup;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Group control strategies and their points (the monitor tab's fifth page). */
@RunWith(RobolectricTestRunner.class)
public class GroupControlTest {
    /**
     * Checks both AoPoint and DoPoint of every strategy. The strategy id is compared inside the
     * inner loop, so a point id repeated in another strategy does not match. Returns the Value as
     * a string, for example "16.0" after 16 was entered, or null if nothing matches.
     */
    static String strategyPointValue(String strategy, String point) {
        for (JsonElement s : MonitorScreens.server().data().getAsJsonObject("monitor").getAsJsonArray("strategies")) {
            for (String kind : new String[]{"AoPoint", "DoPoint"}) {
                for (JsonElement p : s.getAsJsonObject().getAsJsonArray(kind)) {
                    JsonObject o = p.getAsJsonObject();
                    if (s.getAsJsonObject().get("StrategyID").getAsString().equals(strategy) && o.get("PointID").getAsString().equals(point)) {
                        return o.get("Value").getAsString();
                    }
                }
            }
        }
        return null;
    }

    /** Opens the strategies page and taps the control of the named point; returns its dialog (holding the view). */
    private static AlertDialog tapPoint(View page, String point, int viewId) {
        // Waits for the strategy name "Night setback" as well as the point, because the page
        // builds its rows after loading.
        waitFor("the strategies", () -> shows(page, "Night setback") && shows(page, point));
        ArrayList<View> control = new ArrayList<>();
        // Android matches content descriptions that contain the text, ignoring case. The first
        // match is clicked, and an empty result throws IndexOutOfBoundsException.
        page.findViewsWithText(control, point, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        control.get(0).performClick();
        return DeviceControlTest.dialog(viewId);
    }

    @Test
    public void sendsAnOnOffPointAsDoAndRefusesAnEmptyValue() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 4);
        AlertDialog fan = tapPoint(page, "AHU fan", R.id.radio_group);
        ((RadioGroup) fan.findViewById(R.id.radio_group)).check(R.id.radio_button_1);
        fan.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the fan off", () -> "0".equals(strategyPointValue("S1", "403")));

        String before = strategyPointValue("S1", "401");
        AlertDialog value = tapPoint(page, "Supply air temperature", R.id.edit_search_meter_select);
        // An empty value is refused with a toast. The dialog stays open, and point 401 keeps its
        // earlier value.
        MonitorScreens.confirm(value, R.id.edit_search_meter_select, "");
        assertEquals(main.getString(R.string.tip_input_value_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(value.isShowing());
        assertEquals(before, strategyPointValue("S1", "401"));
    }

    @Test
    public void sendsAnOnOffPointWhoseDefinitionHasOneEntry() {
        JsonObject fan = Screens.seeded("monitor").data().getAsJsonObject("monitor").getAsJsonArray("strategies")
                .get(0).getAsJsonObject().getAsJsonArray("DoPoint").get(0).getAsJsonObject();
        // Drops the second OnOffDefine entry of the first strategy's first DoPoint before the page
        // loads, so the dialog is built from a one-entry definition.
        fan.getAsJsonArray("OnOffDefine").remove(1);
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        AlertDialog dialog = tapPoint(MonitorScreens.page(main, 4), "AHU fan", R.id.radio_group);
        // The dialog already holds the one-entry definition, so reseeding here only restores the
        // server copy that the send then writes to.
        Screens.seeded("monitor"); // before the check, so that a failure leaves the seed for the other tests
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radio_button_1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the fan off", () -> "0".equals(strategyPointValue("S1", "403")));
    }

    @Test
    public void aValueTheServerRefusesShowsNoSuccess() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        AlertDialog value = tapPoint(MonitorScreens.page(main, 4), "Supply air temperature", R.id.edit_search_meter_select);
        // The server no longer knows the strategy, so it answers that nothing was stored.
        Screens.seeded("monitor").data().getAsJsonObject("monitor").getAsJsonArray("strategies").remove(0);
        MonitorScreens.confirm(value, R.id.edit_search_meter_select, "16");
        waitFor("the answer", () -> !value.isShowing());
        Screens.seeded("monitor"); // before the check, so that a failure leaves the seed for the other tests
        // Null means no toast appeared, so no success was reported.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsAStrategysPointValue() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 4);
        MonitorScreens.confirm(tapPoint(page, "Supply air temperature", R.id.edit_search_meter_select), R.id.edit_search_meter_select, "16");

        // The analog value is stored as "16.0" even though "16" was typed.
        waitFor("the server to store it", () -> "16.0".equals(strategyPointValue("S1", "401")));
        waitFor("the toast", () -> main.getString(R.string.send_cmd_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
