/*
 * Looks up the advertising identifier on its own thread and stores it in AdvertisingIdHelper.adId.
 * When the value is non-empty, it also passes it to the mediation ads manager as the GAID. Any
 * exception is logged and dropped, and if the lookup itself fails, adId keeps its earlier value.
 */
package com.melrara.theme;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dolphin.ads.mediation.ad.MediationAdsManager;

public final class GoogleAdIdThread extends Thread {
    final Context context;

    public GoogleAdIdThread(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            AdvertisingIdHelper.adId = AdvertisingIdHelper.fetchAdInfo(this.context).name;
            Log.w("GoogleAdvertisingId", "retrieve google adId:" + AdvertisingIdHelper.adId);
            if(!TextUtils.isEmpty(AdvertisingIdHelper.adId)) {
                MediationAdsManager.getInstance().getPhoneStatusInfo().setGAID(AdvertisingIdHelper.adId);
            }
        } catch (Exception e) {
            Log.e("GoogleAdvertisingId", "error retrieve google adId");
        }

    }
}
