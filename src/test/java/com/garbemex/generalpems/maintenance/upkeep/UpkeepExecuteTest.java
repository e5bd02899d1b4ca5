/*
 * Exercises the upkeep execute screen for an order's device. The first test presses Complete
 * repeatedly and expects a toast naming the first missing piece each time (begin time, use time,
 * item checks, remarks), and expects nothing to be stored on the device. The second test opens the
 * team's members, fills times, hours, two item results, an explanation and a photo for the second
 * device of BY2612003, then saves and completes. After each step it checks the device and order
 * status in the server data, and after completing it checks the detail's refresh and the read-only
 * reopened screen. The tall screen qualifier lets the RecyclerViews lay out enough rows that
 * `getChildAt` reaches them.
 */
package com.garbemex.generalpems.maintenance.upkeep;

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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteActivity;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteDetailActivity;
import com.garbemex.generalpems.maintenance.upkeep.execute.explain.UpkeepExplainInputActivity;
import com.garbemex.generalpems.maintenance.upkeep.execute.upkeepclass.UpkeepClassActivity;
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
import java.util.ArrayList;
import java.util.Collections;

import pemsstub.PemsServer;

/** The order's class, then upkeep of its last device saved and completed with times, items, explanation and a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class UpkeepExecuteTest {

    /**
     * Searches the upkeep orders by `WorkOrderNo` and returns the object from the server data, so
     * later reads see what the screens stored. An unknown number throws an `AssertionError`
     * carrying that number, which fails the test.
     */
    private static JsonObject order(PemsServer server, String no) {
        for (JsonElement e : server.data().getAsJsonObject("upkeep").getAsJsonArray("orders")) {
            if (no.equals(e.getAsJsonObject().get("WorkOrderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(no);
    }

    /** Confirms the dialog the row opened by the view id of its confirm button. */
    private static void confirmDialog(int confirmId) {
        // Must be called right after the click that opens the dialog; otherwise an older dialog
        // would be confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(confirmId).performClick();
    }

    /** The upkeep list from the maintenance home, opened at the order. */
    private static UpkeepListActivity list(String no) {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        UpkeepListActivity list = MaintenanceHome.start(MaintenanceHome.entry(main, "Upkeep order"));
        waitFor("the order", () -> shows(list, no));
        // The click only records the detail intent, so callers start the detail themselves from
        // `shadowOf(list).getNextStartedActivity()`.
        MaintenanceHome.click(list, no);
        return list;
    }

    @Test
    public void completeRefusedUntilTimesItemsAndRemarksAreGiven() throws Exception {
        // Seeds the upkeep data and returns the server whose data the checks read.
        PemsServer server = Screens.seeded("upkeep");
        UpkeepListActivity list = list("BY2612001");
        UpkeepExecuteDetailActivity detail = MaintenanceHome.start(shadowOf(list).getNextStartedActivity());
        waitFor("the order's devices", () -> shows(detail, "Main transformer"));
        ((RecyclerView) detail.findViewById(R.id.recycler_upkeep_device)).getChildAt(0).performClick();
        UpkeepExecuteActivity execute = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        waitFor("the upkeep items", () -> shows(execute, "Oil level"));

        // Each press checks one requirement and stops at the first that is missing, so the
        // expected toasts follow the order in which the fields are filled.
        execute.findViewById(R.id.button_complete).performClick();
        assertEquals("Please enter the begin time", ShadowToast.getTextOfLatestToast());
        MaintenanceHome.click(execute, "Start time");
        // Confirms the picker with whatever time it shows, using the confirm id from the
        // `publiclib` resources rather than this module's.
        confirmDialog(com.garbemex.generalpems.publiclib.R.id.tv_confirm);
        MaintenanceHome.click(execute, "End time");
        confirmDialog(com.garbemex.generalpems.publiclib.R.id.tv_confirm);
        execute.findViewById(R.id.button_complete).performClick();
        // A begin and an end time alone are not enough; the time spent is checked next.
        assertEquals("Please enter the use time", ShadowToast.getTextOfLatestToast());
        MaintenanceHome.click(execute, "Time spent");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_use_minute)).setText("40");
        confirmDialog(R.id.text_time_pick_confirm);
        execute.findViewById(R.id.button_complete).performClick();
        assertEquals("Please check every upkeep item", ShadowToast.getTextOfLatestToast());
        RecyclerView steps = execute.findViewById(R.id.recycler_upkeep_execute);
        // Marks every item abnormal. Rows without the abnormal button are skipped by the null
        // check.
        for (int i = 0; i < steps.getChildCount(); i++) {
            if (steps.getChildAt(i).findViewById(R.id.radio_button_abnormal) != null) {
                steps.getChildAt(i).findViewById(R.id.radio_button_abnormal).performClick();
            }
        }
        execute.findViewById(R.id.button_complete).performClick();
        // Abnormal items with empty remarks are still refused, and the screen stays open.
        assertEquals("Please enter a remark for each abnormal item", ShadowToast.getTextOfLatestToast());
        assertFalse(execute.isFinishing());
        JsonObject device = order(server, "BY2612001").getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals(1, device.get("Status").getAsInt());
        // Status 1 and no `results` show that none of the refused attempts stored anything.
        assertFalse(device.has("results"));
    }

    @Test
    public void saveThenCompleteADevice() throws Exception {
        PemsServer server = Screens.seeded("upkeep");
        UpkeepListActivity list = list("BY2612003");
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        UpkeepExecuteDetailActivity detail = MaintenanceHome.start(detailIntent);
        waitFor("the order's devices", () -> shows(detail, "Main transformer"));

        // The class row lists the members of the order's team.
        MaintenanceHome.click(detail, "Upkeep team");
        // The team screen is started only to check its member list; the test goes on from the
        // detail screen.
        UpkeepClassActivity team = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        waitFor("the class members", () -> shows(team, "Repair worker") && shows(team, "Li Wei"));

        RecyclerView devices = detail.findViewById(R.id.recycler_upkeep_device);
        // Row 1 is the second device, the main transformer, which is not yet upkept in this order.
        devices.getChildAt(1).performClick();
        Intent executeIntent = shadowOf(detail).getNextStartedActivity();
        UpkeepExecuteActivity execute = MaintenanceHome.start(executeIntent);
        waitFor("the upkeep items", () -> shows(execute, "Oil level") && shows(execute, "Cooling fans"));
        assertTrue(shows(execute.findViewById(R.id.layout_about_title_bar), "Main transformer"));
        // An unfinished device shows Complete; compare this with the completed device at the end.
        assertTrue(execute.findViewById(R.id.button_complete).isShown());

        MaintenanceHome.click(execute, "Start time");
        confirmDialog(com.garbemex.generalpems.publiclib.R.id.tv_confirm);
        MaintenanceHome.click(execute, "End time");
        confirmDialog(com.garbemex.generalpems.publiclib.R.id.tv_confirm);
        MaintenanceHome.click(execute, "Time spent");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_use_hour)).setText("2");
        confirmDialog(R.id.text_time_pick_confirm);

        RecyclerView steps = execute.findViewById(R.id.recycler_upkeep_execute);
        // Only rows holding a radio group are kept, so indexes 0 and 1 are the first two check
        // items, matching `results` 0 and 1 stored later.
        ArrayList<View> items = new ArrayList<>();
        for (int i = 0; i < steps.getChildCount(); i++) {
            if (steps.getChildAt(i).findViewById(R.id.radio_group_upkeep_item) != null) {
                items.add(steps.getChildAt(i));
            }
        }
        items.get(0).findViewById(R.id.radio_button_normal).performClick();
        // The abnormal item gets a remark, which a complete requires.
        items.get(1).findViewById(R.id.radio_button_abnormal).performClick();
        ((EditText) items.get(1).findViewById(R.id.edit_remark)).setText("Fan 2 noisy");

        execute.findViewById(R.id.text_upkeep_explain).performClick();
        Intent explainIntent = shadowOf(execute).getNextStartedActivity();
        UpkeepExplainInputActivity explain = MaintenanceHome.start(explainIntent);
        ((EditText) explain.findViewById(R.id.edit_input_upkeep_explain)).setText("Topped up the oil");
        explain.findViewById(R.id.text_save).performClick();
        // The explanation comes back only through this result, so the stored `Description` depends
        // on it being forwarded.
        shadowOf(execute).receiveResult(explainIntent, shadowOf(explain).getResultCode(), shadowOf(explain).getResultIntent());

        File photo = new File(execute.getCacheDir(), "upkeep.jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes());
        ((PicturePickerFragment) execute.getSupportFragmentManager().findFragmentById(R.id.fragment_pic))
                .setMedia(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 0))));

        // Save: stored as in progress, the order stays in upkeep.
        execute.findViewById(R.id.button_save).performClick();
        // A save keeps the screen open, so the toast is the sign it came back.
        waitFor("the save toast", () -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject device = order(server, "BY2612003").getAsJsonArray("devices").get(1).getAsJsonObject();
        // After a save the device is expected at status 2, while the order stays at status 2.
        assertEquals(2, device.get("Status").getAsInt());
        assertEquals("Topped up the oil", device.get("Description").getAsString());
        assertEquals("2", device.get("Hours").getAsString());
        // Kept to show that completing reuses the saved photo path instead of storing a new one.
        String image = device.getAsJsonArray("ImageFilePath").get(0).getAsString();
        assertTrue(image.endsWith("upkeep.jpg"));
        assertEquals(2, order(server, "BY2612003").get("Status").getAsInt());

        // Complete: the device is done, so the order (all devices done) moves to the upkept tab.
        execute.findViewById(R.id.button_complete).performClick();
        waitFor("the screen to close", execute::isFinishing);
        device = order(server, "BY2612003").getAsJsonArray("devices").get(1).getAsJsonObject();
        // Completing moves the device from status 2 to status 3.
        assertEquals(3, device.get("Status").getAsInt());
        assertEquals(image, device.getAsJsonArray("ImageFilePath").get(0).getAsString());
        JsonObject fans = device.getAsJsonArray("results").get(1).getAsJsonObject();
        assertFalse(fans.get("IsNormal").getAsBoolean());
        assertEquals("Fan 2 noisy", fans.get("Remark").getAsString());
        // With both devices done, the order itself moves to status 3.
        assertEquals(3, order(server, "BY2612003").get("Status").getAsInt());

        // The detail is expected to reload on `RESULT_OK`, even though no result intent is sent.
        shadowOf(detail).receiveResult(executeIntent, Activity.RESULT_OK, null);
        // "(0/2)" must be gone and the status line must read "Upkept" together.
        waitFor("both devices done", () -> !shows(detail, "(0/2)") && shows(detail, "Status: Upkept"));

        // A completed device opens with its name and without Save or Complete.
        devices.getChildAt(1).performClick();
        // The same `devices` reference is used again, and row 1 is expected to still be the main
        // transformer after the reload.
        UpkeepExecuteActivity done = MaintenanceHome.start(shadowOf(detail).getNextStartedActivity());
        assertTrue(shows(done.findViewById(R.id.layout_about_title_bar), "Main transformer"));
        // A completed device hides both Save and Complete, so it can only be viewed.
        assertFalse(done.findViewById(R.id.button_save).isShown() || done.findViewById(R.id.button_complete).isShown());
    }
}
