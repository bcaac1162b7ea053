package com.soltanor.app.externalads.core

import com.oh.framework.analytics.Analytics
import com.soltanor.app.RocketApp

/**
 * Records each event it hears with the app's analytics; one logger per app.
 */
data class AdEventLogger(val app: RocketApp) : ScreenEventDispatcher.Listener {
    /**
     * Every action is logged under the same event name and key.
     */
    override fun onEvent(action: String) {
        Analytics.trackEvent("SystemEvent", "action", action)
    }
}
