package com.soltanor.app.externalads.core

import android.util.Log

/**
 * Writes each event it hears to the debug log; all instances are one logger.
 */
class DebugEventLogger : ScreenEventDispatcher.Listener {
    override fun onEvent(action: String) {
        Log.d("DebugEventLogger", action)
    }

    /**
     * Every instance equals every other, so a contains() check finds one already added.
     */
    override fun equals(other: Any?) = other is DebugEventLogger

    override fun hashCode() = DebugEventLogger::class.java.hashCode()
}
