package com.soltanor.app.module.clean

import android.widget.CompoundButton

class GroupCheckedListener(val group: JunkGroupItem) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every child's flag is set before any checkbox is refreshed, so the refreshers and the
        // group's own recount read the new values.
        group.items.forEach { it.checked = isChecked }
        group.items.forEach {
            it.withBoundHolder(JunkCheckRefresher(it))
        }
        // Called once after all children change, not once per child.
        group.onChanged()
    }
}
