/*
 * Runs a phone-boost screen that either jumps straight to the promote page, when a boost finished
 * under a minute ago, or first cycles through the icons of installed non-system apps at one every
 * half second. The background work runs on Dispatchers.Default and hands each icon back to the
 * main thread for display, and cancelling the scope in onDestroy stops it. openPromote reads and
 * then rewrites the shared last-clean timestamp, estimates a memory figure from /proc/meminfo or
 * ActivityManager, and passes the formatted header text to PromoteActivity before finishing.
 */
package com.soltanor.app.module.phoneboost

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.format.Formatter
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.oh.ad.core.analytics.AdTracking
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import com.oh.framework.app.base.appContext
import com.soltanor.app.R
import com.soltanor.app.databinding.ImageToolbarBinding
import com.soltanor.app.device.DeviceInfo
import com.soltanor.app.module.promote.PromoteActivity
import com.soltanor.app.utils.AppUtils
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneBoostActivity : AppCompatActivity() {

    private lateinit var binding: ImageToolbarBinding
    /**
     * Main-thread scope that owns the boost coroutine; it is cancelled in onDestroy, and a pending
     * delay then throws, so openPromote is not reached afterwards.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val statusBar = AppUtils.with(this)
        statusBar.transparentStatusBar()
        statusBar.commit()

        binding.root.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        // A clean within the last minute skips the boost animation
        if (System.currentTimeMillis() -
            KeyValueStore.getInstance("rocket_phone_boost").getLong("MMKV_KEY_LAST_CLEAN_TIME") < 60_000L
        ) {
            openPromote()
        } else {
            scope.launch {
                withContext(Dispatchers.Default) {
                    val context = appContext()
                    val packageNameList = ArrayList<String>()
                    try {
                        // If the query fails, the list stays empty, the icon loop is skipped, and
                        // the promote page opens at once.
                        val installedApplications =
                            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                        for (info in installedApplications) {
                            if ((info.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                                packageNameList.add(info.packageName)
                            }
                        }
                    } catch (ignored: Throwable) {
                    }

                    // Cycle through the user apps' icons while the boost runs
                    for (pn in packageNameList) {
                        // Stops the loop early once the scope is cancelled; the animation lasts
                        // 500 ms per user app, so 20 apps take about 10 seconds.
                        if (!isActive) {
                            break
                        }

                        val icon: Drawable? = try {
                            val manager = this@PhoneBoostActivity.packageManager
                            manager.getApplicationInfo(pn, PackageManager.GET_META_DATA).loadIcon(manager)
                        } catch (ignored: Throwable) {
                            null
                        }
                        // The view may only be touched on the main thread, so each icon is handed
                        // to a new coroutine on the main scope; icon is a fresh val each pass, so
                        // the right drawable is captured.
                        scope.launch {
                            binding.iconImageView.setImageDrawable(icon)
                        }
                        delay(500)
                    }
                }

                // Skips the hand-off when the user has already left through the home button, which
                // calls finish before onDestroy cancels the scope.
                if (!isFinishing) {
                    openPromote()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openPromote() {
        // Read before the timestamp is overwritten below; after the write this check would always
        // be true.
        val isRecentlyCleaned = System.currentTimeMillis() -
            KeyValueStore.getInstance("rocket_phone_boost").getLong("MMKV_KEY_LAST_CLEAN_TIME") < 60_000L
        KeyValueStore.getInstance("rocket_phone_boost").putLong(
            "MMKV_KEY_LAST_CLEAN_TIME",
            System.currentTimeMillis()
        )

        // [0] total memory, [1] free plus available memory, in bytes
        val memorySizes = arrayOf(0L, 0L)
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/meminfo"), 4096)
            var matchedCount = 0
            // Counts only MemTotal, MemFree and MemAvailable lines, and the continue for other
            // lines jumps to the condition without counting. If the file ends first, the null line
            // throws, and the catch keeps whatever was already parsed.
            do {
                val line = reader.readLine()
                if (line.startsWith("MemTotal")) {
                    val matcher = DeviceInfo.numberPattern.matcher(line)
                    if (matcher.find()) {
                        memorySizes[0] = matcher.group().toLong() * 1024
                    }
                } else {
                    if (!line.startsWith("MemFree") && !line.startsWith("MemAvailable")) {
                        continue
                    }
                    val matcher = DeviceInfo.numberPattern.matcher(line)
                    if (matcher.find()) {
                        memorySizes[1] = matcher.group().toLong() * 1024 + memorySizes[1]
                    }
                }
                matchedCount++
            } while (matchedCount < 3)
        } catch (ignored: Throwable) {
        }
        try {
            reader?.close()
        } catch (ignored: Throwable) {
        }

        // If either figure is missing, both are replaced from ActivityManager, so total and
        // available come from the same source.
        if (memorySizes[0] == 0L || memorySizes[1] == 0L) {
            val info = ActivityManager.MemoryInfo()
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
            memorySizes[0] = info.totalMem
            memorySizes[1] = info.availMem
        }

        // Values in /proc/meminfo are in kB: a total of 4,000,000 kB gives 4,096,000,000 bytes,
        // and free plus available of 2,000,000 kB gives 2,048,000,000 bytes, so the shown figure
        // is 2,048,000,000 / 6 = 341,333,333 bytes.
        val formattedSize = Formatter.formatFileSize(this, (memorySizes[0] - memorySizes[1]) / 6)
        val modulePromoteTitle = getString(R.string.phone_boost_promote_title, formattedSize)
        val modulePromoteSubtitle = getString(R.string.phone_boost_promote_subtitle)

        val (_headTitle, _headSubtitle) = AdTracking.promoteHeadText(
            this, formattedSize, modulePromoteTitle, modulePromoteSubtitle
        )
        var headTitle: SpannableString? = _headTitle
        val headSubtitle = _headSubtitle

        // A repeat visit within a minute sends no head title, only the subtitle.
        if (isRecentlyCleaned) {
            headTitle = null
        }

        val intent = Intent(this, PromoteActivity::class.java)
        intent.putExtra("EXTRA_KEY_MODULE_NAME", "Phone Boost" as CharSequence)
        intent.putExtra("EXTRA_KEY_HEAD_TITLE", headTitle)
        intent.putExtra("EXTRA_KEY_HEAD_SUBTITLE", headSubtitle)
        FrameworkUtils.prepareIntent(this, intent)
        startActivity(intent)
        finish()
    }

}
