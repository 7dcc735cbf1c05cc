/*
 * Reads screen size and status-bar height from the context's resources, checks installed packages
 * through the package manager, lists the theme's preview assets and hands an APK file to the
 * system installer. Every method is static and keeps no state. The Google Play check and the
 * notice-page decision both come down to isPackageInstalled.
 */
package com.melrara.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.melrara.theme.UiUtils;

import java.io.File;
import java.io.IOException;

/**
 * Facts of the device: screen, installed packages, and the theme's preview pictures.
 */
public class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimension, so the height falls
        // back to 0 rather than failing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters, and the returned info is discarded;
            // NameNotFoundException is what marks the package as absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGooglePlayInstalled(Context context) {
        return isPackageInstalled(context, "com.android.vending");
    }

    /** The last preview page is the notice page, which is there when Google Play is. */
    public static boolean shouldShowLastNotice(Context context) {
        return isGooglePlayInstalled(context);
    }

    /** The assets under preview/ that a launcher shows as the theme's preview. */
    public static String[] getPictureUrls(Context context) {
        try {
            // list gives bare file names, so each entry is prefixed in place: preview1.png becomes
            // preview/preview1.png, the form ApplyTest expects in the apply broadcast.
            String[] names = context.getAssets().list("preview");
            for (int i = 0; i < names.length; i++) {
                names[i] = "preview/" + names[i];
            }
            return names;
        } catch (IOException e) {
            // A failed listing gives an empty array instead of null.
            return new String[0];
        }
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file URI and the package-archive type make this an install request; starting goes
        // through UiUtils.startActivitySafely, which PageAndHelperTest shows returns false on a
        // null context instead of throwing.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        UiUtils.startActivitySafely(context, intent);
    }
}
