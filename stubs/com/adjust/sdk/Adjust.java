// Stand-in for the Adjust SDK's Adjust: keeps the config it is started with; nothing is sent.
// An attribution is reported only when deliverAttribution is called (by a test).
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void deliverAttribution(AdjustAttribution attribution) {
        if (config != null && config.attributionListener != null) {
            config.attributionListener.onAttributionChanged(attribution);
        }
    }
}
