package com.dolphin.ads.mediation.request;

/** Stand-in for the mediation ad SDK: what an ad request asks for. */
public class AdBeanInfo {
    public String mAdId;
    public int mAdsNumber;
    public String powerSdkId;
    public String mYouAppiId;
}
