package com.mobpower.api;

/** Stand-in for the power ad SDK: an ad, and who hears of its events. */
public class Ad {
    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
