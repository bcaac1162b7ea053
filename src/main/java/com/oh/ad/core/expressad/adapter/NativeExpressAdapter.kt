/*
 * Turns one loaded native ad into a view for its container. A caller-supplied viewProvider takes
 * priority; otherwise a fixed template is inflated, its main image is sized to the ad's configured
 * aspect ratio, and its action button is set flashing. In both cases the ad is bound before
 * notifyViewBound fires, and release passes straight to the wrapped ad.
 */
package com.oh.ad.core.expressad.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.oh.ad.core.AdsManager
import com.oh.ad.core.R
import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.feature.OhAdFlashButton
import com.oh.ad.core.nativead.NativeAdView

class NativeExpressAdapter(private val nativeAd: AdInstance) : BaseAdAdapter(nativeAd.vendorConfig) {

    /**
     * When set, createView uses the view this returns instead of the template, calling it once per
     * createView.
     */
    var viewProvider:(() -> NativeAdView)?=null

    override fun release() = nativeAd.release()

    /* ktlint-disable */
    override fun createView(context: Context?, adContainer: ViewGroup) : View {
        val closeBlock: (AdInstance) -> Unit = {
            notifyClosed()
        }

        /**
         * 如果创造者没有指定 viewProvider ，那么这个native会创造一个 NativeAdView 。
         */
        return nativeAd.let {
            viewProvider?.let {
                val view = it()
                view.bind(nativeAd)
                notifyViewBound()
                // This non-local return leaves createView with the provider's view, so none of the
                // template setup below runs.
                return view
            }

            val builder = NativeAdView.NativeAdViewBuilder(R.layout.oh_ad_native_express_template)
            builder.apply {
                adTitleViewId = R.id.title_label
                adSubTitleId = R.id.subtitle_label
                adIconViewId = R.id.little_icon_view
                adPrimaryViewId = R.id.big_image_view
                adActionViewId = R.id.flash_button
                adChoicesContainerId = R.id.ad_choice_container
            }
            return NativeAdView(
                AdsManager.context,
                builder
            ).also {
                val view = it.adPrimaryView
                val params = view?.layoutParams

                if (params is ConstraintLayout.LayoutParams) {
                    val config = nativeAd.vendorConfig
                    // The ratio is width over height as text, so a 300 by 250 config gives "1.2";
                    // it is only applied when the image sits in a ConstraintLayout.
                    params.dimensionRatio = (config.viewWidth.toFloat() / config.viewHeight).toString()
                }
                it.bind(nativeAd)
                notifyViewBound()

                val button = it.adActionView
                if (button is OhAdFlashButton) {
                    // The repeat count is set before startFlash so it is in place when the flash
                    // begins.
                    button.repeatCount = 5
                    button.startFlash()
                }
            }
        }
    }
}
