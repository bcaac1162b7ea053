package com.oh.ad.arkengineadapter

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.oh.ad.arkengineadapter.referrer.ReferrerFallbackTask
import com.android.installreferrer.api.InstallReferrerClient
import com.oh.ad.arkengineadapter.core.AdjustInitializer
import com.oh.ad.arkengineadapter.referrer.InstallReferrerListener
import com.oh.ad.core.AdsManager
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import java.util.Locale

object OhArkAdapter {
    @JvmStatic
    fun getVersion(): String {
        return "develop-gp:10.2.8.3"
    }

    @JvmStatic
    fun getSHA1(): String {
        return "0f63e74c1dce05c9d5b20acd863c8ae5fbf58e32"
    }

    // 广告标识符
    @JvmStatic
    fun getGaid(): String {
        // The GAID is cached in FrameworkUtils.advertisingId after the first non-empty read; an empty stored value
        // leaves the cache null so the store is asked again next time.
        if (FrameworkUtils.advertisingId == null) {
            val gaid = KeyValueStore.getInstance("ohads_arkengine_data").getString("GAID")
            if (gaid.isNotEmpty()) {
                FrameworkUtils.advertisingId = gaid
            }
        }
        return FrameworkUtils.advertisingId ?: ""
    }

    @JvmStatic
    fun getInstallReferrer(): String =
        KeyValueStore.getInstance("ohads_arkengine_data").getString("INSTALL_REFERRER") // InstallReferrer参数

    @JvmStatic
    fun getAdjustAttribute(): String =
        KeyValueStore.getInstance("ohads_arkengine_data").getString("ADJUST_ATTRIBUTE") // Adjust归因信息

    @JvmStatic
    fun preInitSDK(app: Application) {
    }

    /**
     * 初始化3方SDK
     */
    @JvmStatic
    fun initializeSDK(application: Application) {
        getVersion()
        AdsManager.sdkStatus["ArkEngine"] = true
        // Runs at most once, and only in the process whose name from AdTracking.processName() equals the package
        // name, so secondary processes skip attribution setup.
        if (!AdTracking.arkInitialized && AdTracking.processName() == application.packageName) {
            AdTracking.arkInitialized = true
            val task = AdjustInitializer(application)
            try {
                val referrer = KeyValueStore.getInstance("ohads_arkengine_data").getString("INSTALL_REFERRER")
                // A stored referrer other than "{}" decides the organic flag right away; AdSdkUtils.natureDecided stops
                // the task from running twice, and the referrer client is not contacted.
                if (referrer.isNotEmpty() && referrer != "{}") {
                    val organic = referrer.lowercase(Locale.ROOT).contains("organic")
                    if (!AdSdkUtils.natureDecided) {
                        AdSdkUtils.natureDecided = true
                        task.invoke(organic)
                    }
                    return
                }
            } catch (t: Throwable) {
                t.toString()
            }
            try {
                val client = InstallReferrerClient.newBuilder(application).build()
                // If no referrer was stored, the Play referrer service is asked; its answer
                // reaches the task through InstallReferrerListener.
                client.startConnection(InstallReferrerListener(client, task))
            } catch (t: Throwable) {
                t.toString()
            }
            // 定时初始化
            Handler(Looper.getMainLooper()).postDelayed(ReferrerFallbackTask(task, 5), 3000L)
        }
    }
}
