package com.oh.ad.core.expressad

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.oh.ad.core.R
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.feature.OhAdFlashButton
import com.oh.ad.core.loadcontroller.loadcenter.AdCache
import com.soltanor.app.ads.AdsConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpressAdContainerTest {
    /**
     * Builds one placement with all items in a single load group, each item's adapter id equal to
     * its item id. With no items the group's list is empty.
     */
    private fun placement(type: String, vararg items: Pair<String, String>) = mapOf(
        "type" to type,
        "placement_info" to emptyMap<String, Any>(),
        "load_config" to mapOf("groups" to listOf(mapOf("aditem_list" to items.map { it.first }))),
        "aditems_info" to items.associate { (id, vendor) ->
            id to mapOf("vendor_name" to vendor, "aditem_config" to mapOf("adapter_params" to mapOf("id" to id)))
        }
    )

    @Test
    fun aFailedLoadShowsTheExtraPlacementsNativeAdInTheTemplate() {
        // the TopOn adapter is not in the app: its item fails through FallbackAdapter
        ConfigLoader.applyConfig(
            mapOf("data" to mapOf("placement_config" to mapOf(
                "ExpressMain-Nature" to placement("express", "t1" to "toponbanner"),
                "NativeExtra-Nature" to placement("native")
            ))), true
        )
        // initAds runs after applyConfig so it sees the placements just applied.
        AdsConfigManager.initAds()
        val icon = ColorDrawable(Color.RED)
        val image = ColorDrawable(Color.BLUE)
        // The extra placement's cache holds one native ad; the failed express load takes it,
        // leaving the list empty.
        AdCache.adsByPlacement["NativeExtra-Nature"] = arrayListOf(AdInstance(AdConfig("maxnative", "n1")).apply {
            title = "Cleaner Pro"
            this.icon = icon
            this.image = image
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // extraPlacement is set before load so the failure path has a placement to take the native
        // ad from.
        val container = ExpressAdContainer(activity).apply { extraPlacement = "NativeExtra-Nature" }
        activity.setContentView(container)

        ExpressAdLoader("ExpressMain-Nature").load(container)

        // After the failure the container drops its loader and holds only the template view.
        assertNull(container.loader)
        assertEquals(1, container.childCount)
        val view = container.getChildAt(0)
        assertEquals("Cleaner Pro", view.findViewById<TextView>(R.id.title_label).text.toString())
        assertSame(icon, view.findViewById<ImageView>(R.id.little_icon_view).drawable)
        assertSame(image, view.findViewById<ImageView>(R.id.big_image_view).drawable)
        assertTrue(view.findViewById<TextView>(R.id.flash_button) is OhAdFlashButton)
        assertTrue(AdCache.adsByPlacement["NativeExtra-Nature"]!!.isEmpty())
    }

    @Test
    fun anAttachedContainerShowsTheFirstBannerAndSwitchesToTheNextWhenItsIntervalIsUp() {
        ConfigLoader.applyConfig(
            mapOf("data" to mapOf("placement_config" to mapOf(
                "BannerMain-Nature" to placement("express", "b1" to "maxbanner")
            ))), true
        )
        AdsConfigManager.initAds()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = ExpressAdContainer(activity).apply {
            placement = "BannerMain-Nature"
            autoSwitchMode = true
        }
        activity.setContentView(container)
        val looper = shadowOf(Looper.getMainLooper())
        // Attaching the container posts its first load; idling shows the first banner.
        looper.idle()
        assertEquals(1, container.childCount)
        val first = container.getChildAt(0)

        // the shown banner has been up for the placement's refresh interval (12 s); the replaced
        // view leaves its container 500 ms after the next one shows
        container.lastShowTime -= 12_000
        // 12 600 ms is the 12 000 ms interval plus the 500 ms removal delay, with 100 ms to spare.
        looper.idleFor(Duration.ofMillis(12_600))
        assertEquals(1, container.childCount)
        assertNotSame(first, container.getChildAt(0))
        // A null parent shows the old view was removed, not just covered by the new one.
        assertNull(first.parent)
    }
}
