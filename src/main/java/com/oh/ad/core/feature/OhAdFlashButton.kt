package com.oh.ad.core.feature

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A call-to-action button that a light band sweeps across, repeatCount times.
 */
class OhAdFlashButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    var repeatCount = 1
    var flashBitmap: Bitmap? = null
    var flashOffset = -Float.MAX_VALUE
    val flashDistance: Float
        get() = width + (flashBitmap?.width ?: 0).toFloat()

    fun startFlash() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = this@OhAdFlashButton.repeatCount - 1
            addUpdateListener(FlashAnimationUpdater(this@OhAdFlashButton, 0))
        }.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h <= 0) return
        flashBitmap = Bitmap.createBitmap(h, h, Bitmap.Config.ARGB_8888).also {
            val paint = Paint()
            paint.shader = LinearGradient(0f, 0f, h.toFloat(), 0f,
                intArrayOf(0x00FFFFFF, 0x80FFFFFF.toInt(), 0x00FFFFFF), null, Shader.TileMode.CLAMP)
            Canvas(it).drawRect(0f, 0f, h.toFloat(), h.toFloat(), paint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        flashBitmap?.let { canvas.drawBitmap(it, flashOffset, 0f, null) }
    }
}
