/*
 * Checks what the launch button does when a supported launcher is installed. With server data, it
 * sends the apply broadcast to the one launcher on the server's list and opens that launcher. With
 * the server down, it offers a chooser of built-in launchers. In both tests the preview activity
 * ends up finishing.
 */
package com.melrara.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ApplyTest extends PreviewTestBase {

    /**
     * Robolectric keeps sent broadcasts in order, so the last entry is the one the click produced.
     */
    private static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void appliesToTheOneLauncherOfTheServerList() {
        // The server lists Lite and Pro; of the installed two only Lite is on it.
        install("com.phone.launcher.lite", "com.phone.launcher.android");
        ThemePreviewActivity activity = startPreview();
        activity.launchButton.performClick();

        Intent broadcast = lastBroadcast();
        assertEquals("cyou.cma.clauncher.theme.apply.active", broadcast.getAction());
        assertEquals("com.phone.launcher.lite", broadcast.getPackage());
        assertEquals(activity.getPackageName(), broadcast.getStringExtra("package"));
        assertEquals("320.amr", broadcast.getStringExtra("filename"));
        assertEquals("customize_theme.properties", broadcast.getStringExtra("property"));
        // The preview extra is the two asset names with the preview/ prefix that
        // DeviceUtils.getPictureUrls adds.
        assertArrayEquals(new String[] {"preview/preview1.png", "preview/preview2.png"},
                broadcast.getStringArrayExtra("preview"));
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.phone.launcher.lite", launch.getPackage());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void letsTheUserChooseAmongBuiltInLaunchers() {
        // With the server stopped before start there is no server list, so both installed
        // launchers are offered.
        server.stop();
        install("com.phone.launcher.lite", "com.phone.launcher.android");
        ThemePreviewActivity activity = startPreview();
        activity.launchButton.performClick();

        LauncherChooserDialog dialog = (LauncherChooserDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.listView;
        assertEquals(2, list.getCount());
        assertEquals("U Launcher 3D", list.getItemAtPosition(1));
        // Item 1 is the second launcher, U Launcher 3D; the looper is idled so the work the click
        // posts runs before the broadcast is read.
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.phone.launcher.android", lastBroadcast().getPackage());
        assertTrue(activity.isFinishing());
    }
}
