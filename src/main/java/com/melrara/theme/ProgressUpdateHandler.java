/*
 * On any message, takes the absolute value of the bar's current progress, caps it at maxProgress
 * and pushes it to the inner progress view. With a max of 100, -120 shows 100 and 40 shows 40.
 */
package com.melrara.theme;

import android.os.Handler;
import android.os.Message;

final class ProgressUpdateHandler extends Handler {
    final CustomProgressBar progressBar;

    ProgressUpdateHandler(CustomProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        int current = Math.abs(this.progressBar.currentProgress);
        int progress;
        if(current >= this.progressBar.maxProgress) {
            progress = this.progressBar.maxProgress;
        } else {
            progress = current;
        }

        this.progressBar.progressView.setProgress(progress);
    }
}
