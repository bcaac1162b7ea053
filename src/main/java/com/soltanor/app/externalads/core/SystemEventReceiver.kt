package com.soltanor.app.externalads.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SystemEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no action is dropped and never dispatched.
        ScreenEventDispatcher.dispatch(intent.action ?: return)
    }
}
