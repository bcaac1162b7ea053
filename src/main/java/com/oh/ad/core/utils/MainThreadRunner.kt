/*
 * Runs a block on the main thread, at once when already there, otherwise by posting it to the
 * main-looper handler.
 */
package com.oh.ad.core.utils

import android.os.Handler
import android.os.Looper

object MainThreadRunner {
    
    val mainHandler = Handler(Looper.getMainLooper())
    
    fun runOnMainThread(what: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            what()
        } else {
            mainHandler.post { what() }
        }
    }
}
