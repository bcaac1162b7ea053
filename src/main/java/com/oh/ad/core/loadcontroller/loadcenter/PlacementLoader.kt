/*
 * Loads ads for one placement by walking a waterfall of groups, each holding ordered vendor
 * configs. load takes the placement's AdGroupList from StrategyCache, or builds it from ConfigHub
 * and parses each ad item through parseAdConfig. It then calls loadGroup, which starts up to
 * parallelCount vendor slots; each loadVendor either skips its item, moving on to the next one, or
 * starts an adapter. The adapter's callback either retries with the next item or stops the other
 * loaders and reports success. All of this shares triedGroups, triedItems, activeAdapters and
 * canceled, and load must run first because it resets triedGroups and sets context.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.ViewGroup
import app.bootstrap.ProviderPreferences
import com.oh.ad.core.AdsManager
import com.oh.ad.core.adapter.FallbackAdapter
import com.oh.ad.core.analytics.AdAnalytics
import com.oh.ad.core.analytics.AdTracking
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdConfig
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.AdType
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.config.ConfigHub
import com.oh.ad.core.loadcontroller.AdGroupList
import com.oh.ad.core.loadcontroller.AdGroupList.AdGroup
import com.oh.ad.core.loadcontroller.StrategyCache
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.DisplayUtils
import com.oh.framework.utils.FrameworkTask
import com.oh.framework.utils.FrameworkUtils
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.min
import kotlin.random.Random

/**
 * Holds mutable state for a load, so overlapping loads on the same instance share triedGroups,
 * triedItems and activeAdapters.
 */
class PlacementLoader(val placement: String) {

    /**
     * Set by load; while it is null, loadVendor skips every item without tracking it.
     */
    var context: Context? = null
    /**
     * Passed unchanged to each adapter's load call and may be null.
     */
    var container: ViewGroup? = null

    /**
     * Nothing in this class sets it; once it is true, load and loadGroup report failure and
     * loadVendor only advances groups.
     */
    var canceled = false
    /**
     * On success it receives onSuccess and then onFailure(null), so receivers see both calls.
     */
    var callback: LoadCallback? = null

    /**
     * Group indexes already entered during the current load; load clears it before starting at
     * group 0.
     */
    var triedGroups = ArrayList<Int>()
    /**
     * Starts group groupIndex, recursing forward past groups already tried, empty groups and
     * skipped groups. It does nothing while any adapter is still running, so the next group begins
     * only after every parallel slot of the current one has finished.
     */
    fun loadGroup(groupIndex: Int, requestId: Int, groups: List<AdGroup>) {
        if (activeAdapters.isNotEmpty()) return
        // With groups 0 and 1 already tried, loadGroup(1) recurses to loadGroup(2).
        if (triedGroups.contains(groupIndex)) {
            loadGroup(groupIndex + 1, requestId, groups)
            return
        }
        // Recorded before the cancel and range checks, so even an index past the end lands in the
        // list.
        triedGroups.add(groupIndex)
        if (canceled) {
            callback?.onFailure(AdError(13003, "has canceled"))
            return
        }
        // Running past the last group means the whole waterfall produced no ad.
        if (groupIndex >= groups.size) {
            callback?.onFailure(AdError(13003, "no ad"))
            return
        }
        // Connectivity is checked only from the second group onward, so group 0 is always
        // attempted even offline.
        if (groupIndex >= 1 && netWorkInvalid(AdsManager.context)) {
            callback?.onFailure(AdError(18001, "network_error"))
            return
        }
        val adGroup = groups[groupIndex]
        var parallelCount = adGroup.parallelCount
        // Zero or a negative parallelCount still starts one slot.
        if (parallelCount <= 0) parallelCount = 1

        if (adGroup.ads.isEmpty()) {
            loadGroup(groupIndex + 1, requestId, groups)
            return
        }
        // Item indexes refer to this group's ads, so the previous group's history must not block
        // them.
        triedItems.clear()
        // vendorIndex labels the slot and stays fixed, while itemIndex moves forward on fallback;
        // for example, parallelCount 3 with two ads starts slots 0 and 1 on items 0 and 1.
        for (vendorIndex in 0 until min(parallelCount, adGroup.ads.size)) {
            loadVendor(groups, groupIndex, vendorIndex, vendorIndex, requestId)
            // stop starting further vendors once the network is gone
            if (vendorIndex >= 1 && netWorkInvalid(AdsManager.context)) {
                return
            }
        }
    }

    /**
     * Item indexes of the current group already claimed by any slot, so two parallel slots never
     * load the same item.
     */
    var triedItems = ArrayList<Int>()
    /**
     * Adapters started and not yet answered; while this list is non-empty, loadGroup refuses to
     * move on.
     */
    val activeAdapters = ArrayList<AdAdapter>()
    /**
     * Tries item itemIndex of the group for slot vendorIndex and recurses to itemIndex + 1
     * whenever it skips. For example, if slot 0 fails on item 0 while slot 1 holds item 1,
     * triedItems contains 0 and 1, so slot 0 goes on to item 2.
     */
    fun loadVendor(
        groups: List<AdGroup>,
        groupIndex: Int,
        vendorIndex: Int,
        itemIndex: Int,
        requestId: Int
    ) {
        // After a cancel with nothing running, the jump to the next group makes loadGroup report
        // "has canceled".
        if (canceled && activeAdapters.isEmpty()) {
            loadGroup(groupIndex + 1, requestId, groups)
            return
        }
        // Another slot has already claimed this item, so this slot tries the following one.
        if (triedItems.contains(itemIndex)) {
            loadVendor(groups, groupIndex, vendorIndex, itemIndex + 1, requestId)
            return
        }
        triedItems.add(itemIndex)
        val vendors = groups[groupIndex].ads
        // The group is exhausted for this slot; only the last slot to finish moves to the next
        // group, and the others simply stop.
        if (itemIndex >= vendors.size) {
            if (activeAdapters.isEmpty()) {
                loadGroup(groupIndex + 1, requestId, groups)
            }
            return
        }
        // Offline from the second item onward ends this slot, as the group end does.
        if (itemIndex >= 1 && netWorkInvalid(AdsManager.context)) {
            if (activeAdapters.isEmpty()) {
                loadGroup(groupIndex + 1, requestId, groups)
            }
            return
        }
        val config = vendors[itemIndex]
        // The adapter is created before the filters so that skipped items can still be logged with
        // it.
        val adapter = createAdapter(config)

        var isOK = config.isEnable
        // A ratio of 0.3 lets the request through when nextFloat is at most 0.3, about 30% of the
        // time; a ratio of 0 or above 1 turns sampling off.
        if (isOK && config.requestRatio.let { it > 0 && it <= 1 }
            && Random.nextFloat() > config.requestRatio
        ) {
            isOK = false
        }
        // daily / hourly request caps and minimum interval, counted per ad id
        if (isOK && (config.countDaily > 0 || config.countHourly > 0)) {
            // Counters are keyed by adId, so configs sharing an adId share one budget.
            val theSP =
                ProviderPreferences("ohads_request_log", Context.MODE_PRIVATE)
            // Holds the time in milliseconds of the last counted request, not just its day.
            val lastDay = theSP.getLong("REQUEST_TIME_${config.adId}")
            val nowDay = System.currentTimeMillis()
            val lastCalendar = Calendar.getInstance()
            lastCalendar.setTimeInMillis(lastDay)
            val nowCalendar = Calendar.getInstance()
            nowCalendar.setTimeInMillis(nowDay)
            // A new calendar day resets both counters to 1 and counts this request. The hourly
            // counter also starts again when the hour differs from the last counted request's.
            if (lastCalendar[Calendar.YEAR] != nowCalendar[Calendar.YEAR] ||
                lastCalendar[Calendar.MONTH] != nowCalendar[Calendar.MONTH] ||
                lastCalendar[Calendar.DAY_OF_MONTH] != nowCalendar[Calendar.DAY_OF_MONTH]
            ) {
                theSP.putLong("REQUEST_TIME_${config.adId}", nowDay)
                theSP.putInt("REQUEST_COUNT_DAILY_${config.adId}", 1)
                theSP.putInt("REQUEST_COUNT_HOURLY_${config.adId}", 1)
            } else if (config.intervalSecond > 0 && nowDay - lastDay < config.intervalSecond * 1000) {
                isOK = false
            } else {
                var countDaily = theSP.getInt("REQUEST_COUNT_DAILY_${config.adId}")
                // A countDaily of 0 disables this cap; with countDaily 5 and a stored count of 5,
                // the item is skipped.
                if (1 <= config.countDaily && config.countDaily <= countDaily) {
                    isOK = false
                } else {
                    // A new hour starts the hourly count from 0 without touching the daily count.
                    var countHourly = if (lastCalendar[Calendar.HOUR_OF_DAY] != nowCalendar[Calendar.HOUR_OF_DAY]) 0
                        else theSP.getInt("REQUEST_COUNT_HOURLY_${config.adId}")
                    if (1 <= config.countHourly && config.countHourly <= countHourly) {
                        isOK = false
                    } else {
                        // The request is counted before the load runs, whatever its outcome.
                        theSP.putLong("REQUEST_TIME_${config.adId}", nowDay)
                        theSP.putInt(
                            "REQUEST_COUNT_DAILY_${config.adId}",
                            ++countDaily
                        )
                        theSP.putInt(
                            "REQUEST_COUNT_HOURLY_${config.adId}",
                            ++countHourly
                        )
                    }
                }
            }
        }
        // A filtered item is logged as a request followed by result code 4 with zero duration, and
        // then the next item is tried.
        if (!isOK) {
            AdTracking.logVendorRequest(adapter, groupIndex, vendorIndex)
            AdTracking.logVendorResult(
                adapter,
                groupIndex,
                vendorIndex,
                4,
                0L
            )
            loadVendor(groups, groupIndex, vendorIndex, itemIndex + 1, requestId)
            return
        }
        val adActivity = context
        // Without a context the item is skipped and no tracking is logged for it.
        if (adActivity == null) {
            loadVendor(groups, groupIndex, vendorIndex, itemIndex + 1, requestId)
            return
        }
        // Added before the callback can fire, so the callback's remove and the emptiness checks
        // see it.
        activeAdapters.add(adapter)

        // The lambda's adapter parameter shadows the outer one. A null or empty result sends this
        // slot to its next item, and that item's end-of-group check decides whether the group
        // advances.
        adapter.loadCallback = { adapter, ads, failure ->
            activeAdapters.remove(adapter)
            if (ads == null || ads.isEmpty()) {
                loadVendor(groups, groupIndex, vendorIndex, itemIndex + 1, requestId)
            } else {
                // adapters still loading are stopped once one of them has delivered ads
                if (activeAdapters.isNotEmpty()) {
                    // Iterates a copy so that the clear below and any state changes cannot disturb
                    // the loop; only adapters in state 1 are stopped and logged with result code
                    // 2.
                    activeAdapters.toList().forEach {
                        if (it.state != 1) {
                            return@forEach
                        }
                        it.state = 3
                        val timeOfAdRequest = it.loadDuration()
                        AdTracking.logVendorResult(
                            it,
                            it.groupIndex,
                            it.vendorIndex,
                            2,
                            timeOfAdRequest
                        )
                        // Drops the pending timeout task posted when the adapter was started.
                        it.handler.removeCallbacksAndMessages(null)
                        // Cleared so that a late result from a stopped adapter cannot re-enter
                        // this loader.
                        it.loadCallback = null
                        it.release()

                    }
                    activeAdapters.clear()
                }
                callback?.onSuccess(ads)
                callback?.onFailure(null)
            }
        }
        val container = this.container
        // State 0 means never started; state 1 marks it as loading, which the stop loop above
        // checks.
        if (adapter.state == 0) {
            adapter.state = 1
            adapter.loadStartTime = System.currentTimeMillis()
            adapter.groupIndex = groupIndex
            adapter.vendorIndex = vendorIndex
            AdTracking.logVendorRequest(adapter, groupIndex, vendorIndex)
            adapter.load(adActivity, container)
            // A timeout below 500 falls back to 3000 ms; configs built by parseAdConfig are
            // already clamped to 500 through 60000, so they keep their own value.
            val loadTimeout = adapter.vendorConfig.loadTimeout
            adapter.handler.postDelayed(
                FrameworkTask(adapter, 8),
                if (loadTimeout >= 500) loadTimeout.toLong() else 3000L
            )
        }
    }

    // vendor adapters are looked up by class name, so missing adapter modules fall back
    private fun createAdapter(vendorConfig: AdConfig): AdAdapter {
        // The vendor name selects both the adapter class and the ad type, so for example
        // "maxnative" gives OhMaxAdapter with AdType.NATIVE.
        val className = when (vendorConfig.vendorName) {
            "toponbanner", "toponnative", "toponreward", "toponsplash", "toponinterstitial" ->
                "com.oh.ad.toponadapter.OhTopOnAdapter"
            "maxinterstitial", "maxbanner", "maxnative", "maxreward", "maxsplash" ->
                "com.oh.ad.maxadapter.OhMaxAdapter"
            else -> null
        }
        val adType = when (vendorConfig.vendorName) {
            "toponbanner", "maxbanner" -> AdType.EXPRESS
            "toponnative", "maxnative" -> AdType.NATIVE
            "maxinterstitial", "toponinterstitial" -> AdType.INTERSTITIAL
            "toponreward", "maxreward" -> AdType.REWARD
            "toponsplash", "maxsplash" -> AdType.SPLASH
            else -> null
        }
        if (className != null && adType != null) {
            // Calls a static createInstance(AdType, AdConfig) with a null receiver; a missing
            // class or method, a thrown error or a result that is not an AdAdapter all fall
            // through to FallbackAdapter.
            try {
                val instance = Class.forName(className)
                    .getMethod("createInstance", AdType::class.java, AdConfig::class.java)
                    .invoke(null, adType, vendorConfig)
                if (instance != null && instance is AdAdapter) {
                    return instance
                }
            } catch (ignored: Throwable) {
            }
            return FallbackAdapter(vendorConfig)
        }
        // An unknown vendor name throws in debug builds and yields a FallbackAdapter otherwise.
        if (FrameworkUtils.isDebug()) {
            throw RuntimeException("not found adapter impl, vendor = ${vendorConfig.vendorName}")
        }
        return FallbackAdapter(vendorConfig)
    }

    /**
     * Returns true when the connectivity service is unavailable, there is no active network or
     * that network is not connected.
     */
    private fun netWorkInvalid(context: Context): Boolean {
        val manager = try {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (e: SecurityException) {
            null
        }
        val info: NetworkInfo? = manager?.activeNetworkInfo
        return !(info != null && info.isConnected)
    }

    /**
     * Reads the display density once and caches it in DisplayUtils for later calls.
     */
    private fun density(): Float {
        if (DisplayUtils.density == null) {
            DisplayUtils.density = AdsManager.context.resources.displayMetrics.density
        }
        return DisplayUtils.density!!
    }

    /**
     * Returns null when vendor_name or adapter_params.id is missing or empty; every other field
     * falls back to its default.
     */
    private fun parseAdConfig(placement: String, aditemInfo: Map<*, *>): AdConfig? {
        val vendorName = AdCoreUtils.getString(aditemInfo, null, "vendor_name")
        if (vendorName == null || vendorName.isEmpty()) return null
        val adId = AdCoreUtils.getString(aditemInfo, null, "aditem_config", "adapter_params", "id")
        if (adId == null || adId.isEmpty()) return null
        val config = AdConfig(vendorName, adId)
        config.placement = placement
        config.renderType = AdCoreUtils.getString(aditemInfo, "express", "render_type") ?: "express"
        AdCoreUtils.getString(aditemInfo, "", "native_style_name")
        config.isEnable = AdCoreUtils.getBoolean(aditemInfo, true, "isEnable")
        AdCoreUtils.getString(aditemInfo, "", "toponDefaultConfig")
        AdCoreUtils.getInt(aditemInfo, -1, "aditem_config", "adapter_params", "ecpm")
        AdCoreUtils.getString(aditemInfo, "", "aditem_config", "adapter_params", "jukan_locationType")
        config.arkLocationType =
            AdCoreUtils.getString(aditemInfo, "", "aditem_config", "adapter_params", "ark_locationType") ?: ""

        val primaryView = AdCoreUtils.getMap(aditemInfo, "aditem_config", "adapter_params", "primaryView")
        val viewType = AdCoreUtils.getString(primaryView, null, "viewType")
        viewType?.equals("video", ignoreCase = true)
        val width = AdCoreUtils.getFloat(primaryView, -1.0f, "width")
        val height = AdCoreUtils.getFloat(primaryView, -1.0f, "height")
        var widthRatio = AdCoreUtils.getFloat(primaryView, 1.0f, "widthRatio")
        // A widthRatio outside (0, 1] becomes 1.
        if (widthRatio > 1.0f || widthRatio <= 0.0f) {
            widthRatio = 1.0f
        }
        var widthOffset = AdCoreUtils.getFloat(primaryView, 0.0f, "widthOffset")
        // A widthOffset outside [0, 50) becomes 0.
        if (widthOffset < 0.0f || widthOffset >= 50.0f) {
            widthOffset = 0.0f
        }
        var heightRatio = AdCoreUtils.getFloat(primaryView, 1.9f, "heightRatio")
        // A heightRatio outside (0.2, 5) becomes 1.9.
        if (heightRatio >= 5.0f || heightRatio <= 0.2f) {
            heightRatio = 1.9f
        }
        // An explicit width in dp is scaled by density; otherwise the width is a share of the
        // screen minus the offset on both sides. On a 1080 px screen with ratio 1 and an offset
        // giving 30 px, this yields 1020, and the height becomes 1020 / 1.9, truncated to 536.
        config.viewWidth = if (width >= 0.0f) {
            (density() * width).toInt()
        } else {
            (widthRatio * DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(widthOffset) * 2.0f).toInt()
        }
        config.viewHeight = if (height >= 0.0f) {
            (density() * height).toInt()
        } else {
            (config.viewWidth / heightRatio).toInt()
        }

        val splashAreaSize = AdCoreUtils.getMap(aditemInfo, "aditem_config", "adapter_params", "splashAreaSize")
        val splashWidthRatio = AdCoreUtils.getFloat(splashAreaSize, 1.0f, "widthRatio")
        AdCoreUtils.getFloat(splashAreaSize, 1.0f, "heightRatio")
        val splashWidthOffset = AdCoreUtils.getFloat(splashAreaSize, 0.0f, "widthOffset")
        val splashHeightOffset = AdCoreUtils.getFloat(splashAreaSize, 40.0f, "heightOffset")
        // The splash ratio and offset are not range-checked, so a width of zero or less is
        // replaced by 1080 below.
        config.splashWidth =
            (DisplayUtils.getScreenWidth() * splashWidthRatio - DisplayUtils.dpToPx(splashWidthOffset) * 2.0f).toInt()
        if (DisplayUtils.screenHeight == null) {
            DisplayUtils.screenHeight =
                AdsManager.context.resources.displayMetrics.heightPixels
        }
        DisplayUtils.screenHeight!!
        DisplayUtils.dpToPx(splashHeightOffset)
        if (config.splashWidth <= 0) {
            config.splashWidth = 1080
        }

        val areaSize = AdCoreUtils.getMap(aditemInfo, "aditem_config", "adapter_params", "areaSize")
        val areaWidth = AdCoreUtils.getFloat(areaSize, -1.0f, "width")
        val areaHeight = AdCoreUtils.getFloat(areaSize, -1.0f, "height")
        var areaWidthRatio = AdCoreUtils.getFloat(areaSize, 1.0f, "widthRatio")
        if (areaWidthRatio > 1.0f || areaWidthRatio <= 0.0f) {
            areaWidthRatio = 1.0f
        }
        var areaWidthOffset = AdCoreUtils.getFloat(areaSize, 0.0f, "widthOffset")
        if (areaWidthOffset < 0.0f || areaWidthOffset >= 50.0f) {
            areaWidthOffset = 0.0f
        }
        var areaHeightRatio = 1.9f
        val rawHeightRatio = AdCoreUtils.getFloat(areaSize, 1.9f, "heightRatio")
        // The area height ratio is accepted only strictly between 0.2 and 10, a wider range than
        // the primary view allows.
        if (!(rawHeightRatio >= 10.0f) && !(rawHeightRatio <= 0.2f)) {
            areaHeightRatio = rawHeightRatio
        }
        val rawHeightOffset = AdCoreUtils.getFloat(areaSize, 0.0f, "heightOffset")
        // A heightOffset outside [0, 300) becomes 0.
        val areaHeightOffset =
            if (!(rawHeightOffset < 0.0f) && !(rawHeightOffset >= 300.0f)) rawHeightOffset else 0.0f
        // Area sizes are kept as untruncated floats in density-independent units. A 1080 px screen
        // at density 3 with ratio 1 and no offset gives width 360 and height 360 / 1.9 ≈ 189.47.
        if (areaWidth >= 0.0f) {
            config.areaWidth = areaWidth
        } else {
            val screenWidth = DisplayUtils.getScreenWidth().toFloat()
            config.areaWidth = screenWidth / density() * areaWidthRatio - areaWidthOffset * 2.0f
        }
        if (areaHeight >= 0.0f) {
            config.areaHeight = areaHeight
        } else {
            config.areaHeight = config.areaWidth / areaHeightRatio - areaHeightOffset * 2.0f
        }

        val adapterParams = AdCoreUtils.getMap(aditemInfo, "aditem_config", "adapter_params")
        AdCoreUtils.getString(adapterParams, "", "networkRequest", "appid")
        AdCoreUtils.getString(adapterParams, "", "networkRequest", "slotid")
        AdCoreUtils.getString(adapterParams, "", "backgroundColor")
        AdCoreUtils.getString(adapterParams, "", "custom_rendering", "titleColor")
        AdCoreUtils.getString(adapterParams, "", "custom_rendering", "brandFontColor")
        AdCoreUtils.getBoolean(adapterParams, false, "isMute")
        AdCoreUtils.getString(adapterParams, "", "rewardInfo", "rewardName")
        AdCoreUtils.getInt(adapterParams, 0, "rewardInfo", "rewardAmount")

        val clickableViews = AdCoreUtils.getMap(aditemInfo, "aditem_config", "custom_params", "clickableViews")
        config.allClickable = AdCoreUtils.getBoolean(clickableViews, false, "all")
        config.titleClickable = AdCoreUtils.getBoolean(clickableViews, true, "title")
        AdCoreUtils.getBoolean(clickableViews, true, "subtitle")
        config.bodyClickable = AdCoreUtils.getBoolean(clickableViews, true, "body")
        config.iconClickable = AdCoreUtils.getBoolean(clickableViews, true, "icon")
        config.imageClickable = AdCoreUtils.getBoolean(clickableViews, true, "image")
        config.callToActionClickable = AdCoreUtils.getBoolean(clickableViews, true, "callToAction")

        val customParams = AdCoreUtils.getMap(aditemInfo, "aditem_config", "custom_params")
        AdCoreUtils.getInt(customParams, 1, "countPerLoad")
        AdCoreUtils.getInt(customParams, 1, "loadCount")
        AdCoreUtils.getInt(customParams, 1, "networkType")
        // Defaults to 3000 and is clamped to the range 500 through 60000 below.
        config.loadTimeout = AdCoreUtils.getInt(customParams, 3000, "loadTimeout")
        if (config.loadTimeout < 500) {
            config.loadTimeout = 500
        }
        if (config.loadTimeout > 60000) {
            config.loadTimeout = 60000
        }
        config.expiredTimeSecond = AdCoreUtils.getInt(aditemInfo, 1800, "aditem_config", "expiredTimeSecond")
        // Caps of 0 and a requestRatio of 1 leave loadVendor's filters inactive.
        config.countDaily = AdCoreUtils.getInt(aditemInfo, 0, "request_config", "countDaily")
        config.countHourly = AdCoreUtils.getInt(aditemInfo, 0, "request_config", "countHourly")
        config.intervalSecond = AdCoreUtils.getInt(aditemInfo, 0, "request_config", "intervalSecond")
        config.requestRatio = AdCoreUtils.getFloat(aditemInfo, 1.0f, "request_config", "requestRatio")
        return config
    }

    /**
     * Runs in this order: cancel check, strategy lookup or build, placement analytics, reset of
     * group history, storing context and container, and finally group 0.
     */
    fun load(context: Context, requestId: Int, container: ViewGroup?) {
        val placement = placement
        if (canceled) {
            callback?.onFailure(AdError(14001, "load has cancel"))
            return
        }
        // If StrategyCache.strategies is null, nothing is cached and the config is parsed again on
        // every call.
        var strategyConfig = StrategyCache.strategies?.get(placement)
        if (strategyConfig == null) {
            val strategyInfo = ConfigHub.getValue("data", "placement_config", placement, "load_config")
            if (strategyInfo != null && strategyInfo.isNotEmpty()) {
                val groupsList = AdCoreUtils.getValue(strategyInfo, "groups")
                val groups = groupsList as? List<*>
                if (groups != null && !groups.isEmpty()) {
                    // Entries that are not maps or that have no usable items are dropped, so group
                    // indexes count only the surviving groups.
                    val adGroups = groups.mapNotNull { g ->
                        if (g != null && g is Map<*, *>) {
                            val vendorsList = AdCoreUtils.getValue(g, "aditem_list")
                            val vendors = vendorsList as? List<*>
                            if (vendors != null && !vendors.isEmpty()) {
                                val vendorConfigs = vendors.map { aditemId ->
                                    if (aditemId != null && aditemId is String && aditemId.isNotEmpty()) {
                                        var config: AdConfig? =
                                            AdConfig.configCache?.get("${placement}_${aditemId}")
                                        if (config == null) {
                                            val aditemInfo = ConfigHub.getValue(
                                                "data",
                                                "placement_config",
                                                placement,
                                                "aditems_info",
                                                aditemId
                                            )
                                            if (aditemInfo != null) {
                                                config = parseAdConfig(placement, aditemInfo)
                                                if (config != null) {
                                                    AdConfig.configCache?.put("${placement}_${aditemId}", config)
                                                }
                                            }
                                        }
                                        return@map config
                                    }
                                    null
                                }.filterNotNull()
                                if (vendorConfigs.isEmpty()) {
                                    null
                                } else {
                                    // A missing parallelCount gives 1, and values are clamped to
                                    // the range 1 through 8.
                                    val parallelCount = AdCoreUtils.getInt(g, 1, "parallelCount").coerceIn(1, 8)
                                    val loadTimeout = AdCoreUtils.getInt(g, 0, "loadTimeoutMillisecond")
                                    AdGroup(
                                        parallelCount,
                                        vendorConfigs
                                    )
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                    }
                    strategyConfig = if (adGroups.isNotEmpty()) {
                        AdGroupList(adGroups)
                    } else {
                        null
                    }
                }
            }
            // Only a successful build is cached, so a placement without usable config is parsed
            // again on the next load.
            if (strategyConfig != null) {
                StrategyCache.strategies?.put(placement, strategyConfig)
            }
        }
        if (strategyConfig == null || strategyConfig.groups.isEmpty()) {
            callback?.onFailure(AdError(110001, "strategyConfig is empty"))
            return
        }

        // Key and value pairs alternate in this array for logEvent.
        val params = arrayOf(
            "placement", placement,
            "in_net", AdTracking.networkType(),
            "sdk_code", AdsManager.getSdkCode(),
            "cfg_code", AdsManager.getConfigCode()
        )
        val analytics: AdAnalytics? = AdCoreUtils.analytics
        analytics?.logEvent("inner_ad_placement_request", *params)

        // Only group history is reset here; triedItems is cleared per group, and a still non-empty
        // activeAdapters would make loadGroup return at once.
        triedGroups.clear()

        this.context = context
        this.container = container
        loadGroup(0, requestId, strategyConfig.groups)
    }

    /**
     * Any success is reported as onSuccess followed by onFailure(null); a failure carries an
     * AdError.
     */
    interface LoadCallback {
        fun onSuccess(ads: List<BaseAd>)
        fun onFailure(error: AdError?)
    }

}
