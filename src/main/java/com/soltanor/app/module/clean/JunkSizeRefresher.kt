/*
 * Writes a category's formatted total asset size into the subtitle of the given category holder.
 */
package com.soltanor.app.module.clean

import android.text.format.Formatter

class JunkSizeRefresher(val item: JunkCategoryItem) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        (p1 as JunkCategoryItem.JunkCategoryViewHolder).binding.subtitleLabel.setText(Formatter.formatFileSize(item.context, item.getTotalSize()))
    }
}
