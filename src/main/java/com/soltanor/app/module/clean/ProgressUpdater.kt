/*
 * Casts the value to Int and sets it on the activity's scan progress view.
 */
package com.soltanor.app.module.clean

class ProgressUpdater(val activity: CleanMainActivity): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val progress = p1 as Int
        activity.binding.progressView.setProgress(progress)
    }
}
