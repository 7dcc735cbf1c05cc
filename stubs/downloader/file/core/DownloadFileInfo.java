package downloader.file.core;

/** Stand-in for the file downloader: one download's URL, file and sizes. */
public class DownloadFileInfo {
    public final String url;
    public volatile long downloadedSize;
    public volatile long fileSize;
    String filePath;

    public DownloadFileInfo(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
