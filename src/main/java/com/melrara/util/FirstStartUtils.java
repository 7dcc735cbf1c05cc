package com.melrara.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrara.app.AppContextHolder;

/**
 * Keeps the time of the first start under the given key.
 */
public class FirstStartUtils {
    public static void record(String key) {
        SharedPreferences preferences = AppContextHolder.appContext.getSharedPreferences("first_start", Context.MODE_PRIVATE);
        // Only the first call for a key writes, so later starts never move the recorded time.
        if (!preferences.contains(key)) {
            preferences.edit().putLong(key, System.currentTimeMillis()).apply();
        }
    }
}
