/*
 * Builds a message dialog with two buttons, shows it and returns it already showing. The positive
 * button finishes the given activity; the negative one has no listener, so pressing it only closes
 * the dialog. AdLoadListener shows this dialog when the quit ad fails to load.
 */
package com.melrara.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Asks whether to quit: quitting finishes the activity, staying closes the dialog.
 */
public class QuitDialog {
    public static AlertDialog show(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.quit_message)
                .setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.stay, null)
                .show();
    }
}
