package com.soltanor.app.main

import android.os.Looper
import com.soltanor.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainBackPressTest {
    private val hint = RuntimeEnvironment.getApplication().getString(R.string.main_back_tip)

    @Test
    fun secondBackWithinTwoSecondsLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(hint, ShadowToast.getTextOfLatestToast())

        // 1900 ms is inside the 2 s window, so this second press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterTwoSecondsOnlyShowsTheHintAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.onBackPressed()
        // At exactly 2 s the window has closed, and the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Resetting toasts shows the hint is shown anew, not left over from the first press.
        ShadowToast.reset()
        activity.onBackPressed()

        assertFalse(activity.isFinishing)
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
    }
}
