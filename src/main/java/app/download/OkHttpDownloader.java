/*
 * Performs downloads with one shared OkHttp client and reports each outcome through the request's
 * listener. enqueue identifies a download by its URL's hash code, skips URLs already in flight and
 * files already present, and runs the blocking call on the network executor. saveToFile streams
 * the body into a ".tmp" file, posts throttled progress to the main thread, then renames the file
 * and posts finish or error. activeCalls is the shared registry of in-flight downloads: an entry
 * is added before the task is submitted and removed on each exit path, which lets the same URL be
 * enqueued again later.
 */
package app.download;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class OkHttpDownloader implements Downloader {
    private final OkHttpClient httpClient;
    private final AppExecutors executors;
    /**
     * Keyed by url.hashCode(); a concurrent map because network threads remove entries while
     * enqueue callers read and add them.
     */
    private final Map<Integer, Call> activeCalls = new ConcurrentHashMap<>();

    /**
     * The singleton is created when getInstance first touches this holder class, relying on the
     * JVM's class initialisation.
     */
    public static class InstanceHolder {
        public static OkHttpDownloader INSTANCE = new OkHttpDownloader();
    }

    public OkHttpDownloader() {
        SslTrustSetup sslTrustSetup = new SslTrustSetup();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // createSslSocketFactory must run before getTrustManager because it creates the trust
        // manager; Java evaluates arguments left to right, so the order here holds.
        builder.sslSocketFactory(sslTrustSetup.createSslSocketFactory(), sslTrustSetup.getTrustManager());
        builder.hostnameVerifier(new SslTrustSetup.SystemHostnameVerifier());
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // OkHttp's read timeout limits each wait for data, not the length of the whole download.
        builder.readTimeout(2, TimeUnit.MINUTES);

        httpClient = builder.build();
        executors = new AppExecutors();
    }

    public static Downloader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void saveToFile(InputStream inputStream, long length, final DownloadRequest request) {
        final DownloadCallback callback = request.getListener();
        try {
            Log.i("DownloadClient", "targetPath:" + request.getTargetDir());
            // Writing to name + ".tmp" keeps an interrupted download off the final path, which
            // enqueue would otherwise treat as a finished file.
            File desFile = new File(request.getTargetDir(), request.getFileName() + ".tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(desFile);
            byte dataBuffer[] = new byte[8192];
            int readBytes;
            int totals = 0;
            long lastPublishTimeMillis = 0;
            int lastProgress = 0;
            try {
                while ((readBytes = inputStream.read(dataBuffer)) != -1) {
                    fileOutputStream.write(dataBuffer, 0, readBytes);
                    totals += readBytes;
                    // Example: length 1000 and totals 250 give 25. When length is unknown (-1) or
                    // 0, progress stays 0, equal to lastProgress, so no progress is ever
                    // published.
                    final int progress = length > 0 ? (int) (totals / (length * 1f) * 100) : 0;
                    Log.i("DownloadClient", "progress:" + progress);
                    // publish a changed progress at most every 300 ms
                    if (lastProgress != progress) {
                        if (Math.abs(System.currentTimeMillis() - lastPublishTimeMillis) > 300) {
                            lastPublishTimeMillis = System.currentTimeMillis();
                            executors.getMainThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress);
                                }
                            });
                            // lastProgress changes only when a value is published, so a change
                            // held back by the 300 ms throttle is tried again on the next chunk.
                            lastProgress = progress;
                        }
                    }
                }
            } finally {
                fileOutputStream.close();
            }

            // Stripping ".tmp" gives targetDir/fileName, the same path that enqueue checks for an
            // existing file.
            final File finalFile = new File(desFile.getParentFile(),
                    desFile.getName().substring(0, desFile.getName().length() - ".tmp".length()));
            // A failed rename is reported as onError on the main thread, and the .tmp file stays
            // on disk.
            final boolean renamed = desFile.renameTo(finalFile);
            executors.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (renamed) {
                        callback.onFinish(finalFile.getAbsolutePath(), finalFile.getName());
                    } else {
                        callback.onError();
                    }
                }
            });
            // The entry is removed on success too; a later enqueue of the same URL then finds the
            // file and reports finish without downloading.
            activeCalls.remove(request.getUrl().hashCode());
        } catch (FileNotFoundException e) {
            activeCalls.remove(request.getUrl().hashCode());
            // Unlike progress and finish, onError here runs directly on the network thread.
            callback.onError();
            e.printStackTrace();
            Log.e("DownloadClient", "error2:" + e.getMessage());
        } catch (IOException e) {
            activeCalls.remove(request.getUrl().hashCode());
            callback.onError();
            e.printStackTrace();
            Log.e("DownloadClient", "error3:" + e.getMessage());
        }
    }

    @Override
    public int enqueue(final DownloadRequest request) {
        if (TextUtils.isEmpty(request.getUrl())) {
            // An empty URL returns -1 without calling the listener.
            return -1;
        }
        int id = request.getUrl().hashCode();
        if (activeCalls.containsKey(id)) {
            Log.i("DownloadClient", "already exist request");
            // A second request for a URL already in flight gets the same id, and its own listener
            // receives no callbacks.
            return id;
        }
        File targetFile = new File(request.getTargetDir(), request.getFileName());
        if (targetFile.exists()) {
            // An existing file is reported through onFinish synchronously, on the caller's thread,
            // with no network call and no registry entry.
            request.getListener().onFinish(targetFile.getAbsolutePath(), targetFile.getName());
            return id;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(request.getUrl());
        final Request okRequest = builder.build();
        final Call call = httpClient.newCall(okRequest);
        // Registering before submitting the task means a second enqueue of the same URL is seen as
        // a duplicate even before the task starts.
        activeCalls.put(id, call);
        executors.getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = call.execute();
                    try {
                        // On a non-2xx response the entry is removed and onError runs on the
                        // network thread; the finally block still closes the response.
                        if (!response.isSuccessful()) {
                            activeCalls.remove(request.getUrl().hashCode());
                            request.getListener().onError();
                            return;
                        }
                        long contentLength = response.body().contentLength();
                        InputStream is = response.body().byteStream();
                        saveToFile(is, contentLength, request);
                    } finally {
                        // Closing the response releases the connection once saveToFile has
                        // consumed the body or failed.
                        response.close();
                    }
                } catch (IOException e) {
                    activeCalls.remove(request.getUrl().hashCode());
                    e.printStackTrace();
                    Log.e("DownloadClient", "error1:" + e.getMessage());
                    request.getListener().onError();
                }
            }
        });
        return id;
    }
}
