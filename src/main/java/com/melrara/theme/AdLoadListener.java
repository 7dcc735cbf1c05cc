/*
 * Handles the mediation result for one ad request and shows the first ad in an AdDialog, with a
 * banner, a close button and click handling bound to the mode. The ad is kept on the activity as
 * adItem. In mode 1, the activity's hideAdTask is scheduled five seconds after the dialog shows; a
 * failure in mode 1 does nothing, while in mode 2 QuitDialog is shown instead.
 */
package com.melrara.theme;

import android.view.ViewGroup;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdListener;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil;
import com.melrara.helper.QuitDialog;

import java.util.List;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Shows a loaded ad in AdDialog: mode 1 is the loading ad, hidden after a while, mode 2 the quit
 * banner, replaced by QuitDialog when it fails.
 */
final class AdLoadListener implements MediationAdListener {
    final ThemePreviewActivity activity;
    final int layoutMode;

    AdLoadListener(ThemePreviewActivity activity, int layoutMode) {
        this.activity = activity;
        this.layoutMode = layoutMode;
    }

    @Override
    public void onAdLoaded(List<MediationAdItem> ads) {
        // Only the first ad of the list is used, so the list must not be empty.
        activity.adItem = ads.get(0);
        AdDialog dialog = AdDialog.show(activity);
        ((ViewGroup) dialog.findViewById(R.id.ad_banner)).addView(MediationAdViewUtil.createBannerView(activity,
                activity.adItem, new BannerClickListener(dialog, layoutMode)));
        if (activity.adItem.getPowerAd() != null) {
            activity.adItem.getPowerAd().setAdListener(new BannerAdListener(dialog, layoutMode));
        }
        dialog.findViewById(R.id.ad_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        if (layoutMode == 1) {
            // After 5000 ms, hideAdTask dismisses the loading ad if it is still showing.
            activity.handler.postDelayed(activity.hideAdTask, 5000);
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (layoutMode == 2) {
            QuitDialog.show(activity);
        }
    }
}
