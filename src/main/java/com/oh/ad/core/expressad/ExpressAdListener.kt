/*
 * Handles events of the ad shown in an ExpressAdContainer. Only a click has an effect: it sets
 * switched, so scheduleAutoSwitch stops replacing the clicked ad.
 */
package com.oh.ad.core.expressad

import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.maxadapter.maxbanner.MaxBannerAd

class ExpressAdListener(
    private val previousAd: BaseAdAdapter?,
    private val container: ExpressAdContainer
) : BaseAdAdapter.ExpressAdEventListener {
    override fun onAdLoaded(expressAd: BaseAdAdapter) {
    }

    override fun onAdClicked(ad: MaxBannerAd?) {
        container.switched = true
    }

    override fun onAdError(ad: MaxBannerAd?, error: AdError?) {
    }

    override fun onAdImpression(expressAd: BaseAdAdapter) {
    }
}
