package com.oh.ad.maxadapter.maxinterstitial

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.collection.e
import com.applovin.mediation.ads.MaxInterstitialAd
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdError

class MaxInterstitialLoader(vendorConfig: AdConfig) : AdAdapter(vendorConfig) {

    var interstitialAd: MaxInterstitialAd? = null

    override fun load(context: Context, container: ViewGroup?) {
        if (!e.k) {
            if (androidx.cardview.widget.a_2.I()) {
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
        interstitialAd?.setListener(MaxLoadListener(this, context))
        interstitialAd?.loadAd()
    }

    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
