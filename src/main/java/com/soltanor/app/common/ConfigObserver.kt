package com.soltanor.app.common

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.oh.storage.mmkv.KeyValueStore

class ConfigObserver(
    val prefs: KeyValueStore,
    callback: ConsentCallback
) : ContentObserver(null) {
    val callback: (Boolean) -> Unit = callback

    companion object {
        const val SOURCE_ID = 0
    }

    override fun onChange(selfChange: Boolean) {
        Handler(Looper.getMainLooper()).post(NatureChangeTask(prefs, callback, this, 6))
    }
}
