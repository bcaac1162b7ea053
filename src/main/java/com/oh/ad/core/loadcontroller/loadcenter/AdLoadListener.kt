/*
 * Forwards a placement load's success or failure to the controller load task it wraps.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.loadcontroller.ControllerLoadTask as ControllerAdLoader

class AdLoadListener(loader: ControllerAdLoader) :
    PlacementLoader.LoadCallback {

    /**
     * The task is held as its AdLoader supertype, so only the two abstract callbacks reach it.
     */
    val loader: AdLoader = loader

    override fun onSuccess(ads: List<BaseAd>) {
        loader.onAdsLoaded(ads)
    }

    override fun onFailure(error: AdError?) {
        loader.onError(error)
    }
}
