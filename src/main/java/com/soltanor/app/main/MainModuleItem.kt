/*
 * Describes one tile of the home grid for FlexibleAdapter, keyed by a module string.
 * createViewHolder checks the item layout and wraps it in a binding. bindViewHolder then sets the
 * tile's title, icon and click listener from the key. An unknown key leaves title and icon as they
 * were and only gets a listener that does nothing.
 */
package com.soltanor.app.main

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.databinding.ModuleItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class MainModuleItem(val context: Context, val moduleKey: String) :
    eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainModuleItem.ModuleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.main_module_item
    }

    /**
     * Called by the adapter for each new row view, and a missing icon or title child throws
     * NullPointerException naming its resource.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ModuleViewHolder {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val iconView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_image_view)
            ?: missingView(R.id.icon_image_view)
        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_label)
            ?: missingView(R.id.title_label)
        // The row root must be a ConstraintLayout, or the cast throws.
        val binding = ModuleItemBinding(view as ConstraintLayout, iconView, titleView)
        return ModuleViewHolder(binding, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ModuleViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Cleared only by the else branch, so that case alone falls through to the no-op listener
        // below.
        var handled = true
        when (moduleKey) {
            "PHONE_CLEAN" -> {
                holder.binding.titleView.text = context.getString(R.string.module_junk_clean)
                holder.binding.iconView.setImageResource(R.drawable.main_module_phone_clean)
                // Each key pairs with a listener class and a type code. For example, PHONE_CLEAN
                // uses ActionClickListener type 0, which opens the clean screen.
                holder.binding.rootView.setOnClickListener(ActionClickListener(this, 0))
            }
            "CPU_COOLER" -> {
                holder.binding.titleView.text = context.getString(R.string.module_cpu_cooler)
                holder.binding.iconView.setImageResource(R.drawable.main_module_memory_boost)
                holder.binding.rootView.setOnClickListener(LinkClickListener(this, 0))
            }
            "BATTERY_SAVER" -> {
                holder.binding.titleView.text = context.getString(R.string.module_battery_saver)
                holder.binding.iconView.setImageResource(R.drawable.main_module_battery_saver)
                holder.binding.rootView.setOnClickListener(MainClickListener(this, 1))
            }
            "WIFI_SECURITY" -> {
                holder.binding.titleView.text = context.getString(R.string.module_wifi_security)
                holder.binding.iconView.setImageResource(R.drawable.main_module_wifi_security)
                holder.binding.rootView.setOnClickListener(MenuClickListener(this, 1))
            }
            else -> {
                handled = false
            }
        }
        if (handled.not()) {
            // Replacing the listener drops any listener set when this recycled row last showed a
            // known module.
            holder.binding.rootView.setOnClickListener(NoOpClickListener())
        }
    }

    class ModuleViewHolder(val binding: ModuleItemBinding, adapter: FlexibleAdapter<*>) :
        eu.davidea.viewholders.FlexibleViewHolder(binding.rootView, adapter)

    /**
     * Mixes the context hash and the key hash with factor 31: result = 31 * contextHash + keyHash.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + moduleKey.hashCode()
        return result
    }

    /**
     * Equality is identity, so two items with the same context and key are still different items.
     * Equal items are the same object, so their hashes always agree.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

}
