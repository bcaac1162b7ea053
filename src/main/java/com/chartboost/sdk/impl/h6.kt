package com.chartboost.sdk.impl

import android.view.View
import android.view.ViewGroup

/**
 * Takes a replaced ad view out of its container: a while after the new one shows, or (as n6) at
 * the end of its slide-out.
 */
class h6(private val type: Int, private val container: ViewGroup, private val child: View) : Runnable {
    override fun run() {
        container.removeView(child)
    }
}
