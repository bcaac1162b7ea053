/*
 * Holds ad configs in groups, each with its own parallelCount.
 */
package com.oh.ad.core.loadcontroller

import com.oh.ad.core.base.AdConfig

class AdGroupList(groups: List<AdGroup>) {
    val groups: List<AdGroup> = groups

    class AdGroup(val parallelCount: Int, ads: List<AdConfig>) {
        val ads: List<AdConfig> = ads
    }
}
