/*
 * Builds a download request for one URL and turns the downloader's callbacks into user feedback:
 * progress notifications, a failure toast, and on completion either a tappable notification or a
 * dialog offering to open the file. The constructor assembles the request and its listener.
 * start() hands the request to the shared OkHttpDownloader and stores the id it returns, which the
 * listener's notification calls then read. Nothing is downloaded until start() is called.
 */
package app.download;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class AssetDownloader {

    /**
     * Holds enqueue's return value, which is the URL's hash code or -1 for an empty URL; it is 0
     * until start() runs.
     */
    private int downloadId;
    private String fileName;
    private DownloadRequest request;
    private boolean openOnFinish;

    public AssetDownloader(final Context context, String assetUrl,
                           String targetDir, String title, boolean openOnFinish, String fileName) {
        this.openOnFinish = openOnFinish;
        this.fileName = fileName;

        // A null or empty targetDir falls back to the app-specific external "download" directory.
        targetDir = TextUtils.isEmpty(targetDir) ?
                context.getExternalFilesDir("download").getAbsolutePath() :
                targetDir;

        DownloadRequest.Builder builder = new DownloadRequest.Builder();
        builder.setUrl(assetUrl);
        builder.setTargetDir(targetDir);
        builder.setFileName(getFileNameFromUrl(assetUrl) + this.fileName);
        builder.setTitle(title);

        builder.setListener(new DownloadCallback() {
            @Override
            public void onError() {
                Log.i("AssetDownload", "error");
                // Runs on the main looper, after start() has stored downloadId. downloadId is also
                // the notification id, so this removes the progress notification.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (manager != null) {
                            manager.cancel(downloadId);
                        }
                        Toast.makeText(context, request.getTitle() + "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // Called on the main thread for each throttled progress step; passing the same
                // downloadId makes every update replace one notification.
                NotificationHelper.showDownloadNotification(context, progress, false, null, downloadId, null);
            }

            @Override
            public void onFinish(String path, String fileName) {
                Log.i("AssetDownload", "onFinish");
                // Handler() binds to the looper of the thread that calls onFinish, and the
                // notification or dialog appears 300 ms after that call.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When false, a finished notification points at targetDir/fileName; when
                        // true, a dialog's positive button opens that same path, which needs a
                        // context that can show an AppCompat dialog, such as an activity.
                        if (!AssetDownloader.this.openOnFinish) {
                            // 下载完，通知打开
                            NotificationHelper.showDownloadNotification(context, 100, true,
                                    request.getTargetDir() + "/" + request.getFileName(), downloadId,
                                    request.getTitle());
                        }else {
                            // 下载完，弹窗打开
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                            builder.setTitle(request.getTitle() + "下載完成");
                            builder.setPositiveButton("打开", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FileIntentHelper.openFile(context, request.getTargetDir() + "/" + request.getFileName());
                                }
                            });
                            builder.setNegativeButton(android.R.string.cancel, null);
                            androidx.appcompat.app.AlertDialog mDialog = builder.create();
                            mDialog.show();
                        }
                    }
                }, 300);
            }
        });
        request = builder.build();
    }

    private static String getFileNameFromUrl(String assetUrl) {
        // lastIndexOf gives -1 when there is no slash, so lastIndex is 0 and the whole URL is
        // returned; a URL ending in a slash yields an empty segment.
        int lastIndex = assetUrl.lastIndexOf("/") + 1;
        try {
            return assetUrl.substring(lastIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(assetUrl.hashCode());
        }
    }

    /**
     * If the target file already exists, onFinish runs inside enqueue before this assignment; its
     * delayed runnable reads downloadId only after start() has returned.
     */
    public void start() {
        downloadId = OkHttpDownloader.getInstance().enqueue(request);
    }
}
