package com.soltanor.app.common

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.oh.storage.mmkv.KeyValueStore

class PrivacyGate {
    var observer: ContentObserver? = null

    var granted = false

    fun whenGranted(initAction: () -> Unit) {
        val store = KeyValueStore.getInstance("opt_ads_config")
        var hasGranted = false
        try {
            val mmkv = store.mmkv
            if (mmkv != null) {
                hasGranted = mmkv.getBoolean("HAS_GRANTED", false)
            }
        } catch (e: Throwable) {
        }

        if (!hasGranted) {
            if (observer == null) {
                observer = object : ContentObserver(null) {
                    override fun onChange(selfChange: Boolean) {
                        Handler(Looper.getMainLooper()).post(ConsentGrantedTask(this@PrivacyGate, initAction, this, 1))
                    }
                }
                KeyValueStore.registerObserver(
                    "opt_ads_config",
                    "HAS_GRANTED",
                    observer!!
                )
            }
        } else {
            granted = true
            initAction()
        }
    }
}
