/*
 * Redraws a group holder's checkbox from its categories, then runs the group's onChanged callback.
 */
package com.soltanor.app.module.clean

class GroupRefresher(val group: JunkGroupItem): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        p1 as JunkGroupItem.JunkGroupViewHolder
        group.updateGroupCheck(p1)
        group.onChanged()
    }
}
