package com.soltanor.app.common

import android.database.ContentObserver
import com.oh.storage.mmkv.KeyValueStore

/**
 * Hands a changed nature flag to the callback; once the install is known not to be organic the
 * observer is removed, so that is handled once.
 */
class NatureChangeTask(
    private val prefs: KeyValueStore,
    private val callback: (Boolean) -> Unit,
    private val observer: ContentObserver,
    private val type: Int
) : Runnable {
    override fun run() {
        val isNature = try {
            prefs.mmkv?.getBoolean("MMKV_KEY_IS_NATURE", true) ?: true
        } catch (t: Throwable) {
            true
        }
        if (!isNature) {
            KeyValueStore.appContext?.contentResolver?.unregisterContentObserver(observer)
        }
        callback(isNature)
    }
}
