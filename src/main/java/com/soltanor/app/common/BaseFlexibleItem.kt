package com.soltanor.app.common

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * A flexible-adapter item that knows its attached holder (TrackedAdapter) and binds without the
 * position and payloads.
 */
abstract class BaseFlexibleItem<VH : RecyclerView.ViewHolder> : TrackedAdapter<VH>() {

    abstract fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: VH)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: VH, position: Int, payloads: MutableList<Any>
    ) = bindViewHolder(adapter, holder)
}
