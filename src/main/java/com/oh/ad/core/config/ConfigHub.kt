package com.oh.ad.core.config

import androidx.constraintlayout.core.widgets.b
import java.util.HashSet

object ConfigHub { // 配置的Hub
    val listeners = HashSet<ConfigListener>()

    fun getValue(vararg path: String): Map<String, *>? {
        @Suppress("UNCHECKED_CAST")
        return b.G(ConfigLoader.config, *path) as Map<String, *>?
    }


    interface ConfigListener {
        fun onConfigChanged()
    }
}
