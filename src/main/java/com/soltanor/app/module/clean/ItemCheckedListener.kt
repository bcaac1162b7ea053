/*
 * Copies a category checkbox toggle into the item's checked flag, then runs its onChanged
 * callback.
 */
package com.soltanor.app.module.clean

import android.widget.CompoundButton

class ItemCheckedListener(val item: JunkCategoryItem): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        item.checked = isChecked
        item.onChanged()
    }
}
