package com.oh.ad.core

import android.app.Application
import android.content.Intent

/**
 * Tells the app that the channel was decided.
 */
class ChannelUpdateTask(private val application: Application) : () -> Unit {
    override fun invoke() {
        application.sendBroadcast(
            Intent("BROADCAST_DEVICE_NATURE_CHANNEL_CHANGED").setPackage(application.packageName)
        )
    }
}
