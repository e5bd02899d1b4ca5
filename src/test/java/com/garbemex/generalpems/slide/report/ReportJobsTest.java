package com.garbemex.generalpems.slide.report;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.slide.Drawer;
import com.garbemex.generalpems.slide.report.list.ReportFavouriteListActivity;
import com.garbemex.generalpems.slide.report.list.ReportListActivity;
import com.garbemex.generalpems.v3.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pemsstub.PemsServer;

import java.util.ArrayList;
import java.util.List;

/** P3, P4, S12: reports from the drawer, favourites, and the report download with its permission. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /** The report IDs that the user "1" (admin) has as favourites on the server. */
    static List<String> favourites() throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonElement f : PemsServer.start().data().getAsJsonObject("records").getAsJsonArray("favourites")) {
            if ("1".equals(f.getAsJsonObject().get("UserID").getAsString())) {
                ids.add(f.getAsJsonObject().get("ReportTimingID").getAsString());
            }
        }
        return ids;
    }

    /** The list screen that the report manage screen's entry opens, with the range from 2026-11-15 picked. */
    static <T extends Activity> T openList(ReportManageActivity manage, int entry, Class<T> screen) {
        waitFor("the report entries", () -> shows(manage, manage.getString(R.string.energy_report)));
        manage.findViewById(entry).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        T list = Robolectric.buildActivity(screen, next).setup().get();
        list.findViewById(R.id.item_time).performClick();
        Drawer.pickRangeFrom(2026, 11, 15);
        return list;
    }

    static View rowButton(Activity list, int position, int button) {
        RecyclerView recycler = list.findViewById(R.id.recycler_report);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(button);
    }

    @Test
    public void favouritesAReportThenRemovesOneFromTheFavourites() throws Exception {
        ReportManageActivity manage = Drawer.open(R.string.report_manage, ReportManageActivity.class);
        ReportListActivity list = openList(manage, R.id.text_energy_report, ReportListActivity.class);
        // The daily energy reports (widget 7, the first period) from the 15th of November, newest first.
        waitFor("the daily energy reports", () -> shows(list, "Daily energy report 2026-12-13")
                && shows(list, "Daily energy report 2026-12-12") && !shows(list, "Monthly energy report"));
        rowButton(list, 0, R.id.text_favour).performClick();
        waitFor("the row to be a favourite", () -> shows(list, "Cancel favour"));
        assertEquals(List.of("1003", "1002"), favourites());

        manage.findViewById(R.id.text_title_bar_right).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        ReportFavouriteListActivity favourites = Robolectric.buildActivity(ReportFavouriteListActivity.class, next).setup().get();
        favourites.findViewById(R.id.item_time).performClick();
        Drawer.pickRangeFrom(2026, 11, 15);
        waitFor("both favourites", () -> shows(favourites, "Daily energy report 2026-12-13")
                && shows(favourites, "Monthly energy report 2026-11"));
        rowButton(favourites, 1, R.id.text_favour).performClick();
        waitFor("the removed favourite to leave the list", () -> !shows(favourites, "Monthly energy report 2026-11")
                && shows(favourites, "Daily energy report 2026-12-13"));
        assertEquals(List.of("1002"), favourites());
    }
}
