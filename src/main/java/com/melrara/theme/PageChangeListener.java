/*
 * Switches the preview's overlay when a page is selected. On the last page (position 4 of five),
 * and only if DeviceUtils.shouldShowLastNotice agrees, it shows the shadow layer with the
 * starpage_black drawable, hides the bottom icon row and reveals the header's last-notice view.
 */
package com.melrara.theme;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.melrara.util.DeviceUtils;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

final class PageChangeListener implements OnPageChangeListener {
    final ThemePreviewActivity activity;

    PageChangeListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if(position == this.activity.pageViews.size() - 1 && DeviceUtils.shouldShowLastNotice(this.activity)) {
            this.activity.shadowLayout.setVisibility(View.VISIBLE);
            this.activity.shadowLayout.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.starpage_black));
            this.activity.bottomIconLayout.setVisibility(View.GONE);
            this.activity.headerView.findViewById(R.id.last_notice_page).setVisibility(View.VISIBLE);
        } else {
            // This branch also runs on the last page when the notice check returns false, so the
            // overlay stays hidden there too.
            this.activity.shadowLayout.setVisibility(View.GONE);
            this.activity.bottomIconLayout.setVisibility(View.VISIBLE);
            this.activity.headerView.findViewById(R.id.last_notice_page).setVisibility(View.GONE);
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
