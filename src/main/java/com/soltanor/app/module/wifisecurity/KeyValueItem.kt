package com.soltanor.app.module.wifisecurity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.common.BaseFlexibleItem
import com.soltanor.app.databinding.DualTextBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One fact about the network on the Wi-Fi results page, e.g. "SSID" and its name.
 */
class KeyValueItem(val key: String, val value: String) : BaseFlexibleItem<KeyValueItem.KeyValueViewHolder>() {
    /**
     * Holds the bound key and value labels for reuse on every bind.
     */
    class KeyValueViewHolder(val binding: DualTextBinding, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(binding.rootView, adapter)

    override fun getLayoutRes() = R.layout.wifi_main_key_value_item

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: KeyValueViewHolder) {
        holder.binding.titleView.text = key
        holder.binding.valueView.text = value
    }

    /**
     * Fails at once, naming the resource, if the row layout lacks key_label or value_label. Its
     * root must be a ConstraintLayout.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): KeyValueViewHolder {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.key_label)
            ?: missingView(R.id.key_label)
        val valueView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.value_label)
            ?: missingView(R.id.value_label)
        return KeyValueViewHolder(DualTextBinding(view as ConstraintLayout, titleView, valueView), adapter)
    }

    /**
     * Equality is by identity, so two rows with the same key and value stay separate items.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * All rows share one hash, which keeps hashing consistent with identity equality.
     */
    override fun hashCode(): Int {
        return KeyValueItem::class.java.hashCode()
    }
}
