/*
 * Base for the Robolectric tests. Before each test it starts a StubServer on the port of the app's
 * api_base_url string, and after each test it stops it, so the app's requests reach the stub. Its
 * helpers mark packages as installed, start the preview, and poll the main looper until a
 * condition holds.
 */
package com.melrara.theme;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/** Starts the stub server at the api_base_url setting, and the preview screen against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class PreviewTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port of the configured URL is used to start the server.
        server = new StubServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Makes the packages count as installed on the device. */
    static void install(String... packageNames) {
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** Starts the preview screen and waits until its data is loaded and shown. */
    static ThemePreviewActivity startPreview() {
        // setupActivity returns before the data has loaded; fragmentLayout turning visible marks
        // the point where loading is done.
        final ThemePreviewActivity activity = Robolectric.setupActivity(ThemePreviewActivity.class);
        waitUntil(() -> activity.fragmentLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    static void waitUntil(BooleanSupplier condition) {
        // Ten seconds in nanoseconds; once that has passed, the wait fails the test.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            // Idling the main looper each round lets callbacks posted by background work run, and
            // the short sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
