package com.melrara.app;

import android.app.Application;
import android.content.Context;

import com.melrara.theme.GoogleAdIdThread;

/**
 * The application: keeps its context for code that has none and starts the advertising-id lookup.
 */
public class AppContextHolder extends Application {
    /**
     * Null until onCreate has run.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, since ApiClient reads it to get its base URL.
        appContext = this;
        new GoogleAdIdThread(this).start();
    }
}
