package com.oh.ad.core.expressad

import app.bootstrap.OnceGate
import java.util.TimerTask

/**
 * Wakes whoever waits on the gate when the time is up.
 */
class AdTimeoutTask(private val gate: OnceGate) : TimerTask() {
    override fun run() {
        // notifyAll requires holding the gate's monitor, hence the synchronized block.
        synchronized(gate) {
            (gate as Object).notifyAll()
        }
    }
}
