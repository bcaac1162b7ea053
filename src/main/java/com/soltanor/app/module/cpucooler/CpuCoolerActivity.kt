/*
 * Shows a CPU-cooler page that opens PromoteActivity with CPU-specific header text and then
 * finishes itself, either straight away when the last clean was under a minute ago or after a
 * short wait. The wait is a single Runnable posted on the root view, so the lifecycle callbacks
 * can post and remove the same instance. openPromote stamps the last-clean time in the key-value
 * store, and the one-minute check in onCreate reads that stamp on the next visit.
 */
package com.soltanor.app.module.cpucooler

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.databinding.PageToolbarBinding
import com.soltanor.app.module.promote.PromoteActivity
import com.soltanor.app.utils.AppUtils

class CpuCoolerActivity : AppCompatActivity() {

    private lateinit var binding: PageToolbarBinding
    /**
     * Kept as one instance so that removeCallbacks in onStop matches the exact Runnable posted by
     * onCreate and onRestart.
     */
    private val openPromoteTask = Runnable { openPromote() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PageToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val statusBar = AppUtils.with(this)
        statusBar.transparentStatusBar()
        statusBar.commit()

        binding.root.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        // A clean within the last minute skips the cooling animation
        if (System.currentTimeMillis() -
            KeyValueStore.getInstance("rocket_cpu_cooler").getLong("MMKV_KEY_LAST_CLEAN_TIME") < 60_000L
        ) {
            openPromote()
        } else {
            // Otherwise the page stays up for 3 seconds before the promote screen opens; leaving
            // the page cancels the wait, and coming back starts it again.
            binding.root.postDelayed(openPromoteTask, 3_000L)
        }
    }

    override fun onRestart() {
        super.onRestart()
        binding.root.postDelayed(openPromoteTask, 3_000L)
    }

    override fun onStop() {
        super.onStop()
        binding.root.removeCallbacks(openPromoteTask)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openPromote() {
        // Writing the time before leaving means a return within 60 seconds takes the immediate
        // path in onCreate.
        KeyValueStore.getInstance("rocket_cpu_cooler").putLong(
            "MMKV_KEY_LAST_CLEAN_TIME",
            System.currentTimeMillis()
        )

        val modulePromoteCpu = getString(R.string.cpu)
        val modulePromoteTitle = getString(R.string.cpu_cooler_promote_title, modulePromoteCpu)
        val modulePromoteSubtitle = getString(R.string.cpu_cooler_promote_subtitle)

        // The offset is the end of the first occurrence of the cpu word in the title: with "CPU"
        // found at index 4 it is 3 + 4 = 7, and if the word is absent indexOf gives -1, so the
        // offset becomes length minus one.
        val headTitle = AdSdkUtils.promoteTitle(
            this,
            modulePromoteCpu.length + modulePromoteTitle.indexOf(modulePromoteCpu),
            modulePromoteTitle
        )
        val headSubtitle = AdSdkUtils.promoteSubtitle(this, modulePromoteSubtitle)

        val intent = Intent(this, PromoteActivity::class.java)
        // The cast makes Kotlin pick the putExtra(String, CharSequence) overload, so the extra is
        // stored as a CharSequence.
        intent.putExtra("EXTRA_KEY_MODULE_NAME", "CPU Cooler" as CharSequence)
        intent.putExtra("EXTRA_KEY_HEAD_TITLE", headTitle)
        intent.putExtra("EXTRA_KEY_HEAD_SUBTITLE", headSubtitle)
        FrameworkUtils.prepareIntent(this, intent)
        startActivity(intent)
        // Finishing removes this page from the back stack, so going back from the promote screen
        // does not return here.
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
