package com.soltanor.app.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.oh.ad.core.AdapterConfig
import com.oh.ad.core.AdsManager
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.config.ConfigRefresher
import com.oh.ad.core.interstitialad.InterstitialAds
import com.oh.ad.core.loadcontroller.loadcenter.LoadController
import com.oh.framework.app.base.BaseApplication
import com.oh.framework.utils.FrameworkUtils

object AdsConfigManager {

    var initialized = false

    var adsActive = false

    fun initAds() {
        adsActive = FrameworkUtils.getRemoteSwitch(true, "Application", "", "Active")
        AdsManager.adsEnabled = adsActive

        if (!AdsManager.started && adsActive) {
            AdsManager.started = true
            val adapterClassNames = arrayOf(
                "com.oh.ad.maxadapter.OhMaxAdapter",
                "com.oh.ad.toponadapter.OhTopOnAdapter",
                "com.oh.ad.arkengineadapter.OhArkAdapter",
            )
            AdsManager.loadAdapters(adapterClassNames)
            ConfigHub.listeners.add(AdapterConfig(adapterClassNames))
        }

        val registry = InterstitialAds.placementRegistry
        val placementNames = arrayOf(
            "InterstitialOutside",
            "InterstitialDonePage-Nature",
        )
        // Only placements not requested before are handed to the loader.
        val newPlacements = ArrayList<String>()
        for (name in placementNames) {
            val requested = registry.requested[name]
            if (requested == null || !requested) {
                newPlacements.add(name)
            }
            registry.requested[name] = true
        }
        if (newPlacements.isNotEmpty()) {
            when (registry.adType.ordinal) {
                0 -> LoadController.loadInterstitialAds(newPlacements)
                1 -> LoadController.loadPlacements(newPlacements)
                2 -> LoadController.loadNativeAds(newPlacements)
                4 -> LoadController.loadPlacements(newPlacements)
            }
        }

        if (!initialized) {
            initialized = true
            BaseApplication.context.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        initAds()
                    }
                },
                IntentFilter("bf.framework.config.changed")
            )
            Handler(Looper.getMainLooper()).postDelayed(ConfigRefresher(3), 10_000L)
        }
    }
}
