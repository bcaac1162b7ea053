package com.oh.ad.core.interstitialad

import com.oh.ad.core.base.AdType
import com.oh.ad.core.base.InterstitialAd
import com.oh.ad.core.loadcontroller.AdSourceBase

class InterstitialAdSource : AdSourceBase<InterstitialAd, Any>(AdType.INTERSTITIAL) {
    companion object {
        val instance = InterstitialAdSource()
    }
}
