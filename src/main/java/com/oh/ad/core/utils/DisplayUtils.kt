/*
 * Converts display units and drawables using the ad manager's application context. It caches
 * display metrics in the object's fields after the first lookup. dpToPx and getScreenWidth read
 * those metrics lazily. drawableToBitmap renders any drawable to a bitmap and returns null if that
 * fails.
 */
package com.oh.ad.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.oh.ad.core.OhAdsManager
import com.oh.framework.utils.FrameworkUtils

object DisplayUtils {
    var screenWidth: Int? = null
    var screenHeight: Int? = null
    var density: Float? = null

    /**
     * Multiplies by the cached density, so a density of 3.0 turns 16 dp into 48 px.
     */
    fun dpToPx(dp: Float): Float {
        if (density == null) {
            density = OhAdsManager.context.resources.displayMetrics.density
        }
        return density!! * dp
    }

    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        val opacity = drawable.opacity
        var config = Bitmap.Config.ARGB_8888
        // Opaque drawables need no alpha channel, so they use the two-byte RGB_565 format.
        if (opacity == PixelFormat.OPAQUE) {
            config = Bitmap.Config.RGB_565
        }

        try {
            // A BitmapDrawable's existing bitmap is returned as is, not drawn again.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }

            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            var depBytes = 4
            if (config == Bitmap.Config.ARGB_4444 || config == Bitmap.Config.RGB_565) {
                depBytes = 2
            } else if (config == Bitmap.Config.ALPHA_8) {
                depBytes = 1
            }

            // This debug-only guard limits pixel data to about 1 MiB. With ARGB_8888 the limit is
            // 262144 pixels, so 512x512 passes and 513x512 throws. Being an Error, it escapes the
            // Exception catch below.
            if (FrameworkUtils.isDebug() && width * height > (1 shl 20) / depBytes) {
                throw OutOfMemoryError("创建Bitmap大小最好不要超过1M!")
            }

            // A drawable with no intrinsic size reports a non-positive width or height, which is
            // raised to 1.
            val bmp = Bitmap.createBitmap(
                if (width > 0) width else 1,
                if (height > 0) height else 1,
                config
            )
            val canvas = Canvas(bmp)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bmp
        } catch (ignore: Exception) {
        }
        return null
    }

    fun getScreenWidth(): Int {
        if (screenWidth == null) {
            val appContext = OhAdsManager.context
            val metrics = appContext.resources.displayMetrics
            screenWidth = metrics.widthPixels
        }
        return screenWidth!!
    }
}
