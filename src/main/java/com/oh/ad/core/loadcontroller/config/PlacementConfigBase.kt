/*
 * Reads a placement's config map into four mutable settings: enabled, a refresh interval in
 * seconds, an inventory count and a preload strategy code. Each setting starts from a built-in
 * default, and a key missing from the map leaves that default in place, because the current value
 * is passed to each lookup.
 */
package com.oh.ad.core.loadcontroller.config

import com.oh.ad.core.utils.AdCoreUtils

abstract class PlacementConfigBase(info: Map<String, *>?) {

    var enabled = true
    var refreshIntervalSecond = 12
    var inventory = 1
    var preloadStrategy = PRELOAD_STRATEGY_STARTUP

    init {
        // A null map disables the placement and leaves the other three fields at their defaults.
        if (info == null) {
            enabled = false
        } else {
            // Looked up, but the result is not applied to enabled
            AdCoreUtils.getBoolean(info, true, "autoRefresh", "enable")
            refreshIntervalSecond =
                AdCoreUtils.getInt(info, refreshIntervalSecond, "autoRefresh", "intervalSecond")
            inventory = AdCoreUtils.getInt(info, inventory, "preload", "inventory")
            // The match is exact, so an absent or unknown string falls back to startup; for
            // example "app" yields 3, but "App" yields 0.
            preloadStrategy = when (AdCoreUtils.getString(info, null, "preload", "strategy")) {
                "session" -> PRELOAD_STRATEGY_SESSION
                "app" -> PRELOAD_STRATEGY_APP
                "initiative" -> PRELOAD_STRATEGY_INITIATIVELY
                else -> PRELOAD_STRATEGY_STARTUP
            }
        }
    }

    /**
     * LoadController compares these codes by number: it preloads only for 2 and 3, and skips 0 and
     * 1.
     */
    companion object {
        const val PRELOAD_STRATEGY_STARTUP = 0
        const val PRELOAD_STRATEGY_INITIATIVELY = 1
        const val PRELOAD_STRATEGY_SESSION = 2
        const val PRELOAD_STRATEGY_APP = 3
    }
}
