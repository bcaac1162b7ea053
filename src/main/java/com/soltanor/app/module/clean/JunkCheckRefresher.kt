/*
 * Sets a category holder's checkbox to the item's current checked flag.
 */
package com.soltanor.app.module.clean

class JunkCheckRefresher(val item: JunkCategoryItem): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        (p1 as JunkCategoryItem.JunkCategoryViewHolder).binding.checkbox.isChecked = item.checked
    }
}
