package com.soltanor.app.module.promote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltanor.app.R
import com.soltanor.app.main.ActionClickListener
import com.soltanor.app.main.MenuClickListener

/**
 * The promote page's body: the head with the module's result, then the other modules it
 * recommends.
 */
class PromoteView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds the whole body, so calling show again replaces the rows instead of adding more.
     */
    fun show(moduleName: CharSequence?, headTitle: CharSequence?, headSubtitle: CharSequence?) {
        removeAllViews()
        val head = LayoutInflater.from(context).inflate(R.layout.promote_head_item, this, false)
        val titleView = head.findViewById<TextView>(R.id.title_label)
        // No head title (a phone boost within the last minute) leaves only the subtitle.
        titleView.text = headTitle
        titleView.visibility = if (headTitle == null) View.GONE else View.VISIBLE
        head.findViewById<TextView>(R.id.subtitle_label).text = headSubtitle
        addView(head)

        // The space cleaner row is always offered. The number passed to each listener selects
        // which of its cases runs.
        addFeature(
            R.layout.promote_feature_item, R.drawable.promote_item_space_cleaner, R.string.promote_space_cleaner_title,
            R.string.promote_space_cleaner_subtitle, R.string.promote_clean_now, ActionClickListener(this, 2)
        )
        // The CPU cooler row is left out when the page came from the CPU cooler, matched by its
        // localized module name.
        if (moduleName?.toString() != context.getString(R.string.module_cpu_cooler)) {
            addFeature(
                R.layout.promote_bottom_item, R.drawable.promote_item_cpu_cooler, R.string.promote_cpu_cooler_title,
                R.string.promote_cpu_cooler_subtitle, R.string.promote_deal_now, MenuClickListener(this, 2)
            )
        }
    }

    /**
     * The layout must hold the icon, title, subtitle and action views, or the lookup returns null
     * and this throws.
     */
    private fun addFeature(layout: Int, icon: Int, title: Int, subtitle: Int, action: Int, listener: OnClickListener) {
        val item = LayoutInflater.from(context).inflate(layout, this, false)
        item.findViewById<ImageView>(R.id.icon_image_view).setImageResource(icon)
        item.findViewById<TextView>(R.id.title_label).setText(title)
        item.findViewById<TextView>(R.id.subtitle_label).setText(subtitle)
        item.findViewById<TextView>(R.id.action_label).setText(action)
        item.setOnClickListener(listener)
        addView(item)
    }
}
