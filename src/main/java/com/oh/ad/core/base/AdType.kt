package com.oh.ad.core.base

/**
 * Ordinals are read by AdsConfigManager: 0 interstitial, 1 reward, 2 native, 4 splash.
 */
enum class AdType {
    INTERSTITIAL, REWARD, NATIVE, EXPRESS, SPLASH
}
