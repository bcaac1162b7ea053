package com.oh.framework.utils

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.oh.ad.core.base.AdAdapter
import com.oh.ad.core.base.AdError
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.main.MainActivity

/**
 * 7: looks up the advertising id (worker thread) and caches it; 8: an ad adapter's load timeout;
 * 9: re-arms the main screen's back press after the hint.
 */
class FrameworkTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            7 -> try {
                val gaid = AdvertisingIdClient.getAdvertisingIdInfo(target as Application).id ?: ""
                if (gaid.isNotEmpty()) {
                    KeyValueStore.getInstance("ohads_arkengine_data").writeString("GAID", gaid)
                    FrameworkUtils.advertisingId = gaid
                }
            } catch (t: Throwable) {
                t.toString()
            }
            8 -> (target as AdAdapter).notifyError(3, AdError(13002, "load timeout"))
            9 -> (target as MainActivity).backPressed = false
        }
    }
}
