/*
 * Turns each animator tick into a progress value and a scanning label.
 */
package com.soltanor.app.module.clean

import android.animation.ValueAnimator

class ScanProgressListener(
    private val packages: MutableList<String>,
    private val viewModel: CleanViewModel,
    private val items: MutableList<String>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // update progress
        val progress = animation.animatedValue as Int
        //update items
        val increase = packages.size.toFloat()
        val fraction = animation.animatedFraction
        // The fraction is scaled by the count of packages but indexes items. For example, 4
        // packages at fraction 0.6 give index 2, and at fraction 1 the index is 4, which is the
        // extra completion entry.
        val nextIdx = (increase * fraction).toInt()
        viewModel.progress.value = progress

        viewModel.currentLabel.value = "Scanning: ${
            items[(if (nextIdx >= items.size) items.size - 1 else nextIdx)]
        }"
    }

}
