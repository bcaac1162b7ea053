/*
 * Casts the value to Long and passes it to updateSelectedSize.
 */
package com.soltanor.app.module.clean

class SelectedSizeUpdater(val activity: CleanMainActivity): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val size = p1 as Long
        activity.updateSelectedSize(size)
    }
}
