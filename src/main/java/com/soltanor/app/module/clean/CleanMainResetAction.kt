/*
 * Invoking it calls updateState with the activity held at construction.
 */
package com.soltanor.app.module.clean

class CleanMainResetAction(private val activity: CleanMainActivity) : () -> Unit {
    override fun invoke() {
        updateState(activity)
    }

}
