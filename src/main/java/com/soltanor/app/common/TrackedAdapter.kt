package com.soltanor.app.common

import androidx.recyclerview.widget.RecyclerView

abstract class TrackedAdapter<VH : RecyclerView.ViewHolder> : eu.davidea.flexibleadapter.items.a_2<VH>() {

    var holder: VH? = null

    final override fun m(holder: RecyclerView.ViewHolder) {
        this.holder = null
    }

    final override fun n(holder: RecyclerView.ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        this.holder = holder as VH
    }

    fun withHolder(action: (VH) -> Unit) {
        holder?.let(action)
    }
}
