/*
 * Dismisses the dialog that AdDialog keeps as current, if there is one and it is still showing;
 * otherwise the call does nothing.
 */
package com.melrara.theme;

/**
 * Hides the loading ad.
 */
final class HideAdTask implements Runnable {
    final ThemePreviewActivity activity;

    HideAdTask(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AdDialog.current != null && AdDialog.current.isShowing()) {
            AdDialog.current.dismiss();
        }
    }
}
