package com.melrara.theme;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by the "url" extra. Back closes it.
 */
public class LauncherPrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Back is not sent to the page's history, so it finishes the activity even after links
        // were followed.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
