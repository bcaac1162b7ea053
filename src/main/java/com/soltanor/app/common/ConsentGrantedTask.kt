package com.soltanor.app.common

import android.database.ContentObserver
import com.oh.storage.mmkv.KeyValueStore

/**
 * Runs the gated action once consent is given: the observer is removed and the action runs a
 * single time.
 */
class ConsentGrantedTask(
    private val gate: PrivacyGate,
    private val action: () -> Unit,
    private val observer: ContentObserver,
    private val type: Int
) : Runnable {
    override fun run() {
        val granted = try {
            KeyValueStore.getInstance("opt_ads_config").mmkv?.getBoolean("HAS_GRANTED", false) ?: false
        } catch (t: Throwable) {
            false
        }
        if (granted && !gate.granted) {
            gate.granted = true
            KeyValueStore.appContext?.contentResolver?.unregisterContentObserver(observer)
            action()
        }
    }
}
