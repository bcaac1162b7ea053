package com.soltanor.app.module.promote

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.module.cpucooler.CpuCoolerActivity
import com.soltanor.app.module.phoneboost.PhoneBoostActivity
import com.soltanor.app.module.spaceclean.SpaceCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PromoteFlowTest {

    /**
     * Robolectric pops each started intent it returns, so repeated calls walk the starts in order
     * and then give null.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A sixth of MemTotal less MemFree and MemAvailable, in bytes, as phone boost reports it. */
    private fun freedMemory(): Long {
        val kb = File("/proc/meminfo").readLines().associate { line ->
            line.substringBefore(':') to (Regex("\\d+").find(line)?.value?.toLong() ?: 0L)
        }
        // Host meminfo, in kB: 8,000,000 − 1,000,000 − 3,000,000 = 4,000,000 kB, ×1024/6 =
        // 682,666,666 bytes. The result is negative when MemFree plus MemAvailable exceeds
        // MemTotal.
        return (kb.getValue("MemTotal") - kb.getValue("MemFree") - kb.getValue("MemAvailable")) * 1024 / 6
    }

    @Test
    fun phoneBoostCyclesAppIconsThenShowsFreedMemory() {
        val app = RuntimeEnvironment.getApplication()
        // Flags 0 leaves the package unmarked as a system app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.user"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.user"; flags = 0 }
        })
        // A clean time of 0 lies outside the one-minute shortcut, so the full boost runs.
        KeyValueStore.getInstance("rocket_phone_boost").putLong("MMKV_KEY_LAST_CLEAN_TIME", 0L)
        // Memory moves during the boost, so the shown figure must fall between two samples.
        val before = freedMemory()
        val boost = Robolectric.buildActivity(PhoneBoostActivity::class.java).setup().get()
        val icon = boost.findViewById<ImageView>(R.id.icon_image_view)
        var iconShown = false
        var next: Intent? = null
        // Polls every 20 ms of wall-clock time. After 20 seconds next stays null and the asserts
        // below fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            iconShown = iconShown || icon.drawable != null
            next = started(boost)
        }
        val after = freedMemory()
        assertTrue(iconShown)
        assertEquals(PromoteActivity::class.java.name, next!!.component!!.className)
        assertEquals("Phone Boost", next.getCharSequenceExtra("EXTRA_KEY_MODULE_NAME"))

        val title = next.getCharSequenceExtra("EXTRA_KEY_HEAD_TITLE").toString()
        // The optional sign admits the negative figure freedMemory can give.
        val size = Regex("(-?[\\d.]+) (B|kB|MB|GB)").find(title)!!.groupValues
        val unit = mapOf("B" to 1.0, "kB" to 1e3, "MB" to 1e6, "GB" to 1e9).getValue(size[2])
        val shown = size[1].toDouble() * unit
        // Allows 2% of the larger sample plus a hundredth of the unit: samples of 680 MB and 690
        // MB give 13.8 MB plus 10 kB.
        val slack = maxOf(Math.abs(before), Math.abs(after)) * 0.02 + unit / 100
        assertTrue("$title vs $before..$after", shown >= minOf(before, after) - slack && shown <= maxOf(before, after) + slack)
    }

    @Test
    fun phoneBoostWithinAMinuteOpensPromoteAtOnceWithoutHeadTitle() {
        KeyValueStore.getInstance("rocket_phone_boost").putLong("MMKV_KEY_LAST_CLEAN_TIME", System.currentTimeMillis())
        val boost = Robolectric.buildActivity(PhoneBoostActivity::class.java).setup().get()
        val next = started(boost)!!
        assertTrue(boost.isFinishing)
        assertNull(next.getCharSequenceExtra("EXTRA_KEY_HEAD_TITLE"))

        val promote = Robolectric.buildActivity(PromoteActivity::class.java, next).setup().get()
        assertEquals("Phone Boost", promote.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(View.GONE, promote.findViewById<View>(R.id.title_label).visibility)
        assertEquals(
            promote.getString(R.string.phone_boost_promote_subtitle),
            promote.findViewById<TextView>(R.id.subtitle_label).text.toString()
        )
    }

    @Test
    fun cpuCoolerOpensPromoteAfterThreeSeconds() {
        KeyValueStore.getInstance("rocket_cpu_cooler").putLong("MMKV_KEY_LAST_CLEAN_TIME", 0L)
        val cooler = Robolectric.buildActivity(CpuCoolerActivity::class.java).setup().get()
        // At 2.9 s nothing has started and at 3 s the page has, which pins the delay to three
        // seconds.
        ShadowLooper.idleMainLooper(2_900, TimeUnit.MILLISECONDS)
        assertNull(started(cooler))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val next = started(cooler)
        assertNotNull(next)
        assertEquals("CPU Cooler", next!!.getCharSequenceExtra("EXTRA_KEY_MODULE_NAME"))
        assertEquals("CPU cooled down", next.getCharSequenceExtra("EXTRA_KEY_HEAD_TITLE").toString())
    }

    @Test
    fun cpuCoolerWaitsAgainWhenTheUserLeavesAndComesBack() {
        KeyValueStore.getInstance("rocket_cpu_cooler").putLong("MMKV_KEY_LAST_CLEAN_TIME", 0L)
        val controller = Robolectric.buildActivity(CpuCoolerActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS)
        // With one second already spent, five seconds in the background must start nothing.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS)
        assertNull(started(controller.get()))
        controller.restart().resume()
        ShadowLooper.idleMainLooper(3_000, TimeUnit.MILLISECONDS)
        assertNotNull(started(controller.get()))
    }

    @Test
    fun promoteFeaturesOpenTheOtherModules() {
        fun promote(module: String) = Robolectric.buildActivity(
            PromoteActivity::class.java,
            Intent().putExtra("EXTRA_KEY_MODULE_NAME", module as CharSequence).putExtra("EXTRA_KEY_HEAD_SUBTITLE", "done" as CharSequence)
        ).setup().get()

        val afterBoost = promote("Phone Boost")
        val features = afterBoost.findViewById<ViewGroup>(R.id.content_layout)
        // Children 1 and 2 open space clean and the CPU cooler; child 0 is not clicked.
        assertEquals(3, features.childCount)
        features.getChildAt(1).performClick()
        assertEquals(SpaceCleanActivity::class.java.name, started(afterBoost)!!.component!!.className)
        features.getChildAt(2).performClick()
        assertEquals(CpuCoolerActivity::class.java.name, started(afterBoost)!!.component!!.className)

        // The CPU cooler's own page does not recommend the CPU cooler.
        assertEquals(2, promote("CPU Cooler").findViewById<ViewGroup>(R.id.content_layout).childCount)
    }
}
