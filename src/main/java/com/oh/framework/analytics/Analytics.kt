// Stand-in for the maker's analytics service: it records each event to the Android log and sends
// nothing anywhere.
package com.oh.framework.analytics

import android.util.Log

object Analytics {
    @Volatile
    @JvmStatic
    var initialized = false

    @JvmStatic
    fun trackEvent(event: String, key: String, value: String) {
        Log.i("Analytics", "$event: $key = $value")
    }
}
