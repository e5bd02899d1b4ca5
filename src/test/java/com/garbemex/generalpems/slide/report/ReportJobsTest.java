/*
 * Covers the report screens under the drawer's report-manage entry. The tests list energy reports
 * for a picked range, add a favourite and remove it again, and download a report file after the
 * storage-permission request. They also cover a download the server cannot serve and a refused
 * permission. Helpers open a list from the manage screen with its range picked, reach a row's
 * buttons in the RecyclerView, and answer the permission request as the system would. Server state
 * is read, and once changed, through PemsServer's live data, and the change is undone in a finally
 * block.
 */
package com.garbemex.generalpems.slide.report;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.slide.Drawer;
import com.garbemex.generalpems.slide.report.list.ReportFavouriteListActivity;
import com.garbemex.generalpems.slide.report.list.ReportListActivity;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Reports from the drawer, favourites, and the report download with its permission. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /** The report IDs that the user "1" (admin) has as favourites on the server. */
    static List<String> favourites() throws Exception {
        // Collects the ReportTimingID of every favourite whose UserID is "1", in stored order.
        // After 1002 is favourited the result is ["1003", "1002"], so a new favourite is expected
        // at the end.
        List<String> ids = new ArrayList<>();
        for (JsonElement f : PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("favourites")) {
            if ("1".equals(f.getAsJsonObject().get("UserID").getAsString())) {
                ids.add(f.getAsJsonObject().get("ReportTimingID").getAsString());
            }
        }
        return ids;
    }

    /** The list screen that the report manage screen's entry opens, with the range from the given day picked. */
    static <T extends Activity> T openList(ReportManageActivity manage, int entry, Class<T> screen, int month, int day) {
        // The manage screen loads its entries, so the test waits for the energy-report label
        // before clicking an entry.
        waitFor("the report entries", () -> shows(manage, manage.getString(R.string.energy_report)));
        // The clicked entry is expected to start the given screen class, and Drawer.start brings
        // that screen up from the manage screen.
        manage.findViewById(entry).performClick();
        T list = Drawer.start(manage, screen);
        // The item_time view opens the range picker, which pickRangeFrom then answers.
        list.findViewById(R.id.item_time).performClick();
        Drawer.pickRangeFrom(2026, month, day);
        return list;
    }

    /** Whether the list screen shows the text once its rows are drawn. */
    static boolean drawn(Activity list, String text) {
        return Drawer.drawnShows(list, text);
    }

    static View rowButton(Activity list, int position, int button) {
        RecyclerView recycler = list.findViewById(R.id.recycler_report);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here, so callers first wait for the rows to be drawn.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(button);
    }

    @Test
    public void favouritesAReportThenRemovesItInTheFavourites() throws Exception {
        ReportManageActivity manage = Drawer.open(R.string.report_manage, ReportManageActivity.class);
        ReportListActivity list = openList(manage, R.id.text_energy_report, ReportListActivity.class, 12, 14);
        // The daily energy reports (widget 7, the first period) made from the 14th of December.
        waitFor("the energy report of the day", () -> drawn(list, "Daily energy report 2026-12-13")
                && !drawn(list, "Daily energy report 2026-12-12"));
        // Row 0 is the daily report of 2026-12-13, which has ReportTimingID 1002.
        rowButton(list, 0, R.id.text_favour).performClick();
        waitFor("the row to be a favourite", () -> drawn(list, "Remove favourite"));
        // The server now lists the existing favourite 1003 followed by the new one, 1002.
        assertEquals(List.of("1003", "1002"), favourites());

        // The favourites list is opened from the title bar with a range from December 2. That
        // range takes in the new daily report but leaves out the monthly report.
        ReportFavouriteListActivity favourites = openList(manage, R.id.text_title_bar_right, ReportFavouriteListActivity.class, 12, 2);
        waitFor("the new favourite", () -> drawn(favourites, "Daily energy report 2026-12-13")
                && !drawn(favourites, "Monthly energy report 2026-11"));
        rowButton(favourites, 0, R.id.text_favour).performClick();
        // Removing the favourite drops the row from this list and deletes the favourite on the
        // server, leaving only 1003.
        waitFor("the removed favourite to leave the list", () -> !drawn(favourites, "Daily energy report"));
        assertEquals(List.of("1003"), favourites());
    }

    @Test
    public void downloadsAReportFileAfterThePermissionIsGranted() throws Exception {
        ReportManageActivity manage = Drawer.open(R.string.report_manage, ReportManageActivity.class);
        ReportListActivity list = openList(manage, R.id.text_energy_report, ReportListActivity.class, 12, 14);
        waitFor("the energy report of the day", () -> drawn(list, "Daily energy report 2026-12-13")
                && !drawn(list, "Daily energy report 2026-12-12"));
        // The download button first triggers the storage-permission request, which the helper
        // grants.
        rowButton(list, 0, R.id.text_download).performClick();
        answerPermission(list, PackageManager.PERMISSION_GRANTED);

        // The saved file is named after the report's ReportTimingID with .xlsx, in the app's
        // external "download" folder.
        File file = new File(list.getExternalFilesDir("download"), "1002.xlsx");
        waitFor("the report file", file::exists);
        // Runs the pending main-thread work so the progress notification is posted, showing 100
        // once the file is complete.
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = list.getSystemService(NotificationManager.class);
        Notification progress = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("正在下载", progress.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        // Advances the main looper's clock by 300 ms, after which the first notification carries
        // the download-complete title.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载完成", done.extras.getString(Notification.EXTRA_TITLE));
        // Tapping it opens the file through the app's FileProvider.
        assertEquals("content://com.garbemex.generalpems.v3.fileprovider/download/1002.xlsx",
                shadowOf(done.contentIntent).getSavedIntent().getDataString());
        // The file must hold exactly the text the server sent for report 1002, read back as UTF-8.
        assertEquals("Daily energy report 2026-12-13\n2026-12-14 00:05:00\nNode\tElectricity (kWh)\tWater (m3)\n"
                + "Workshop A\t1498.9\t30.8\nWorkshop B\t842.3\t12.9\nOffice\t205.1\t3.9\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void reportsAFailedDownloadAndKeepsNoFileWhenTheServerHasNoFile() throws Exception {
        ReportManageActivity manage = Drawer.open(R.string.report_manage, ReportManageActivity.class);
        ReportListActivity list = openList(manage, R.id.text_energy_report, ReportListActivity.class, 12, 14);
        waitFor("the energy report of the day", () -> drawn(list, "Daily energy report 2026-12-13")
                && !drawn(list, "Daily energy report 2026-12-12"));
        // The server has no file for the report, so the download gets 404.
        JsonObject report = PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("reports").get(1).getAsJsonObject();
        // The test first confirms that reports element 1 is report 1002, because the rename below
        // must hit that row.
        assertEquals("1002", report.get("ReportTimingID").getAsString());
        report.addProperty("ReportTimingID", "1002-gone");
        try {
            rowButton(list, 0, R.id.text_download).performClick();
            answerPermission(list, PackageManager.PERMISSION_GRANTED);
            File file = new File(list.getExternalFilesDir("download"), "1002.xlsx");
            // The wait ends on either outcome, a file or a toast, so a file written by mistake
            // fails the assertions below instead of timing out.
            waitFor("the download to end", () -> file.exists() || ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Restores the original ID whatever happens, since other tests expect report 1002 in
            // the shared data.
            report.addProperty("ReportTimingID", "1002");
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // The failed download leaves the download folder empty, with no partial file.
        assertArrayEquals(new String[0], list.getExternalFilesDir("download").list());
    }

    @Test
    public void showsTheDenialAndDownloadsNothingWhenThePermissionIsRefused() {
        ReportManageActivity manage = Drawer.open(R.string.report_manage, ReportManageActivity.class);
        // The favourites range starts on November 15, and the test only needs some row to be
        // shown.
        ReportFavouriteListActivity favourites = openList(manage, R.id.text_title_bar_right, ReportFavouriteListActivity.class, 11, 15);
        // The wait counts drawn rows, because rowButton needs row 0 laid out.
        waitFor("a favourite", () -> ((RecyclerView) favourites.findViewById(R.id.recycler_report)).getChildCount() > 0);
        rowButton(favourites, 0, R.id.text_download).performClick();
        answerPermission(favourites, PackageManager.PERMISSION_DENIED);

        // The refusal shows an AlertDialog with the denial tip, and its positive button leads to
        // the app's settings.
        AlertDialog denial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(denial.getWindow().getDecorView(), favourites.getString(R.string.permission_denied_tip)));
        denial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The intent must open this package's application-details settings page.
        Intent settings = Drawer.started(favourites, i -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction()));
        assertEquals("package:" + favourites.getPackageName(), settings.getDataString());
        // The refused download writes nothing.
        assertArrayEquals(new String[0], favourites.getExternalFilesDir("download").list());
    }

    /** Answers the system's permission request of the screen as the user does in the dialog. */
    static void answerPermission(Activity screen, int result) {
        // Running the looper first makes the screen's permission request show up as a started
        // activity for result, carrying the REQUEST_PERMISSIONS_NAMES extra.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The screen must ask for WRITE_EXTERNAL_STORAGE and nothing else.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, names);
        // Every requested name gets the same answer.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application makes later permission checks agree with the
            // answer; a denial leaves the permission ungranted.
            shadowOf(screen.getApplication()).grantPermissions(names);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Returning the names and results as the request's result delivers them to the screen, as
        // Android does after the permission dialog.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, answer);
        // Runs whatever the screen does in response, such as starting the download or showing the
        // denial dialog.
        ShadowLooper.idleMainLooper();
    }
}
