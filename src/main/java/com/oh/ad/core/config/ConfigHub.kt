/*
 * Shared entry to the applied configuration: getValue walks a key path into ConfigLoader.config,
 * and ConfigLoader notifies listeners after applying a downloaded config.
 */
package com.oh.ad.core.config

import com.oh.ad.core.utils.AdCoreUtils
import java.util.HashSet

object ConfigHub { // 配置的Hub
    val listeners = HashSet<ConfigListener>()

    fun getValue(vararg path: String): Map<String, *>? {
        @Suppress("UNCHECKED_CAST")
        return AdCoreUtils.getMap(ConfigLoader.config, *path) as Map<String, *>?
    }


    interface ConfigListener {
        fun onConfigChanged()
    }
}
