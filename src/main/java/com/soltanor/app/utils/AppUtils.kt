package com.soltanor.app.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lays an activity out under a transparent status bar; the activity pads its root by
 * getStatusBarHeight.
 */
class AppUtils private constructor(private val activity: Activity) {

    private var transparent = false

    /**
     * Only marks the request. The window changes only when commit runs.
     */
    fun transparentStatusBar(): AppUtils {
        transparent = true
        return this
    }

    fun setup() {
        transparentStatusBar()
    }

    fun refresh() {
        commit()
    }

    /**
     * Does nothing unless transparentStatusBar or setup ran on this same instance. getInstance and
     * with each return a new one.
     */
    fun commit() {
        if (!transparent) {
            return
        }
        val window = activity.window
        // statusBarColor takes effect only with the translucent flag cleared and system bar
        // backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Lays content out under the status bar, which is why the root needs the padding.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    companion object {

        @JvmStatic
        fun getInstance(activity: Activity) = AppUtils(activity)

        @JvmStatic
        fun with(activity: Activity) = AppUtils(activity)

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            // Zero when the platform dimension isn't found.
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }
    }
}
