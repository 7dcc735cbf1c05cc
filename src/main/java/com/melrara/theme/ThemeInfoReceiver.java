/*
 * Saves theme details from a broadcast model into the private theme_info preferences, marked
 * valid, but only for a successful reply. All fields are put on one editor and applied together.
 */
package com.melrara.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

final class ThemeInfoReceiver extends BroadcastReceiver {
    final ThemePreviewActivity activity;

    ThemeInfoReceiver(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int httpStatus = intent.getIntExtra("http_status_code", 0);
        int serverCode = intent.getIntExtra("server_code", 0);
        // Integer division accepts any 2xx status: 200/100 and 204/100 give 2, while 302/100 gives
        // 3. Missing extras default to 0, so a broadcast without them is dropped.
        if(httpStatus / 100 == 2 && serverCode == 100) {
            ThemeModel model = (ThemeModel)intent.getParcelableExtra("model");
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("theme_info", Context.MODE_PRIVATE).edit();
            editor.putString("title", model.title);
            editor.putString("author", model.author);
            editor.putString("category", model.category);
            editor.putString("date", model.date);
            editor.putString("description", model.description);
            editor.putInt("downloads", model.downloads);
            editor.putBoolean("valid", true);
            editor.apply();
        }

    }
}
