/*
 * Opens LauncherPrivacyActivity with the privacy policy address passed as the url extra; naming
 * the class explicitly means no intent resolution is needed.
 */
package com.melrara.theme;

import android.content.Intent;
import android.view.View;

final class PrivacyClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    PrivacyClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity, LauncherPrivacyActivity.class);
        intent.putExtra("url", "http://privacy.publisher.example/privacy.policy.html");
        this.activity.startActivity(intent);
    }
}
