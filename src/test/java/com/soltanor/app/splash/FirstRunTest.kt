package com.soltanor.app.splash

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.main.MainActivity
import com.soltanor.app.module.about.PrivacyPolicyActivity
import com.soltanor.app.module.about.TermsOfServiceActivity
import com.soltanor.app.module.batterysaver.BatterySaverActivity
import com.soltanor.app.module.clean.CleanMainActivity
import com.soltanor.app.module.cpucooler.CpuCoolerActivity
import com.soltanor.app.module.phoneboost.PhoneBoostActivity
import com.soltanor.app.module.settings.SettingsActivity
import com.soltanor.app.module.wifisecurity.WifiScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * RecyclerView childCount counts only laid-out rows, so all four modules must fit this screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FirstRunTest {

    /**
     * setup runs create, start, resume and visible.
     */
    private fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * A click that starts nothing fails here with a null pointer.
     */
    private fun clickOpens(activity: Activity, view: View, expected: Class<*>) {
        view.performClick()
        assertEquals(expected.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLaunchShowsConsentAndStartOpensMainScreenWithFourModules() {
        // Set explicitly so the consent page shows.
        KeyValueStore.getInstance("oh_app_enter").putBoolean("IS_FIRST_ENTER", true)
        val enter = start(EnterActivity::class.java)
        assertEquals(enter.getString(R.string.enter_guide_title), enter.findViewById<TextView>(R.id.title_label).text)
        clickOpens(enter, enter.findViewById(R.id.tv_privacy), PrivacyPolicyActivity::class.java)
        clickOpens(enter, enter.findViewById(R.id.tv_terms), TermsOfServiceActivity::class.java)
        // The policy links leave the consent page open.
        assertFalse(enter.isFinishing)

        clickOpens(enter, enter.findViewById(R.id.start_label), MainActivity::class.java)
        assertTrue(enter.isFinishing)
        // The start button stores consent; an absent key reads as not granted.
        assertTrue(KeyValueStore.getInstance("opt_ads_config").mmkv!!.getBoolean("HAS_GRANTED", false))

        val main = start(MainActivity::class.java)
        // Runs queued work so the list has laid out its rows.
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_label).text }
        assertEquals(
            listOf(R.string.module_junk_clean, R.string.module_cpu_cooler, R.string.module_battery_saver, R.string.module_wifi_security)
                .map { main.getString(it) },
            titles
        )
    }

    @Test
    fun laterLaunchSkipsConsentPage() {
        KeyValueStore.getInstance("oh_app_enter").putBoolean("IS_FIRST_ENTER", false)
        val enter = start(EnterActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
        assertTrue(enter.isFinishing)
        // On a later launch the consent layout is never inflated.
        assertNull(enter.findViewById(R.id.start_label))
    }

    @Test
    fun mainScreenOpensEachModuleAndSettings() {
        val main = start(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        val modules = listOf(
            CleanMainActivity::class.java, CpuCoolerActivity::class.java,
            BatterySaverActivity::class.java, WifiScanActivity::class.java
        )
        // Row i opens module i, in the same order the first test checks the titles.
        modules.forEachIndexed { i, type -> clickOpens(main, list.getChildAt(i), type) }
        clickOpens(main, main.findViewById(R.id.main_scan_view), PhoneBoostActivity::class.java)
        clickOpens(main, main.findViewById(R.id.setting_image_view), SettingsActivity::class.java)
    }

    @Test
    fun settingsOpensBothPolicyPagesShippedWithTheApp() {
        val settings = start(SettingsActivity::class.java)
        assertEquals("v1.0", settings.findViewById<TextView>(R.id.value_label).text)
        clickOpens(settings, settings.findViewById(R.id.about_view), PrivacyPolicyActivity::class.java)
        clickOpens(settings, settings.findViewById(R.id.feedback_view), TermsOfServiceActivity::class.java)

        val privacy = start(PrivacyPolicyActivity::class.java)
        // Both pages load from the app's assets, not the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        val terms = start(TermsOfServiceActivity::class.java)
        assertEquals("file:///android_asset/terms_of_service.html", shadowOf(terms.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        // Checks that the asset really ships, not only that the URL was set.
        assertTrue(privacy.assets.open("privacy_policy.html").reader().readText().contains("Privacy Policy"))
    }
}
