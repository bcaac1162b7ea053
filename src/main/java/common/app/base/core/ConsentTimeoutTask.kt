package common.app.base.core

import com.oh.ad.core.analytics.AdTracking


/**
 * Ends the wait for the Adjust attribution: if no consent state has been applied yet, it is
 * given as true, as when there is no Adjust token.
 */
class ConsentTimeoutTask(private val consent: (Boolean) -> Unit, private val type: Int) : Runnable {
    /**
     * A consent already applied, true or false, is left as it is.
     */
    override fun run() {
        if (AdTracking.consentState == null) {
            consent(true)
        }
    }
}
