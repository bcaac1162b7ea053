/*
 * Runs one ad load per controller for a placement. load checks that ads are enabled, that the
 * placement is active, and the channel, then either serves cached ads or starts the placement
 * loader. Every outcome goes through a ControllerLoadTask, whose onError ends the load and reports
 * to the listener.
 */
package com.oh.ad.core.loadcontroller

import android.content.Context
import android.view.ViewGroup
import com.oh.ad.core.AdsManager
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.loadcontroller.loadcenter.AdLoadListener
import com.oh.ad.core.loadcontroller.loadcenter.AdLoader

abstract class AdLoadController(val placement: String) {

    var started = false
    var finished = false // Set once loading has ended; later results are no longer reported.
    var loadTask: ControllerLoadTask? = null
    var listener: LoadListener? = null

    fun load(context: Context, container: ViewGroup?, listener: LoadListener?) {

        // Only the first load call does anything; later calls return without touching the
        // listener.
        if (started) return
        started = true
        this.listener = listener
        val task = ControllerLoadTask(context, container, this, placement)
        loadTask = task
        if (!AdsManager.adsEnabled) {
            task.onError(AdError(100001, "not active AD"))
        } else if (!AdLoader.isPlacementActive(task.placement)) {
            task.onError(AdError(100001, "not active placement:${task.placement}"))
        } else if (!task.placement.contains("nature", true) && ChannelChecker.isOrganic()) {
            task.onError(AdError(100001, "nature channel"))
        } else {
            val cachedAds = AdLoader.getCachedAds(task.placement)
            if (cachedAds.isNotEmpty()) {
                task.onAdsLoaded(cachedAds)
                // The null error marks the end of a load that was served from cache.
                task.onError(null)
            } else {
                val handler = task.placementLoader
                // Results from the placement loader reach this controller's listener through the
                // task.
                handler.callback = AdLoadListener(task)
                handler.load(task.context, task.adCount, task.container)
            }
        }
    }

    interface LoadListener {
        fun onAdsLoaded(controller: AdLoadController, ads: List<BaseAd>)

        // Called once when loading ends; error may be null.
        fun onLoadFailed(controller: AdLoadController, error: AdError?)
    }
}
