/*
 * Sends the same banner click events as BannerAdListener, keyed on type 1 or 2, for clicks
 * reported by the mediation ad view. The ad item and the clicked flag are ignored.
 */
package com.melrara.theme;

import android.content.Context;
import android.view.View;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil.IClickListener;
import com.melrara.analytics.EventTracker;

final class BannerClickListener implements IClickListener {
    final int type;
    final AdDialog owner;

    BannerClickListener(AdDialog owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void OnClick(Context context, View view, MediationAdItem item, boolean clicked) {
        if(this.type == 1) {
            EventTracker.sendEvent("Banner", "click", "click_load_banne");
        } else if(this.type == 2) {
            EventTracker.sendEvent("Banner", "click", "click_quit_banne");
        }

    }
}
