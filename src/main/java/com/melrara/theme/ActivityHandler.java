package com.melrara.theme;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Runs on the main thread once LoadDataTask is done: the loading view goes, the preview comes.
 */
final class ActivityHandler extends Handler {
    final ThemePreviewActivity activity;

    /**
     * The Handler takes the looper of the creating thread. It must be built on the main thread,
     * because handleMessage touches views.
     */
    ActivityHandler(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Every message runs this, whatever its what. LoadDataTask sends one even after a failed
        // fetch.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.fragmentLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        ThemePreviewActivity.setupPreview(activity);
    }
}
