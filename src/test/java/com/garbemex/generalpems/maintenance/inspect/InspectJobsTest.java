/*
 * Robolectric tests for maintenance inspection orders. They cover the status tabs and plan filter,
 * scanning a device to find its orders, an order's detail, device result, fault report and
 * cancellation, and executing a device's inspection with its saved draft, photo check and required
 * items. Each test first reseeds "inspections", because earlier tests change order statuses on the
 * server. Helpers read the stub server's "inspections.orders" JSON and search the view tree by
 * text. scanDevice stores the intent it opened in the static field opened, so a test can later
 * send that screen's result back to the list with receiveResult.
 */
package com.garbemex.generalpems.maintenance.inspect;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListActivity;
import com.garbemex.generalpems.scan.ScanDeviceTest;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import pemsstub.PemsServer;

/** Inspection orders from the maintenance home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class InspectJobsTest {
    /**
     * Index i is the tab for status i + 1: "To inspect" counts status 1 and "Canceled" status 5.
     */
    static final String[] TABS = {"To inspect", "Inspecting", "Inspected", "Overdue", "Canceled"};

    /** The server with the seeded inspection orders (an earlier test of this JVM may have moved them on). */
    static PemsServer seeded() {
        return Screens.seeded("inspections");
    }

    static InspectListActivity openList() {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        InspectListActivity list = MaintenanceHome.start(MaintenanceHome.entry(main, "Inspection order"));
        // Empties the queue of started screens, so that later getNextStartedActivity calls return
        // only screens started after this point.
        while (shadowOf(list).getNextStartedActivity() != null) {
            // drop the screens started before (the cockpit over the main screen)
        }
        return list;
    }

    /**
     * Returns the order's live JSON object, so later reads see what the app stored, or null if no
     * WorkOrderNo matches.
     */
    static JsonObject order(PemsServer server, String no) {
        for (JsonElement e : server.data().getAsJsonObject("inspections").getAsJsonArray("orders")) {
            if (no.equals(e.getAsJsonObject().get("WorkOrderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int count(PemsServer server, int status) {
        int n = 0;
        for (JsonElement e : server.data().getAsJsonObject("inspections").getAsJsonArray("orders")) {
            n += e.getAsJsonObject().get("Status").getAsInt() == status ? 1 : 0;
        }
        return n;
    }

    /** Five status tabs titled with the server's counts; the plan filter narrows the shown tab. */
    @Test
    public void tabsWithCountsAndPlanFilter() throws Exception {
        PemsServer server = seeded();
        InspectListActivity list = openList();
        for (int i = 0; i < 5; i++) {
            // For i = 0, the title is "To inspect(" plus the number of orders with Status 1 plus
            // ")".
            String title = TABS[i] + "(" + count(server, i + 1) + ")";
            waitFor("tab title " + title, () -> shows(list, title));
        }
        waitFor("the orders to inspect", () -> shows(list, "XJ20261215001") && shows(list, "XJ20261215002"));

        // An inspected order's row shows its abnormal count (one device read above its limit) beside the inspected count.
        waitFor("the inspected order", () -> shows(list, "XJ20261208001"));
        View row = containing(list.getWindow().getDecorView(), "XJ20261208001");
        // Climbs from the order number to the row, the first ancestor holding the counts layout.
        while (row.findViewById(R.id.layout_had_upkeep) == null) {
            row = (View) row.getParent();
        }
        ViewGroup counts = row.findViewById(R.id.layout_had_upkeep);
        // The last child of the counts layout is the inspected group, and the last child of that
        // group is the abnormal count.
        ViewGroup inspected = (ViewGroup) counts.getChildAt(counts.getChildCount() - 1);
        TextView abnormal = (TextView) inspected.getChildAt(inspected.getChildCount() - 1);
        assertEquals("1", abnormal.getText().toString());
        // abnormal's right edge is measured within inspected, so adding inspected's left puts it
        // in counts' coordinates. It must not pass counts' width.
        assertTrue("the abnormal count is seen", abnormal.isShown() && abnormal.getWidth() > 0
                && inspected.getLeft() + abnormal.getRight() <= counts.getWidth());

        list.findViewById(R.id.image_filter).performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity filter = MaintenanceHome.start(next);
        MaintenanceHome.click(filter, "全部"); // the plan row's value (all plans)
        waitFor("the plan dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaintenanceHome.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Weekly pump check");
        filter.findViewById(R.id.button_search).performClick();
        shadowOf(list).receiveResult(next, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // With the "Weekly pump check" plan, the to-inspect tab counts 1 and XJ20261215001 is
        // gone.
        waitFor("the filtered tab", () -> shows(list, "To inspect(1)") && !shows(list, "XJ20261215001"));
        assertTrue(shows(list, "XJ20261215002"));
    }

    /** The shown TextView whose text contains the text, or null. */
    static TextView containing(View view, String text) {
        // Unlike MaintenanceHome.text, this matches a substring, so a label such as "Temperature"
        // also finds longer texts that contain it.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The input field of the inspection row labelled with the text. */
    static EditText input(Activity screen, String label) {
        View row = containing(screen.getWindow().getDecorView(), label);
        // Climbs from the label to the nearest ancestor that holds an edit_input, the label's row.
        while (row.findViewById(R.id.edit_input) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.edit_input);
    }

    /** Puts a taken photo (a local file) into the screen's photo picker. */
    static void addPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "inspect.jpg");
        // The picker receives a LocalMedia for this cache file, and the submitted ImageFilePath is
        // expected to end with "inspect.jpg".
        Files.write(photo.toPath(), "jpeg bytes".getBytes());
        ((PicturePickerFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_pic))
                .setMedia(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 0))));
    }

    /** The intent of the screen that the last scan opened. */
    static Intent opened;

    /** Scans a device's code in the inspection list and returns the screen the list opens for it. */
    static Activity scanDevice(InspectListActivity list, String equipId) {
        ScanDeviceTest.scan(list, ScanDeviceTest.titleOf(list, "Inspection order"), "{\"T\":0,\"Id\":\"" + equipId + "\"}");
        // peek leaves the intent in the queue until the screen has started, and getNext then takes
        // it and keeps it in opened.
        waitFor("the device's orders", () -> shadowOf(list).peekNextStartedActivity() != null);
        opened = shadowOf(list).getNextStartedActivity();
        return MaintenanceHome.start(opened);
    }

    /** A device waiting in two open orders lists both; picking one opens its execution. */
    @Test
    public void scannedDeviceListsItsOpenOrders() throws Exception {
        PemsServer server = seeded();
        InspectListActivity list = openList();
        Activity orders = scanDevice(list, "1");
        assertEquals(InspectExecuteListActivity.class, orders.getClass());
        waitFor("the open orders", () -> shows(orders, "XJ20261215001") && shows(orders, "XJ20261214001"));
        assertFalse("an order without the device", shows(orders, "XJ20261215002"));
        assertFalse("an inspected order", shows(orders, "XJ20261208001"));
        MaintenanceHome.click(orders, "XJ20261214001");
        Activity execute = MaintenanceHome.start(shadowOf(orders).getNextStartedActivity());
        waitFor("the device to inspect", () -> shows(execute, "Main transformer") && shows(execute, "XJ20261214001"));
        // Once XJ20261214001's execution opens, the test expects the order at status 2.
        assertEquals(2, order(server, "XJ20261214001").get("Status").getAsInt());
    }

    /** An inspected order's detail, an abnormal device's result, a fault report from it; an open order cancelled. */
    @Test
    public void orderDetailDeviceResultFaultAndCancel() throws Exception {
        PemsServer server = seeded();
        InspectListActivity list = openList();
        waitFor("the inspected tab", () -> shows(list, "Inspected(1)"));
        MaintenanceHome.click(list, "Inspected(1)");
        waitFor("the inspected order", () -> shows(list, "XJ20261208001"));
        MaintenanceHome.click(list, "XJ20261208001");
        Activity detail = MaintenanceHome.start(shadowOf(list).getNextStartedActivity());
        waitFor("the order's devices", () -> shows(detail, "Switchgear cabinet 1") && shows(detail, "Main transformer"));
        assertFalse("an inspected order can't be cancelled", shows(detail, "Cancel order"));

        MaintenanceHome.click(detail, "Device name: Switchgear cabinet 1");
        Activity device = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        waitFor("the device's result", () -> shows(device, "92"));
        assertTrue(shows(device, "Temperature above limit") && shows(device, "Breaker cabinet hot"));

        MaintenanceHome.click(detail, "Fault report");
        Intent report = shadowOf(detail).getNextStartedActivity();
        // The fault report receives the order number under the extra key "worKOrderNo", spelled as
        // written here.
        assertEquals("XJ20261208001", report.getStringExtra("worKOrderNo"));
        Activity fault = MaintenanceHome.start(report);
        waitFor("the reported device", () -> shows(fault, "Switchgear cabinet 1"));

        // The list is still alive behind the detail screens, so its tabs can be clicked directly.
        MaintenanceHome.click(list, "To inspect(2)");
        waitFor("the open order", () -> shows(list, "XJ20261215002"));
        MaintenanceHome.click(list, "XJ20261215002");
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity cancel = MaintenanceHome.start(open);
        waitFor("the open order's detail", () -> shows(cancel, "Cooling pump 1") && shows(cancel, "Cancel order"));
        MaintenanceHome.click(cancel, "Cancel order");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_cancel_description)).setText("Pump not commissioned");
        dialog.findViewById(R.id.text_time_pick_confirm).performClick();
        waitFor("the cancelled order", () -> shows(cancel, "Pump not commissioned") && !shows(cancel, "Cancel order"));
        JsonObject cancelled = order(server, "XJ20261215002");
        assertEquals(5, cancelled.get("Status").getAsInt());
        assertEquals("Administrator", cancelled.get("CancelName").getAsString());
        // Sends the cancel screen's result code, with no data, back to the list. Its tabs then
        // show one order fewer to inspect and one more canceled.
        shadowOf(list).receiveResult(open, shadowOf(cancel).getResultCode(), null);
        waitFor("the lists to follow", () -> shows(list, "To inspect(1)") && shows(list, "Canceled(2)"));
    }

    /** Execute a device's inspection: a draft kept on leaving, a photo required, results stored; the order follows. */
    @Test
    public void executeWithDraftPhotoAndResults() throws Exception {
        PemsServer server = seeded();
        InspectListActivity list = openList();
        Activity execute = scanDevice(list, "2");
        waitFor("the inspection items", () -> shows(execute, "Oil level") && shows(execute, "Switchgear cabinet 1"));
        MaintenanceHome.click(execute, "Normal");
        input(execute, "Temperature").setText("95");
        input(execute, "Other problems").setText("Fan stopped");
        execute.onBackPressed();
        // Going back saves the unsent inputs as a JSON draft in preferences, and scanning the same
        // device later restores them.
        String draft = PrefsUtils.getString(execute, "inspect_data_cacheXJ202612150012");
        assertTrue(draft, draft.contains("95") && draft.contains("Fan stopped"));

        Activity again = scanDevice(list, "2");
        waitFor("the restored draft", () -> shows(again, "Oil level") && "95".equals(input(again, "Temperature").getText().toString()));
        assertEquals("Fan stopped", input(again, "Other problems").getText().toString());
        input(again, "Remark").setText("Checked with the thermal camera");
        again.findViewById(R.id.button_submit).performClick();
        // A submit without any photo is refused with this toast, and the screen stays open.
        assertEquals("Please add at least one inspection photo", ShadowToast.getTextOfLatestToast());

        addPhoto(again);
        again.findViewById(R.id.button_submit).performClick();
        waitFor("the submitted inspection", again::isFinishing);

        JsonObject order = order(server, "XJ20261215001");
        // Index 1 of the order's devices is the scanned device "2". Its values are keyed by item:
        // "12" holds the typed Temperature 95, and "11" holds LogicValue "1" from the "Normal"
        // option.
        JsonObject device = order.getAsJsonArray("devices").get(1).getAsJsonObject();
        assertTrue(device.get("IsInspected").getAsBoolean());
        assertEquals("95", device.getAsJsonObject("values").getAsJsonObject("12").get("DigitalValue").getAsString());
        assertEquals("1", device.getAsJsonObject("values").getAsJsonObject("11").get("LogicValue").getAsString());
        assertTrue(device.get("ImageFilePath").getAsJsonArray().get(0).getAsString().endsWith("inspect.jpg"));
        assertEquals("Checked with the thermal camera", device.get("Description").getAsString());
        assertEquals("the order is now being inspected", 2, order.get("Status").getAsInt());
        // After a successful submit the draft key is removed or emptied.
        assertTrue(PrefsUtils.getString(again, "inspect_data_cacheXJ202612150012") == null
                || PrefsUtils.getString(again, "inspect_data_cacheXJ202612150012").isEmpty());
        shadowOf(list).receiveResult(opened, shadowOf(again).getResultCode(), null);
        // The order has moved from status 1 to status 2, so one tab loses it and the other gains
        // it.
        waitFor("the lists to follow", () -> shows(list, "To inspect(1)") && shows(list, "Inspecting(2)"));

        // The order's detail now shows the device inspected, abnormal (95 is above 85), with its result.
        MaintenanceHome.click(list, "Inspecting(2)");
        waitFor("the order being inspected", () -> shows(list, "XJ20261215001"));
        MaintenanceHome.click(list, "XJ20261215001");
        Activity detail = MaintenanceHome.start(shadowOf(list).getNextStartedActivity());
        // An exact-text match on "Inspected", together with the "Fault report" entry, shows that
        // the device is now inspected.
        waitFor("the inspected device", () -> MaintenanceHome.text(detail.getWindow().getDecorView(), "Inspected") != null && shows(detail, "Fault report"));
        MaintenanceHome.click(detail, "Device name: Switchgear cabinet 1");
        Activity result = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        waitFor("the device's result", () -> shows(result, "95") && shows(result, "Fan stopped"));
    }

    /** A device in no open order opens nothing; an execution with a photo but empty required items is not sent. */
    @Test
    public void unknownDeviceAndMissingItemsAreRefused() throws Exception {
        PemsServer server = seeded();
        InspectListActivity list = openList();
        // Device 99 is in no order, so the list only shows a toast and starts no screen.
        ScanDeviceTest.scan(list, ScanDeviceTest.titleOf(list, "Inspection order"), "{\"T\":0,\"Id\":\"99\"}");
        waitFor("the not-found tip", () -> "No work order found for this device".equals(ShadowToast.getTextOfLatestToast()));

        Activity execute = scanDevice(list, "2");
        waitFor("the inspection items", () -> shows(execute, "Oil level"));
        addPhoto(execute);
        MaintenanceHome.click(execute, "Normal");
        execute.findViewById(R.id.button_submit).performClick();
        assertEquals("Please fill in every required item", ShadowToast.getTextOfLatestToast());
        assertFalse(execute.isFinishing());
        // The server device never gets an IsInspected field, which proves nothing was sent.
        assertFalse(order(server, "XJ20261215001").getAsJsonArray("devices").get(1).getAsJsonObject().has("IsInspected"));
    }

    /** An option tapped a second time is unchecked and not kept as the item's result. */
    @Test
    public void optionTappedTwiceIsNotKept() throws Exception {
        seeded();
        InspectListActivity list = openList();
        Activity execute = scanDevice(list, "2");
        waitFor("the inspection items", () -> shows(execute, "Oil level"));
        MaintenanceHome.click(execute, "Normal");
        // The second tap on the same option unchecks it.
        MaintenanceHome.click(execute, "Normal");
        execute.onBackPressed();
        String draft = PrefsUtils.getString(execute, "inspect_data_cacheXJ202612150012");
        // The draft saved on leaving must not hold LogicValue "1" for the item.
        assertFalse(draft, draft.contains("\"LogicValue\":\"1\""));
    }
}
