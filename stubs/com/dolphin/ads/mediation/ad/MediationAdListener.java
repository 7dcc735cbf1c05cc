package com.dolphin.ads.mediation.ad;

import java.util.List;

/** Stand-in for the mediation ad SDK: hears how an ad request ended. */
public interface MediationAdListener {
    void onAdLoaded(List<MediationAdItem> ads);

    void onAdFailed(String error);
}
