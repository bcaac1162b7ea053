package com.oh.ad.core.analytics

interface AdAnalytics {
    fun logEvent(name: String, vararg params: String)
}
