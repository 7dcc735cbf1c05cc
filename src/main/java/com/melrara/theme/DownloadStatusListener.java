/*
 * Passes file-download events on to ThemePreviewActivity. Each callback sets the activity's mode
 * (1 prepared, 2 downloading, 3 completed, 4 failed) and, where it applies, updates the launch
 * button text or the progress bar. Completion hands the downloaded file to DeviceUtils.installApk
 * and switches the button to its install label.
 */
package com.melrara.theme;

import android.util.Log;

import com.melrara.util.DeviceUtils;

import downloader.file.core.DownloadFileInfo;
import downloader.file.core.listener.DownloadFailReason;
import downloader.file.core.listener.simple.SimpleDownloadStatusListener;

import java.io.File;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

final class DownloadStatusListener extends SimpleDownloadStatusListener {
    final ThemePreviewActivity activity;

    DownloadStatusListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadPrepared(DownloadFileInfo fileInfo) {
        super.onDownloadPrepared(fileInfo);
        this.activity.mode = 1;
        this.activity.launchButton.setText(R.string.bottom_btn_text_loading);
    }

    @Override
    public final void onDownloading(DownloadFileInfo fileInfo, float speed, long remainingTime) {
        super.onDownloading(fileInfo, speed, remainingTime);
        // Both sizes are converted to megabytes, which cancel out in the ratio: 2.5 MB of 10 MB
        // gives 25.0, shown as progress 25. A zero file size gives NaN or infinity, which the int
        // cast turns into 0 or Integer.MAX_VALUE.
        float downloadedMb = fileInfo.downloadedSize / 1024.0F / 1024.0F;
        float totalMb = fileInfo.fileSize / 1024.0F / 1024.0F;
        double percent = (double)downloadedMb / totalMb * 100.0D;
        this.activity.downloadProgress.setProgress((int)percent);
        Log.e("dlstatus", "onFileDownloadStatusDownloading");
        this.activity.mode = 2;
    }

    @Override
    public final void onDownloadFailed(String url, DownloadFileInfo fileInfo, DownloadFailReason reason) {
        super.onDownloadFailed(url, fileInfo, reason);
        Log.e("dlstatus", "onFileDownloadStatusFailed");
        // A failure only records mode 4; the button text and progress bar keep whatever the last
        // event set.
        this.activity.mode = 4;
    }

    @Override
    public final void onDownloadCompleted(DownloadFileInfo fileInfo) {
        Log.e("dlstatus", "onFileDownloadStatusCompleted");
        this.activity.mode = 3;
        DeviceUtils.installApk(this.activity, new File(fileInfo.getFilePath()));
        this.activity.launchButton.setText(R.string.bottom_btn_text_install);
    }
}
