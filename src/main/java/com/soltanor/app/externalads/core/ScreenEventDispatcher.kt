package com.soltanor.app.externalads.core

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each system event and each minute tick to every listener, once each.
 */
object ScreenEventDispatcher {

    interface Listener {
        fun onEvent(action: String)
    }

    @Volatile
    var receiverRegistered = false

    /**
     * Copy-on-write, so listeners may be added or removed while dispatch iterates.
     */
    val listeners = CopyOnWriteArrayList<Listener>()

    fun dispatch(action: String) {
        for (listener in listeners) {
            listener.onEvent(action)
        }
    }
}
