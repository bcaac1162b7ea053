package com.oh.ad.core

typealias OhAdsManager = AdsManager
