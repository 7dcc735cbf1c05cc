package com.c.b;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's session calls: a pauses, b resumes; both are logged. */
public class g {
    public static void a(Context context) {
        Log.i("AnalyticsSession", "pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i("AnalyticsSession", "resume " + context.getClass().getSimpleName());
    }
}
