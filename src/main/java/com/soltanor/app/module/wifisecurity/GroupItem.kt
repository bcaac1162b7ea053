package com.soltanor.app.module.wifisecurity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.common.BaseFlexibleItem
import com.soltanor.app.databinding.IconTextBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The heading of one section of the Wi-Fi results page.
 */
class GroupItem(val iconRes: Int, val title: String) : BaseFlexibleItem<GroupItem.GroupViewHolder>() {
    /**
     * Holds the bound icon and label, so binding needs no lookups.
     */
    class GroupViewHolder(val binding: IconTextBinding, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(binding.rootView, adapter)

    override fun getLayoutRes() = R.layout.wifi_main_group_item

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: GroupViewHolder) {
        holder.binding.iconView.setImageResource(iconRes)
        holder.binding.labelView.text = title
    }

    /**
     * Fails at once, naming the resource, if the row layout lacks the icon or the title view. Its
     * root must be a ConstraintLayout.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): GroupViewHolder {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val iconView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_image_view)
            ?: missingView(R.id.icon_image_view)
        val labelView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_label)
            ?: missingView(R.id.title_label)
        return GroupViewHolder(IconTextBinding(view as ConstraintLayout, iconView, labelView), adapter)
    }

    /**
     * Equality is by identity, so two headings with the same icon and title stay separate items.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * One hash for every heading keeps hashing consistent with identity equality.
     */
    override fun hashCode(): Int {
        return GroupItem::class.java.hashCode()
    }
}
