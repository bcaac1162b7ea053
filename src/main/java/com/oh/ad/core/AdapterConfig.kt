package com.oh.ad.core

import com.oh.ad.core.config.ConfigHub

/**
 * Initializes the adapters again when the config changes.
 */
class AdapterConfig(private val classNames: Array<String>) : ConfigHub.ConfigListener {
    override fun onConfigChanged() = AdsManager.loadAdapters(classNames)
}
