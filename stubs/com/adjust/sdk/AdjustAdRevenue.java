// Stand-in for the Adjust SDK's AdjustAdRevenue: an ad revenue event's values.
package com.adjust.sdk;

public class AdjustAdRevenue {
    final String source;
    double revenue;
    String currency;
    String adRevenueNetwork;
    String adRevenueUnit;
    String adRevenuePlacement;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        adRevenueNetwork = network;
    }

    public void setAdRevenueUnit(String unit) {
        adRevenueUnit = unit;
    }

    public void setAdRevenuePlacement(String placement) {
        adRevenuePlacement = placement;
    }
}
