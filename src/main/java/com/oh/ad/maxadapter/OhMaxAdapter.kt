/*
 * Starts the AppLovin MAX SDK once per app and creates MAX-backed ad loaders for the ad core.
 * initializeSDK records its progress in OhAdsManager.sdkStatus["Max"] and in AdSdkUtils flags. It
 * then configures the SDK from the remote config and starts it. createInstance hands out loaders
 * only after that status has become true, so initializeSDK must run first or every request yields
 * null.
 */
package com.oh.ad.maxadapter

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import com.oh.ad.core.OhAdsManager
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdType
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.config.ConfigLoader
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.ad.maxadapter.maxbanner.MaxBannerLoader
import com.oh.ad.maxadapter.maxbanner.MaxExpressBannerLoader
import com.oh.ad.maxadapter.maxinterstitial.MaxInterstitialLoader
import com.oh.framework.utils.FrameworkUtils

open class OhMaxAdapter {
	companion object {
		private const val TAG = "OH_MAX_ADAPTER"

		@JvmStatic
		fun getSHA1(): String {
			return "0f63e74c1dce05c9d5b20acd863c8ae5fbf58e32"
		}

		@JvmStatic
		fun getVersion(): String {
			return "develop-gp:10.2.8.3"
		}

		@JvmStatic
		fun initializeSDK(application: Application) {
			val enabledAdapters = OhAdsManager.sdkStatus
			// A true status means the SDK was already started, so nothing is repeated.
			val adapterEnable = enabledAdapters["Max"] == true
			if (adapterEnable) {
				return
			}
			// false marks the adapter as known but not usable until initialization finishes below.
			enabledAdapters["Max"] = false
			// initialize only once, and only in the main process
			if (AdSdkUtils.maxInitStarted) {
				return
			}
			// The started flag is set before the process check, so a call from another process
			// also blocks later calls in that process.
			AdSdkUtils.maxInitStarted = true
			if (application.packageName != AdTracking.processName()) {
				return
			}

			getVersion()
			if (FrameworkUtils.isDebug()) {
				// When FrameworkUtils.isDebug() is true, the config's googleAppId and applovinKey must be non-empty
				// and equal the manifest meta-data values. Any lookup failure counts as a mismatch
				// and throws.
				val valid = try {
					val adapterConfig = ConfigHub.getValue("data", "adapter_config", "max_adapter")
					val googleAppId = AdCoreUtils.getString(adapterConfig, "", "googleAppId")
					val applovinKey = AdCoreUtils.getString(adapterConfig, "", "applovinKey")
					val applicationInfo = application.packageManager
					    .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
					val metaGoogleAppId = applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
					val metaApplovinKey = applicationInfo.metaData.getString("applovin.sdk.key")
					!TextUtils.isEmpty(metaGoogleAppId) && !TextUtils.isEmpty(metaApplovinKey) &&
					    googleAppId == metaGoogleAppId && applovinKey == metaApplovinKey
				} catch (t: Throwable) {
					false
				}
				// Release builds skip this check entirely.
				if (!valid) {
					throw RuntimeException("init Max, Meta config error")
				}
			}

			AppLovinSdk.getInstance(application).setMediationProvider("max")
			AppLovinSdk.getInstance(application).settings.setVerboseLogging(FrameworkUtils.isDebug())
			// These settings are applied before initializeSdk is called below.
			AppLovinSdk.getInstance(application).settings
			    .setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.label)

			// app to b2b disable id
			val b2bAdUnitIdList = ArrayList<String>()
			// Keeps only the non-empty ids of placements whose type is "interstitial".
			val collectInterstitialId = { adId: String, mType: String ->
				if (mType == "interstitial") {
					if (adId.isNotEmpty()) {
						b2bAdUnitIdList.add(adId)
					}
				}
				true
			}
			val placements = ConfigHub.getValue("data", "placement_config")
			if (placements != null) {
				for (placement in placements.keys) {
					val adType = AdCoreUtils.getString(ConfigLoader.config, null, "data", "placement_config", placement, "type") ?: ""
					// the id of the placement's last ad item is used
					var adID = ""
					try {
						val adItems = ConfigHub.getValue("data", "placement_config", placement, "aditems_info")
						if (adItems != null) {
							// Each pass overwrites adID, so with items A then B only B's id
							// remains. A parsing error keeps whatever id was read before it.
							for (adItemKey in adItems.keys) {
								val adItem = adItems[adItemKey] as Map<String, Any?>
								adID = AdCoreUtils.getString(adItem, null, "aditem_config", "adapter_params", "id") ?: ""
							}
						}
					} catch (t: Throwable) {
					}
					if (!collectInterstitialId(adID, adType)) {
						break
					}
				}
			}
			// For example, interstitial ids a1 and a2 give "a1,a2"; with no ids, the parameter is
			// not set.
			val b2bAdUnitId = b2bAdUnitIdList.joinToString(",")
			if (b2bAdUnitId.isNotEmpty()) {
				AppLovinSdk.getInstance(application).settings
				    .setExtraParameter("disable_b2b_ad_unit_ids", b2bAdUnitId)
			}

			// initialize sdk
			AppLovinSdk.initializeSdk(application) {
			}
			// The status turns true right after the call, not inside the empty completion
			// callback.
			OhAdsManager.sdkStatus["Max"] = true
			AdSdkUtils.maxInitialized = true
		}

		@JvmStatic
		fun preInitSDK(application: Application) {
		}

		@JvmStatic
		fun displayMediationDebugger(context: Context) {
			AppLovinSdk.getInstance(context).showMediationDebugger()
		}

		@JvmStatic
		fun createInstance(adType: AdType, adConfig: AdConfig): Any? {
			val enabledAdapters = OhAdsManager.sdkStatus
			val adapterEnable = enabledAdapters["Max"]
			if (adapterEnable != true) {
				return null
			}

			// EXPRESS gets the express banner loader only when renderType is exactly "express",
			// otherwise the plain banner loader. INTERSTITIAL gets the interstitial loader, and
			// any other type, such as REWARD, gets null.
			when (adType) {
				AdType.EXPRESS -> {
					return if (adConfig.renderType == "express") {
						MaxExpressBannerLoader(adConfig)
					} else {
						MaxBannerLoader(adConfig)
					}
				}

				AdType.INTERSTITIAL -> return MaxInterstitialLoader(adConfig)
				else -> return null
			}
		}
	}
}
