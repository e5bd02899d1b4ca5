/*
 * Robolectric test for the monitor tab's video page (page index 3). It checks that the first group
 * lists its channels and that the access token cached under the group's app key equals the
 * server's token. It then switches to the "Workshop NVR" group, double-taps a channel to start
 * FullScreenPlayActivity, and presses the PTZ up button in the started player. doubleTap builds
 * the gesture from four raw MotionEvents.
 */
package com.garbemex.generalpems.main.realmonitor;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.CameraPlayFragment;
import com.garbemex.generalpems.main.realmonitor.deploy.videocontrol.FullScreenPlayActivity;
import com.garbemex.generalpems.trendbar.MonitorScreens;
import com.garbemex.generalpems.v3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video monitoring (the monitor tab's fourth page), full screen with PTZ. */
@RunWith(RobolectricTestRunner.class)
public class VideoControlTest {
    private static void doubleTap(View view) {
        // The first tap's events share down time t and the second tap's share t + 150. The event
        // times are 0, 50, 150 and 200 ms, so the second press comes 100 ms after the first
        // release. All touches are at (10, 10).
        long t = SystemClock.uptimeMillis();
        int[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t + (i < 2 ? 0 : 150), t + times[i], actions[i], 10, 10, 0));
        }
    }

    @Test
    public void showsTheChannelsOfAGroupAndPlaysOneFullScreenWithPtz() {
        Activity main = MonitorScreens.openTab(R.id.radio_tab_real_monitor);
        View page = MonitorScreens.page(main, 3);
        // The first group is EZVIZ's: its token comes from the open platform for the group's app key.
        waitFor("the EZVIZ channels", () -> shows(page, "Main gate") && shows(page, "Car park"));
        String token = CameraPlayFragment.accessTokens.get("demo-app-key");
        assertEquals(token, MonitorScreens.server().data().getAsJsonObject("monitor").getAsJsonObject("channels")
                .getAsJsonArray("apps").get(0).getAsJsonObject().get("accessToken").getAsString());

        page.findViewById(R.id.layout_wrap_device).performClick();
        MonitorScreens.click("Workshop NVR");
        waitFor("the NVR's channels", () -> shows(page, "Loading bay") && !shows(page, "Main gate"));

        View cell = MonitorScreens.find(page, "Loading bay");
        // Climbs from the label to the RecyclerView's direct child, the item view that handles the
        // double tap.
        while (!(cell.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            cell = (View) cell.getParent();
        }
        doubleTap(cell);
        Intent full = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenPlayActivity.class.getName(), full.getComponent().getClassName());
        // The extra names the camera to play; for "Loading bay" the test expects 2.
        assertEquals(2, full.getIntExtra("currentCamera", -1));

        Activity player = Robolectric.buildActivity(FullScreenPlayActivity.class, full).setup().get();
        View up = player.findViewById(R.id.up_btn);
        assertTrue(up.isShown());
        // A press and release 100 ms apart on the up button; the test ends without checking
        // anything after it.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
