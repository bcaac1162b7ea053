package com.oh.ad.maxadapter.maxbanner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.BaseAdAdapter

class MaxBannerAd(vendorConfig: AdConfig, private val adView: MaxAdView) : BaseAdAdapter(vendorConfig) {
    override fun createView(context: Context?, adContainer: ViewGroup): View {
        notifyViewBound()
        return adView
    }

    override fun release() = adView.destroy()
}
