package com.oh.ad.arkengineadapter.referrer

import com.oh.ad.core.utils.AdSdkUtils

/**
 * The fallback when the install referrer has not answered in time: the task runs once, as not
 * organic.
 */
class ReferrerFallbackTask(private val task: (Boolean) -> Unit, private val type: Int) : Runnable {
    override fun run() {
        if (!AdSdkUtils.natureDecided) {
            AdSdkUtils.natureDecided = true
            task(false)
        }
    }
}
