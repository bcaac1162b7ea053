package com.oh.ad.core.base

import android.graphics.drawable.Drawable

/**
 * A native ad: its assets are bound into a NativeAdView.
 */
open class AdInstance(vendorConfig: AdConfig) : BaseAd(vendorConfig) {
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var callToAction: CharSequence? = null
    var icon: Drawable? = null
    var image: Drawable? = null

    open fun release() = destroy()
}
