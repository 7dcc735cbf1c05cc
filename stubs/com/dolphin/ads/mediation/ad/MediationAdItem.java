package com.dolphin.ads.mediation.ad;

import com.mobpower.api.Ad;

/** Stand-in for the mediation ad SDK: one ad, with the power-SDK ad behind it if any. */
public class MediationAdItem {
    private final String title;
    private final Ad powerAd;

    public MediationAdItem(String title, Ad powerAd) {
        this.title = title;
        this.powerAd = powerAd;
    }

    public String getTitle() {
        return title;
    }

    public Ad getPowerAd() {
        return powerAd;
    }
}
