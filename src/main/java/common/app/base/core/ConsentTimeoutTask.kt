package common.app.base.core

import androidx.appcompat.widget.m

/**
 * Ends the wait for the Adjust attribution: if no consent state has been applied yet, it is
 * given as true, as when there is no Adjust token.
 */
class ConsentTimeoutTask(private val consent: (Boolean) -> Unit, private val type: Int) : Runnable {
    override fun run() {
        if (m.d_3 == null) {
            consent(true)
        }
    }
}
