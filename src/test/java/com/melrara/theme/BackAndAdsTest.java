/*
 * Drives the preview's back handling and ad views against the stub server. startWithQuitBanner
 * writes the quit_banner switch into the server's data before start. It then waits until the
 * switch request has arrived and ConfigManager holds that value, so each test sees the setting it
 * chose. Back presses are spaced by a sleep of just over a second, which the tests need for a
 * press to take effect. The last test binds a fake advertising-id service and waits for the id to
 * reach the ads manager.
 */
package com.melrara.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.FrameLayout;

import com.dolphin.ads.mediation.ad.MediationAdsManager;
import com.melrara.config.ConfigManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

public class BackAndAdsTest extends PreviewTestBase {

    private ThemePreviewActivity startWithQuitBanner(boolean on) {
        // The switch is stored as the string true or false, and ConfigManager.getBoolean must read
        // it back as the matching boolean.
        server.data.getAsJsonObject("switches").addProperty("quit_banner", String.valueOf(on));
        ThemePreviewActivity activity = startPreview();
        // Both checks are needed: the params show the switch request went out, and the value shows
        // the response was applied.
        waitUntil(() -> server.lastSwitchParams != null && ConfigManager.getInstance().getBoolean("quit_banner") == on);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void backAfterASecond(ThemePreviewActivity activity) throws InterruptedException {
        // A little over a second passes first, so the press is not taken as coming too soon after
        // start or after the previous press.
        Thread.sleep(1100);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesReachConfigManagerAndTheLoadingAdHides() {
        ThemePreviewActivity activity = startWithQuitBanner(true);
        assertEquals("com.melrara.theme", server.lastSwitchParams.get("pn"));
        assertEquals("ofw", server.lastSwitchParams.get("chn"));
        assertEquals("android", server.lastSwitchParams.get("os"));
        assertEquals("1", server.lastSwitchParams.get("appvc"));
        // The loading ad shows right after the data loads and must be gone after five seconds of
        // main-looper time.
        assertTrue(AdDialog.current.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(AdDialog.current.isShowing());
    }

    @Test
    public void firstBackShowsTheQuitBannerWhenSwitchedOn() throws InterruptedException {
        ThemePreviewActivity activity = startWithQuitBanner(true);
        backAfterASecond(activity);
        AdDialog banner = AdDialog.current;
        assertTrue(banner.isShowing());
        ((FrameLayout) banner.findViewById(R.id.ad_banner)).getChildAt(0).performClick();
        // The banner click is logged under the EventTracker tag, and the message is compared
        // exactly as logged.
        assertEquals("Banner/click/click_quit_banne", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        banner.findViewById(R.id.ad_close).performClick();
        assertFalse(banner.isShowing());

        // A back press right after closing the banner gives no dialog; only a press after another
        // second brings up the quit dialog.
        activity.onBackPressed();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        backAfterASecond(activity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void firstBackShowsQuitDialogWhenSwitchedOffAndQuitFinishes() throws InterruptedException {
        ThemePreviewActivity activity = startWithQuitBanner(false);
        backAfterASecond(activity);
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        quit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringADownloadMovesTheTaskBack() throws InterruptedException {
        ThemePreviewActivity activity = startPreview();
        // Mode 2 is set directly to stand for a download in progress. In that mode, back moves the
        // task to the background and shows no quit dialog.
        activity.mode = 2;
        backAfterASecond(activity);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void readsTheAdvertisingIdThroughABoundBinder() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.google.android.gms", "AdvertisingIdService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.gms.ads.identifier.service.START"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake binder checks the interface token. It answers code 1 with the id string
                // and any other code by echoing back the int it was sent.
                data.enforceInterface(AdvertisingIdHelper.DESCRIPTOR);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else {
                    reply.writeInt(data.readInt());
                }
                return true;
            }
        });
        // The thread works off the main looper, so waitUntil keeps polling until the id appears in
        // the phone status info.
        new GoogleAdIdThread(app).start();
        waitUntil(() -> "ad-id-42".equals(MediationAdsManager.getInstance().getPhoneStatusInfo().getGAID()));
    }
}
