/*
 * Builds a fullscreen dialog with the ad layout, sized to the screen width and height from
 * DeviceUtils. Only the static show method can create one. Each call replaces the instance kept in
 * current and returns it, but does not display it.
 */
package com.melrara.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.melrara.util.DeviceUtils;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

public final class AdDialog extends Dialog {

    Context context;

    private AdDialog(Context context) {
        super(context, R.style.Common_Dialog_Style);
        this.context = context;
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static AdDialog current;

    public static AdDialog show(Context context) {
        // Any earlier instance in current is overwritten, not dismissed.
        current = new AdDialog(context);
        current.setContentView(R.layout.ad_dialog_layout);

        int screenWidth = DeviceUtils.getScreenWidth(context);
        int screenHeight = DeviceUtils.getScreenHeight(context);

        Window window = current.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = screenWidth;
        attributes.height = screenHeight;
        window.setAttributes(attributes);

        return current;
    }
}
