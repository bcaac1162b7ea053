/*
 * Starts an interstitial load for one ad unit. It first checks that the MAX SDK is initialized and
 * that the context is an Activity, and reports error code 7 to the core adapter otherwise. It then
 * stores a new MaxInterstitialAd in interstitialAd and lets MaxLoadListener report the result. On
 * success that listener takes the ad out of the field, so destroy here only affects an ad that has
 * not finished loading.
 */
package com.oh.ad.maxadapter.maxinterstitial

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxInterstitialAd
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdError
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.framework.utils.FrameworkUtils

class MaxInterstitialLoader(vendorConfig: AdConfig) : AdAdapter(vendorConfig) {

    var interstitialAd: MaxInterstitialAd? = null

    override fun load(context: Context, container: ViewGroup?) {
        if (!AdSdkUtils.maxInitialized) {
            // In debug builds a missing SDK init throws instead of being reported, so the
            // misconfiguration shows up at once.
            if (FrameworkUtils.isDebug()) {
                throw RuntimeException("Max adapter init fail")
            }
            notifyError(7, AdError(110001, "Max adapter init fail"))
            return
        }
        if (context !is Activity) {
            notifyError(7, AdError(14002, "not activity"))
            return
        }
        interstitialAd = MaxInterstitialAd(vendorConfig.adId, context)
        // The listener is set before loadAd so no load callback can arrive without it.
        interstitialAd?.setListener(MaxLoadListener(this, context))
        interstitialAd?.loadAd()
    }

    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
