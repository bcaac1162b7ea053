package com.oh.ad.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.android.installreferrer.api.InstallReferrerClient
import com.oh.storage.mmkv.KeyValueStore
import org.json.JSONObject
import java.util.Locale

object AdSdkUtils {
    var natureDecided = false
    var maxInitialized = false
    var maxInitStarted = false

    /**
     * Stores the Play install referrer and reports whether the install is organic, once per
     * process; a failed connection reports nothing and leaves the decision to the delayed fallback.
     */
    fun handleInstallReferrer(responseCode: Int, client: InstallReferrerClient, callback: (Boolean) -> Unit) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return
        }
        val referrer = client.installReferrer.installReferrer ?: ""
        KeyValueStore.getInstance("ohads_arkengine_data")
            .writeString("INSTALL_REFERRER", JSONObject().put("install_referrer", referrer).toString())
        if (!natureDecided) {
            natureDecided = true
            callback(referrer.lowercase(Locale.ROOT).contains("organic"))
        }
    }

    /** The promote screen's head title, with its first [end] characters bold and enlarged. */
    fun promoteTitle(context: Context, end: Int, title: String): SpannableString {
        val text = SpannableString(title)
        val stop = end.coerceIn(0, title.length)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(RelativeSizeSpan(1.5f), 0, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** The promote screen's head subtitle. */
    fun promoteSubtitle(context: Context, subtitle: String): SpannableString = SpannableString(subtitle)
}
