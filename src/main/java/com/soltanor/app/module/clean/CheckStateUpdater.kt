/*
 * Casts the value to Boolean and passes it to the activity's updateCheckState.
 */
package com.soltanor.app.module.clean

class CheckStateUpdater(val activity: CleanMainActivity): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val oneCheck = p1 as Boolean
        activity.updateCheckState(oneCheck)
    }
}
