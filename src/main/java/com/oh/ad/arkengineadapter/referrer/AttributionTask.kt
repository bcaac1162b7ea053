package com.oh.ad.arkengineadapter.referrer

import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.analytics.AdTracking

class AttributionTask(
    private val attribution: AdjustAttribution,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Hands the attribution to AdTracking.handleAttribution with true and the same callback.
        AdTracking.handleAttribution(attribution, true, callback)
    }
}
