package analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's session calls: onPause and onResume are logged. */
public class AnalyticsAgent {
    public static void onPause(Context context) {
        Log.i("AnalyticsSession", "pause " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.i("AnalyticsSession", "resume " + context.getClass().getSimpleName());
    }
}
