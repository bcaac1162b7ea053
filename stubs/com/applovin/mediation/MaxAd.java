// Stand-in for AppLovin MAX's MaxAd: the ad the stand-in MaxInterstitialAd serves for its unit id.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public String getPlacement() {
        return null;
    }

    /**
     * Fixed at 0, unlike MAX, which reports the ad's earned revenue.
     */
    public double getRevenue() {
        return 0.0;
    }
}
