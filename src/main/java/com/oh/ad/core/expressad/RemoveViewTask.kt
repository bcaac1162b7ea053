package com.oh.ad.core.expressad

import android.view.View
import android.view.ViewGroup

/**
 * Takes a replaced ad view out of its container: a while after the new one shows, or at
 * the end of its slide-out.
 */
class RemoveViewTask(private val type: Int, private val container: ViewGroup, private val child: View) : Runnable {
    override fun run() {
        container.removeView(child)
    }
}
