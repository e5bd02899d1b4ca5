package app.download;

/**
 * Events a download reports: failure, percent progress, or the saved file's path and name.
 */
public interface DownloadCallback {
    void onError();

    void onProgress(int progress);

    void onFinish(String path, String fileName);
}
