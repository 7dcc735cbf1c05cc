/*
 * Checks the launch button when no supported launcher is installed. It downloads the launcher APK
 * from the stub server and starts the system installer. With no server data it falls back to a
 * built-in HTTPS address. When Google Play is installed it opens the store link instead.
 * activity.mode is read as the download state: 3 after a finished download and 4 after a failure.
 */
package com.melrara.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import downloader.file.core.DownloadFileInfo;
import downloader.file.core.FileDownloader;
import downloader.file.core.listener.DownloadFailReason;
import downloader.file.core.listener.OnDownloadStatusListener;
import downloader.file.core.listener.simple.SimpleDownloadStatusListener;
import server.StubServer;

public class InstallTest extends PreviewTestBase {

    @Test
    public void downloadsTheApkFromTheServerAndStartsTheInstaller() throws Exception {
        ThemePreviewActivity activity = startPreview();
        // Before any click, the status text and the button label ask the user to install the
        // launcher.
        assertEquals(View.VISIBLE, activity.statusDescText.getVisibility());
        assertEquals("Install U Launcher Lite to use this theme.", activity.statusDescText.getText().toString());
        assertEquals("Install", activity.launchButton.getText().toString());

        activity.launchButton.performClick();
        // The download runs off the main thread, and waitUntil idles the looper until mode reaches
        // 3.
        waitUntil(() -> activity.mode == 3);
        assertEquals(100, activity.downloadProgress.getProgress());
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file handed to the installer must match the server's APK byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(StubServer.DIR, "launcher.apk").toPath()),
                Files.readAllBytes(new File(installer.getData().getPath()).toPath()));
    }

    @Test
    public void failedDownloadSetsModeFour() {
        ThemePreviewActivity activity = startPreview();
        // The server is stopped after start, so the data is already loaded but the download
        // request fails.
        server.stop();
        activity.launchButton.performClick();
        waitUntil(() -> activity.mode == 4);
    }

    @Test
    public void withoutServerDataFetchesTheBuiltInApkOverHttps() {
        ThemePreviewActivity activity = startPreview();
        // Clearing checkLauncherData makes the click use the built-in download address; the
        // listener records the URL of the download that failed.
        activity.checkLauncherData = null;
        final String[] failedUrl = new String[1];
        OnDownloadStatusListener listener = new SimpleDownloadStatusListener() {
            @Override
            public void onDownloadFailed(String url, DownloadFileInfo fileInfo, DownloadFailReason reason) {
                failedUrl[0] = url;
            }
        };
        FileDownloader.registerDownloadStatusListener(listener);
        try {
            activity.launchButton.performClick();
            waitUntil(() -> activity.mode == 4);
        } finally {
            // FileDownloader holds listeners globally, so this one is removed even when the wait
            // times out.
            FileDownloader.unregisterDownloadStatusListener(listener);
        }
        assertTrue(failedUrl[0], failedUrl[0].startsWith("https://"));
    }

    @Test
    public void opensTheServersStoreLinkWhenGooglePlayIsInstalled() {
        install("com.android.vending");
        ThemePreviewActivity activity = startPreview();
        activity.launchButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link, including its referrer, comes from the server data, and the intent is
        // aimed at the Play store package.
        assertEquals("market://details?id=com.phone.launcher.lite&referrer=server", store.getDataString());
        assertEquals("com.android.vending", store.getComponent().getPackageName());
    }
}
