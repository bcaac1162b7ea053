package com.soltanor.app.module.batterysaver

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Drains the icon's colour as the animated value runs from 1 (full colour) to 0 (grey).
 */
class SaturationUpdater(private val type: Int, private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val matrix = ColorMatrix()
        // A saturation of 1 leaves the icon unchanged, 0 makes it fully grey, and values in
        // between blend the two.
        matrix.setSaturation(animation.animatedValue as Float)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    }
}
