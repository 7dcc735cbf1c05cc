/*
 * Runs the preview screen once for a person to inspect. It marks the packages from the installed
 * system property as installed, starts the preview and waits a second. It then prints the visible
 * texts and a few counts and draws the decor view into a PNG. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.melrara.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not part of the plain test run): the preview screen against the stub server, printed
 * and saved to target/screen.png. Packages named in -Dinstalled count as installed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPreview extends PreviewTestBase {

    @Test
    public void start() throws Exception {
        // The property is a comma-separated list of package names, for example
        // com.android.vending,com.phone.launcher.lite; if it is empty, nothing is installed.
        String installed = System.getProperty("installed", "");
        if (!installed.isEmpty()) {
            install(installed.split(","));
        }
        ThemePreviewActivity activity = startPreview();
        long until = System.currentTimeMillis() + 1000; // lets the theme pictures arrive
        // waitUntil idles the looper throughout this second, so queued work runs while waiting.
        waitUntil(() -> System.currentTimeMillis() > until);
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        System.out.println("Button: " + activity.launchButton.getText());
        System.out.println("Preview pages: " + activity.pageViews.size());
        System.out.println("Recommended themes: " + activity.recommendThemes.size());
        // The bitmap takes the laid-out size of the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // Only shown TextViews that have text are printed; a TextView is never searched further,
        // and other views that are not groups are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
