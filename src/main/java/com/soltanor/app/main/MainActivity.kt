/*
 * Builds the home screen: onCreate inflates the layout, checks its required children, wires a
 * two-column module grid and click handlers, and records the first launch time. onResume then
 * picks one of two color and animation themes from how recently a phone boost clean ran, and
 * reports the main page view once per process. Back presses follow a two-step rule, where the
 * first press only shows a hint.
 */
package com.soltanor.app.main

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.oh.ad.core.analytics.AdTracking
import com.oh.framework.utils.FrameworkTask
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.common.AppTask
import com.soltanor.app.databinding.ScanListBinding
import com.soltanor.app.utils.AppUtils
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager

class MainActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: ScanListBinding

    private val items = ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>()
    private var adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>? = null

    /**
     * Set by the first back press, and while true the next back press leaves the screen.
     */
    var backPressed: Boolean = false
    private var backToast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onBackPressed() {
        when {
            // On the second press the hint toast is cancelled so it does not stay on screen after
            // the activity closes.
            backPressed -> {
                backToast?.cancel()
                super.onBackPressed()
            }
            else -> {
                backPressed = true
                backToast = Toast.makeText(this, R.string.main_back_tip, Toast.LENGTH_SHORT)
                backToast?.show()
                // FrameworkTask with code 9 runs on the main thread 2000 ms after the first press.
                handler.postDelayed(FrameworkTask(this, 9), 2000L)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the window and to the views
        // inflated below.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root gets no layout params until setContentView
        // attaches it.
        val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Fails fast with the resource name of the first child the layout lacks.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every required child of the layout must exist, including the ones the binding does not keep.
        androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.app_name_label) ?: missingView(R.id.app_name_label)
        val bodyLabel = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.body_label)
            ?: missingView(R.id.body_label)
        androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cool_layout) ?: missingView(R.id.cool_layout)
        val cpuLabel = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cpu_label)
            ?: missingView(R.id.cpu_label)
        androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.head_layout) ?: missingView(R.id.head_layout)
        val scanView = androidx.viewbinding.ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.main_scan_view)
            ?: missingView(R.id.main_scan_view)
        androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.module_layout) ?: missingView(R.id.module_layout)
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: missingView(R.id.recycler_view)
        val settingImageView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.setting_image_view)
            ?: missingView(R.id.setting_image_view)
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // here.
        binding = ScanListBinding(view as ConstraintLayout, bodyLabel, cpuLabel, scanView, recyclerView, settingImageView)
        setContentView(binding.rootView)

        val appUtils = AppUtils.getInstance(this)
        appUtils.setup()
        appUtils.refresh()
        // Top padding equal to the status bar height keeps the content below the bar.
        binding.rootView.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0)

        adapter = eu.davidea.flexibleadapter.FlexibleAdapter(items)
        binding.listView.adapter = adapter
        // Two columns, so the four module items added below fill two rows.
        binding.listView.layoutManager = SmoothScrollGridLayoutManager(this, 2)
        binding.listView.setHasFixedSize(true)
        binding.animationView.setOnClickListener(MainClickListener(this, DEFAULT_POSITION))
        binding.iconView.setOnClickListener(MenuClickListener(this, 0))

        items.clear()
        items.add(MainModuleItem(this, "PHONE_CLEAN"))
        items.add(MainModuleItem(this, "CPU_COOLER"))
        items.add(MainModuleItem(this, "BATTERY_SAVER"))
        items.add(MainModuleItem(this, "WIFI_SECURITY"))
        // The list is filled after the adapter is attached, then handed to updateDataSet so the
        // adapter shows all four modules.
        adapter?.updateDataSet(items)
        // AppTask with code 5 is queued on the root view, so it runs on the main thread after this
        // method returns.
        binding.rootView.post(AppTask(this, 5))
        val mainPageStore = KeyValueStore.getInstance("rocket_main_page")
        // Written only when absent, so the stored value keeps the time of the first launch and
        // later launches leave it unchanged.
        if (!mainPageStore.contains("MMKV_KEY_FIRST_TIME_1")) {
            mainPageStore.putLong("MMKV_KEY_FIRST_TIME_1", System.currentTimeMillis())
        }
    }

    override fun onResume() {
        super.onResume()
        // True when the last clean time in the phone boost store is less than 60_000 ms ago. For
        // example, a clean 30 s ago gives 30_000 < 60_000, so the green branch is used.
        val isPassed = System.currentTimeMillis() - KeyValueStore.getInstance("rocket_phone_boost").getLong("MMKV_KEY_LAST_CLEAN_TIME") < 60_000L
        if (isPassed) {
            val green = Color.parseColor("#115DF1")
            binding.rootView.setBackgroundColor(green)
            binding.subtitleView.setTextColor(green)
            binding.animationView.setAnimation("lottie/mainGreen/data.json")
            binding.animationView.setImageAssetsFolder("lottie/mainGreen/images")
            binding.titleView.text = getString(R.string.phone_boost_promote_subtitle)
        } else {
            val orange = Color.parseColor("#FFAD0E")
            binding.rootView.setBackgroundColor(orange)
            binding.subtitleView.setTextColor(orange)
            binding.animationView.setAnimation("lottie/mainOrange/data.json")
            binding.animationView.setImageAssetsFolder("lottie/mainOrange/images")
            binding.titleView.text = getString(R.string.main_need_boost)
        }
        // Both branches only set the animation source, so playback starts here once for whichever
        // source was chosen.
        binding.animationView.playAnimation()

        val appContext = applicationContext
        // Reported only once per process.
        if (!AdTracking.mainPageViewed) {
            AdTracking.mainPageViewed = true
            // Besides the in-memory flag, the view is recorded under MAIN_PAGE_VIEWED in the
            // opt_ex_ads store.
            KeyValueStore.getInstance("opt_ex_ads").putBoolean("MAIN_PAGE_VIEWED", true)
            AdTracking.logUserEvent(appContext, "onMainPageViewed", true)
        }
    }
}
