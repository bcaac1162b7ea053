/*
 * Moves each non-null Adjust attribution change onto the main thread, where AttributionTask hands
 * it to AdTracking.handleAttribution along with the consent callback.
 */
package com.oh.ad.arkengineadapter.referrer

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.oh.ad.core.utils.MainThreadRunner

class AttributionListener(private val callback: (Boolean) -> Unit) :
    OnAttributionChangedListener {

    // Called when the attribution result has changed.
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        if (attribution != null) {
            val task: () -> Unit = AttributionTask(attribution, callback)
            MainThreadRunner.runOnMainThread(task)
        }
    }

}
