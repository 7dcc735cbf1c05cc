package com.melrara.analytics;

import android.util.Log;

/**
 * Analytics events, written to the log.
 */
public class EventTracker {
    /**
     * This only logs at info level; nothing leaves the device.
     */
    public static void sendEvent(String category, String action, String label) {
        Log.i("EventTracker", category + "/" + action + "/" + label);
    }
}
