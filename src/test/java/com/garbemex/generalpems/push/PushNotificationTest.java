/*
 * Sends JSON push payloads through the app's broadcast receiver the way the push service delivers
 * them. It then reads the shadow NotificationManager to see which notifications were posted and
 * which screen each one's content intent would start. The administrator logs in first so that
 * payloads naming another user can be told apart from this user's own.
 */
package com.garbemex.generalpems.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** A push message (as the push service delivers it) shows a notification that opens the order or the alarm. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static List<Notification> push(String message) {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit to this app, and the JSON rides in the "message"
        // extra that the receiver reads.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()).putExtra("message", message));
        // Idling the main looper delivers the broadcast and runs the receiver before the
        // notifications are read.
        ShadowLooper.idleMainLooper();
        // The list holds every notification posted so far, not just this push's, so callers
        // compare running totals.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // Reads the intent wrapped by the PendingIntent without firing it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void ordersAndAlarmsForThisUserShowNotificationsThatOpenThem() {
        Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup();

        List<Notification> shown = push("{\"title\":\"Order R7 waits for you\",\"description\":{\"type\":999999,\"emsUserID\":\"1\",\"isAdmin\":1,\"repairType\":4,\"status\":1,\"orderNo\":\"R7\"}}");
        assertEquals(1, shown.size());
        assertEquals("Order R7 waits for you", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(DisposeActivity.class.getName(), opens(shown.get(0)).getComponent().getClassName());

        // This order names emsUserID "2", not the logged-in user, so the total stays at the single
        // earlier notification.
        assertEquals(1, push("{\"title\":\"Order R8\",\"description\":{\"type\":999999,\"emsUserID\":\"2\",\"isAdmin\":1}}").size());

        shown = push("{\"title\":\"Meter 3 over its limit\",\"description\":{\"type\":2,\"userName\":\"Administrator\"}}");
        assertEquals(2, shown.size());
        // The two notifications are not assumed to come in a fixed order, so whichever one does
        // not open DisposeActivity is taken as the alarm.
        Intent alarm = opens(shown.get(0)).getComponent().getClassName().equals(DisposeActivity.class.getName()) ? opens(shown.get(1)) : opens(shown.get(0));
        assertEquals(AlarmActivity.class.getName(), alarm.getComponent().getClassName());
        // The payload's type 2 must reach AlarmActivity as alarmEventType; -1 would mean the extra
        // was never set.
        assertEquals(2, alarm.getIntExtra("alarmEventType", -1));
    }
}
