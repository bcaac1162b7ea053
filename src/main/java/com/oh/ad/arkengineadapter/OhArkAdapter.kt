package com.oh.ad.arkengineadapter

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.oh.ad.arkengineadapter.referrer.ReferrerFallbackTask
import androidx.appcompat.widget.m
import androidx.cardview.widget.a_2
import androidx.collection.e
import com.android.installreferrer.api.InstallReferrerClient
import com.oh.ad.arkengineadapter.core.AdjustInitializer
import com.oh.ad.arkengineadapter.referrer.InstallReferrerListener
import com.oh.ad.core.AdsManager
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
        // The GAID is cached in a_2.g_3 after the first non-empty read; an empty stored value
        // leaves the cache null so the store is asked again next time.
        if (a_2.g_3 == null) {
            val gaid = KeyValueStore.getInstance("ohads_arkengine_data").getString("GAID")
            if (gaid.isNotEmpty()) {
                a_2.g_3 = gaid
            }
        }
        return a_2.g_3 ?: ""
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
        // Runs at most once, and only in the process whose name from m.l() equals the package
        // name, so secondary processes skip attribution setup.
        if (!m.c_4 && m.l() == application.packageName) {
            m.c_4 = true
            val task = AdjustInitializer(application)
            try {
                val referrer = KeyValueStore.getInstance("ohads_arkengine_data").getString("INSTALL_REFERRER")
                // A stored referrer other than "{}" decides the organic flag right away; e.j stops
                // the task from running twice, and the referrer client is not contacted.
                if (referrer.isNotEmpty() && referrer != "{}") {
                    val organic = referrer.lowercase(Locale.ROOT).contains("organic")
                    if (!e.j) {
                        e.j = true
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
