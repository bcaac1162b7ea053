package com.oh.ad.arkengineadapter

import android.os.Looper
import androidx.appcompat.widget.m
import androidx.collection.e
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.config.ConfigLoader
import com.oh.storage.mmkv.KeyValueStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdjustAttributionTest {

    private fun attribution(network: String) = AdjustAttribution().also { it.network = network }

    @Test
    fun adjustAttributionDecidesTheChannelAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.a(app)
        ConfigLoader.applyConfig(
            mapOf("data" to mapOf("adapter_config" to mapOf("adjust_adapter" to mapOf("appToken" to "token")))), true
        )
        KeyValueStore.getInstance("ohads_arkengine_data")
            .writeString("INSTALL_REFERRER", """{"install_referrer":"utm_medium=cpc"}""")
        m.c_4 = false
        e.j = false
        OhArkAdapter.initializeSDK(app)

        Adjust.deliverAttribution(attribution("Google Ads"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ChannelChecker.googlePlayEnabled)
        assertEquals("""{"network":"Google Ads"}""", OhArkAdapter.getAdjustAttribute())

        Adjust.deliverAttribution(attribution("Organic"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ChannelChecker.googlePlayEnabled)
        assertEquals("""{"network":"Organic"}""", OhArkAdapter.getAdjustAttribute())
    }
}
