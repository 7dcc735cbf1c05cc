package c.a.a.g;

import downloader.file.core.DownloadFileInfo;
import downloader.file.core.listener.DownloadFailReason;

/** Stand-in for the file downloader: hears a download's status, on the main thread. */
public interface o {
    void onDownloadPrepared(DownloadFileInfo fileInfo);

    void onDownloading(DownloadFileInfo fileInfo, float speed, long remainingTime);

    void onDownloadFailed(String url, DownloadFileInfo fileInfo, DownloadFailReason reason);

    void onDownloadCompleted(DownloadFileInfo fileInfo);
}
