/*
 * Passes each LiveData value to the callback; kind 0 and any other kind run the same call.
 */
package com.soltanor.app.module.clean

import androidx.lifecycle.Observer

class LiveDataObserver(val callback: (v: Any?)->Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(kind) {
            0 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
