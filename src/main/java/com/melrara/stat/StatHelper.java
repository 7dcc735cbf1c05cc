/*
 * Writes click and session records to the log under one tag; nothing is sent or stored. Each
 * session is labelled by the simple class name of the context passed in, so the start and end
 * calls for one screen share a label.
 */
package com.melrara.stat;

import android.content.Context;
import android.util.Log;

/**
 * Click and session statistics, written to the log.
 */
public class StatHelper {
    static final String TAG = "StatHelper";

    public static void recordClick(String category, String action, String label) {
        Log.i(TAG, "click " + category + "/" + action + "/" + label);
    }

    public static void startSession(Context context) {
        Log.i(TAG, "session start " + context.getClass().getSimpleName());
    }

    public static void endSession(Context context) {
        Log.i(TAG, "session end " + context.getClass().getSimpleName());
    }
}
