/*
 * Shows and updates download notifications and handles notifications being turned off.
 * showDownloadNotification is the entry point. It checks whether notifications are enabled and,
 * when they are not, prompts once through the settings screen and a toast. Otherwise it builds a
 * notification on the "download" channel: either an ongoing progress bar, or a finished one whose
 * tap opens the file. The caller's download id is the notification id, so repeated calls for one
 * download replace a single notification, and the cached NotificationManager and the prompt flag
 * are static state shared by all calls.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.libdownloadasset.R;

public class NotificationHelper {

    /**
     * When notifications are off, this opens the app's settings screen and returns false. It is
     * called once while they are off, not on every progress update.
     */
    private static boolean ensureNotificationEnabled(Context context) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!enabled) {
            // 到设置中开启
            Intent intent = new Intent();
            // On API 26 and above the app's details screen is opened by package URI; below that
            // the notification settings action is used, with the package name and uid passed as
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            // If starting the activity throws, the error is logged and false is returned as on the
            // normal path, so the result is false whenever notifications are off.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetched lazily from the first context passed in and reused for every later call.
     */
    private static NotificationManager notificationManager;

    private static boolean notificationPromptShown;

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * On API 26 and above the channel is registered on every call before building; the builder
     * always names the channel id, so the same code also serves older releases.
     */
    private static NotificationCompat.Builder createChannelBuilder(Context context, String title, String content, String id) {
        NotificationManager manager = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel_A = new NotificationChannel(id, context.getPackageName(), importance);
            channel_A.canBypassDnd();//可否绕过，请勿打扰模式
            channel_A.enableLights(true);//闪光
            channel_A.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel_A.setLightColor(Color.RED);//指定闪光是的灯光颜色
            channel_A.canShowBadge();//桌面launcher消息角标
            channel_A.enableVibration(true);//是否允许震动
            channel_A.setSound(null, null);// 设置音频属性
            channel_A.getGroup();//获取通知渠道组
            channel_A.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            channel_A.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
            channel_A.shouldShowLights();//是否会闪光
            manager = getNotificationManager(context);
            manager.createNotificationChannel(channel_A);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setSmallIcon(R.drawable.ic_home_decline);
        return mBuilder;
    }

    public static void showDownloadNotification(Context context, int progress, boolean finish,
                                                String filePath, int downloadId,
                                                String title) {
        // Example: finish false with progress 42 gives the content "42%"; finish true with a null
        // title gives the prefix alone.
        String notificationTitle = finish ? "下载完成" : "正在下载";
        String content = finish ? "点击打开" + (title == null ? "" : title) : progress + "%";
        // If notifications are disabled, the settings screen and a toast are shown once instead.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (!notificationPromptShown) {
                notificationPromptShown = true;
                ensureNotificationEnabled(context);
                Toast.makeText(context, "请打开通知权限", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Notifications are enabled at this point, so clearing the flag lets a later disable show
        // the prompt again.
        notificationPromptShown = false;
        NotificationCompat.Builder builder = createChannelBuilder(context, notificationTitle, content, "download");
        // Progress notifications are ongoing and alert only once, so frequent updates do not alert
        // again; finished ones can be dismissed and, with auto-cancel, clear when tapped.
        builder.setOngoing(!finish);
        builder.setOnlyAlertOnce(!finish);
        builder.setDefaults(8);
        if (finish) {
            // The tap action comes from FileIntentHelper; when it returns null, the finished
            // notification has no tap action. Every finished notification uses request code 1.
            Intent intentOpen = FileIntentHelper.createOpenIntent(context, filePath);
            if (intentOpen != null) {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intentOpen, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
            }
        } else {
            //设置进度条
            builder.setProgress(100, progress, false);
        }
        builder.setShowWhen(false);

        Log.i("MyNotificationUtils", "progress: " + progress);
        Notification notification = builder.build();
        // Notifying with the same downloadId replaces the earlier progress notification in place.
        getNotificationManager(context).notify(downloadId, notification);
    }
}
