/*
 * Each callback has an empty body, so a subclass overrides only the events it needs.
 */
package downloader.file.core.listener.simple;

import downloader.file.core.DownloadFileInfo;
import downloader.file.core.listener.DownloadFailReason;
import downloader.file.core.listener.OnDownloadStatusListener;

/** Stand-in for the file downloader: a status listener that does nothing until overridden. */
public class SimpleDownloadStatusListener implements OnDownloadStatusListener {
    @Override
    public void onDownloadPrepared(DownloadFileInfo fileInfo) {
    }

    @Override
    public void onDownloading(DownloadFileInfo fileInfo, float speed, long remainingTime) {
    }

    @Override
    public void onDownloadFailed(String url, DownloadFileInfo fileInfo, DownloadFailReason reason) {
    }

    @Override
    public void onDownloadCompleted(DownloadFileInfo fileInfo) {
    }
}
