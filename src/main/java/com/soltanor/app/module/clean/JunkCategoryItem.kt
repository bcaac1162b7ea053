/*
 * A list row for one category of junk files holds the category's assets and a checked flag. It
 * shows the title, the total size and the checkbox, and writes checkbox changes back through
 * ItemCheckedListener, which then runs the onChanged callback given at construction. Sizes are
 * summed from the assets each time they are needed, so after an asset is added the shown size
 * changes only on a rebind or an explicit refresh.
 */
package com.soltanor.app.module.clean

import android.content.Context
import android.text.format.Formatter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.common.BaseFlexibleItem
import com.soltanor.app.common.RocketFileModel
import com.soltanor.app.databinding.CleanAppItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

// 相同分类的文件
class JunkCategoryItem(val context: Context, val title: String, val onChanged: ()->Unit) : BaseFlexibleItem<JunkCategoryItem.JunkCategoryViewHolder>() {
    /**
     * Files counted in this category; every size shown for the row is summed from here.
     */
    val assets = arrayListOf<RocketFileModel.JunkAsset>()
    /**
     * Starts selected, so a new category counts toward the selected size until it is unchecked.
     */
    var checked = true

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: JunkCategoryViewHolder){
        holder.binding.titleLabel.setText(title)
        // The previous item's listener is removed first, so restoring the state does not fire it.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.isChecked = checked
        holder.binding.subtitleLabel.setText(Formatter.formatFileSize(context, getTotalSize()))

        // 绑定事件
        holder.binding.checkbox.setOnCheckedChangeListener(ItemCheckedListener(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.clean_app_item
    }

    /**
     * Every instance shares one hash, which stays consistent with the identity-only equals below.
     */
    override fun hashCode(): Int {
        return JunkCategoryItem::class.java.hashCode()
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): JunkCategoryViewHolder {
        return JunkCategoryViewHolder(CleanAppItemBinding.bind(view), adapter)
    }

    override fun equals(other: Any?): Boolean {
        return other === this // 只与自身相等
    }

    /**
     * Sums the asset sizes on each call; an empty category gives 0.
     */
    fun getTotalSize(): Long {
        var total = 0L
        assets.forEach {
            total += it.size
        }
        return total
    }

    /**
     * Exposes the view binding so the refreshers and bindViewHolder can reach the checkbox and
     * labels.
     */
    class JunkCategoryViewHolder(val binding: CleanAppItemBinding, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(binding.root, adapter)
}
