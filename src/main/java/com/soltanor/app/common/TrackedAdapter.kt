package com.soltanor.app.common

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

abstract class TrackedAdapter<VH : RecyclerView.ViewHolder> : AbstractFlexibleItem<VH>() {

    var boundHolder: VH? = null

    final override fun onViewDetached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: VH, position: Int) {
        this.boundHolder = null
    }

    final override fun onViewAttached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: VH, position: Int) {
        this.boundHolder = holder
    }

    fun withBoundHolder(action: (VH) -> Unit) {
        boundHolder?.let(action)
    }
}
