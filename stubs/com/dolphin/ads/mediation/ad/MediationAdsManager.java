package com.dolphin.ads.mediation.ad;

/** Stand-in for the mediation ad SDK: keeps the phone's status, such as the advertising id. */
public class MediationAdsManager {
    private static final MediationAdsManager instance = new MediationAdsManager();
    private final PhoneStatusInfo phoneStatusInfo = new PhoneStatusInfo();

    public static MediationAdsManager getInstance() {
        return instance;
    }

    public PhoneStatusInfo getPhoneStatusInfo() {
        return phoneStatusInfo;
    }

    public static class PhoneStatusInfo {
        private volatile String gaid;

        public void setGAID(String gaid) {
            this.gaid = gaid;
        }

        public String getGAID() {
            return gaid;
        }
    }
}
