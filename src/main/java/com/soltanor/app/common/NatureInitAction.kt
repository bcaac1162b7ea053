package com.soltanor.app.common

import android.app.Application
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.oh.ad.core.ChannelChecker
import com.oh.storage.mmkv.KeyValueStore
import com.oh.framework.utils.ProcessUtils

class NatureInitAction(val application: Application) : () -> Unit {
    override fun invoke() {
        val onNatureResolved = ConsentCallback(application)
        val metaKeyValueStore = KeyValueStore.getInstance("rocket_master_nature")

        if (metaKeyValueStore.containsKey("MMKV_KEY_IS_NATURE")) {
            var isNature = true
            try {
                val mmkv = metaKeyValueStore.mmkv
                if (mmkv != null) {
                    isNature = mmkv.getBoolean("MMKV_KEY_IS_NATURE", true)
                }
            } catch (e: Throwable) {
            }
            onNatureResolved(isNature)
            if (!isNature) return
        }

        KeyValueStore.registerObserver(
            "rocket_master_nature", "MMKV_KEY_IS_NATURE",
            ConfigObserver(metaKeyValueStore, onNatureResolved)
        )

        val pn = ProcessUtils.getProcessName()
        if (pn == application.packageName) {
            if (!ChannelChecker.isEnabled()) {
                metaKeyValueStore.writeBoolean("MMKV_KEY_IS_NATURE", false)
            } else {
                application.registerReceiver(
                    ChannelChangeReceiver(metaKeyValueStore),
                    IntentFilter("BROADCAST_DEVICE_NATURE_CHANNEL_CHANGED")
                )
                Handler(Looper.getMainLooper()).postDelayed(AppTask(metaKeyValueStore, 4), 5_000L)
            }
        }
    }
}
