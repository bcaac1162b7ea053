package com.oh.ad.core.interstitialad

object InterstitialAds {
    val placementRegistry = InterstitialAdSource.instance
}
