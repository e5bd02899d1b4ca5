/*
 * Walks a repair through its last step, from a worker's login and the queue's third tab to the
 * finish screen of the newest order in status 3, filling a description, one consumable with a
 * quantity, and a photo, then submitting. The checks read the `JsonObject` that `Orders.newest`
 * took from `server.data()`, so the test expects the submit to have written its fields there.
 * Robolectric only records the intents an activity starts, so each screen is started through
 * `MaintenanceHome.start`. Each result is passed back by hand with `receiveResult`, and that must
 * happen before waiting on what the caller shows.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import pemsstub.PemsServer;

/** Finish a repair with a consumable, a description and a photo. */
@RunWith(RobolectricTestRunner.class)
public class FinishProcessTest {

    /**
     * Finds the label's text view, then looks for `edit_tv_value` inside the label's parent, so a
     * labelled field is only found when its editor sits in the same parent view as its label.
     */
    private static EditText input(Activity screen, String label) {
        return ((View) MaintenanceHome.text(screen.getWindow().getDecorView(), label).getParent()).findViewById(R.id.edit_tv_value);
    }

    @Test
    public void finishWithConsumableDescriptionAndPhoto() throws Exception {
        PemsServer server = PemsServer.start();
        Activity main = MaintenanceHome.open(Screens.login("worker", "worker123", "40"));
        Activity queue = MaintenanceHome.start(MaintenanceHome.entry(main, "Repair order"));
        // Matches only the start of the tab title, because a count follows the opening bracket.
        waitFor("the queue", () -> shows(queue, "Repairing("));
        ((ViewPager) queue.findViewById(R.id.pager_upkeep_list)).setCurrentItem(2);
        // The order is picked from the data before the row is looked for, because the row text is
        // built from its `RepairApplyTime`.
        JsonObject order = Orders.newest(server, 3);
        String row = "Report time: " + order.get("RepairApplyTime").getAsString();
        waitFor("the order under repair", () -> shows(queue, row));
        MaintenanceHome.click(queue, row);
        // The detail intent is only recorded by the click, so it has to be started here to get a
        // screen.
        Activity detail = MaintenanceHome.start(shadowOf(queue).getNextStartedActivity());
        waitFor("the detail", () -> shows(detail, "Under repair"));
        detail.findViewById(R.id.button_complete).performClick();
        // Kept so that the detail's `receiveResult` at the end gets the same intent that started
        // the finish screen.
        Intent toFinish = shadowOf(detail).getNextStartedActivity();
        AppCompatActivity finish = MaintenanceHome.start(toFinish);

        input(finish, "Finish description").setText("Replaced the blown fuse");
        MaintenanceHome.click(finish, "Add consumable");
        waitFor("a consumable row", () -> shows(finish, "Consumable 1"));
        MaintenanceHome.click(finish, "Name");
        Activity select = MaintenanceHome.start(shadowOf(finish).getNextStartedActivity());
        waitFor("the consumables", () -> shows(select, "Fuse 10A"));
        MaintenanceHome.tapRow(select, "Fuse 10A");
        MaintenanceHome.click(select, "Confirm");
        // The finish screen started the select screen for a result, so the code and intent the
        // select screen set on Confirm are delivered by hand; without this, "Fuse 10A" would never
        // appear on the finish screen.
        shadowOf(finish).receiveResult(shadowOf(finish).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor("the chosen consumable", () -> shows(finish, "Fuse 10A"));
        input(finish, "Quantity").setText("3");
        // The file only has to exist on disk, and its bytes are not a real image. Setting the
        // media on the picker fragment skips the picture library's picker screen.
        File photo = new File(finish.getCacheDir(), "done.jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes());
        ((PicturePickerFragment) finish.getSupportFragmentManager().findFragmentById(R.id.fragment_pic))
                .setMedia(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 0))));

        MaintenanceHome.click(finish, "Submit");
        // The finish screen closing is taken as the sign that the save came back.
        waitFor("the finish to be saved", finish::isFinishing);
        assertEquals(4, order.get("Status").getAsInt());
        assertEquals("Replaced the blown fuse", order.get("FinishDescription").getAsString());
        // This compares the exact JSON text, so key order matters. `ConsumableID` 1 is expected
        // for "Fuse 10A`", and `Count` 3 comes from the quantity typed above.
        assertEquals("[{\"RepairID\":" + order.get("ID").getAsInt() + ",\"ConsumableID\":1,\"Count\":3}]", order.get("Consumables").toString());
        // Only the file name is checked, because the stored path may carry a different directory.
        assertTrue(order.get("FinishImageFile").getAsJsonArray().get(0).getAsString().endsWith("done.jpg"));
        // Returns the finish screen's result to the detail, which is then expected to reload and
        // show the new state.
        shadowOf(detail).receiveResult(toFinish, shadowOf(finish).getResultCode(), shadowOf(finish).getResultIntent());
        waitFor("the detail to show the finished order", () -> shows(detail, "To be reviewed"));
    }
}
