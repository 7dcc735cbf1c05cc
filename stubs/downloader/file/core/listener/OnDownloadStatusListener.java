package downloader.file.core.listener;

import downloader.file.core.DownloadFileInfo;

/** Stand-in for the file downloader: hears a download's status, on the main thread. */
public interface OnDownloadStatusListener {
    void onDownloadPrepared(DownloadFileInfo fileInfo);

    void onDownloading(DownloadFileInfo fileInfo, float speed, long remainingTime);

    void onDownloadFailed(String url, DownloadFileInfo fileInfo, DownloadFailReason reason);

    void onDownloadCompleted(DownloadFileInfo fileInfo);
}
