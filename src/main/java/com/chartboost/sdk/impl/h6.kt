package com.chartboost.sdk.impl

import android.view.View
import android.view.ViewGroup

/**
 * Removes a replaced ad view from its container once the new one has been shown for a while.
 */
class h6(private val type: Int, private val container: ViewGroup, private val child: View) : Runnable {
    override fun run() {
        container.removeView(child)
    }
}
