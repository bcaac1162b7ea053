package com.oh.ad.core.loadcontroller.trigger

/**
 * The app trigger: starts once the ad library is initialized and stays active for the process.
 */
object TriggerHub {
    val listeners = ArrayList<Listener>()
    private var appActive = false

    fun isAppActive() = appActive

    fun start() {
        if (appActive) return
        appActive = true
        listeners.toList().forEach { it.onStart() }
    }

    interface Listener {
        fun onStart()
        fun onStop()
    }
}
