package com.soltanor.app.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oh.ad.core.ChannelChecker
import com.oh.storage.mmkv.KeyValueStore

class ChannelChangeReceiver(val prefs: KeyValueStore) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!ChannelChecker.isEnabled()) {
            prefs.writeBoolean("MMKV_KEY_IS_NATURE", false)
        }
    }
}
