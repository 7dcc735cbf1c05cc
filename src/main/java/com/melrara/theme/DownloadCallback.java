package com.melrara.theme;

import java.io.File;

import downloader.file.core.listener.OnDownloadCreateListener;

/**
 * Tells the downloader where the launcher APK goes: the app's files folder.
 */
final class DownloadCallback implements OnDownloadCreateListener {
    final ThemePreviewActivity activity;

    DownloadCallback(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public File onCreateDownload(String url, String fileName, long fileSize) {
        // The file lives in the app's internal files folder. The url and size are not used here.
        return new File(activity.getFilesDir(), fileName);
    }
}
