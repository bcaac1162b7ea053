/*
 * Drives two unrelated animations from a ValueAnimator's float value, with mode deciding what the
 * target is cast to. A target that does not match its mode fails with a ClassCastException.
 */
package com.oh.ad.core.feature

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltanor.app.module.wifisecurity.WifiScanActivity

// Mode 0 moves the flash highlight of an OhAdFlashButton; any other mode updates the scan view layout of a WifiScanActivity.
class FlashAnimationUpdater(val target: KeyEvent.Callback, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val view = target as OhAdFlashButton
                val bitmap = view.flashBitmap
                if (bitmap != null) {
                    val start = -bitmap.width.toFloat()
                    // The offset starts at minus the bitmap width and grows with the value; for
                    // example, value 0.5, distance 400 and width 100 give 100, and invalidate
                    // redraws at the new spot.
                    view.flashOffset = (animator.animatedValue as Float) * view.flashDistance + start
                    view.invalidate()
                }
            }

            else -> {
                val activity = target as WifiScanActivity
                val value = animator.animatedValue as Float
                val params = activity.binding.scanView.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = value
                // Reassigning the params makes the changed percent width take effect in layout.
                activity.binding.scanView.layoutParams = params
            }
        }
    }
}
