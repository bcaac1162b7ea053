/*
 * Wraps an already loaded AppLovin MAX interstitial as the core InterstitialAd and turns MAX
 * listener callbacks into core listener and tracking calls. The init block attaches the listener,
 * so every MAX callback after construction passes through this wrapper. Display, click and hide
 * events are moved to the main thread and checked against the shared isShown and isClosed flags.
 * As a result a display and a close are each reported at most once, and clicks stop being reported
 * after close. show asks MAX to present the ad, then applies a fade transition on the given
 * activity.
 */
package com.oh.ad.maxadapter.maxinterstitial

import android.app.Activity
import android.content.Context
import android.support.v4.media.d
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.oh.ad.arkengineadapter.request.OhProtoRequest.AdInfo
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.InterstitialAd
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.MainThreadRunner
import com.oh.ad.maxadapter.R

class MaxInterstitialAdWrapper(private val context: Context, vendorConfig: AdConfig, private val interstitialAd: MaxInterstitialAd) :
    InterstitialAd(vendorConfig) {

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun show(activity: Activity?) {
        interstitialAd.showAd()
        activity?.apply {
            // A failure here is swallowed, so a rejected transition cannot break show after the ad
            // has already been asked to present.
            try { overridePendingTransition(R.anim.ohad_fade_in, R.anim.ohad_fade_out) } catch (ignore: Throwable) {}
        }
    }

    override fun destroy() {
        interstitialAd.destroy()
    }

    init {
        // setListener replaces the MaxLoadListener that MaxInterstitialLoader attached, so load
        // callbacks stop and display callbacks start reaching this wrapper.
        interstitialAd.apply {
            setListener(object: MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    AdCoreUtils.logVendorError(vendorConfig, error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    AdCoreUtils.logVendorError(vendorConfig, error.message)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    MainThreadRunner.runOnMainThread {
                        // isShown makes a repeated display callback a no-op, and isClosed keeps a
                        // late display from being reported after onAdHidden.
                        if (!isClosed && !isShown) {
                            isShown = true
                            listener?.onAdDisplayed()
                            AdTracking.logAdViewed(this@MaxInterstitialAdWrapper)
                        }
                    }

                    val info = AdInfo.newBuilder()
                        .setVendorPlat(ad.networkName)
                        .setMediationPlat("Max")
                        .setPlacementId(ad.networkPlacement)
                        .setUnitId(vendorConfig.adId)
                        .setEcpm(ad.revenue / 1000.0f)
                        .setLocationType(vendorConfig.arkLocationType)
                        .setLocationCode(vendorConfig.placement)
                        .setSourceType("INTERSTITIAL")
                        .build()
                }

                override fun onAdClicked(ad: MaxAd) {
                    MainThreadRunner.runOnMainThread {
                        if (!isClosed) {
                            listener?.onAdClicked()
                            AdTracking.logAdClicked(this@MaxInterstitialAdWrapper)
                        }
                    }
                }

                override fun onAdHidden(ad: MaxAd) {
                    MainThreadRunner.runOnMainThread {
                        // Setting isClosed here also blocks any later click or display callback
                        // from reaching the listener.
                        if (!isClosed) {
                            isClosed = true
                            listener?.onAdClosed()
                        }
                    }
                }
            })
            setRevenueListener(d(17))
        }
    }
}
