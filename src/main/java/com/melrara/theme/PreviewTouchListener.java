/*
 * The dragging flag makes only the first move of a gesture cancel the scroll, and a lift clears
 * the flag and schedules again. Other event types are ignored, and returning false leaves the
 * event unconsumed for the view's own handling.
 */
package com.melrara.theme;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses the auto-scroll while a finger moves and restarts it on release.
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
            case MotionEvent.ACTION_UP:
                this.dragging = false;
                this.activity.scheduleAutoScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                if(!this.dragging) {
                    this.dragging = true;
                    this.activity.cancelAutoScroll();
                }
        }

        return false;
    }
}
