package com.oh.ad.core.base

abstract class InterstitialAd(vendorConfig: AdConfig) : BaseAd(vendorConfig)
