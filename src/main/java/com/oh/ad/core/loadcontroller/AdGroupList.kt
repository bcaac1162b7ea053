package com.oh.ad.core.loadcontroller

import com.oh.ad.core.base.AdConfig

/**
 * Exposes groups and ads as read-only List views of the given lists.
 */
class AdGroupList(groups: ArrayList<AdGroup>) {
    val groups: List<AdGroup> = groups

    class AdGroup(val priority: Int, ads: ArrayList<AdConfig>) {
        val ads: List<AdConfig> = ads
    }
}
