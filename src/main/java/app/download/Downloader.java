package app.download;

/**
 * Starts downloads and returns an id for each request.
 */
public interface Downloader {

    /**
     * initiate download request
     *
     * @param request request
     */
    int enqueue(DownloadRequest request);
}
