/*
 * Covers the smaller pieces around the preview: the privacy link and its web page, the rate button
 * with its logging and first-start record, and the filter on theme-detail broadcasts. It also
 * covers the blur, UiUtils rounding and safe starts, and PackageAssetSource. Each test starts its
 * own preview or builds the object directly.
 */
package com.melrara.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

public class PageAndHelperTest extends PreviewTestBase {

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        ThemePreviewActivity activity = startPreview();
        activity.findViewById(theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R.id.privacy_policy)
                .performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherPrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is used to build the privacy page, which must load the privacy URL
        // in the WebView it sets as its content.
        LauncherPrivacyActivity page = Robolectric.buildActivity(LauncherPrivacyActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://privacy.publisher.example/privacy.policy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rateViewOpensTheStorePageAndStatsAreKept() {
        ThemePreviewActivity activity = startPreview();
        ((ViewGroup) activity.bottomLayout.getChildAt(3)).getChildAt(1).performClick();
        // The intent is read from the application rather than the activity, so the rate view
        // starts it through the application context.
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl=en",
                rate.getDataString());
        assertEquals("click homepage_new/click_rate/" + activity.getPackageName(),
                ShadowLog.getLogsForTag("StatHelper").get(1).msg);
        // The first_start preferences file is the one FirstStartUtils.record writes to.
        assertTrue(activity.getSharedPreferences("first_start", 0).contains("is_first_start"));
    }

    @Test
    public void themeDetailsAreKeptOnlyFor2xxAndCode100() {
        ThemePreviewActivity activity = startPreview();
        SharedPreferences info = activity.getSharedPreferences("theme_info", 0);
        // Each pair is an HTTP status and a server code: 404 fails the 2xx check and 101 fails the
        // code check, so neither may store details.
        int[][] skipped = {{404, 100}, {200, 101}};
        for (int[] codes : skipped) {
            send(activity, codes[0], codes[1]);
            assertFalse(info.contains("valid"));
        }
        // 204 lies within 2xx and 100 is the accepted code, so the model's title and download
        // count are stored and valid is set.
        send(activity, 204, 100);
        assertEquals("Autumn", info.getString("title", null));
        assertEquals(1200, info.getInt("downloads", 0));
        assertTrue(info.getBoolean("valid", false));
    }

    private static void send(ThemePreviewActivity activity, int httpStatus, int serverCode) {
        Intent intent = new Intent("cyou.cma.clauncher.theme.detail.callback")
                .putExtra("http_status_code", httpStatus).putExtra("server_code", serverCode)
                .putExtra("model", new ThemeModel("Autumn", "melrara", "nature", "2018-09-07", "Leaves", 1200));
        // sendBroadcastSync delivers before it returns, so the preferences can be checked right
        // after.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(intent);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurKeepsSizeAndAlphaAndMixesColours() {
        Bitmap source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The left half is opaque red and the right half is blue at alpha 100, so x 4 and x 5 sit
        // on either side of the border.
        source.eraseColor(Color.RED);
        for (int y = 0; y < 10; y++) {
            for (int x = 5; x < 10; x++) {
                source.setPixel(x, y, Color.argb(100, 0, 0, 255));
            }
        }
        Bitmap blurred = StackBlur.blur(source);
        assertEquals(10, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        // Alpha stays per pixel, 255 on the red side and 100 on the blue side, while the colours
        // blend across the border.
        assertEquals(255, Color.alpha(blurred.getPixel(4, 5)));
        assertEquals(100, Color.alpha(blurred.getPixel(5, 5)));
        assertNotEquals(0, Color.blue(blurred.getPixel(4, 5)));
        assertNotEquals(0, Color.red(blurred.getPixel(5, 5)));
    }

    @Test
    public void uiUtilsRoundAndStartSafely() {
        float density = UiUtils.density;
        UiUtils.density = 1.5F;
        // With density 1.5, 3 dp is 4.5 px and becomes 5, and -3 dp becomes -5, so halves round
        // away from zero.
        assertEquals(5, UiUtils.dpToPx(3));
        assertEquals(-5, UiUtils.dpToPx(-3));
        // The static density is restored so later tests see the real value.
        UiUtils.density = density;

        Application app = RuntimeEnvironment.getApplication();
        assertFalse(UiUtils.startActivitySafely(null, new Intent()));
        assertTrue(UiUtils.startActivitySafely(app, new Intent(Intent.ACTION_VIEW)));
        // The started intent carries exactly FLAG_ACTIVITY_NEW_TASK, which Android needs for a
        // start from an application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void packageAssetSourceOpensAnAssetOfAPackage() throws Exception {
        PackageAssetSource source = new PackageAssetSource();
        source.packageName = RuntimeEnvironment.getApplication().getPackageName();
        source.assetName = "customize_theme.properties";
        try (InputStream in = source.openStream(RuntimeEnvironment.getApplication())) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("theme_name="));
        }
        source.assetName = "missing.properties";
        // A missing asset gives null rather than an exception.
        assertNull(source.openStream(RuntimeEnvironment.getApplication()));
    }
}
