package androidx.constraintlayout.core.widgets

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
class b : AdAnalytics {
    override fun logEvent(name: String, vararg params: String) {
        for (i in 0 until params.size - 1 step 2) {
            Analytics.trackEvent(name, params[i], params[i + 1])
        }
    }

    companion object {
        var h: AdAnalytics? = null

        var i_3 = false

        private fun find(map: Map<*, *>?, path: Array<out String>): Any? {
            var value: Any? = map
            for (key in path) {
                value = (value as? Map<*, *>)?.get(key) ?: return null
            }
            return value
        }

        fun G(map: Map<*, *>?, vararg path: String): Map<*, *>? = find(map, path) as? Map<*, *>

        fun H(map: Map<*, *>?, default: String?, vararg path: String): String? =
            find(map, path) as? String ?: default

        fun F(map: Map<*, *>?, default: Int, vararg path: String): Int =
            (find(map, path) as? Number)?.toInt() ?: default

        fun E(map: Map<*, *>?, default: Float, vararg path: String): Float =
            (find(map, path) as? Number)?.toFloat() ?: default

        fun D(map: Map<*, *>?, default: Boolean, vararg path: String): Boolean =
            find(map, path) as? Boolean ?: default

        fun u(map: Map<*, *>, key: String): Any? = map[key]

        /** Reads back an Adjust attribution stored as JSON by m.x. */
        fun x(json: String): AdjustAttribution =
            AdjustAttribution().apply { network = JSONObject(json).optString("network") }

        /** Reports a vendor's load or display failure. */
        fun A(config: AdConfig, message: String?) {
            h?.logEvent(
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
        fun e(application: Application, name: String) {
        }
    }
}
