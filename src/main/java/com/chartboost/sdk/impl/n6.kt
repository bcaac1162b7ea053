package com.chartboost.sdk.impl

import android.view.View
import android.view.ViewGroup

/**
 * Ends the slide-out of an ad view that was replaced: the view leaves its container.
 */
class n6(private val type: Int, private val container: ViewGroup, private val child: View) : Runnable {
    override fun run() {
        container.removeView(child)
    }
}
