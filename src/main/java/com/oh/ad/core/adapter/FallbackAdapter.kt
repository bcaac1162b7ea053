package com.oh.ad.core.adapter

import android.content.Context
import android.view.ViewGroup
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdError

/**
 * Stands for a vendor whose adapter is missing: every load fails, so the waterfall moves on.
 */
class FallbackAdapter(vendorConfig: AdConfig) : AdAdapter(vendorConfig) {
    override fun load(context: Context, container: ViewGroup?) {
        notifyError(7, AdError(110001, "no adapter for ${vendorConfig.vendorName}"))
    }
}
