package com.oh.ad.core.base

/**
 * One ad item of a placement's waterfall, parsed from aditems_info by PlacementLoader.
 */
class AdConfig(val vendorName: String, val adId: String) {
    var placement = ""
    var renderType = "express"
    var isEnable = true
    var arkLocationType = ""
    var viewWidth = 0
    var viewHeight = 0
    var splashWidth = 0
    var areaWidth = 0f
    var areaHeight = 0f
    var allClickable = false
    var titleClickable = true
    var bodyClickable = true
    var iconClickable = true
    var imageClickable = true
    var callToActionClickable = true
    var loadTimeout = 3000
    var expiredTimeSecond = 1800
    var countDaily = 0
    var countHourly = 0
    var intervalSecond = 0
    var requestRatio = 1f

    companion object {
        val configCache: HashMap<String, AdConfig>? = HashMap()
    }
}
