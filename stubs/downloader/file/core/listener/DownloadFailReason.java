package downloader.file.core.listener;

/** Stand-in for the file downloader: why a download failed. */
public class DownloadFailReason extends Exception {
    public DownloadFailReason(Throwable cause) {
        super(cause);
    }
}
