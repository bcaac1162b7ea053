package com.soltanor.app.module.clean

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.format.Formatter
import com.soltanor.app.R
import com.soltanor.app.module.promote.PromoteActivity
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CleanMainActivityTest {

    // Frames then follow the looper clock, so animations can be seen midway.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Advances the clock in 100 ms steps, as frames come one idle after they are asked for. */
    private fun advance(millis: Long) = repeat((millis / 100).toInt()) {
        // A remainder under 100 ms is not advanced: 150 gives one step.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun startScan(): CleanMainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Two user apps give the cache and app groups rows; the counts are read back from the
        // package manager below.
        for (name in listOf("com.example.one", "com.example.two")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; flags = 0 }
            })
        }
        return Robolectric.buildActivity(CleanMainActivity::class.java).setup().get()
    }

    private fun userApps(activity: CleanMainActivity) = activity.packageManager
        .getInstalledApplications(PackageManager.GET_META_DATA).count { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }

    @Test
    fun scanFillsTheGroupsAndCleansTheCheckedCategories() {
        val activity = startScan()
        // The scan starts with the activity; 5 s of clock runs it to the end.
        assertEquals(true, activity.viewModel.scanning.value)
        advance(5000)

        val apps = userApps(activity)
        assertEquals(false, activity.viewModel.scanning.value)
        // The system group holds one item whatever the app count; the cache and app groups hold
        // one per user app.
        assertEquals(1, activity.groupSystemItem.items.size)
        assertEquals(apps, activity.groupCacheItem.items.size)
        assertEquals(apps, activity.groupAppItem.items.size)
        val total = activity.scannedSize
        // The title and lastTotal both show the sum of selected sizes over all groups.
        assertEquals(activity.groupItems.sumOf { (it as JunkGroupItem).getSelectedTotalSize() }, total)
        assertEquals(Formatter.formatFileSize(activity, total), activity.binding.titleView.text.toString())
        assertEquals(total, activity.viewModel.lastTotal.value)
        assertEquals(activity.getString(R.string.clean_action_clean_junk), activity.binding.buttonView.text.toString())

        // Expanding the app group shows its categories; unchecking one takes only its size off.
        val group = activity.groupAppItem
        group.boundHolder!!.binding.root.performClick()
        advance(100)
        assertTrue(group.expanded)
        // Three group rows plus one row per category of the expanded app group.
        assertEquals(3 + apps, activity.adapter.itemCount)
        val category = group.items[0]
        category.boundHolder!!.binding.checkbox.performClick()
        // A partly checked group shows as unchecked while the other categories stay checked.
        assertEquals(total - category.getTotalSize(), activity.viewModel.lastTotal.value)
        assertFalse(group.boundHolder!!.binding.checkbox.isChecked)
        assertTrue(group.items[1].checked)
        // Checking the group with more categories unchecked checks them all, and the group too.
        group.items.drop(1).forEach { it.checked = false }
        group.boundHolder!!.binding.checkbox.performClick()
        assertTrue(group.items.all { it.checked })
        assertTrue(group.boundHolder!!.binding.checkbox.isChecked)
        // Unchecks the first category again and collapses the group, back to the three group rows.
        category.boundHolder!!.binding.checkbox.performClick()
        group.boundHolder!!.binding.root.performClick()
        advance(100)
        assertFalse(group.expanded)
        assertEquals(3, activity.adapter.itemCount)
        // The cache group's categories reuse the rows, without touching the unchecked category.
        advance(1000)
        activity.groupCacheItem.boundHolder!!.binding.root.performClick()
        advance(1000)
        assertFalse(category.checked)
        activity.groupCacheItem.boundHolder!!.binding.root.performClick()
        advance(100)

        activity.binding.buttonView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CleaningActivity::class.java.name, next.component!!.className)
        // The extra holds the total less the unchecked category, and the scan page finishes.
        assertEquals(total - category.getTotalSize(), next.getLongExtra("EXTRA_KEY_CLEAN_SIZE", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stopStopsARunningScan() {
        val activity = startScan()
        advance(1000)
        // After 1 s the scan is midway, with progress strictly between 0 and 100.
        val progress = activity.viewModel.progress.value!!
        assertTrue(progress in 1..99)

        // The button stops a running scan; 3 s more shows the progress frozen, the animator
        // released and no page opened.
        activity.binding.buttonView.performClick()
        advance(3000)
        assertEquals(false, activity.viewModel.scanning.value)
        assertEquals(null, activity.viewModel.scanAnimator)
        assertEquals(progress, activity.viewModel.progress.value)
        assertEquals(activity.getString(R.string.clean_action_clean_junk), activity.binding.buttonView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cleaningCountsTheSizeDownThenOpensThePromotePage() {
        // 300 × 1024 × 1024 = 314 572 800 bytes.
        val size = 300L * 1024 * 1024
        val intent = Intent(RuntimeEnvironment.getApplication(), CleaningActivity::class.java)
            .putExtra("EXTRA_KEY_CLEAN_SIZE", size)
        val activity = Robolectric.buildActivity(CleaningActivity::class.java, intent).setup().get()
        advance(1500)
        // At 1.5 s the count-down is midway: the number shown is above 0 and below the full size's
        // figure.
        val shown = activity.binding.titleView.text.toString().toFloat()
        // split(" ")[0] keeps the number of the short format and drops the unit.
        assertTrue("$shown", shown > 0 && shown < Formatter.formatShortFileSize(activity, size).split(" ")[0].toFloat())

        // 2 s more ends the count-down and opens the promote page, with the full size formatted in
        // its title.
        advance(2000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PromoteActivity::class.java.name, next.component!!.className)
        val title = next.getCharSequenceExtra("EXTRA_KEY_HEAD_TITLE").toString()
        assertEquals(activity.getString(R.string.clean_promote_title, Formatter.formatFileSize(activity, size)), title)
    }
}
