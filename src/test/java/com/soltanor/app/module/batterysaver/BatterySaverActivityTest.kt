package com.soltanor.app.module.batterysaver

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import com.soltanor.app.R
import com.soltanor.app.module.promote.PromoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatterySaverActivityTest {

    // Frames then follow the looper clock, so animations can be seen midway.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Advances the clock in 100 ms steps, as frames come one idle after they are asked for. */
    private fun advance(millis: Long) = repeat((millis / 100).toInt()) {
        // A remainder under 100 ms is not advanced: 1050 gives 10 steps.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun iconsRunInGroupsOfFourThenThePromotePageOpens() {
        val app = RuntimeEnvironment.getApplication()
        for (i in 1..5) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.example.app$i"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.app$i"; flags = 0 }
            })
        }
        // Counts every non-system app, the five installed here plus any already present, so the
        // asserts rest on no fixed number.
        val apps = app.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .count { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        val activity = Robolectric.buildActivity(BatterySaverActivity::class.java).setup().get()
        val view = activity.findViewById<IconToBubbleView>(R.id.icon_to_bubble_view)
        // Two groups: the first four icons, then the rest.
        assertEquals(2, view.groupCount)
        assertEquals(apps, view.bitmaps!!.size)
        var shown = 0
        view.setAnimatorListener(object : IconToBubbleView.IconAnimationListener {
            override fun onPrimaryIconShown() {
                shown++
            }

            override fun onAllIconsFinished() = activity.onAllIconsFinished()
        })

        // After 1 s the first group's primary icon has shown and its fourth slot is visible, but
        // the promote page is not open yet.
        advance(1000)
        assertEquals(1, shown)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_icon4).visibility)
        assertNull(shadowOf(activity).nextStartedActivity)

        // 6 s more runs the second group to its end, and onAllIconsFinished then opens the promote
        // page.
        advance(6000)
        assertEquals(2, shown)
        // The second group holds apps - 4 icons; the slots after them are hidden.
        for ((slot, id) in listOf(R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4).withIndex()) {
            // Slots 0..2 are icons 2..4; icon n shows only if the second group holds at least n.
            // With apps = 5 it holds one, so all three are gone.
            val expected = if (slot + 2 <= apps - 4) View.VISIBLE else View.GONE
            assertEquals(expected, activity.findViewById<View>(id).visibility)
        }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PromoteActivity::class.java.name, next.component!!.className)
    }
}
