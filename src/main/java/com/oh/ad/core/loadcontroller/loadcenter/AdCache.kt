/*
 * Holds ads ready for display, keyed by placement, and shared across this package.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import com.oh.ad.core.base.BaseAd

object AdCache {
    val adsByPlacement = HashMap<String, ArrayList<BaseAd>>()
}
