/*
 * Receives load results for one container: the first loaded ad is shown. On failure, the
 * container's loader is cleared and, if nothing has been shown yet, an ad polled from
 * extraPlacement is shown instead.
 */
package com.oh.ad.core.expressad

import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.loadcontroller.loadcenter.AdLoader.AdLoaderHelper as LoaderHelper

class ExpressLoadListener(private val container: ExpressAdContainer) :
    ExpressAdLoader.ExpressAdLoadListener {
        override fun onAdsLoaded(adLoader: ExpressAdLoader, list: ArrayList<BaseAdAdapter>) {
            // An empty list shows nothing and leaves hasShown unchanged.
            if (list.isNotEmpty()) {
                this.hasShown = true
                ExpressAdContainer.showAd(list[0], container)
            }
        }

    /**
     * Once true, a later failure no longer falls back to extraPlacement.
     */
    var hasShown = false
    override fun onLoadFailed(adLoader: ExpressAdLoader, error: AdError?) {
        container.loader = null
        if (!hasShown) {
            val extraPlacement = container.extraPlacement
            if (extraPlacement != null && extraPlacement.isNotEmpty()) {
                val adSource: List<BaseAd> = LoaderHelper.pollAds(extraPlacement)
                val filteredAds = ExpressAdSource.filterAds(adSource)
                if (filteredAds.isNotEmpty()) {
                    hasShown = true
                    ExpressAdContainer.showAd(filteredAds[0], container)
                }
            }
        }
    }
}
