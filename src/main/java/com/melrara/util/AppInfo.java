/*
 * Static lookups about the running app. The version methods read this package's PackageInfo and
 * turn a missing package into an IllegalStateException, while getChannel returns null in that
 * case. getDeviceId returns the secure setting ANDROID_ID as it is.
 */
package com.melrara.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device id, version and channel (the manifest's "channel" meta-data) of this app.
 */
public class AppInfo {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(packageInfo(context).versionCode);
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getChannel(Context context) {
        try {
            // String.valueOf turns an absent channel key into the text "null" rather than a null
            // reference, and a numeric value comes back as its digits.
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("channel"));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
