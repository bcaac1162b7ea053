package com.oh.ad.core.loadcontroller

import com.oh.ad.core.base.AdType
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.utils.AdCoreUtils
import java.util.Locale

/**
 * The placements of one ad type: those of the config's placement_config whose "type" names it,
 * e.g. "interstitial". requested records the placements handed to the loader.
 */
abstract class AdSourceBase<A, L>(val adType: AdType) {
    val requested = HashMap<String, Boolean>()

    fun getPlacements(): List<String> =
        ConfigHub.getValue("data", "placement_config")?.keys?.filter { supportsPlacement(it) } ?: emptyList()

    fun supportsPlacement(placement: String) =
        AdCoreUtils.getString(ConfigLoader.config, null, "data", "placement_config", placement, "type") ==
            adType.name.lowercase(Locale.ROOT)
}
