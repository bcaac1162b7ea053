package androidx.appcompat.widget

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableString
import androidx.collection.e
import androidx.constraintlayout.core.widgets.b
import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.BaseAd
import com.oh.framework.analytics.Analytics
import com.oh.framework.app.base.appContext
import com.oh.framework.utils.ProcessUtils
import com.oh.storage.mmkv.KeyValueStore
import org.json.JSONObject
import java.util.Locale

object m {
    var c_4 = false
    var d_3: Boolean? = null
    var g_3 = false
    var i_3 = false

    /** The user's bucket number, 1 to 100. */
    var h = 0

    fun l(): String = ProcessUtils.getProcessName()

    /**
     * Stores an Adjust attribution (read back with b.x) when [save] is set, and reports whether it
     * is organic: an empty network counts as organic.
     */
    fun x(attribution: AdjustAttribution, save: Boolean, callback: (Boolean) -> Unit) {
        val network = attribution.network ?: ""
        if (save) {
            KeyValueStore.getInstance("ohads_arkengine_data")
                .writeString("ADJUST_ATTRIBUTE", JSONObject().put("network", network).toString())
        }
        callback(network.isEmpty() || network.lowercase(Locale.ROOT).contains("organic"))
    }

    fun f(placement: String): ArrayList<String>? = arrayListOf(placement)

    /** Network type for analytics: "wifi", "mobile", ... or "none". */
    fun u(): String {
        val info = (appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return if (info != null && info.isConnected) (info.typeName ?: "none").lowercase(Locale.ROOT) else "none"
    }

    /** A vendor request of a placement's waterfall. */
    fun r(adapter: AdAdapter, groupIndex: Int, vendorIndex: Int) {
        b.h?.logEvent(
            "inner_ad_vendor_request",
            "placement", adapter.vendorConfig.placement,
            "vendor", adapter.vendorConfig.vendorName,
            "position", "${groupIndex}_$vendorIndex"
        )
    }

    /** A vendor result, [code]: 2 stopped once another vendor delivered, 3 timed out, 4 skipped, 7 failed. */
    fun s(adapter: AdAdapter, groupIndex: Int, vendorIndex: Int, code: Int, duration: Long) {
        b.h?.logEvent(
            "inner_ad_vendor_result",
            "placement", adapter.vendorConfig.placement,
            "vendor", adapter.vendorConfig.vendorName,
            "position", "${groupIndex}_$vendorIndex",
            "code", code.toString(),
            "duration", duration.toString()
        )
    }

    fun t(ad: BaseAd) {
        b.h?.logEvent("inner_ad_viewed", "placement", ad.vendorConfig.placement, "vendor", ad.vendorConfig.vendorName)
    }

    fun q(ad: BaseAd) {
        b.h?.logEvent("inner_ad_clicked", "placement", ad.vendorConfig.placement, "vendor", ad.vendorConfig.vendorName)
    }

    /** A user event, tagged with the user's bucket number. */
    fun h(context: Context, event: String, realtime: Boolean) {
        Analytics.trackEvent(event, "user_number", h.toString())
    }

    /**
     * The promote screen's head title (the part up to the end of the freed size emphasised) and
     * subtitle.
     */
    fun m(activity: Activity, size: String, title: String, subtitle: String): Pair<SpannableString, SpannableString> =
        Pair(e.F(activity, title.indexOf(size) + size.length, title), e.E(activity, subtitle))
}
