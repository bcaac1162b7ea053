/*
 * A list item that shows the current speed text and attaches a click handler; the adapter builds
 * its holder through createViewHolder and fills it in bindViewHolder.
 */
package com.soltanor.app.module.wifisecurity

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.common.BaseFlexibleItem
import com.soltanor.app.databinding.TextOnlyBinding
import com.soltanor.app.main.ActionClickListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SpeedItem(val context: Context) : BaseFlexibleItem<RecyclerView.ViewHolder>() {
    class SpeedViewHolder(val binding : TextOnlyBinding, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(binding.rootView, adapter)

    override fun getLayoutRes() = R.layout.wifi_main_speed_item

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: RecyclerView.ViewHolder) {
        // The cast holds because createViewHolder always builds a SpeedViewHolder.
        val currentHolder = holder as SpeedViewHolder
        // Shows a fixed placeholder until WifiManufacturer.speedText holds something non-empty.
        val speed = WifiManufacturer.speedText.let { if (it.isEmpty()) "1.1 MB/s" else it }
        currentHolder.binding.textView.text = speed
        holder.binding.rootView.setOnClickListener(ActionClickListener(this, 4))
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): RecyclerView.ViewHolder =
        SpeedViewHolder(TextOnlyBinding.bind(view), adapter)

    /**
     * Equality is by identity, and every instance shares one class-based hash, which stays
     * consistent because identical objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return SpeedItem::class.java.hashCode()
    }
}
