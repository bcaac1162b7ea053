package com.oh.ad.maxadapter.maxbanner

import com.applovin.mediation.MaxAdFormat
import com.oh.ad.core.base.AdConfig

/**
 * The express render type's banner: a medium rectangle.
 */
class MaxExpressBannerLoader(vendorConfig: AdConfig) : MaxBannerLoader(vendorConfig, MaxAdFormat.MREC)
