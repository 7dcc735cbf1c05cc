/*
 * Runs the launcher-check request synchronously, so it must be started off the main thread. The
 * reply is stored on the activity even when it is null. Recommended themes are appended only when
 * the code is 100 and a list is present, and any exception is logged. Message 0 goes to the
 * activity's handler after success or a caught exception, so the loading view gives way either
 * way.
 */
package com.melrara.theme;

import android.util.Log;

import com.melrara.bean.CheckLauncherBean;
import com.melrara.net.ApiClient;

/**
 * Fetches the launcher check off the main thread, keeps it and its recommended themes, then hands
 * over to ActivityHandler.
 */
final class LoadDataTask implements Runnable {
    final ThemePreviewActivity activity;

    LoadDataTask(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            CheckLauncherBean data = ApiClient.getInstance().apiService
                    .checkLauncher(activity.getPackageName()).execute().body();
            activity.checkLauncherData = data;
            if (data != null && data.getData().getCode() == 100
                    && data.getData().getResult().getThemeRecommend() != null) {
                activity.recommendThemes.addAll(data.getData().getResult().getThemeRecommend());
            }
        } catch (Exception e) {
            Log.w(ThemePreviewActivity.TAG, "launcher check failed", e);
        }
        activity.handler.sendEmptyMessage(0);
    }
}
