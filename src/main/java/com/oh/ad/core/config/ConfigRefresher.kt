package com.oh.ad.core.config

/**
 * Downloads the remote config when its interval has passed.
 */
class ConfigRefresher(val type: Int) : Runnable {
    override fun run() = ConfigLoader.startDownloadIfDue()
}
