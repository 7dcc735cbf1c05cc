/*
 * Reports banner ad clicks to analytics. The type given at construction picks the label: 1 sends
 * the load-banner label, 2 the quit-banner label, and any other value sends nothing. Every other
 * ad callback is left empty.
 */
package com.melrara.theme;

import com.mobpower.api.Ad;
import com.mobpower.api.AdError;
import com.mobpower.api.AdListener;
import com.melrara.analytics.EventTracker;

import java.util.List;

final class BannerAdListener implements AdListener {
    final int type;
    final AdDialog owner;

    BannerAdListener(AdDialog owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onAdfilled() {
    }

    @Override
    public final void onAdLoaded(List<Ad> ads) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        if(this.type == 1) {
            EventTracker.sendEvent("Banner", "click", "click_load_banne");
        } else if(this.type == 2) {
            EventTracker.sendEvent("Banner", "click", "click_quit_banne");
        }

    }

    @Override
    public final void onAdClickStart(Ad ad) {
    }

    @Override
    public final void onAdClickEnd(Ad ad) {
    }

    @Override
    public final void onLoadError(AdError error) {
    }
}
