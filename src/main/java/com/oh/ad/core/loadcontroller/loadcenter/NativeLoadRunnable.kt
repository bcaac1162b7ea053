/*
 * When posted, reloads native ads for the placements AdTracking maps this placement to; a null
 * mapping means all native placements.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import com.oh.ad.core.analytics.AdTracking

class NativeLoadRunnable(
    val placement: String,
    val type: Int
) : Runnable {
    override fun run() {
        LoadController.loadNativeAds(AdTracking.placements(placement))
    }
}
