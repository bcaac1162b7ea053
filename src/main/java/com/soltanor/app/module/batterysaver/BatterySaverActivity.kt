package com.soltanor.app.module.batterysaver

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.ad.core.utils.DisplayUtils
import com.oh.framework.utils.FrameworkUtils
import com.soltanor.app.R
import com.soltanor.app.databinding.BubbleToolbarBinding
import com.soltanor.app.module.promote.PromoteActivity

/**
 * Turns the user apps' icons into bubbles, four at a time, then hands off to the promote page.
 */
class BatterySaverActivity : AppCompatActivity(), IconToBubbleView.IconAnimationListener {

    private lateinit var binding: BubbleToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_battery_saver, null, false)

        // Fails fast and names the missing resource ID, as the generated bind methods do.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bubbleView = ViewBindings.findChildViewById<IconToBubbleView>(view, R.id.icon_to_bubble_view) ?: missingView(R.id.icon_to_bubble_view)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        binding = BubbleToolbarBinding(view as ConstraintLayout, bubbleView, toolbar)
        setContentView(binding.rootView)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        val bitmaps = mutableListOf<Bitmap>()
        val colorSets = mutableListOf<IntArray>()
        for (info in packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            // System apps are skipped, so only user-installed apps become bubbles.
            if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue
            }
            // Icons that cannot become a bitmap are skipped before a colour set is added, so
            // bitmaps and colorSets always keep the same length.
            val bitmap = DisplayUtils.drawableToBitmap(info.loadIcon(packageManager)) ?: continue
            bitmaps.add(bitmap)
            // Colour sets alternate by index: icons 0, 2 and 4 take the first set, and icons 1, 3
            // and 5 take the second.
            colorSets.add(COLOR_SETS[colorSets.size % COLOR_SETS.size])
        }

        // Nothing to animate without user apps.
        if (bitmaps.isEmpty()) {
            openPromote()
            return
        }
        // Rounds up to whole groups of four, so 9 icons make 3 groups and the last group holds one
        // icon.
        binding.bubbleView.groupCount = (bitmaps.size + 3) / 4
        binding.bubbleView.bitmaps = bitmaps
        binding.bubbleView.colorSets = colorSets
        binding.bubbleView.setAnimatorListener(this)
        binding.bubbleView.runIconSequence()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrimaryIconShown() {
    }

    override fun onAllIconsFinished() {
        // Skipped once the activity is finishing, for example after the user presses back, so the
        // promote page does not open from a closed screen.
        if (!isFinishing) {
            openPromote()
        }
    }

    private fun openPromote() {
        val modulePromoteBattery = getString(R.string.battery)
        val modulePromoteTitle = getString(R.string.battery_saver_promote_title, modulePromoteBattery)
        val modulePromoteSubtitle = getString(R.string.battery_saver_promote_subtitle)

        // Highlights the title up to the end of the "battery" text, as the CPU cooler does.
        val headTitle = AdSdkUtils.promoteTitle(
            this,
            modulePromoteBattery.length + modulePromoteTitle.indexOf(modulePromoteBattery),
            modulePromoteTitle
        )
        val headSubtitle = AdSdkUtils.promoteSubtitle(this, modulePromoteSubtitle)

        val intent = Intent(this, PromoteActivity::class.java)
        intent.putExtra("EXTRA_KEY_MODULE_NAME", "Battery Saver" as CharSequence)
        intent.putExtra("EXTRA_KEY_HEAD_TITLE", headTitle)
        intent.putExtra("EXTRA_KEY_HEAD_SUBTITLE", headSubtitle)
        FrameworkUtils.prepareIntent(this, intent)
        startActivity(intent)
        // Finishing here means back from the promote page does not return to this animation.
        finish()
    }

    companion object {
        private val COLOR_SETS = listOf(
            intArrayOf(Color.parseColor("#FF4FC3F7"), Color.parseColor("#FF81C784"), Color.parseColor("#FFFFF176")),
            intArrayOf(Color.parseColor("#FFFF8A65"), Color.parseColor("#FFBA68C8"), Color.parseColor("#FF4DD0E1"))
        )
    }
}
