/*
 * Routes load results to its controller's listener until the load finishes.
 */
package com.oh.ad.core.loadcontroller

import android.content.Context
import android.view.ViewGroup
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.loadcontroller.loadcenter.AdLoader

class ControllerLoadTask(
    context: Context,
    container: ViewGroup?,
    private val controller: AdLoadController,
    placement: String
) : AdLoader(placement, context, container) {

    override fun onAdsLoaded(ads: List<BaseAd>) {
            if (!controller.finished) {
            controller.listener?.onAdsLoaded(controller, ads)
        }
    }

    /**
     * This is the terminal step: the listener hears at most one onLoadFailed, then it is dropped
     * and the placement loader is flagged canceled, so later ads or errors are not reported.
     */
    override fun onError(error: AdError?) {
        if (!controller.finished) {
            controller.listener?.onLoadFailed(controller, error)
        }
        controller.finished = true
        controller.listener = null
        controller.loadTask?.placementLoader?.canceled =true
    }
}
