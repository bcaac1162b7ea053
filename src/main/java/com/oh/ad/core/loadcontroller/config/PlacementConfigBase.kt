package com.oh.ad.core.loadcontroller.config

import androidx.constraintlayout.core.widgets.b

/**
 * Subclasses get these defaults when keys are absent: enabled, a 12 second refresh interval, an
 * inventory of 1 and the startup strategy.
 */
abstract class PlacementConfigBase(info: Map<String, *>?) {

    var enabled = true
    var refreshIntervalSecond = 12
    var inventory = 1
    var preloadStrategy = PRELOAD_STRATEGY_STARTUP

    init {
        // A null map disables the placement. The other fields keep their defaults.
        if (info == null) {
            enabled = false
        } else {
            // Looked up, but the result is not applied to enabled
            b.D(info, true, "autoRefresh", "enable")
            refreshIntervalSecond =
                b.F(info, refreshIntervalSecond, "autoRefresh", "intervalSecond")
            inventory = b.F(info, inventory, "preload", "inventory")
            // A missing or unrecognised strategy string falls back to the startup strategy.
            preloadStrategy = when (b.H(info, null, "preload", "strategy")) {
                "session" -> PRELOAD_STRATEGY_SESSION
                "app" -> PRELOAD_STRATEGY_APP
                "initiative" -> PRELOAD_STRATEGY_INITIATIVELY
                else -> PRELOAD_STRATEGY_STARTUP
            }
        }
    }

    /**
     * LoadController matches these values as the literals 0 to 3, so renumbering them changes its
     * behaviour.
     */
    companion object {
        const val PRELOAD_STRATEGY_STARTUP = 0
        const val PRELOAD_STRATEGY_INITIATIVELY = 1
        const val PRELOAD_STRATEGY_SESSION = 2
        const val PRELOAD_STRATEGY_APP = 3
    }
}
