/*
 * Receives load results for a loader's MAX interstitial and reports them to the loader on the main
 * thread. Success wraps the loaded ad for notifyLoaded, and failure becomes error 12008 carrying
 * the MAX message. The display, click and hide callbacks are empty because
 * MaxInterstitialAdWrapper replaces this listener with its own when it is built.
 */
package com.oh.ad.maxadapter.maxinterstitial

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.MainThreadRunner

class MaxLoadListener(private val loader: MaxInterstitialLoader, private val context: Context) : MaxAdListener {

    override fun onAdLoaded(maxAd: MaxAd) {
        MainThreadRunner.runOnMainThread {
            val wrappers = mutableListOf<BaseAd>()
            val ad = loader.interstitialAd
            // Clearing the field hands the ad to the wrapper, so a later loader destroy no longer
            // destroys an ad that was delivered.
            loader.interstitialAd = null
            // If destroy ran before this block, ad is null and notifyLoaded receives an empty
            // list.
            if (ad != null) {
                ad.isReady
                // The cast holds because MaxInterstitialLoader.load returns early for non-Activity
                // contexts; the wrapper keeps only the application context.
                val app = (context as Activity).applicationContext
                wrappers.add(MaxInterstitialAdWrapper(app, loader.vendorConfig, ad))
            }
            loader.notifyLoaded(wrappers)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        MainThreadRunner.runOnMainThread {
            loader.notifyError(7,
                AdError(12008, "onAdFailed(), msg = ${error.message}"))
        }
        // The vendor error is logged on the callback thread, without waiting for the posted
        // notifyError.
        AdCoreUtils.logVendorError(loader.vendorConfig, error.message)
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, e: MaxError) {}
}
