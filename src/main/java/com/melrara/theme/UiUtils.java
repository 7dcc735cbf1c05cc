/*
 * Static helpers for converting dp to pixels and starting activities without throwing.
 */
package com.melrara.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public final class UiUtils {
    /**
     * Read once, when the class loads, from the system display metrics.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(int dp) {
        // Rounds half away from zero, so signs stay symmetric: at density 2.75, 3 dp gives 8.25 +
        // 0.5, truncated to 8 px, and -3 dp gives -8 px.
        return dp < 0?-((int)(-dp * density + 0.5F)):(int)(dp * density + 0.5F);
    }

    /**
     * Returns true only when startActivity returned normally; a null context gives false, and any
     * Throwable is swallowed. For a non-Activity context the flag is added to the caller's own
     * intent object.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean started = false;
        if(context != null) {
            try {
                if(context instanceof Activity) {
                    context.startActivity(intent);
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                started = true;
            } catch (Throwable ignored) {
            }
        }

        return started;
    }
}
