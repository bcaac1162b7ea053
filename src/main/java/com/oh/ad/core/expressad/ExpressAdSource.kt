/*
 * Express ad source registered under AdType.EXPRESS; filterAds turns loaded ads into adapters that
 * showAd can display.
 */
package com.oh.ad.core.expressad

import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.base.AdType
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.expressad.adapter.NativeExpressAdapter
import com.oh.ad.core.loadcontroller.AdSourceBase

object ExpressAdSource :
    AdSourceBase<BaseAdAdapter, ExpressAdLoader>(
        AdType.EXPRESS) {
    val instance get() = this

    /**
     * Keeps the input order. BaseAdAdapter items pass through unchanged, AdInstance items are
     * wrapped in NativeExpressAdapter, and anything else is destroyed and dropped.
     */
    fun filterAds(ohAds: List<BaseAd>): ArrayList<BaseAdAdapter> {
        val adapters = ArrayList<BaseAdAdapter>()
        for (ohAd in ohAds) {
            if (ohAd is BaseAdAdapter) {
                adapters.add(ohAd)
            } else if (ohAd is AdInstance) {
                adapters.add(NativeExpressAdapter(ohAd))
            } else {
                ohAd.destroy()
            }

        }
        return adapters
    }
}
