package com.oh.ad.arkengineadapter.referrer

import androidx.appcompat.widget.m
import com.adjust.sdk.AdjustAttribution

class AttributionTask(
    private val attribution: AdjustAttribution,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Hands the attribution to m.x with true and the same callback.
        m.x(attribution, true, callback)
    }
}
