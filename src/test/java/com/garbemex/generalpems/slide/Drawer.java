package com.garbemex.generalpems.slide;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garbemex.common.widget.wheelview.WheelView;
import com.garbemex.generalpems.DrawerItem;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.v3.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** Test steps of the drawer's screens: open an entry after logging in, pick a date range. */
public final class Drawer {
    private Drawer() {
    }

    /** Logs in as the administrator, taps the drawer entry of that name and starts the screen it opens. */
    public static <T extends Activity> T open(int entryName, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        ListView list = main.findViewById(R.id.list_view_draw);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((DrawerItem) list.getAdapter().getItem(i)).getName().equals(main.getString(entryName))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return start(main, screen);
    }

    /** The next intent started from the screen that matches (other screens started earlier are passed over). */
    public static Intent started(Activity from, Predicate<Intent> wanted) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !wanted.test(next));
        assertNotNull("no such intent started", next);
        return next;
    }

    /** Starts the screen that the other screen asked to start. */
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = started(from, i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Whether the screen shows the text once a frame has been drawn (lists rebind their rows in a frame). */
    public static boolean drawnShows(Activity screen, String text) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return Screens.shows(screen, text);
    }

    /**
     * In the open range picker, turns the start wheels to the day and confirms, then confirms the
     * end picker as it opens (on today).
     */
    public static void pickRangeFrom(int year, int month, int day) {
        View start = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) start.findViewById(R.id.view_day_picker_year)).setCurrentItem(year - 1970);
        ((WheelView) start.findViewById(R.id.view_day_picker_month)).setCurrentItem(month - 1);
        ((WheelView) start.findViewById(R.id.view_day_picker_day)).setCurrentItem(day - 1);
        start.findViewById(R.id.text_time_pick_confirm).performClick();
        PopupWindow end = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        end.getContentView().findViewById(R.id.text_time_pick_confirm).performClick();
    }
}
