package com.melrara.theme;

/**
 * Told by ConfigManager once the remote switches are there: the screen may request its loading ad.
 */
public final class ConfigLoadListener {
    final ThemePreviewActivity activity;

    ConfigLoadListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs either at once inside ConfigManager.load, or later when the switches arrive.
     */
    public void onConfigLoaded() {
        ThemePreviewActivity.requestAd(activity);
    }
}
