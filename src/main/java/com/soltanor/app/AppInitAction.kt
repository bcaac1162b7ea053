package com.soltanor.app

import android.content.IntentFilter
import android.os.Bundle
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.storage.mmkv.KeyValueStore
import com.oh.framework.analytics.Analytics
import com.oh.framework.analytics.AnalyticsProvider
import com.oh.framework.utils.ProviderUtils
import com.soltanor.app.ads.AdsConfigManager
import com.soltanor.app.externalads.core.ActivityTracker
import com.soltanor.app.externalads.core.AdEventLogger
import com.soltanor.app.externalads.core.DebugEventLogger
import com.soltanor.app.externalads.core.PeriodicTickTask
import com.soltanor.app.externalads.core.ScreenEventDispatcher
import com.soltanor.app.externalads.core.SystemEventReceiver
import com.soltanor.app.externalads.utils.CommonUtils
import java.util.Timer
import kotlin.random.Random

class AppInitAction(val app: RocketApp) : () -> Unit {
    override fun invoke() {
        AdsConfigManager.initAds()
        if (!Analytics.initialized) {
            try {
                val bundle = Bundle()
                ProviderUtils.call(AnalyticsProvider.contentUri(), "METHOD_INIT_GRANTED", bundle)
            } catch (e: Throwable) {
                e.toString()
            }
        }

        if (!ScreenEventDispatcher.receiverRegistered) {
            ScreenEventDispatcher.receiverRegistered = true
            val filter = IntentFilter()
            filter.addAction("android.intent.action.SCREEN_ON")
            filter.addAction("android.intent.action.SCREEN_OFF")
            filter.addAction("android.intent.action.USER_PRESENT")
            filter.addAction("android.intent.action.BATTERY_LOW")
            filter.addAction("android.intent.action.PACKAGE_ADDED")
            filter.addAction("android.intent.action.PACKAGE_REPLACED")
            filter.addAction("android.intent.action.PACKAGE_REMOVED")
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
            filter.addAction("android.net.wifi.STATE_CHANGE")
            filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS")
            filter.addAction("android.intent.action.TIME_SET")
            val applicationContext = app.applicationContext
            val receiver = SystemEventReceiver()
            applicationContext.registerReceiver(receiver, filter, null, CommonUtils.handler)
            val packageFilter = IntentFilter(filter)
            packageFilter.addDataScheme("package")
            applicationContext.registerReceiver(receiver, packageFilter, null, CommonUtils.handler)
            Timer().schedule(PeriodicTickTask(), 60_000L, 60_000L)
        }

        if (!AdTracking.userNumberLoaded) {
            AdTracking.userNumberLoaded = true
            val store = KeyValueStore.getInstance("")
            var userNumber = store.readInt("USER_NUMBER", -1)
            if (userNumber == -1) {
                userNumber = Random.nextInt(100) + 1
                store.writeInt("USER_NUMBER", userNumber)
            }
            AdTracking.userNumber = userNumber
            val adEventLogger = AdEventLogger(app)
            val listeners = ScreenEventDispatcher.listeners
            if (!listeners.contains(adEventLogger)) {
                listeners.add(adEventLogger)
            }
        }

        if (!AdCoreUtils.debugLoggerAdded) {
            AdCoreUtils.debugLoggerAdded = true
            val debugEventLogger = DebugEventLogger()
            val listeners = ScreenEventDispatcher.listeners
            if (!listeners.contains(debugEventLogger)) {
                listeners.add(debugEventLogger)
            }
            app.registerActivityLifecycleCallbacks(ActivityTracker())
        }
    }
}
