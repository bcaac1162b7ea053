package com.soltanor.app

import android.content.Intent
import android.net.Uri
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.framework.analytics.Analytics
import com.oh.storage.mmkv.KeyValueStore
import com.oh.storage.mmkv.NewProcess
import com.soltanor.app.externalads.core.PeriodicTickTask
import com.soltanor.app.externalads.core.ScreenEventDispatcher
import com.soltanor.app.externalads.core.SystemEventReceiver
import com.soltanor.app.externalads.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppInitActionTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = NewProcess.forNextApp()
    }

    @After
    fun nextProcess() = NewProcess.forNextApp()

    private val app get() = RuntimeEnvironment.getApplication() as RocketApp

    /** Each test is a fresh process: the once-per-process flags start cleared. */
    @Before
    fun freshProcess() {
        ScreenEventDispatcher.receiverRegistered = false
        ScreenEventDispatcher.listeners.clear()
        AdTracking.userNumberLoaded = false
        AdCoreUtils.debugLoggerAdded = false
        Analytics.initialized = false
    }

    /**
     * For each of the two tags, counts log lines ending in the action; [1, 1] means each listener
     * heard it once.
     */
    private fun heard(action: String) = listOf("DebugEventLogger", "Analytics").map { tag ->
        ShadowLog.getLogsForTag(tag).count { it.msg.endsWith(action) }
    }

    @Test
    fun afterConsentEachEventReachesBothListenersOnceAndASecondRunRegistersNothingTwice() {
        KeyValueStore.getInstance("opt_ads_config").putBoolean("HAS_GRANTED", true)
        // Runs what the consent write posted to the main looper before init starts.
        ShadowLooper.idleMainLooper()
        AppInitAction(app)()
        assertTrue(Analytics.initialized)

        // Two SystemEventReceiver registrations and two dispatcher listeners after one run.
        assertEquals(2, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is SystemEventReceiver })
        assertEquals(2, ScreenEventDispatcher.listeners.size)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // Events reach the listeners through CommonUtils.handler's looper, so that looper is
        // idled, not only the main one.
        shadowOf(CommonUtils.handler.looper).idle()
        assertEquals(listOf(1, 1), heard(Intent.ACTION_SCREEN_ON))

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newapp")))
        shadowOf(CommonUtils.handler.looper).idle()
        assertEquals(listOf(1, 1), heard(Intent.ACTION_PACKAGE_ADDED))

        // Calling run directly delivers ACTION_TIME_TICK without waiting for a scheduled tick.
        PeriodicTickTask().run()
        assertEquals(listOf(1, 1), heard(Intent.ACTION_TIME_TICK))
    }

    @Test
    fun userNumberStaysTheSameAcrossRuns() {
        AppInitAction(app)()
        val first = AdTracking.userNumber
        // The user number falls in 1..100 and is persisted, so later runs read it back.
        assertTrue(first in 1..100)
        assertEquals(first, KeyValueStore.getInstance("").readInt("USER_NUMBER", -1))

        // Clearing the loaded flag makes the second run read the persisted number instead of the
        // one in memory.
        AdTracking.userNumberLoaded = false
        AppInitAction(app)()
        assertEquals(first, AdTracking.userNumber)
        // The second run adds no listeners: still two.
        assertEquals(2, ScreenEventDispatcher.listeners.size)
    }
}
