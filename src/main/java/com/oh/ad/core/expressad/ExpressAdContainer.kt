/*
 * Hosts one express ad at a time and can switch to a fresh ad on a timer. scheduleAutoSwitch
 * computes when the refresh interval of the current ad runs out and starts an ExpressAdLoader once
 * it has. It reposts itself while auto-switch mode is on and the view is attached; a click on the
 * shown ad sets switched and stops this. showAd swaps in the new view, optionally sliding the old
 * one out to the left and the new one in from the right, and destroys the previous ad once the new
 * one is in place.
 */
package com.oh.ad.core.expressad

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.bootstrap.TaskRunnable
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.expressad.adapter.NativeExpressAdapter
import com.oh.ad.core.loadcontroller.config.PlacementConfig
import com.oh.ad.core.nativead.NativeAdView
import com.oh.ad.maxadapter.maxbanner.MaxBannerAd
import kotlin.math.min

@SuppressLint("ViewConstructor")
class ExpressAdContainer(inContext: Context) : ConstraintLayout(inContext) {
    var loader: ExpressAdLoader? = null
    /**
     * The ad on screen; showAd hands the previous value to ExpressAdShowAction for destruction.
     */
    private var currentAd: BaseAdAdapter? = null
    /**
     * Set by showAd; the next switch is due at lastShowTime plus the placement's refresh interval.
     */
    var lastShowTime: Long = 0
    /**
     * When set, showAd destroys any ad handed to it instead of showing it.
     */
    var destroyed: Boolean = false
    var nativeAdViewCreator: (() -> NativeAdView)? = null
    /**
     * The setter reschedules or cancels the timer right away.
     */
    var autoSwitchMode: Boolean = false
        set(value) {
            field = value
            refreshAutoSwitch()
        }
    /**
     * Set by ExpressAdListener when the shown ad is clicked; scheduleAutoSwitch does nothing after
     * that.
     */
    var switched: Boolean = false
    var canSwitchAd: Boolean = false
    var haveAnimator: Boolean = false
    /**
     * Placement polled by ExpressLoadListener when a load fails before any ad has been shown.
     */
    var extraPlacement: String? = null
    var placement: String? = null
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending post.
     */
    private val autoSwitchTask = Runnable { scheduleAutoSwitch() }

    fun setExpressAdViewListener(listener: ExpressAdViewListener?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshAutoSwitch()
        if (autoSwitchMode) {
            this.scheduleAutoSwitch()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.refreshAutoSwitch()
    }

    /**
     * Schedules when auto-switch is on and the view is attached; otherwise it drops the pending
     * task so a detached container stops switching.
     */
    fun refreshAutoSwitch() {
        if (autoSwitchMode) {
            if (ViewCompat.isAttachedToWindow(this)) {
                scheduleAutoSwitch()
                return
            }
        }
        removeCallbacks(autoSwitchTask)
    }

    /**
     * Example: a refresh interval of 30 s, lastShowTime 100,000 and now 110,000 give a delay of
     * 20,000 ms. With lastShowTime 0 the delay is negative, so a load starts at once and the next
     * check is one full interval away.
     */
    fun scheduleAutoSwitch() {
        if (switched) {
            return
        }
        val attached = ViewCompat.isAttachedToWindow(this)
        // With auto-switch off this still runs, starting a load if one is due, but it posts
        // nothing.
        if (!autoSwitchMode || attached) {
            val currentMills = System.currentTimeMillis()
            // With no placement there is nothing to load or schedule.
            val placement = placement ?: return
            val interval = PlacementConfig(
                ConfigHub.getValue("data", "placement_config", placement, "placement_info")
            ).refreshIntervalSecond * 1000L
            var delay = lastShowTime + interval - currentMills
            if (delay <= 0) {
                if (loader == null) ExpressAdLoader(placement).load(this)
                delay = interval
            }
            // Removing first keeps at most one switch pending from this method.
            removeCallbacks(autoSwitchTask)
            if (autoSwitchMode) postDelayed(autoSwitchTask, delay)
        }

    }

    interface ExpressAdViewListener {
        fun onAdLoaded(expressAd: BaseAdAdapter, container: ExpressAdContainer)
        fun onAdClicked(ad: MaxBannerAd, container: ExpressAdContainer)
        fun onAdError(container: ExpressAdContainer, error: AdError)
        fun onAdImpression(expressAd: BaseAdAdapter, container: ExpressAdContainer)
        fun onAdClosed(expressAd: BaseAdAdapter, container: ExpressAdContainer)
        fun onAdExpanded(expressAd: BaseAdAdapter, container: ExpressAdContainer)
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Order matters: currentAd and lastShowTime are updated before the view work. The previous
         * ad is destroyed last, after the new view is added or its slide-in ends.
         */
        fun showAd(ad: BaseAdAdapter, container: ExpressAdContainer) {
            if (container.destroyed) {
                ad.destroy()
                return
            }
            if (ad is NativeExpressAdapter) {
                ad.viewProvider = container.nativeAdViewCreator
            }
            val adRecorded = container.currentAd
            container.currentAd = ad
            ad.listener = ExpressAdListener(adRecorded, container)
            container.lastShowTime = System.currentTimeMillis()
            if (ad.view == null) {
                ad.view = ad.createView(container.context, container)
            }
            val adView = ad.view!!
            val isFirstShow = adRecorded == null
            val adDestroyAction: Function0<Unit?> = ExpressAdShowAction(adRecorded)
            val parent = adView.parent
            // A view still attached to another parent must be detached first, because addView
            // throws for a view that already has a parent.
            if (parent !== container && parent is ViewGroup) {
                parent.removeView(adView)
            }
            // With animation, every other child slides left by the container width over 500 ms
            // after a 500 ms delay and is removed when that ends. Without animation, each is
            // removed after 500 ms.
            if (!isFirstShow && container.haveAnimator) {
                for (index in 0 until container.childCount) {
                    val child = container.getChildAt(index)
                    if (child != null && child !== adView) {
                        val viewPropertyAnimatorCompat = ViewCompat.animate(child)
                        viewPropertyAnimatorCompat.setDuration(500)
                        val targetX = -container.width.toFloat()
                        viewPropertyAnimatorCompat.translationX(targetX)
                        val action = RemoveViewTask(9, container, child)
                        viewPropertyAnimatorCompat.withEndAction(action)
                        viewPropertyAnimatorCompat.setStartDelay(500)
                        viewPropertyAnimatorCompat.start()
                    }
                }
            } else {
                for (index in 0 until container.childCount) {
                    val child = container.getChildAt(index)
                    if (child != null && child !== adView) {
                        container.postDelayed(
                            RemoveViewTask(
                                7,
                                container,
                                child
                            ), 500
                        )
                    }
                }
            }
            if (adView.parent == null) {
                var w = adView.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
                val h = adView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
                val lp = ConstraintLayout.LayoutParams(w, h)
                lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // min(1, childCount) puts the ad at index 0 in an empty container and at index 1
                // otherwise. Constraining all four edges to the parent centres it.
                container.addView(adView, min(1, container.childCount), lp)
            }
            // The new view starts one container width to the right and slides to 0, destroying the
            // previous ad at the end. On the first show or without an animator, the previous ad
            // (possibly null) is destroyed immediately.
            if (!isFirstShow && container.haveAnimator) {
                adView.setTranslationX(container.width.toFloat())
                val viewPropertyAnimatorCompat = ViewCompat.animate(adView)
                viewPropertyAnimatorCompat.setDuration(500)
                viewPropertyAnimatorCompat.translationX(0f)
                val action = TaskRunnable(adDestroyAction, 9)
                viewPropertyAnimatorCompat.withEndAction(action)
                viewPropertyAnimatorCompat.setStartDelay(500)
                viewPropertyAnimatorCompat.start()
            } else {
                adDestroyAction.invoke()
            }
        }
    }
}
