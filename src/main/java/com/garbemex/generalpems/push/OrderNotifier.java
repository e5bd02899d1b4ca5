/*
 * Posts a work-order notification that opens whatever activity OrderPushType chooses for the push
 * description. It mirrors the alarm notifier but uses its own channel, sets no title, and shows
 * the content with a big-text style so long messages can be expanded. On Android O and later the
 * platform builder with a channel is used; older versions use NotificationCompat.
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

import com.garbemex.generalpems.maintenance.util.push.OrderPushType;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.custom.PushReceiveBean;

public class OrderNotifier {
    public static void showOrderNotification(String content, Context context, PushReceiveBean.Description description) {
        Intent intent = OrderPushType.getTargetIntent(context, description);
        // A time-based request code keeps pending intents for different orders from overwriting
        // each other's extras under FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("0x1002", "order",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (manager != null) {
                // The order channel is registered on each call so it exists before notify; a null
                // manager means nothing is posted.
                manager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(context, "0x1002")
                                .setContentText(content)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setAutoCancel(true)
                                .setWhen(System.currentTimeMillis())
                                .setContentIntent(pendingIntent)
                                .setStyle(new Notification.BigTextStyle().bigText(content))
                                .build();
                manager.notify((int) System.currentTimeMillis(), notification);
            }
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setDefaults(4);
            // Big-text style lets the full content show when expanded, since the collapsed line
            // shows only one line of it.
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(content);
            builder.setStyle(bigStyle);
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // Like the O branch, the id comes from the current time, so each new order
            // notification is added beside the last instead of replacing it.
            manager.notify((int) System.currentTimeMillis(), builder.build());
        }
    }
}
