/*
 * Bridges an AdLoadController's results to an ExpressLoadListener. Loaded ads are filtered through
 * ExpressAdSource, and both success and failure callbacks report the ExpressAdLoader rather than
 * the controller.
 */
package com.oh.ad.core.expressad

import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.loadcontroller.AdLoadController

class ExpressLoadCallback(private val listener: ExpressLoadListener, private val loader: ExpressAdLoader) :  AdLoadController.LoadListener {
    override fun onAdsLoaded(controller: AdLoadController, ohAds: List<BaseAd>) {
        listener.onAdsLoaded(loader, ExpressAdSource.filterAds(ohAds))
    }

    override fun onLoadFailed(controller: AdLoadController, error: AdError?) {
        listener.onLoadFailed(loader, error)
    }
}
