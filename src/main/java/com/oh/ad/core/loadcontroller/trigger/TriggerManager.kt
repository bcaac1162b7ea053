package com.oh.ad.core.loadcontroller.trigger

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The session trigger: a session runs while any activity of the app is started; activity is the
 * one last started, which ad loads of the session use. Holds both Listener (session start and
 * stop) and TriggerListener (a session start triggers).
 */
object TriggerManager : Application.ActivityLifecycleCallbacks {
    val listeners = ArrayList<Any>()
    var sessionActive = false
    var activity: Activity? = null
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
        if (startedActivities++ > 0) return
        sessionActive = true
        listeners.toList().forEach {
            (it as? Listener)?.onStart()
            (it as? TriggerListener)?.onTrigger()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (this.activity === activity) this.activity = null
        if (--startedActivities > 0) return
        sessionActive = false
        listeners.toList().forEach { (it as? Listener)?.onStop() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    interface Listener {
        fun onStart()
        fun onStop()
    }

    interface TriggerListener {
        fun onTrigger()
        fun onRetry()
    }
}
