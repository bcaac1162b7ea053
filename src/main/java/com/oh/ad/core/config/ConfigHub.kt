package com.oh.ad.core.config

import androidx.constraintlayout.core.widgets.b
import java.util.HashSet

object ConfigHub { // 配置的Hub
    val listeners = HashSet<ConfigListener>()

    fun getValue(vararg path: String): Map<*, *>? {
        return b.G(ConfigLoader.config, *path)
    }


    interface ConfigListener {
        fun onConfigChanged()
    }
}
