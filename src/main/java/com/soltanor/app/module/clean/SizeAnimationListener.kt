/*
 * Counts a size up on screen, putting the formatted number in the title and the unit in the
 * subtitle.
 */
package com.soltanor.app.module.clean

import android.animation.ValueAnimator
import android.text.format.Formatter

class SizeAnimationListener(
    private val activity: CleaningActivity,
    private val size: Long
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float animator. At 0.5, half the size is formatted and shown.
        val fraction = animation.animatedValue as Float
        Formatter.formatShortFileSize(
            activity,
            (fraction.toFloat() * size.toFloat()).toLong()
        ).split(" ").apply {
            activity.binding.titleView.text = firstOrNull() ?: ""
            activity.binding.subtitleView.text = lastOrNull() ?: ""
        }
    }

}
