/*
 * A callable object that forwards each invocation to updateState for its activity.
 */
package com.soltanor.app.module.clean

class CleanMainUpdateAction(private val activity: CleanMainActivity) : () -> Unit {
    override fun invoke() {
        updateState(activity)
    }

}
