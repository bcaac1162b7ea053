package com.oh.ad.core.loadcontroller

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.bootstrap.ProviderPreferences
import com.applovin.mediation.ads.MaxInterstitialAd
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.loadcontroller.loadcenter.AdCache
import com.oh.ad.core.loadcontroller.loadcenter.AdLoader
import com.oh.ad.core.loadcontroller.loadcenter.LoadController
import com.oh.ad.core.loadcontroller.loadcenter.LoadingFlags
import com.soltanor.app.ads.AdsConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * Two interstitial placements, one MAX item (one request a day each) in each of two groups; the
 * other placement's first item never answers.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialLoadingTest {
    private val placement = "InterstitialDonePage-Nature"
    private lateinit var activity: Activity

    /**
     * One MAX interstitial item whose request_config allows its unit one request a day.
     */
    private fun item(id: String) = mapOf(
        "vendor_name" to "maxinterstitial",
        "aditem_config" to mapOf("adapter_params" to mapOf("id" to id)),
        "request_config" to mapOf("countDaily" to 1)
    )

    @Before
    fun setUp() {
        // These caches live across tests in one JVM; clearing them keeps earlier cached ads and
        // in-flight loads out of this test.
        AdCache.adsByPlacement.clear()
        LoadingFlags.loadingPlacements.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Loads of unit-silent never get an answer, so the silent placement's first group can only
        // end by timeout.
        MaxInterstitialAd.unansweredUnitIds.add("unit-silent")
        // Two groups of one item each; inventory 1 keeps one ad cached, so each poll leads to one
        // refill.
        fun placementConfig(first: String, second: String) = mapOf(
            "type" to "interstitial",
            "placement_info" to mapOf("preload" to mapOf("strategy" to "app", "inventory" to 1)),
            "load_config" to mapOf(
                "groups" to listOf(mapOf("aditem_list" to listOf("a")), mapOf("aditem_list" to listOf("b")))
            ),
            "aditems_info" to mapOf("a" to item(first), "b" to item(second))
        )
        ConfigLoader.applyConfig(mapOf("data" to mapOf("placement_config" to mapOf(
            placement to placementConfig("unit-a", "unit-b"), "InterstitialSilent-Nature" to placementConfig("unit-silent", "unit-c")))), true)
        AdsConfigManager.initAds()
        // null loads every interstitial placement; idling runs those loads, so each test starts
        // with unit-a cached.
        LoadController.loadInterstitialAds(null)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun cachedUnits(placement: String = this.placement) =
        AdCache.adsByPlacement[placement].orEmpty().map { it.vendorConfig.adId }

    @Test
    fun anAdapterThatNeverAnswersIsTimedOutAndTheNextGroupLoads() {
        assertEquals(emptyList<String>(), cachedUnits("InterstitialSilent-Nature"))
        // Within 3000 ms of clock the first group is given up and the second group's unit-c loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf("unit-c"), cachedUnits("InterstitialSilent-Nature"))
    }

    @Test
    fun aPollHandsOutTheCachedAdAndRefillsUntilTheDailyCapsRefuse() {
        assertEquals(listOf("unit-a"), cachedUnits())
        assertEquals(listOf("unit-a"), AdLoader.AdLoaderHelper.pollAds(placement).map { it.vendorConfig.adId })
        idle()
        // item a has had its request of the day, so the refill comes from the second group
        assertEquals(listOf("unit-b"), cachedUnits())
        // This poll uses up item b's daily request as well, so no group may refill and the cache
        // stays empty.
        assertEquals(listOf("unit-b"), AdLoader.AdLoaderHelper.pollAds(placement).map { it.vendorConfig.adId })
        idle()
        assertEquals(emptyList<String>(), cachedUnits())
        // Polling an empty cache gives an empty list, not null.
        assertEquals(emptyList<BaseAd>(), AdLoader.AdLoaderHelper.pollAds(placement))
    }

    @Test
    fun anHourlyCapReachedInAnotherHourOfTheDayNoLongerRefuses() {
        val hourly = "InterstitialHourly-Nature"
        val earlier = Calendar.getInstance()
        // Moves the logged request one hour back, or forward at hour 0, so it stays within today
        // but in another hour.
        earlier.add(Calendar.HOUR_OF_DAY, if (earlier[Calendar.HOUR_OF_DAY] == 0) 1 else -1)
        val log = ProviderPreferences("ohads_request_log", Context.MODE_PRIVATE)
        log.putLong("REQUEST_TIME_unit-h", earlier.timeInMillis)
        log.putInt("REQUEST_COUNT_HOURLY_unit-h", 1)
        ConfigLoader.applyConfig(mapOf("data" to mapOf("placement_config" to mapOf(hourly to mapOf(
            "type" to "interstitial",
            "placement_info" to mapOf("preload" to mapOf("strategy" to "app")),
            "load_config" to mapOf("groups" to listOf(mapOf("aditem_list" to listOf("h")))),
            "aditems_info" to mapOf("h" to item("unit-h") + ("request_config" to mapOf("countHourly" to 1)))
        )))), true)
        LoadController.loadInterstitialAds(arrayListOf(hourly))
        idle()
        assertEquals(listOf("unit-h"), cachedUnits(hourly))
    }

    @Test
    fun theControllerDeliversTheCachedAdAtOnceAndItsCallbacksFireOnce() {
        val results = ArrayList<Any?>()
        // An empty subclass is enough here: the cached ad is delivered without a new load.
        object : AdLoadController(placement) {}.load(activity, null, object : AdLoadController.LoadListener {
            override fun onAdsLoaded(controller: AdLoadController, ads: List<BaseAd>) {
                results.add(ads)
            }

            override fun onLoadFailed(controller: AdLoadController, error: AdError?) {
                results.add(error)
            }
        })
        // Both callbacks fire before load returns: the ads first, then onLoadFailed with a null
        // error.
        assertEquals(2, results.size)
        assertNull(results[1])
        val ad = (results[0] as List<*>).single() as BaseAd
        assertEquals("unit-a", ad.vendorConfig.adId)

        val events = ArrayList<String>()
        ad.listener = object : BaseAd.Listener {
            override fun onAdDisplayed() {
                events.add("displayed")
            }

            override fun onAdClicked() {
                events.add("clicked")
            }

            override fun onAdClosed() {
                events.add("closed")
            }
        }
        // Showing twice, and clicking or closing after the close, must not repeat events; nothing
        // fires after closed.
        ad.show(activity)
        ad.show(activity)
        idle()
        MaxInterstitialAd.clickShownAd()
        MaxInterstitialAd.closeShownAd()
        MaxInterstitialAd.closeShownAd()
        MaxInterstitialAd.clickShownAd()
        idle()
        assertEquals(listOf("displayed", "clicked", "closed"), events)
    }
}
