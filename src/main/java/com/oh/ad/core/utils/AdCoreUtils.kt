package com.oh.ad.core.utils

import android.app.Application
import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.analytics.AdAnalytics
import com.oh.ad.core.base.AdConfig
import com.oh.framework.analytics.Analytics
import org.json.JSONObject

/**
 * The ad library's event logger (it hands ad events to the app's analytics), and the config map
 * readers: each follows a key path through nested maps and gives the default when a key is missing
 * or a value has another type.
 */
class AdCoreUtils : AdAnalytics {
    override fun logEvent(name: String, vararg params: String) {
        for (i in 0 until params.size - 1 step 2) {
            Analytics.trackEvent(name, params[i], params[i + 1])
        }
    }

    companion object {
        var analytics: AdAnalytics? = null

        var debugLoggerAdded = false

        private fun find(map: Map<*, *>?, path: Array<out String>): Any? {
            var value: Any? = map
            for (key in path) {
                value = (value as? Map<*, *>)?.get(key) ?: return null
            }
            return value
        }

        fun getMap(map: Map<*, *>?, vararg path: String): Map<*, *>? = find(map, path) as? Map<*, *>

        fun getString(map: Map<*, *>?, default: String?, vararg path: String): String? =
            find(map, path) as? String ?: default

        fun getInt(map: Map<*, *>?, default: Int, vararg path: String): Int =
            (find(map, path) as? Number)?.toInt() ?: default

        fun getFloat(map: Map<*, *>?, default: Float, vararg path: String): Float =
            (find(map, path) as? Number)?.toFloat() ?: default

        fun getBoolean(map: Map<*, *>?, default: Boolean, vararg path: String): Boolean =
            find(map, path) as? Boolean ?: default

        fun getValue(map: Map<*, *>, key: String): Any? = map[key]

        /** Reads back an Adjust attribution stored as JSON by AdTracking.handleAttribution. */
        fun readAttribution(json: String): AdjustAttribution =
            AdjustAttribution().apply { network = JSONObject(json).optString("network") }

        /** Reports a vendor's load or display failure. */
        fun logVendorError(config: AdConfig, message: String?) {
            analytics?.logEvent(
                "inner_ad_vendor_error",
                "placement", config.placement,
                "vendor", config.vendorName,
                "msg", message ?: ""
            )
        }

        /**
         * Hands the master launcher the name StringDecoder keeps hidden; with nothing decoded
         * there is nothing to hand on in this build.
         */
        fun launchMaster(application: Application, name: String) {
        }
    }
}
