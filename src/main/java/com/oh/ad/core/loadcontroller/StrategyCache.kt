package com.oh.ad.core.loadcontroller

/**
 * Parsed load_config groups per placement.
 */
object StrategyCache {
    val strategies: HashMap<String, AdGroupList>? = HashMap()
}
