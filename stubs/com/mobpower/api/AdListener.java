package com.mobpower.api;

import java.util.List;

/** Stand-in for the power ad SDK: an ad's events. */
public interface AdListener {
    void onAdfilled();

    void onAdLoaded(List<Ad> ads);

    void onAdClicked(Ad ad);

    void onAdClickStart(Ad ad);

    void onAdClickEnd(Ad ad);

    void onLoadError(AdError error);
}
