/*
 * When the animator ends, shows the final entry without the scanning prefix and clears the
 * scanning flag.
 */
package com.soltanor.app.module.clean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ScanEndListener(
    private val viewModel: CleanViewModel,
    private val items: MutableList<String>
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewModel.currentLabel.value = items.last()
        viewModel.scanning.value = false
    }

}
