package com.oh.ad.arkengineadapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.loadcontroller.AdLoadController
import com.oh.ad.core.loadcontroller.loadcenter.AdCache
import com.oh.ad.core.loadcontroller.loadcenter.LoadingFlags
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.ads.AdsConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Posted main-thread work runs only when a test idles the looper.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = KeyValueStore.getInstance("ohads_arkengine_data")
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * A one-item interstitial placement whose ad id is unit, so a loaded ad names the placement
     * that served it.
     */
    private fun interstitial(unit: String) = mapOf(
        "type" to "interstitial",
        "placement_info" to emptyMap<String, Any>(),
        "load_config" to mapOf("groups" to listOf(mapOf("aditem_list" to listOf("i")))),
        "aditems_info" to mapOf("i" to mapOf(
            "vendor_name" to "maxinterstitial", "aditem_config" to mapOf("adapter_params" to mapOf("id" to unit))
        ))
    )

    /**
     * Resetting these after initAds leaves OhArkAdapter.initializeSDK to decide the channel from
     * the store and googlePlayEnabled.
     */
    private fun start(adjustToken: String, organicBefore: Boolean) {
        ConfigLoader.applyConfig(mapOf("data" to mapOf(
            "adapter_config" to mapOf("adjust_adapter" to mapOf("appToken" to adjustToken)),
            "placement_config" to mapOf(
                "InterstitialOutside" to interstitial("unit-o"),
                "InterstitialDonePage-Nature" to interstitial("unit-n")
            )
        )), true)
        AdsConfigManager.initAds()
        looper.idle()
        // a fresh process: no channel decided yet
        AdTracking.arkInitialized = false
        AdSdkUtils.natureDecided = false
        AdTracking.consentState = null
        ChannelChecker.googlePlayEnabled = organicBefore
        OhArkAdapter.initializeSDK(app)
    }

    @Before
    fun setUp() {
        // Cached ads, loading marks and the stored channel values outlive each test, so every test
        // starts from the same state.
        AdCache.adsByPlacement.clear()
        LoadingFlags.loadingPlacements.clear()
        store.writeString("INSTALL_REFERRER", "")
        store.writeString("ADJUST_ATTRIBUTE", "")
    }

    /**
     * Returns the loaded ad's id, else the failure message, else null. A failure never overwrites
     * a loaded id.
     */
    private fun load(activity: Activity, placement: String): Any? {
        var result: Any? = null
        object : AdLoadController(placement) {}.load(activity, null, object : AdLoadController.LoadListener {
            override fun onAdsLoaded(controller: AdLoadController, ads: List<BaseAd>) {
                result = ads.single().vendorConfig.adId
            }

            override fun onLoadFailed(controller: AdLoadController, error: AdError?) {
                if (result == null) result = error?.message
            }
        })
        looper.idle()
        return result
    }

    @Test
    fun aStoredOrganicReferrerLeavesOnlyNaturePlacements() {
        // An organic referrer in the store lets only nature placements load. Others fail with
        // "nature channel".
        store.writeString("INSTALL_REFERRER", """{"install_referrer":"utm_source=google-play&utm_medium=organic"}""")
        start("", organicBefore = false)
        assertTrue(ChannelChecker.isOrganic())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals("nature channel", load(activity, "InterstitialOutside"))
        assertEquals("unit-n", load(activity, "InterstitialDonePage-Nature"))
    }

    @Test
    fun anAdjustAttributionDecidesTheChannel() {
        start("token", organicBefore = true)
        // the referrer service gives no answer: after 3 s the install counts as not organic and
        // Adjust is started, which then attributes it
        looper.idleFor(Duration.ofSeconds(3))
        Adjust.deliverAttribution(AdjustAttribution().apply { network = "Facebook Installs" })
        // Idles past the 8 s point where, without an attribution, the install would count as
        // organic, so the delivered attribution is what decides.
        looper.idleFor(Duration.ofSeconds(6))
        assertFalse(ChannelChecker.isOrganic())
        assertEquals("""{"network":"Facebook Installs"}""", OhArkAdapter.getAdjustAttribute())
    }

    @Test
    fun withoutAnAttributionTheTimeoutDecidesTheChannel() {
        start("token", organicBefore = false)
        looper.idleFor(Duration.ofSeconds(3))
        assertFalse(ChannelChecker.isOrganic())
        // At 8 s with no attribution, the timeout counts the install as organic even though it
        // started as not organic.
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(ChannelChecker.isOrganic())
    }
}
