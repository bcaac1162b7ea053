package com.oh.ad.core.config

/**
 * Reloads the config that another process has changed.
 */
class ConfigReloadRunnable(val type: Int) : Runnable {
    override fun run() = ConfigLoader.loadConfig()
}
