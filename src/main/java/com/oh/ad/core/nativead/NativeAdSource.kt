package com.oh.ad.core.nativead

import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.base.AdType
import com.oh.ad.core.loadcontroller.AdSourceBase

class NativeAdSource : AdSourceBase<AdInstance, Any>(AdType.NATIVE) {
    companion object {
        val instance = NativeAdSource()
    }
}
