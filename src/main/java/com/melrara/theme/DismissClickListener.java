/*
 * Dismisses whichever dialog the static AdDialog.current holds when the view is clicked.
 */
package com.melrara.theme;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final AdDialog owner;

    DismissClickListener(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AdDialog.current.dismiss();
    }
}
