/*
 * Posts an alarm notification with a fixed alarm title and the given text, whose tap opens
 * AlarmActivity for the given alarm type. On Android O and later it registers a notification
 * channel and builds with the platform builder; on older versions it uses NotificationCompat
 * without a channel.
 */
package com.garbemex.generalpems.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.v3.R;

public class AlarmNotifier {
    public static void showAlarmNotification(String content, Context context, int type) {
        Intent intent = AlarmActivity.createIntent(context, type);
        // The current time, truncated to int, is the request code, so calls made in different
        // milliseconds get separate PendingIntents instead of one updating another's type;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("0x1001", "alarm",
                                    NotificationManager.IMPORTANCE_DEFAULT);
            if (manager != null) {
                // Creating a channel that already exists keeps the user's settings for it, so
                // repeating this on every alarm does not reset them; if the system manager is null
                // nothing is posted at all.
                manager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(context, "0x1001")
                                .setContentTitle(context.getResources().getString(R.string.alarm))
                                .setContentText(content)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setAutoCancel(true)
                                .setWhen(System.currentTimeMillis())
                                .setContentIntent(pendingIntent)
                                .build();
                // A time-based id means a new alarm adds a notification rather than replacing the
                // previous one.
                manager.notify((int) System.currentTimeMillis(), notification);
            }
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(context.getResources().getString(R.string.alarm));
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setDefaults(4);
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.notify((int) System.currentTimeMillis(), builder.build());
        }
    }
}
