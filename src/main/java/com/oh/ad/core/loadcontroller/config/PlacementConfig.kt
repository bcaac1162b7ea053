package com.oh.ad.core.loadcontroller.config

class PlacementConfig(info: Map<String, *>?) : PlacementConfigBase(info) {
    companion object {
        val cache: HashMap<String, PlacementConfig>? = HashMap()
    }
}
