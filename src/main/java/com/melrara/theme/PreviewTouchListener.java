package com.melrara.theme;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses the ad timeout while a finger moves and restarts it on release. Actions 1 and 2 are
 * ACTION_UP and ACTION_MOVE.
 */
final class PreviewTouchListener implements View.OnTouchListener {
    final ThemePreviewActivity activity;
    boolean dragging = false;

    PreviewTouchListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case 1:
                this.dragging = false;
                this.activity.scheduleAdTimeout();
                break;
            case 2:
                // The flag makes cancellation happen once per drag, not on every move event.
                if(!this.dragging) {
                    this.dragging = true;
                    this.activity.cancelAdTimeout();
                }
        }

        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
