/*
 * Turns the organic-or-paid decision into calls on one ConsentCallback and starts the Adjust SDK.
 * invoke first checks any stored Adjust attribution, then reads the app token from the
 * adjust_adapter config and either reports consent at once or sets up Adjust. Once Adjust is set
 * up, the callback can fire several times: from the stored attribution, from each attribution
 * change via AttributionListener, and from the ConsentTimeoutTask posted 5 seconds later.
 * ConsentCallback reposts updates only when the state changes, so these repeated calls are
 * expected.
 */
package com.oh.ad.arkengineadapter.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.oh.ad.arkengineadapter.referrer.AdjustLifecycleCallbacks
import com.oh.ad.arkengineadapter.referrer.AttributionListener
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import common.app.base.core.ConsentTimeoutTask
import java.util.Locale

internal class AdjustInitializer(
    private val application: Application
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        // granted becomes the callback's enabled flag, so a true granted sends every later call
        // down the enabled branch, whatever argument it gets.
        val consent: Function1<Boolean, Unit> = ConsentCallback(application, granted)

        try {
            val attribute = KeyValueStore.getInstance("ohads_arkengine_data").getString("ADJUST_ATTRIBUTE")
            // Empty or "{}" attribution is skipped. An empty network counts as organic: "Organic"
            // gives true, "" gives true, and "Facebook Installs" gives false.
            if (attribute.isNotEmpty() && attribute != "{}") {
                val network = AdCoreUtils.readAttribution(attribute).network
                val organic = if (network.isNotEmpty()) {
                    network.lowercase(Locale.ROOT).contains("organic")
                } else {
                    true
                }
                consent.invoke(organic)
            }
        } catch (t: Throwable) {
            t.toString()
        }

        // 初始化Adjust
        val map = ConfigHub.getValue("data", "adapter_config", "adjust_adapter")
        val adjustToken = AdCoreUtils.getString(map, "", "appToken") ?: ""
        // Without an appToken, Adjust is never started and no timeout is posted, so consent is
        // applied once with true.
        if (adjustToken.isEmpty()) {
            consent.invoke(true)
        } else {
            try {
                // FrameworkUtils.isDebug() picks the sandbox environment over production.
                val environment = if (FrameworkUtils.isDebug()) {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                } else {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                }
                // Adjust.onCreate runs only after the listener, log level and process name are
                // set. Any throwable is swallowed, and the timeout below is still posted.
                AdjustConfig(application, adjustToken, environment).apply {
                    setOnAttributionChangedListener(
                        AttributionListener(
                            consent
                        )
                    )
                    setLogLevel(LogLevel.VERBOSE)
                    setProcessName(AdTracking.processName())
                    Adjust.onCreate(this)
                    application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
                }
            } catch (t: Throwable) {
                t.toString()
            }
            // 初始化流程最长等待5秒
            Handler(Looper.getMainLooper()).postDelayed(ConsentTimeoutTask(consent, 7), 5000L)
        }
    }
}
