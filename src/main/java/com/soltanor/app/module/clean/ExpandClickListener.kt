/*
 * Handles a click on a group row by toggling its expansion and swapping the arrow icon, except
 * that expanding is refused while a scan runs.
 */
package com.soltanor.app.module.clean

import android.view.View
import com.soltanor.app.R

class ExpandClickListener(val group: JunkGroupItem, val holder: JunkGroupItem.JunkGroupViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Collapsing is still allowed during a scan; only expanding is blocked.
        if(group.viewModel.scanning.value ?: false && !group.expanded){
            // 扫描中不允许展开
            return
        }
        holder.toggleExpansion()
        // The arrow is picked after the toggle, from the resulting group.expanded.
        if(group.expanded){
            // 子项目展开了
            holder.binding.expandImageView.setImageResource(R.drawable.svg_arrow_up)
        }else{
            // 子项目折叠起来了
            holder.binding.expandImageView.setImageResource(R.drawable.svg_arrow_down)
        }
    }
}
