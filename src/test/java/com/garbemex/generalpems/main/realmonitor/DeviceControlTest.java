/*
 * Robolectric tests that drive the real-monitor tab's device-control page (page index 2) through
 * its password, set-point, enum and on-off dialogs, and check each result on the stub server's
 * live "monitor.points" JSON. The helpers point and pointValue read that JSON. tapNode taps a
 * node's value, and dialog and shownDialog pick the newest showing AlertDialog that holds a given
 * view. Because the tests leave new values on the server, seedPoints reseeds before each test. The
 * test that deletes a point reseeds again before its assertion. One test needs no screen: it
 * round-trips a NodesBean through a Parcel.
 */
package com.garbemex.generalpems.main.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean;
import com.garbemex.protocols.bean.response.Entity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Remote device control (the monitor tab's third page). */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlTest {
    /**
     * Scans the array in order and returns the first point whose integer id matches, or null if
     * none does. Gson hands back the element held in the tree, not a copy, so addProperty on the
     * result changes what the server serves. The refresh test relies on this, and so does the
     * remove call, which passes the same object.
     */
    static JsonObject point(int id) {
        for (JsonElement p : MonitorScreens.server().data().getAsJsonObject("monitor").getAsJsonArray("points")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    static String pointValue(int id) {
        // No null check: an id missing from the seed throws NullPointerException here instead of
        // returning a value.
        return point(id).get("value").getAsString();
    }

    /** Taps the value of the node with the given name. */
    private static void tapNode(View page, String name) {
        // The node's label is only looked up once it exists, because the page fills in after its
        // data loads. The tap then goes to the sibling bottom-value view under the label's parent,
        // which is the part that opens the dialog.
        waitFor(name, () -> MonitorScreens.find(page, name) != null);
        ((View) MonitorScreens.find(page, name).getParent()).findViewById(R.id.text_meter_bottom_value).performClick();
        // Runs the work the click posted, so the dialog is already shown when the caller looks for
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the newest showing dialog that holds the view (not the loading or update dialog). */
    static AlertDialog dialog(int viewId) {
        // Waits until such a dialog exists, then queries once more and returns what that second
        // lookup finds.
        waitFor("a dialog", () -> shownDialog(viewId) != null);
        return shownDialog(viewId);
    }

    private static AlertDialog shownDialog(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog backwards. The password and set-point dialogs both
        // hold edit_search_meter_select, so the isShowing check skips the dismissed password
        // dialog and the newest one wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return (AlertDialog) dialogs.get(i);
            }
        }
        return null;
    }

    /** Each test starts from the seeded points: the others send set-points that stay on the server. */
    @Before
    public void seedPoints() {
        Screens.seeded("monitor");
    }

    @Test
    public void aWrongPasswordOrAnOutOfRangeSetPointSendsNothing() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 2);
        // Kept so the last assertion can prove that neither refused attempt changed point 301.
        String before = pointValue(301);
        tapNode(page, "Chiller set-point");
        AlertDialog password = dialog(R.id.edit_search_meter_select);
        // "1234" is refused with the order-error toast. Later steps use "8888", which this code
        // accepts.
        MonitorScreens.confirm(password, R.id.edit_search_meter_select, "1234");
        assertEquals(main.getString(R.string.tip_input_order_error), ShadowToast.getTextOfLatestToast());
        // No set-point dialog follows a wrong password.
        assertNull(shownDialog(R.id.edit_search_meter_select));

        tapNode(page, "Chiller set-point");
        MonitorScreens.confirm(dialog(R.id.edit_search_meter_select), R.id.edit_search_meter_select, "8888");
        AlertDialog setPoint = dialog(R.id.edit_search_meter_select);
        // 45 is refused with the range-error toast, and the set-point dialog stays open for
        // another try.
        MonitorScreens.confirm(setPoint, R.id.edit_search_meter_select, "45");
        assertEquals(main.getString(R.string.tip_input_range_error), ShadowToast.getTextOfLatestToast());
        assertTrue(setPoint.isShowing());
        assertEquals(before, pointValue(301));
    }

    @Test
    public void setsAnEnumWithoutPasswordAndSwitchesAPumpFoundBySearch() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 2);
        // The mode needs no password (verify type 2): its enum dialog opens at once.
        tapNode(page, "Chiller mode");
        AlertDialog mode = dialog(R.id.spinner_model);
        ((Spinner) mode.findViewById(R.id.spinner_model)).setSelection(1);
        mode.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the server to store the mode", () -> "2".equals(pointValue(303)));
        assertEquals("2", pointValue(304));
        waitFor("the success toast", () -> main.getString(R.string.send_cmd_success).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) page.findViewById(R.id.edit_device_control_dynamic_search_key)).setText("Pump");
        page.findViewById(R.id.text_do_search).performClick();
        waitFor("the pump only", () -> shows(page, "Pump 1 switch") && !shows(page, "Chiller mode"));
        tapNode(page, "Pump 1 switch");
        MonitorScreens.confirm(dialog(R.id.edit_search_meter_select), R.id.edit_search_meter_select, "8888");
        AlertDialog onOff = dialog(R.id.radio_group);
        ((RadioGroup) onOff.findViewById(R.id.radio_group)).check(R.id.radio_button_2);
        onOff.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the pump started", () -> shows(page, "Start") && "true".equals(pointValue(306)));
        assertEquals("1", pointValue(305));
    }

    @Test
    public void aCommandTheServerRefusesShowsNoSuccess() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 2);
        tapNode(page, "Chiller mode");
        AlertDialog mode = dialog(R.id.spinner_model);
        // The server no longer knows the point, so it answers that nothing was sent.
        MonitorScreens.server().data().getAsJsonObject("monitor").getAsJsonArray("points").remove(point(303));
        ((Spinner) mode.findViewById(R.id.spinner_model)).setSelection(1);
        mode.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> !mode.isShowing());
        Screens.seeded("monitor"); // before the check, so that a failure leaves the seed for the other tests
        // Null means no toast was shown at all, in particular no success toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A node keeps its enum names when the system parcels the page's arguments. */
    @Test
    public void aNodeKeepsItsEnumNamesThroughAParcel() {
        NodesBean node = new NodesBean();
        node.setEnumDefine(Collections.singletonList(new Entity(2, "Heating")));
        // The parcel is written from its start; setDataPosition(0) rewinds it so createFromParcel
        // reads the same bytes back.
        Parcel parcel = Parcel.obtain();
        node.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("Heating", NodesBean.CREATOR.createFromParcel(parcel).getEnumDefine().get(0).getValue());
    }

    @Test
    public void checksThePasswordThenSendsASetPointThatARefreshShows() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 2);
        // The set-point shows its feedback point's value (302); the mode its enum name.
        waitFor("the live values", () -> shows(page, "22 C") && shows(page, "52.1 A") && shows(page, "Cooling"));

        MonitorScreens.click(page, "22 C");
        MonitorScreens.confirm(dialog(R.id.edit_search_meter_select), R.id.edit_search_meter_select, "8888");
        // Waiting for "16" in the newest dialog's window confirms that the set-point dialog, not
        // the closed password dialog, is the one filled next.
        waitFor("the set-point dialog", () -> shows(dialog(R.id.edit_search_meter_select).getWindow().getDecorView(), "16"));
        MonitorScreens.confirm(dialog(R.id.edit_search_meter_select), R.id.edit_search_meter_select, "24");

        waitFor("the new set-point", () -> shows(page, "24 C"));
        // After the command, the server holds 24 for both the set-point 301 and its feedback point
        // 302.
        assertEquals("24", pointValue(301));
        assertEquals("24", pointValue(302));

        // The chiller settles at 23.5 C: the 15-s refresh shows the server's new reading.
        point(302).addProperty("value", "23.5");
        // Moves the main looper on by 15 seconds so the page's periodic reload runs and fetches
        // the changed reading.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        waitFor("the periodic refresh", () -> shows(page, "23.5 C"));
    }
}
