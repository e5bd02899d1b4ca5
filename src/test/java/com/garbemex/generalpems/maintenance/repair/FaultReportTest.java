/*
 * Exercises the fault report screen as the admin against the stub server. The main test fills in
 * every field through the screen's own pickers and dialogs and submits. It checks the new last
 * entry of the maintenance repairOrders array, then downloads the uploaded photo. Other tests
 * cover releasing the record button after a pause and resume, keeping a picked device and photo
 * across recreation, a location screen with no areas, and a scanned location code the server does
 * not know. The helpers send raw touches, collect VoiceRecordView instances from the view tree and
 * reach the picture picker fragment.
 */
package com.garbemex.generalpems.maintenance.repair;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportActivity;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.widget.VoiceRecordView;
import com.garbemex.generalpems.scan.ScanDeviceTest;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.EquipBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import pemsstub.PemsServer;

/** Report a fault with device, location, urgency, teams, text and voice, and a photo. */
@RunWith(RobolectricTestRunner.class)
public class FaultReportTest {

    /**
     * Sends one touch of the given action at (1, 1) inside the view, with equal down and event
     * times; the tests use it for the record button's down and up.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void reportWithDeviceTeamVoiceAndPhoto() throws Exception {
        PemsServer server = PemsServer.start();
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        // Granted on Robolectric's shadow application before the report screen starts, so the
        // screen finds the microphone permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        AppCompatActivity report = MaintenanceHome.start(MaintenanceHome.entry(main, "Fault report"));
        waitFor("the reporter's name", () -> shows(report, "Administrator"));

        // The device from the ledger tab of the device picker; its area becomes the fault position.
        MaintenanceHome.click(report, "Fault device");
        Activity picker = MaintenanceHome.start(shadowOf(report).getNextStartedActivity());
        ViewPager tabs = picker.findViewById(R.id.pager_device_select_table);
        // The tabs are built once the repair settings arrive (with them, the repair-object tab comes first).
        waitFor("the picker's three tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        // Index 2 is the third tab, the ledger tab that lists the devices.
        tabs.setCurrentItem(2);
        waitFor("the ledger devices", () -> shows(picker, "Device: Main transformer"));
        MaintenanceHome.click(picker, "Device: Main transformer");
        // The picker's result is handed back by hand, since Robolectric does not route it to the
        // report screen.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(picker.isFinishing());
        // The fault position is filled from the picked device's area, and the order later carries
        // that position as FaultAreaID 11.
        waitFor("the device's area as the fault position", () -> shows(report, "Substation"));

        // Urgent, pushed to the electrical team, with a text description.
        MaintenanceHome.click(report, "Urgency");
        View urgency = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the urgency choices", () -> shows(urgency, "紧急"));
        MaintenanceHome.click(urgency, "紧急");
        MaintenanceHome.click(report, "Send to teams");
        waitFor("the teams", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Electrical team"));
        Dialog teams = ShadowDialog.getLatestDialog();
        MaintenanceHome.click(teams.getWindow().getDecorView(), "Electrical team");
        // text_confirm closes the team dialog with Electrical team chosen; the order is later
        // expected to carry Teams [1].
        teams.findViewById(R.id.text_confirm).performClick();
        // The description row is found from its label, and its edit_tv_value field takes the text.
        View description = (View) MaintenanceHome.text(report.getWindow().getDecorView(), "Fault description").getParent();
        ((EditText) description.findViewById(R.id.edit_tv_value)).setText("Transformer hums loudly");

        // A voice note held for over a second (the recorder writes no file here, so one is put in its place) and a photo.
        View record = findAll(report.getWindow().getDecorView()).get(0);
        touch(record, MotionEvent.ACTION_DOWN);
        // Written between the down and up touches, so the file is in place by the time the button
        // is let go.
        Files.write(new File(report.getExternalCacheDir(), "audiorecordtest.amr").toPath(), "#!AMR\n voice".getBytes());
        Thread.sleep(1100);
        touch(record, MotionEvent.ACTION_UP);
        File photo = new File(report.getCacheDir(), "fault.jpg");
        // A PNG's signature, then every byte value.
        byte[] png = new byte[264];
        System.arraycopy(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, png, 0, 8);
        for (int i = 8; i < png.length; i++) {
            png[i] = (byte) i;
        }
        Files.write(photo.toPath(), png);
        // The photo is set on the picture picker fragment directly, as one LocalMedia built from
        // its file path, without any gallery screen.
        picker(report).setMedia(new java.util.ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 0))));

        // The order count before submitting, so the new order can be found as the one extra entry
        // at the end.
        int before = orders(server).size();
        MaintenanceHome.click(report, "Submit");
        waitFor("the report to be sent", report::isFinishing);
        // The finished screen and the toast together show that the submit went through before the
        // server data is read.
        assertEquals("Fault reported", ShadowToast.getTextOfLatestToast());
        JsonArray orders = orders(server);
        assertEquals(before + 1, orders.size());
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(1, order.get("EquipID").getAsInt());
        assertEquals(11, order.get("FaultAreaID").getAsInt());
        assertEquals(2, order.get("Urgent").getAsInt());
        assertEquals("[1]", order.get("Teams").toString());
        assertEquals("Transformer hums loudly", order.get("FaultDescription").getAsString());
        assertEquals(1, order.get("Status").getAsInt());
        // The stored voice name must start with voice_, and the stored photo path must end in the
        // photo's file name.
        assertTrue(order.get("VoiceFile").getAsString().startsWith("voice_"));
        String image = order.get("FaultImageFile").getAsJsonArray().get(0).getAsString();
        assertTrue(image.endsWith("fault.jpg"));
        // The photo comes back byte for byte, as an image, without a token (as the detail screens' image loader fetches it).
        java.net.URLConnection download = new java.net.URL(ImageUrlUtils.buildImageUrl(server.baseUrl(), image)).openConnection();
        // The served photo must come back typed image/png and equal to the written array in every
        // byte.
        assertEquals("image/png", download.getContentType());
        assertArrayEquals(png, download.getInputStream().readAllBytes());
    }

    @Test
    public void letsGoOfTheRecordButtonAfterThePauseOfAnIncomingCall() {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // Built through an ActivityController so the test can pause and resume the screen while
        // the record button is held down.
        ActivityController<FaultReportActivity> report = Robolectric.buildActivity(FaultReportActivity.class,
                MaintenanceHome.entry(main, "Fault report")).setup();
        View record = findAll(report.get().getWindow().getDecorView()).get(0);
        touch(record, MotionEvent.ACTION_DOWN);
        report.pause().resume();
        touch(record, MotionEvent.ACTION_UP);
        // The screen must still be open after the button is let go following the pause and resume.
        assertFalse(report.get().isFinishing());
    }

    /** A screen opened for a device and then recreated (turned, say) keeps the device and the photo picked since. */
    @Test
    public void keepsThePickedDeviceAndPhotoWhenTheScreenIsRecreated() {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        EquipBean opened = new EquipBean();
        opened.setEquipName("Main transformer");
        ActivityController<FaultReportActivity> report = Robolectric.buildActivity(FaultReportActivity.class,
                MaintenanceHome.entry(main, "Fault report").putExtra("data", opened)).setup();
        MaintenanceHome.click(report.get(), "Fault device");
        EquipBean picked = new EquipBean();
        picked.setEquipName("Switchgear cabinet 1");
        shadowOf(report.get()).receiveResult(shadowOf(report.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data", picked));
        picker(report.get()).setMedia(new java.util.ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia("fault.jpg", 0, 0))));
        // recreate tears the screen down and builds a new one; the picked device, not the opening
        // one, and the single photo must survive it.
        report.recreate();
        waitFor("the picked device", () -> shows(report.get(), "Switchgear cabinet 1"));
        assertEquals(1, picker(report.get()).getSelectedMedia().size());
    }

    /** Confirming the location screen while it lists no area leaves the report screen without a position. */
    @Test
    public void confirmsALocationScreenThatListsNoArea() throws Exception {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        AppCompatActivity report = MaintenanceHome.start(MaintenanceHome.entry(main, "Fault report"));
        JsonObject maintenance = PemsServer.start().data().getAsJsonObject("maintenance");
        JsonElement areas = maintenance.get("areas");
        // Empties the stub server's areas list for this test only. The finally block puts the
        // original list back even if a step throws, so other tests still see the areas.
        maintenance.add("areas", new JsonArray());
        try {
            MaintenanceHome.click(report, "Fault position");
            Activity picker = MaintenanceHome.start(shadowOf(report).getNextStartedActivity());
            // Runs the main looper's pending work so the location screen has handled the empty
            // areas before its submit is tapped.
            ShadowLooper.idleMainLooper();
            picker.findViewById(R.id.text_submit).performClick();
            shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent,
                    shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            maintenance.add("areas", areas);
        }
        // Receiving the empty confirmation must leave the report screen open rather than end it.
        assertFalse(report.isFinishing());
    }

    /** A scanned location code that the server does not know says so and ends the loading. */
    @Test
    public void anUnknownLocationCodeEndsTheLoading() {
        MainActivity main = MaintenanceHome.open(Screens.loginAsAdmin());
        AppCompatActivity report = MaintenanceHome.start(MaintenanceHome.entry(main, "Fault report"));
        waitFor("the reporter's name", () -> shows(report, "Administrator"));
        ScanDeviceTest.scan(report, R.id.image_scan, "{\"T\":1,\"Id\":\"99\"}");
        waitFor("the failed query", () -> report.getString(R.string.msg_error_query_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be closed once the failed-query toast has shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static PicturePickerFragment picker(AppCompatActivity report) {
        // The picture picker is the fragment held in layout_picture_picker of the support fragment
        // manager.
        return (PicturePickerFragment) report.getSupportFragmentManager().findFragmentById(R.id.layout_picture_picker);
    }

    /**
     * Collects VoiceRecordView instances depth first in child order, without looking inside a
     * match; other leaf views add nothing.
     */
    private static java.util.List<View> findAll(View view) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (view instanceof VoiceRecordView) {
            found.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static JsonArray orders(PemsServer server) {
        // The repair orders under maintenance in the stub server's data; the main test takes the
        // new order as the last element.
        return server.data().getAsJsonObject("maintenance").getAsJsonArray("repairOrders");
    }
}
