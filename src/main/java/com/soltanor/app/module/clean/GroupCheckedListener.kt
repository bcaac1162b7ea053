package com.soltanor.app.module.clean

import android.widget.CompoundButton

class GroupCheckedListener(val group: JunkGroupItem) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each child's flag is set before its checkbox is refreshed so the refresher reads the new
        // value.
        group.items.forEach {
            it.checked = isChecked
            it.withBoundHolder(JunkCheckRefresher(it))
        }
        // Called once after all children change, not once per child.
        group.onChanged()
    }
}
