/*
 * Applies the consent result to the shared ChannelChecker flags and to AdTracking.consentState,
 * and posts ChannelUpdateTask only when that state changes. It then checks whether registration
 * has happened yet. If not, and no advertising ID is cached or stored, it starts a background
 * fetch.
 */
package com.oh.ad.arkengineadapter.core

import android.app.Application
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.ChannelUpdateTask
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.utils.MainThreadRunner
import com.oh.framework.utils.FrameworkTask
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore

internal class ConsentCallback(private val application: Application, private val enabled: Boolean) :
    Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        // A true enabled from the constructor makes the granted argument irrelevant.
        if (enabled || granted) {
            ChannelChecker.channel = "GooglePlay"
            ChannelChecker.googlePlayEnabled = true
            // AdTracking.consentState holds the last state applied, so ChannelUpdateTask is posted only when the
            // state flips or on first call.
            if (AdTracking.consentState != true) {
                AdTracking.consentState = true
                MainThreadRunner.runOnMainThread(
                    ChannelUpdateTask(
                        application
                    )
                )
            }
        } else {
            // The channel stays "GooglePlay" in both branches, and only googlePlayEnabled differs.
            ChannelChecker.channel = "GooglePlay"
            ChannelChecker.googlePlayEnabled = false
            if (AdTracking.consentState != false) {
                AdTracking.consentState = false
                MainThreadRunner.runOnMainThread(
                    ChannelUpdateTask(
                        application
                    )
                )
            }
        }
        val store = KeyValueStore.getInstance("ohads_arkengine_data")
        // A null mmkv or a failed read counts as not registered.
        val hasRegister = try {
            store.mmkv?.getBoolean("HAS_REGISTER", false) ?: false
        } catch (t: Throwable) {
            false
        }
        if (!hasRegister) {
            // This is the same lazy fill of FrameworkUtils.advertisingId from the stored GAID that
            // OhArkAdapter.getGaid performs.
            if (FrameworkUtils.advertisingId == null) {
                val gaid = KeyValueStore.getInstance("ohads_arkengine_data").getString("GAID")
                if (gaid.isNotEmpty()) {
                    FrameworkUtils.advertisingId = gaid
                }
            }
            // 广告标识符为空时在子线程中获取
            if ((FrameworkUtils.advertisingId ?: "").isEmpty()) {
                // While the ID stays empty and HAS_REGISTER stays false, every invocation starts
                // another thread.
                Thread(FrameworkTask(application, 7)).start()
            }
        }
    }
}
