package com.oh.ad.core.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.oh.ad.core.analytics.AdTracking

/**
 * Loads one ad item for PlacementLoader. State: 0 fresh, 1 loading, 2 finished, 3 stopped. The
 * first result of a load reaches loadCallback; later ones are dropped.
 */
abstract class AdAdapter(val vendorConfig: AdConfig) {
    var state = 0
    var loadStartTime = 0L
    var groupIndex = 0
    var vendorIndex = 0
    var loadCallback: ((AdAdapter, List<BaseAd>?, AdError?) -> Unit)? = null
    val handler = Handler(Looper.getMainLooper())

    abstract fun load(context: Context, container: ViewGroup?)

    open fun destroy() {}

    fun release() = destroy()

    fun loadDuration() = System.currentTimeMillis() - loadStartTime

    fun notifyLoaded(ads: MutableList<BaseAd>) {
        finish()?.invoke(this, ads, null)
    }

    fun notifyError(code: Int, error: AdError) {
        if (state != 1) return
        AdTracking.logVendorResult(this, groupIndex, vendorIndex, code, loadDuration())
        finish()?.invoke(this, null, error)
    }

    private fun finish(): ((AdAdapter, List<BaseAd>?, AdError?) -> Unit)? {
        if (state != 1) return null
        state = 2
        handler.removeCallbacksAndMessages(null)
        return loadCallback.also { loadCallback = null }
    }
}
