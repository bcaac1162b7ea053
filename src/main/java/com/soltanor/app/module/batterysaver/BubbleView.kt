package com.soltanor.app.module.batterysaver

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Random

/**
 * Draws bubbles that rise from below the view and fade out while bubbleAnimator runs.
 */
class BubbleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * A bubble starts fromY and rises by toY over one run of the animator.
     */
    class Bubble(var color: Int, var x: Float, val radius: Float, var fromY: Float, var toY: Float)

    val bubbleCount = 6
    val bubbles = Array(bubbleCount) {
        // Radii cycle by index through 3, 5 and 7 dp, so bubbles 0 to 5 get 3, 5, 7, 3, 5 and 7
        // dp.
        Bubble(Color.WHITE, 0f, (3 + it % 3 * 2) * resources.displayMetrics.density, 0f, 0f)
    }
    var lastX = 0f
    var lastY = 0f
    var areaWidth = 0f
    var areaHeight = 0f
    val random = Random()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bubbleAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L
        addUpdateListener { invalidate() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        areaWidth = w.toFloat()
        areaHeight = h.toFloat()
        // Bubble 0 is never placed by IconToBubbleView, so it rises through the middle.
        bubbles[0].x = areaWidth / 2
        bubbles[0].fromY = areaHeight * 1.5f
        // With toY equal to fromY, the bubble ends at y = 0, the top edge, when fraction reaches
        // 1.
        bubbles[0].toY = areaHeight * 1.5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn between runs, so the bubbles vanish as soon as the animator ends.
        if (!bubbleAnimator.isRunning) {
            return
        }
        val fraction = bubbleAnimator.animatedValue as Float
        for (bubble in bubbles) {
            paint.color = bubble.color
            // Alpha falls from 255 to 0 across the run; at a fraction of 0.5 it is 127.
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(bubble.x, bubble.fromY - bubble.toY * fraction, bubble.radius, paint)
        }
    }
}
