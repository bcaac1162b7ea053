package com.oh.ad.core.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.oh.ad.maxadapter.maxbanner.MaxBannerAd

/**
 * An ad shown as a view in an ExpressAdContainer.
 */
abstract class BaseAdAdapter(vendorConfig: AdConfig) : BaseAd(vendorConfig) {
    var view: View? = null

    abstract fun createView(context: Context?, adContainer: ViewGroup): View

    open fun release() {}

    override fun destroy() = release()

    protected fun notifyViewBound() {
        isShown = true
        (listener as? ExpressAdEventListener)?.onAdImpression(this)
    }

    protected fun notifyClosed() {
        listener?.onAdClosed()
    }

    interface ExpressAdEventListener : Listener {
        fun onAdLoaded(expressAd: BaseAdAdapter)
        fun onAdClicked(ad: MaxBannerAd?)
        fun onAdError(ad: MaxBannerAd?, error: AdError?)
        fun onAdImpression(expressAd: BaseAdAdapter)
    }
}
