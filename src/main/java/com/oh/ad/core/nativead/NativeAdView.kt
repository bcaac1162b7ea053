package com.oh.ad.core.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.oh.ad.core.base.AdInstance

/**
 * A native ad's view: the builder's layout, with the ad's assets bound into its views.
 */
class NativeAdView(context: Context, builder: NativeAdViewBuilder) : FrameLayout(context) {
    private val adTitleView: View?
    private val adSubTitleView: View?
    private val adIconView: View?
    val adPrimaryView: View?
    val adActionView: View?

    init {
        LayoutInflater.from(context).inflate(builder.layoutRes, this, true)
        adTitleView = findViewById(builder.adTitleViewId)
        adSubTitleView = findViewById(builder.adSubTitleId)
        adIconView = findViewById(builder.adIconViewId)
        adPrimaryView = findViewById(builder.adPrimaryViewId)
        adActionView = findViewById(builder.adActionViewId)
    }

    fun bind(ad: AdInstance) {
        (adTitleView as? TextView)?.text = ad.title
        (adSubTitleView as? TextView)?.text = ad.subtitle
        (adIconView as? ImageView)?.setImageDrawable(ad.icon)
        (adPrimaryView as? ImageView)?.setImageDrawable(ad.image)
        ad.callToAction?.let { (adActionView as? TextView)?.text = it }
    }

    class NativeAdViewBuilder(val layoutRes: Int) {
        var adTitleViewId = View.NO_ID
        var adSubTitleId = View.NO_ID
        var adIconViewId = View.NO_ID
        var adPrimaryViewId = View.NO_ID
        var adActionViewId = View.NO_ID
        var adChoicesContainerId = View.NO_ID
    }
}
