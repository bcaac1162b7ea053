// Stand-in for AppLovin MAX's MaxInterstitialAd: nothing is fetched or shown; loading answers
// onAdLoaded for its unit id (onAdLoadFailed for an empty one) and showing answers onAdDisplayed,
// each on the main thread. Test-only: loads of unansweredUnitIds are never answered, and
// clickShownAd / closeShownAd stand for the user's tap and close of the ad last shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashSet;
import java.util.Set;

public class MaxInterstitialAd {
    public static final Set<String> unansweredUnitIds = new HashSet<>();
    private static MaxInterstitialAd shown;
    private static MaxAd shownAd;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean destroyed;

    /**
     * The activity is dropped here; MAX keeps it to show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        if (unansweredUnitIds.contains(adUnitId)) {
            return;
        }
        mainHandler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("empty ad unit id"));
                return;
            }
            loadedAd = new MaxAd(adUnitId);
            listener.onAdLoaded(loadedAd);
        });
    }

    public boolean isReady() {
        return !destroyed && loadedAd != null;
    }

    public void showAd() {
        mainHandler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            MaxAd ad = loadedAd;
            if (ad == null) {
                listener.onAdDisplayFailed(new MaxAd(adUnitId), new MaxError("ad not ready"));
                return;
            }
            loadedAd = null;
            shown = this;
            shownAd = ad;
            listener.onAdDisplayed(ad);
            // Revenue here is always 0 (see MaxAd), whereas MAX reports what the ad earned.
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public static void clickShownAd() {
        if (shown != null && shown.listener != null) {
            shown.listener.onAdClicked(shownAd);
        }
    }

    public static void closeShownAd() {
        if (shown != null && shown.listener != null) {
            shown.listener.onAdHidden(shownAd);
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
        loadedAd = null;
    }
}
