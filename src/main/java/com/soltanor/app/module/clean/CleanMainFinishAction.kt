/*
 * A function object that calls updateState for its activity when invoked.
 */
package com.soltanor.app.module.clean

class CleanMainFinishAction(private val activity: CleanMainActivity) : () -> Unit {
    override fun invoke() {
        updateState(activity)
    }

}
