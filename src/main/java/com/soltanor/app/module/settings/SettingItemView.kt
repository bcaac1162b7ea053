package com.soltanor.app.module.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.soltanor.app.R

/**
 * One tappable row of the settings page.
 */
class SettingItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set once in init from the inflated row, so setTitle works from construction on.
     */
    private val titleView: TextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.setting_item_view, this, false)
        addView(root)
        titleView = root.findViewById(R.id.title_label)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
