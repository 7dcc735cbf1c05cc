package com.dolphin.ads.mediation.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdListener;
import com.mobpower.api.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mediation ad SDK: answers a request on the main thread with mAdsNumber plain
 * ads (wrapping a power-SDK ad when powerSdkId is given), or fails when there is no ad id.
 */
public class AdRequestFactory {
    public AdRequestFactory(final MediationAdListener listener, Context context, final AdBeanInfo info) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info.mAdId == null || info.mAdId.isEmpty() || info.mAdsNumber < 1) {
                    listener.onAdFailed("no ad id");
                    return;
                }
                List<MediationAdItem> ads = new ArrayList<>();
                for (int i = 1; i <= info.mAdsNumber; i++) {
                    ads.add(new MediationAdItem("Ad " + i + " for " + info.mAdId, info.powerSdkId == null ? null : new Ad()));
                }
                listener.onAdLoaded(ads);
            }
        });
    }
}
