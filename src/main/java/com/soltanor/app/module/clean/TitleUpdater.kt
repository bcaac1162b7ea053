/*
 * Casts the value to String and shows it as the scan progress title.
 */
package com.soltanor.app.module.clean

class TitleUpdater(val activity: CleanMainActivity): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val title = p1 as String
        activity.binding.progressView.setTitle(title)
    }
}
