package app.download;

/**
 * Immutable description of one download, made up of URL, target directory, file name, display
 * title and listener, and created only through its Builder. The downloader uses the URL for the
 * HTTP call and as the source of the download id, joins targetDir and fileName for the output
 * path, and calls the listener. The title is read by the caller's messages and notifications.
 */
public class DownloadRequest {

    private final String url;
    private final String targetDir;
    private final String fileName;
    private final String title;
    private final DownloadCallback listener;

    public DownloadCallback getListener() {
        return listener;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetDir() {
        return targetDir;
    }

    private DownloadRequest(String url, String targetDir, String fileName,
                            String title, DownloadCallback listener) {
        this.url = url;
        this.targetDir = targetDir;
        this.fileName = fileName;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Each setter returns the builder for chaining. build() does no validation, so unset fields
     * stay null, and a null or empty URL makes enqueue return -1 without starting anything.
     */
    public static class Builder {
        private String url;
        private String title;
        private String targetDir;
        private String fileName;
        private DownloadCallback listener;

        public Builder() {
        }

        public Builder setListener(DownloadCallback listener) {
            this.listener = listener;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, targetDir, fileName, title, listener);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }
    }
}
