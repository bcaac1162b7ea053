package com.oh.ad.core.expressad

import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.loadcontroller.AdLoadController

/**
 * One load of express ads for a container; the first ad is shown in it.
 */
class ExpressAdLoader(placement: String) : AdLoadController(placement) {
    fun load(container: ExpressAdContainer) {
        container.loader = this
        load(container.context, container, ExpressLoadCallback(ExpressLoadListener(container), this))
    }

    interface ExpressAdLoadListener {
        fun onAdsLoaded(adLoader: ExpressAdLoader, list: ArrayList<BaseAdAdapter>)
        fun onLoadFailed(adLoader: ExpressAdLoader, error: AdError?)
    }
}
