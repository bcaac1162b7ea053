/*
 * Plays a staged icon-and-bubble animation over bitmaps taken in groups of four. The constructor
 * inflates a layout holding four ImageView/BubbleView pairs and binds them by hand. Callers then
 * fill bitmaps and colorSets, set groupCount, optionally set a listener and call runIconSequence.
 * Each run starts the same timed sequence on all four pairs, using entry currentGroup*4+k: a
 * fade-in that scatters and launches the pair's bubbles, then a fade-out driven partly by a
 * SaturationUpdater. Only the first pair's end callbacks move on to the next group after a 100 ms
 * post, or report completion after the last group.
 */
package com.soltanor.app.module.batterysaver

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.soltanor.app.R
import com.soltanor.app.databinding.LayoutBatterySaverOptimizeBottomContentBinding

/**
 * 图标+气泡动画自定义View
 * 每组四个图标+气泡，按组依次播放动画
 */
class IconToBubbleView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Assigned once in init from bindView; every pair used by runIconSequence is read through it.
     */
    private val binding: LayoutBatterySaverOptimizeBottomContentBinding

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * 启动图标动画，兼容Java
         * @param iconToBubbleView 图标+气泡动画自定义View
         * @param imageView 图标ImageView
         * @param bubbleView 气泡BubbleView
         * @param ballBitmap 图标Bitmap
         * @param highlightColors 气泡颜色数组
         */
        @JvmStatic
        fun startIconAnimation(
            iconToBubbleView: IconToBubbleView,
            imageView: ImageView,
            bubbleView: BubbleView,
            ballBitmap: Bitmap,
            highlightColors: IntArray
        ) {
            // Passes no callbacks, so this pair plays the full sequence but never advances groups
            // or notifies the listener.
            playIconAnimation(
                imageView,
                bubbleView,
                ballBitmap,
                highlightColors,
                null,
                null
            )
        }

        /**
         * 启动图标动画
         * @param imageView 图标ImageView
         * @param bubbleView 气泡BubbleView
         * @param ballBitmap 图标Bitmap
         * @param highlightColors 气泡颜色数组
         * @param onInitStartCall 淡入结束回调
         * @param nextGroupCall 淡出结束回调
         */
        private fun playIconAnimation(
            imageView: ImageView,
            bubbleView: BubbleView,
            ballBitmap: Bitmap,
            highlightColors: IntArray,
            onInitStartCall: (() -> Unit)?,
            nextGroupCall: (() -> Unit)?
        ) {
            // 图标透明渐变
            val iconFadeInAlpha =
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f).apply { duration = 160 }
            // Runs together with the alpha fade, so the icon rises 30 px into place while it
            // appears; the whole fade-in lasts 160 ms.
            val iconFadeInTranslateY =
                ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 30f, 0f).apply {
                    duration = 160
                    interpolator = DecelerateInterpolator()
                }
            val iconFadeInAnim = AnimatorSet().apply {
                playTogether(iconFadeInAlpha, iconFadeInTranslateY)
            }

            // The delays are measured from the moment the fade-out set starts. Alpha begins fading
            // only after the 1140 ms color animator ends and finishes at 1140 + 780 = 1920 ms.
            val iconFadeOutAlpha =
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f).apply {
                    startDelay = 1140
                    duration = 780
                }
            // Starts at 1760 ms and ends at 1760 + 160 = 1920 ms, the same moment as the alpha
            // fade, so the icon drops from view while it vanishes.
            val iconFadeOutTranslateY =
                ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 0f, -30f).apply {
                    startDelay = 1760
                    duration = 160
                    interpolator = AccelerateInterpolator()
                }

            // Its update listener is the only thing driving SaturationUpdater. The value falls
            // from 1 to 0 during the first 1140 ms, before any fading starts.
            val colorValueAnim = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 1140
                addUpdateListener(SaturationUpdater(1, imageView))
            }

            // The set ends when its longest child ends, at 1920 ms. That puts one icon's whole
            // cycle at 160 + 1920 = 2080 ms.
            val iconFadeOutAnim = AnimatorSet().apply {
                playTogether(colorValueAnim, iconFadeOutAlpha, iconFadeOutTranslateY)
            }

            // Bitmap assignment and bubble placement happen when the fade-in starts, so the new
            // icon and its bubbles appear together.
            iconFadeInAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    imageView.setImageBitmap(ballBitmap)
                    // 为每个气泡设置颜色并随机分布位置
                    val colors = highlightColors
                    // Starts at index 1, so bubbles[0] keeps whatever color and position it
                    // already had.
                    for (i in 1 until bubbleView.bubbleCount) {
                        // Colors cycle through the array. With three colors, bubbles 1, 2, 3 and 4
                        // get colors 1, 2, 0 and 1.
                        bubbleView.bubbles[i].color = colors[i % colors.size]
                        // Each bubble moves right of the previous x by a quarter to a half of
                        // areaWidth, wrapped so that x stays in [radius, areaWidth - radius).
                        // Example: areaWidth 400, radius 20, lastX 300, random 0.5 gives (300 +
                        // 100 + 50) % 360 + 20 = 110.
                        bubbleView.bubbles[i].x =
                            (bubbleView.lastX + bubbleView.areaWidth / 4 + bubbleView.random.nextFloat() * bubbleView.areaWidth / 4f) % (bubbleView.areaWidth - bubbleView.bubbles[i].radius * 2) + bubbleView.bubbles[i].radius
                        bubbleView.lastX = bubbleView.bubbles[i].x
                        // fromY and toY use separate random draws with the same lastY. The modulo
                        // plus areaHeight keeps both in [areaHeight, 2*areaHeight), below the
                        // visible height. Example: areaHeight 200, lastY 250, random 0.5 gives
                        // (250 + 50 + 25) % 200 + 200 = 325.
                        bubbleView.bubbles[i].fromY = (bubbleView.lastY + bubbleView.areaHeight / 4 + bubbleView.random.nextFloat() * bubbleView.areaHeight / 4f) % bubbleView.areaHeight + bubbleView.areaHeight
                        bubbleView.bubbles[i].toY = (bubbleView.lastY + bubbleView.areaHeight / 4 + bubbleView.random.nextFloat() * bubbleView.areaHeight / 4f) % bubbleView.areaHeight + bubbleView.areaHeight
                        // Only toY is carried forward, so the next bubble's start and end heights
                        // are both offset from this one's end.
                        bubbleView.lastY = bubbleView.bubbles[i].toY
                    }
                    // Bubble motion starts with the fade-in rather than after it. It runs
                    // alongside the whole icon cycle.
                    bubbleView.bubbleAnimator.start()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // A separate listener added after the first one. When the fade-in ends, the
            // shown-callback runs before the fade-out is started.
            iconFadeInAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onInitStartCall?.invoke()
                    iconFadeOutAnim.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Fires only on a normal end; the cancel handler is empty, so a cancelled fade-out
            // never advances the group.
            iconFadeOutAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    nextGroupCall?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // 启动淡入动画
            iconFadeInAnim.start()
        }
    }


    // 动画监听接口
    interface IconAnimationListener {
        fun onPrimaryIconShown() // 第一个图标淡入完成后调用
        fun onAllIconsFinished() // 所有图标动画播放完毕后调用
    }


    /**
     * Inflating with attachToRoot false and then calling addView applies the root's XML layout
     * params against this RelativeLayout.
     */
    init {
        // 初始化视图
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_battery_saver_optimize_bottom_content, this, false)
        addView(view)
        binding = bindView(view)
    }

    /**
     * Looks up each required child in a fixed order and returns as soon as the last one is found.
     * Any missing view falls through to the exception.
     */
    private fun bindView(view: View): LayoutBatterySaverOptimizeBottomContentBinding {
        // Holds the ID tried last, so after a failed lookup it names exactly the missing view.
        var id: Int
        id = R.id.bubble_view_1
        val bubbleView1: BubbleView? = ViewBindings.findChildViewById(view, id)
        if (bubbleView1 != null) {
            id = R.id.bubble_view_2
            val bubbleView2: BubbleView? = ViewBindings.findChildViewById(view, id)
            if (bubbleView2 != null) {
                id = R.id.bubble_view_3
                val bubbleView3: BubbleView? = ViewBindings.findChildViewById(view, id)
                if (bubbleView3 != null) {
                    id = R.id.bubble_view_4
                    val bubbleView4: BubbleView? = ViewBindings.findChildViewById(view, id)
                    if (bubbleView4 != null) {
                        id = R.id.iv_icon1
                        val ivIcon1: ImageView? = ViewBindings.findChildViewById(view, id)
                        if (ivIcon1 != null) {
                            id = R.id.iv_icon2
                            val ivIcon2: ImageView? = ViewBindings.findChildViewById(view, id)
                            if (ivIcon2 != null) {
                                id = R.id.iv_icon3
                                val ivIcon3: ImageView? = ViewBindings.findChildViewById(view, id)
                                if (ivIcon3 != null) {
                                    id = R.id.iv_icon4
                                    val ivIcon4: ImageView? = ViewBindings.findChildViewById(view, id)
                                    if (ivIcon4 != null) {
                                        // Both LinearLayouts must be present, although the binding
                                        // constructor receives only the root and the eight pair
                                        // views.
                                        id = R.id.ll_bubbles
                                        val ll_bubbles: LinearLayout? = ViewBindings.findChildViewById(view, id)
                                        if (ll_bubbles != null) {
                                            id = R.id.ll_icons
                                            val ll_icons: LinearLayout? = ViewBindings.findChildViewById(view, id)
                                            if (ll_icons != null) {
                                                // The cast requires the inflated root to be a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                return LayoutBatterySaverOptimizeBottomContentBinding(
                                                    view as ConstraintLayout,
                                                    bubbleView1,
                                                    bubbleView2,
                                                    bubbleView3,
                                                    bubbleView4,
                                                    ivIcon1,
                                                    ivIcon2,
                                                    ivIcon3,
                                                    ivIcon4
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for the error message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    /**
     * Zero-based group index. It is not reset here, so a second call to runIconSequence continues
     * from where the last run stopped.
     */
    private var currentGroup = 0
    /**
     * Must be at least 1 and no more than the number of groups the lists can fill. The last group
     * is detected only by equality with groupCount - 1.
     */
    var groupCount: Int = 0
    /**
     * Flat list read four entries per group; entry currentGroup*4+k feeds pair k+1. colorSets is
     * indexed the same way.
     */
    var bitmaps: MutableList<Bitmap>? = null
    var colorSets: MutableList<IntArray>? = null
    private var animatorListener: IconAnimationListener? = null

    fun setAnimatorListener(animatorListener: IconAnimationListener) {
        this.animatorListener = animatorListener
    }


    /**
     * 运行当前组的四个图标动画
     */
    fun runIconSequence() {
        // 同时运行四个图标动画
        val ballImageView = binding.ivIcon1
        val bubbleView = binding.bubbleView1
        // Not wrapped in a try, so a null list or a missing first entry for the group throws out
        // of runIconSequence.
        val ballBitmap = bitmaps!!.get(currentGroup * 4 + 0)

        val highlightColors = colorSets!!.get(currentGroup * 4 + 0)
        // Only this pair carries callbacks. Its fade-in end reports the primary icon, and its
        // fade-out end (about 2080 ms after start) decides whether to stop or continue.
        playIconAnimation(ballImageView, bubbleView, ballBitmap, highlightColors, {
            // 第一个图标淡入完成
            animatorListener?.onPrimaryIconShown()
        }, {
            // 第一个图标动画结束后切换到下一组
            if (currentGroup == groupCount - 1) {
                // Reached when the first pair of the last group finishes. The other three pairs
                // run on identical timings, so they end at the same time.
                animatorListener?.onAllIconsFinished()
            } else {
                // Incremented before the post, so the delayed call reads the next group's four
                // entries after a 100 ms gap.
                currentGroup++
                binding.root.postDelayed({ runIconSequence() }, 100)
            }
        })
        // An index beyond the list, as in a final group with fewer than four entries, is caught
        // below and hides this pair instead of stopping the sequence.
        try {
            startIconAnimation(
                this@IconToBubbleView,
                binding.ivIcon2, binding.bubbleView2,
                bitmaps!!.get(currentGroup * 4 + 1),
                colorSets!!.get(currentGroup * 4 + 1)
            )
        } catch (e: Exception) {
            // Hidden views are never made visible again in this class, so the pair stays gone for
            // the following groups too.
            binding.ivIcon2.visibility = GONE
            binding.bubbleView2.visibility = GONE
        }
        try {
            startIconAnimation(
                this@IconToBubbleView,
                binding.ivIcon3, binding.bubbleView3,
                bitmaps!!.get(currentGroup * 4 + 2),
                colorSets!!.get(currentGroup * 4 + 2)
            )
        } catch (e: Exception) {
            binding.ivIcon3.visibility = GONE
            binding.bubbleView3.visibility = GONE
        }
        try {
            startIconAnimation(
                this@IconToBubbleView,
                binding.ivIcon4, binding.bubbleView4,
                bitmaps!!.get(currentGroup * 4 + 3),
                colorSets!!.get(currentGroup * 4 + 3)
            )
        } catch (e: Exception) {
            binding.ivIcon4.visibility = GONE
            binding.bubbleView4.visibility = GONE
        }


    }

}
