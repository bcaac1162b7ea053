/*
 * Formats a Long byte count and shows it in the activity's title view.
 */
package com.soltanor.app.module.clean

import android.text.format.Formatter

class TotalSizeUpdater(val activity: CleanMainActivity): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val total = p1 as Long
        activity.binding.titleView.setText(Formatter.formatFileSize(activity, total))
    }
}
