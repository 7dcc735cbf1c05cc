/*
 * Each start runs the download on a new thread that remembers the shared generation counter as it
 * stood at start. stopAll raises that counter, so any copy loop started earlier fails with
 * "stopped" on its next chunk. Every status is posted to the main looper and handed to each
 * registered listener in turn.
 */
package downloader.file.core;

import android.os.Handler;
import android.os.Looper;

import downloader.file.core.listener.DownloadFailReason;
import downloader.file.core.listener.OnDownloadCreateListener;
import downloader.file.core.listener.OnDownloadStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the file downloader: downloads a URL over HTTP on its own thread and tells the
 * registered listeners, on the main thread, prepared, downloading, completed or failed.
 */
public final class FileDownloader {
    static final List<OnDownloadStatusListener> listeners = new CopyOnWriteArrayList<>();
    static volatile int generation;

    /** Registers a status listener. */
    public static void registerDownloadStatusListener(OnDownloadStatusListener listener) {
        listeners.add(listener);
    }

    /** Unregisters a status listener. */
    public static void unregisterDownloadStatusListener(OnDownloadStatusListener listener) {
        listeners.remove(listener);
    }

    /** Stops the downloads under way. */
    public static void stopAll() {
        generation++;
    }

    /** Downloads url into the file that callback names. */
    public static void start(final String url, final OnDownloadCreateListener callback) {
        final int started = generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, callback, started);
            }
        }).start();
    }

    static void download(final String url, OnDownloadCreateListener callback, int started) {
        final DownloadFileInfo info = new DownloadFileInfo(url);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            info.fileSize = connection.getContentLengthLong();
            File file = callback.onCreateDownload(url, url.substring(url.lastIndexOf('/') + 1), info.fileSize);
            info.setFilePath(file.getPath());
            tell(info, 0, 0, 0, null);
            long begin = System.currentTimeMillis();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (generation != started) {
                        throw new IOException("stopped");
                    }
                    out.write(buffer, 0, n);
                    info.downloadedSize += n;
                    float speed = info.downloadedSize / 1.024F / Math.max(1, System.currentTimeMillis() - begin);
                    tell(info, 1, speed, (long) ((info.fileSize - info.downloadedSize) / 1024 / speed), null);
                }
            }
            tell(info, 2, 0, 0, null);
        } catch (final IOException e) {
            tell(info, 3, 0, 0, new DownloadFailReason(e));
        }
    }

    /** Status 0 is prepared, 1 downloading (speed in KB/s, remaining seconds), 2 completed, 3 failed. */
    private static void tell(final DownloadFileInfo info, final int status, final float speed, final long remaining,
                             final DownloadFailReason reason) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnDownloadStatusListener listener : listeners) {
                    if (status == 0) {
                        listener.onDownloadPrepared(info);
                    } else if (status == 1) {
                        listener.onDownloading(info, speed, remaining);
                    } else if (status == 2) {
                        listener.onDownloadCompleted(info);
                    } else {
                        listener.onDownloadFailed(info.url, info, reason);
                    }
                }
            }
        });
    }
}
