package com.melrara.theme;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * The theme's app icons, in the order the preview lays them out.
 */
final class IconData {
    /**
     * AppIconView repeats this list by index modulo its length, so it must not be empty.
     */
    static final int[] icons = {R.drawable.icon_phone, R.drawable.icon_message, R.drawable.icon_camera,
            R.drawable.icon_browser};
}
