/*
 * Base class for loaders bound to one placement, context and optional container. Its static
 * helpers check whether a placement can run and take ready ads from the shared AdCache. Taking an
 * ad posts a refill of that ad's kind through the shared handler, so the cache is topped up again
 * by LoadController.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import android.content.Context
import android.view.ViewGroup
import com.oh.ad.core.AdsManager
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.base.InterstitialAd
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.expressad.ExpressAdSource
import com.oh.ad.core.interstitialad.InterstitialAdSource
import com.oh.ad.core.loadcontroller.config.PlacementConfig
import com.oh.ad.core.nativead.NativeAdSource
import com.oh.ad.core.rewardad.RewardLoadController

abstract class AdLoader(
    val placement: String,
    val context: Context,
    val container: ViewGroup?
) {
    /**
     * Fixed at 1, matching the single ad that pollAds takes per call.
     */
    val adCount: Int = 1
    val placementLoader = PlacementLoader(placement)

    abstract fun onAdsLoaded(ads: List<BaseAd>)
    abstract fun onError(error: AdError?)

    companion object {
        // Active only when some ad source supports the placement and its config is enabled; the
        // config is read fresh from ConfigHub, without PlacementConfig.cache.
        fun isPlacementActive(placement: String) = with(AdLoaderHelper) { placement.isSupported() } &&
            PlacementConfig(ConfigHub.getValue("data", "placement_config", placement, "placement_info")).enabled

        fun getCachedAds(placement: String) = AdLoaderHelper.pollAds(placement)
    }

    object AdLoaderHelper {
        fun pollAds(placement: String): List<BaseAd> {
            // Nothing is handed out when ads are off or the placement is unsupported. It is also
            // withheld when the user is organic and the placement name lacks "nature".
            if (!AdsManager.adsEnabled || !placement.isSupported() ||
                (!placement.contains("nature", ignoreCase = true) &&
                        ChannelChecker.isOrganic())
            ) {
                return emptyList()
            }
            val cachedAds = AdCache.adsByPlacement[placement] ?: return emptyList()
            val polledAds = ArrayList<BaseAd>()
            // Takes at most one ad from the head of the list. An expired head is removed and
            // discarded, so the call returns empty even when later cached ads are still fresh.
            for (i in 0 until 1) {
                if (cachedAds.isEmpty()) {
                    break
                }
                val ad = cachedAds.removeAt(0)
                if (!ad.expired) {
                    polledAds.add(ad)
                }
            }
            if (polledAds.isNullOrEmpty()) {
                return emptyList()
            }
            // Posts a refill with type 0 for the polled ad's kind; an ad of any other kind
            // triggers no refill.
            when (polledAds[0]) {
                is AdInstance -> {
                    AdsManager.handler.post(NativeLoadRunnable(placement, 0))
                }
                is BaseAdAdapter -> {
                    AdsManager.handler.post(ExpressLoadRunnable(placement, 0))
                }
                is InterstitialAd -> {
                    AdsManager.handler.post(InterstitialLoadRunnable(placement, 0))
                }
            }
            return polledAds
        }

        /**
         * True when any of the four ad sources claims this placement.
         */
        fun String.isSupported(): Boolean {
            return NativeAdSource.instance.supportsPlacement(this)
                    || InterstitialAdSource.instance.supportsPlacement(this)
                    || ExpressAdSource.instance.supportsPlacement(this)
                    || RewardLoadController.instance.supportsPlacement(this)
        }
    }
}
