package com.oh.ad.core

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.loadcontroller.StrategyCache
import com.oh.ad.core.loadcontroller.config.PlacementConfig
import com.oh.ad.core.loadcontroller.loadcenter.LoadController
import com.oh.ad.core.loadcontroller.trigger.TriggerHub
import com.oh.ad.core.loadcontroller.trigger.TriggerManager
import com.oh.ad.core.utils.AdCoreUtils

object AdsManager {
    lateinit var application: Application
    lateinit var context: Context
    val handler = Handler(Looper.getMainLooper())

    /** Adapter name to whether its SDK is initialized, e.g. "Max", "ArkEngine". */
    val sdkStatus = HashMap<String, Boolean>()
    var adsEnabled = false
    var started = false
    var adaptersPreInitialized = false

    fun currentApplication() = application

    fun getSdkCode() = "10.2.8.3"

    fun getConfigCode() = AdCoreUtils.getInt(ConfigLoader.config, -1, "version", "version_code").toString()

    /**
     * Loads the config, drops the parsed placement caches whenever it changes, and starts the
     * app and session triggers that fill the placement caches.
     */
    fun initialize() {
        ConfigLoader
        ConfigHub.listeners.add(object : ConfigHub.ConfigListener {
            override fun onConfigChanged() {
                StrategyCache.strategies?.clear()
                AdConfig.configCache?.clear()
                PlacementConfig.cache?.clear()
            }
        })
        LoadController
        application.registerActivityLifecycleCallbacks(TriggerManager)
        TriggerHub.start()
    }

    /** Calls each adapter's static initializeSDK(Application); a missing adapter is skipped. */
    fun loadAdapters(classNames: Array<String>) {
        for (className in classNames) {
            try {
                Class.forName(className).getMethod("initializeSDK", Application::class.java)
                    .invoke(null, application)
            } catch (e: Throwable) {
                e.toString()
            }
        }
    }
}
