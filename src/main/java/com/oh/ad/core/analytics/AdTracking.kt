package com.oh.ad.core.analytics

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableString
import com.adjust.sdk.AdjustAttribution
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.framework.analytics.Analytics
import com.oh.framework.app.base.appContext
import com.oh.framework.utils.ProcessUtils
import com.oh.storage.mmkv.KeyValueStore
import org.json.JSONObject
import java.util.Locale

object AdTracking {
    var arkInitialized = false
    var consentState: Boolean? = null
    var mainPageViewed = false
    var userNumberLoaded = false

    /** The user's bucket number, 1 to 100. */
    var userNumber = 0

    fun processName(): String = ProcessUtils.getProcessName()

    /**
     * Stores an Adjust attribution (read back with AdCoreUtils.readAttribution) when [save] is set,
     * and reports whether it is organic: an empty network counts as organic.
     */
    fun handleAttribution(attribution: AdjustAttribution, save: Boolean, callback: (Boolean) -> Unit) {
        val network = attribution.network ?: ""
        if (save) {
            KeyValueStore.getInstance("ohads_arkengine_data")
                .writeString("ADJUST_ATTRIBUTE", JSONObject().put("network", network).toString())
        }
        callback(network.isEmpty() || network.lowercase(Locale.ROOT).contains("organic"))
    }

    fun placements(placement: String): ArrayList<String>? = arrayListOf(placement)

    /** Network type for analytics: "wifi", "mobile", ... or "none". */
    fun networkType(): String {
        val info = (appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return if (info != null && info.isConnected) (info.typeName ?: "none").lowercase(Locale.ROOT) else "none"
    }

    /** A vendor request of a placement's waterfall. */
    fun logVendorRequest(adapter: AdAdapter, groupIndex: Int, vendorIndex: Int) {
        AdCoreUtils.analytics?.logEvent(
            "inner_ad_vendor_request",
            "placement", adapter.vendorConfig.placement,
            "vendor", adapter.vendorConfig.vendorName,
            "position", "${groupIndex}_$vendorIndex"
        )
    }

    /** A vendor result, [code]: 2 stopped once another vendor delivered, 3 timed out, 4 skipped, 7 failed. */
    fun logVendorResult(adapter: AdAdapter, groupIndex: Int, vendorIndex: Int, code: Int, duration: Long) {
        AdCoreUtils.analytics?.logEvent(
            "inner_ad_vendor_result",
            "placement", adapter.vendorConfig.placement,
            "vendor", adapter.vendorConfig.vendorName,
            "position", "${groupIndex}_$vendorIndex",
            "code", code.toString(),
            "duration", duration.toString()
        )
    }

    fun logAdViewed(ad: BaseAd) {
        AdCoreUtils.analytics?.logEvent("inner_ad_viewed", "placement", ad.vendorConfig.placement, "vendor", ad.vendorConfig.vendorName)
    }

    fun logAdClicked(ad: BaseAd) {
        AdCoreUtils.analytics?.logEvent("inner_ad_clicked", "placement", ad.vendorConfig.placement, "vendor", ad.vendorConfig.vendorName)
    }

    /** A user event, tagged with the user's bucket number. */
    fun logUserEvent(context: Context, event: String, realtime: Boolean) {
        Analytics.trackEvent(event, "user_number", userNumber.toString())
    }

    /**
     * The promote screen's head title (the part up to the end of the freed size emphasised) and
     * subtitle.
     */
    fun promoteHeadText(activity: Activity, size: String, title: String, subtitle: String): Pair<SpannableString, SpannableString> =
        Pair(AdSdkUtils.promoteTitle(activity, title.indexOf(size) + size.length, title), AdSdkUtils.promoteSubtitle(activity, subtitle))
}
