package com.oh.ad.core.base

import android.app.Activity

/**
 * A loaded ad. It expires expiredTimeSecond after it was loaded; once shown it leaves the cache
 * through removedCallback.
 */
open class BaseAd(val vendorConfig: AdConfig) {
    private val loadTime = System.currentTimeMillis()
    var listener: Listener? = null
    var removedCallback: (BaseAd) -> Unit = {}
    var isClosed = false
    var isShown = false
        set(value) {
            field = value
            if (value) removedCallback(this)
        }
    val expired: Boolean
        get() = System.currentTimeMillis() - loadTime > vendorConfig.expiredTimeSecond * 1000L

    open fun show(activity: Activity?) {}

    open fun destroy() {}

    interface Listener {
        fun onAdDisplayed() {}
        fun onAdClicked() {}
        fun onAdClosed() {}
    }
}
