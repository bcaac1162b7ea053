/*
 * Tops up the shared ad cache for each placement until it holds the configured inventory. It
 * starts a PlacementLoader whose results land in AdCache through ConscryptHostListener. The three
 * typed entry points fall back to every placement of their source when given null. Loads are
 * driven by the app and session triggers registered in init and by refill runnables posted when
 * ads leave the cache, while LoadingFlags blocks a second load for a placement that already has
 * one in flight.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import com.oh.ad.core.AdsManager
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.expressad.ExpressAdSource
import com.oh.ad.core.interstitialad.InterstitialAdSource
import com.oh.ad.core.loadcontroller.config.PlacementConfig
import com.oh.ad.core.loadcontroller.trigger.TriggerHub
import com.oh.ad.core.loadcontroller.trigger.TriggerManager
import com.oh.ad.core.nativead.NativeAdSource
import com.oh.ad.core.rewardad.RewardLoadController

object LoadController {

   fun loadNativeAds(placements: ArrayList<String>?) {
        loadPlacements(placements ?: NativeAdSource.instance.getPlacements())
    }

    fun loadExpressAds(placements: ArrayList<String>?) {
        loadPlacements(placements ?: ExpressAdSource.instance.getPlacements())
    }

    fun loadInterstitialAds(placements: ArrayList<String>?) {
        loadPlacements(placements ?: InterstitialAdSource.instance.getPlacements())
    }

    fun loadPlacements(placements: List<String>) {
        placements.forEach { placement ->
            val config = (PlacementConfig.cache?.get(placement)
                ?: PlacementConfig(
                    ConfigHub.getValue("data", "placement_config", placement, "placement_info")
                ).also { PlacementConfig.cache?.put(placement, it) })
                .takeIf { it.enabled } ?: return@forEach
            // Only the session and app strategies preload, each while its trigger is active
            when (config.preloadStrategy) {
                0 -> return@forEach
                1 -> return@forEach
                2 -> if (!TriggerManager.sessionActive) return@forEach
                3 -> if (!TriggerHub.isAppActive()) return@forEach
                else -> {}
            }
            val cachedAds = AdCache.adsByPlacement[placement]
            val adCount = cachedAds?.size ?: 0
            // Worked example: inventory 3 with one cached ad requests 2 ads, while a full or
            // overfull list requests none.
            if (adCount < config.inventory) {
                // Uses the trigger's current activity when there is one, otherwise the application
                // context.
                val context = TriggerManager.activity ?: AdsManager.context
                val adCountToLoad = config.inventory - adCount
                if (!AdsManager.adsEnabled) {
                    return@forEach
                }
                if (!(NativeAdSource.instance.supportsPlacement(placement) ||
                            InterstitialAdSource.instance.supportsPlacement(placement) ||
                            ExpressAdSource.instance.supportsPlacement(placement) ||
                            RewardLoadController.instance.supportsPlacement(placement))
                ) {
                    return@forEach
                }
                // Organic users may load only placements whose name contains "nature", the same
                // filter pollAds applies when handing ads out.
                if (!(placement.contains("nature", ignoreCase = true) ||
                            !ChannelChecker.isOrganic())
                ) {
                    return@forEach
                }
                // A null or false flag allows a load; the flag is set just below and cleared by
                // ConscryptHostListener.onFailure.
                if (LoadingFlags.loadingPlacements[placement] == true) {
                    return@forEach
                }
                // The callback and the flag are set before load starts, so anything load reports
                // back finds both already in place.
                PlacementLoader(placement).also { loader ->
                    loader.callback = ConscryptHostListener(placement)
                    LoadingFlags.loadingPlacements[placement] = true
                    loader.load(context, adCountToLoad, null)
                }
            }
        }
    }

    /**
     * Runs once, on first access of the object. When either trigger starts, it requests every
     * native, express, interstitial and reward placement, and the strategy checks in
     * loadPlacements then filter them.
     */
    init {
        val appTriggerListener = object : TriggerHub.Listener {
            override fun onStart() {
                loadNativeAds(null)
                loadExpressAds(null)
                loadInterstitialAds(null)
                loadPlacements(RewardLoadController.instance.getPlacements())
            }

            override fun onStop() {}
        }
        TriggerHub.listeners.add(appTriggerListener)
        val sessionTriggerListener = object : TriggerManager.Listener {
            override fun onStart() {
                loadNativeAds(null)
                loadExpressAds(null)
                loadInterstitialAds(null)
                loadPlacements(RewardLoadController.instance.getPlacements())
            }

            override fun onStop() {}
        }
        TriggerManager.listeners.add(sessionTriggerListener)
    }
}
