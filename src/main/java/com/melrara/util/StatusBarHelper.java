/*
 * Adds a view as tall as the status bar to the top of the window's decor view, but only when the
 * activity's window already has the translucent-status flag. The view starts out GONE, so callers
 * must show it and colour it themselves.
 */
package com.melrara.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Puts a view behind a translucent status bar, so that it can be tinted.
 */
public class StatusBarHelper {
    public boolean statusBarAvailable;
    public boolean statusBarTintEnabled;
    public View statusBarView;

    public StatusBarHelper(Activity activity) {
        // Only the flag as set at construction counts; if it is missing, no view is added and
        // statusBarView stays null.
        statusBarAvailable = (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (statusBarAvailable) {
            statusBarView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils.getStatusBarHeight(activity), Gravity.TOP);
            statusBarView.setVisibility(View.GONE);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarView, params);
        }
    }
}
