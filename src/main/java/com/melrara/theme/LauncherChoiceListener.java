package com.melrara.theme;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the theme to the launcher chosen in the dialog and closes the dialog.
 */
final class LauncherChoiceListener implements AdapterView.OnItemClickListener {
    final ThemePreviewActivity activity;
    final LauncherChooserDialog dialog;

    LauncherChoiceListener(ThemePreviewActivity activity, LauncherChooserDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog closes before the theme is applied.
        dialog.dismiss();
        // The position matches the launchers list, because the names were built in the same order.
        ApplyThemeClickListener.applyTheme(activity, dialog.launchers.get(position));
    }
}
