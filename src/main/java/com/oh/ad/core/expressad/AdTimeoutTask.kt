package com.oh.ad.core.expressad

import app.bootstrap.OnceGate
import java.util.TimerTask

class AdTimeoutTask(gate: OnceGate) : TimerTask() {
    override fun run() {
        throw NullPointerException()
    }
}
