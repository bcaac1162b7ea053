package com.soltanor.app.common

import android.content.Intent
import android.view.View
import com.oh.ad.core.ChannelChecker
import com.oh.master.MasterLauncher
import com.oh.storage.mmkv.KeyValueStore
import com.oh.storage.mmkv.NewProcess
import com.soltanor.app.R
import com.soltanor.app.splash.EnterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrivacyGateTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = NewProcess.forNextApp()
    }

    @After
    fun nextProcess() = NewProcess.forNextApp()

    private fun grant() = KeyValueStore.getInstance("opt_ads_config").putBoolean("HAS_GRANTED", true)

    @Test
    fun consentOnTheFirstScreenRunsTheWaitingActionOnce() {
        var runs = 0
        // Before consent the action waits; it runs once consent is given.
        PrivacyGate().whenGranted { runs++ }
        val enter = Robolectric.buildActivity(EnterActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(0, runs)

        // Consent is given by the start label on EnterActivity.
        enter.findViewById<View>(R.id.start_label).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)

        // Storing consent after the action ran must not run it a second time.
        grant()
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)
    }

    @Test
    fun storedConsentRunsTheActionAtOnce() {
        grant()
        var runs = 0
        // With consent already stored the action runs before whenGranted returns.
        PrivacyGate().whenGranted { runs++ }
        assertEquals(1, runs)
    }

    private val nature get() = KeyValueStore.getInstance("rocket_master_nature")

    private fun enterRegistered() = MasterLauncher.registry.classNames.contains(EnterActivity::class.java.name)

    @Test
    fun afterConsentAnOrganicUserIsStoredAsNatureOnceTheWaitIsOver() {
        grant()
        ShadowLooper.idleMainLooper()
        // Right after consent nothing is stored yet; the nature decision waits.
        assertFalse(nature.contains("MMKV_KEY_IS_NATURE"))
        // After 5 s of clock the wait is over, the user is stored as nature, and EnterActivity
        // stays unregistered.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(nature.mmkv!!.getBoolean("MMKV_KEY_IS_NATURE", false))
        assertFalse(enterRegistered())
    }

    @Test
    fun aChannelChangeAfterConsentStoresNonNatureAndRegistersEnterActivity() {
        grant()
        ShadowLooper.idleMainLooper()
        // With the Play channel off, the channel-change broadcast stores the user as non-nature;
        // finally restores true for later tests.
        ChannelChecker.googlePlayEnabled = false
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent("BROADCAST_DEVICE_NATURE_CHANNEL_CHANGED"))
            ShadowLooper.idleMainLooper()
        } finally {
            ChannelChecker.googlePlayEnabled = true
        }
        // Reading with default true makes the assert need an explicitly stored false.
        assertFalse(nature.mmkv!!.getBoolean("MMKV_KEY_IS_NATURE", true))
        assertTrue(enterRegistered())
    }
}
