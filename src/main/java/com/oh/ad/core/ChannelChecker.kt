package com.oh.ad.core

import com.oh.ad.core.analytics.AdAnalytics

/**
 * The install's channel. An organic (nature) install, the default until attribution decides,
 * is served only placements whose name contains "nature".
 */
object ChannelChecker {
    var config = Config()
    var channel = "GooglePlay"
    var googlePlayEnabled = true

    fun isOrganic() = googlePlayEnabled

    fun isEnabled() = isOrganic()

    class Config {
        var channel = ""
        var enabled = false
        var logger: AdAnalytics? = null
    }
}
