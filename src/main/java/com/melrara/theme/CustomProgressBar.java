/*
 * Wraps a horizontal ProgressBar that fills the width and has a maximum of 100. setProgress only
 * stores the value and sends message 0 to its ProgressUpdateHandler, so the bar itself changes
 * wherever that handler runs, not during this call.
 */
package com.melrara.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar whose progress reaches the view through ProgressUpdateHandler.
 */
public class CustomProgressBar extends FrameLayout {
    final ProgressBar progressView;
    final ProgressUpdateHandler updateHandler = new ProgressUpdateHandler(this);
    int maxProgress = 100;
    int currentProgress;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressView.setMax(maxProgress);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIndeterminate(boolean indeterminate) {
        progressView.setIndeterminate(indeterminate);
    }

    public void setProgress(int progress) {
        currentProgress = progress;
        updateHandler.sendEmptyMessage(0);
    }
}
