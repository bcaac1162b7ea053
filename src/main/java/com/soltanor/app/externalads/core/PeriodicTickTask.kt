package com.soltanor.app.externalads.core

import android.content.Intent
import java.util.TimerTask

class PeriodicTickTask : TimerTask() {
    override fun run() {
        // Runs on the Timer's own thread, so listeners get this tick off the main thread.
        ScreenEventDispatcher.dispatch(Intent.ACTION_TIME_TICK)
    }
}
