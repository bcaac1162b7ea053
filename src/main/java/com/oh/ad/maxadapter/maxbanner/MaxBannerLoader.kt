package com.oh.ad.maxadapter.maxbanner

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.ad.core.utils.MainThreadRunner

/**
 * Loads a MAX banner of the given format into a MaxBannerAd.
 */
open class MaxBannerLoader(vendorConfig: AdConfig, private val format: MaxAdFormat = MaxAdFormat.BANNER) :
    AdAdapter(vendorConfig) {

    override fun load(context: Context, container: ViewGroup?) {
        if (!AdSdkUtils.maxInitialized) {
            notifyError(7, AdError(110001, "Max adapter init fail"))
            return
        }
        if (context !is Activity) {
            notifyError(7, AdError(14002, "not activity"))
            return
        }
        val adView = MaxAdView(vendorConfig.adId, format, context)
        val ad = MaxBannerAd(vendorConfig, adView)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(maxAd: MaxAd) = MainThreadRunner.runOnMainThread {
                notifyLoaded(mutableListOf(ad))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                MainThreadRunner.runOnMainThread {
                    notifyError(7, AdError(12008, "onAdFailed(), msg = ${error.message}"))
                }
                AdCoreUtils.logVendorError(vendorConfig, error.message)
            }

            override fun onAdClicked(maxAd: MaxAd) = MainThreadRunner.runOnMainThread {
                (ad.listener as? BaseAdAdapter.ExpressAdEventListener)?.onAdClicked(ad)
            }
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) {}
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
            override fun onAdExpanded(maxAd: MaxAd) {}
            override fun onAdCollapsed(maxAd: MaxAd) {}
        })
        adView.loadAd()
    }
}
