/*
 * An expandable list row groups junk categories. Assets are sorted into categories by their
 * category string. The group shows the total size of all its categories and a checkbox that is
 * checked only when every category is. Checking the group sets every category through
 * GroupCheckedListener. A category's own toggle runs its onChanged, which refreshes the group
 * through GroupRefresher and then runs the group's onChanged. While the view model reports
 * scanning, the holder swaps the checkbox and arrow for an animated progress view, and
 * ExpandClickListener refuses to expand.
 */
package com.soltanor.app.module.clean

import android.content.Context
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.app.R
import com.soltanor.app.common.BaseFlexibleItem
import com.soltanor.app.common.RocketFileModel
import com.soltanor.app.databinding.CleanGroupItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

// 相同组的分类
class JunkGroupItem(val context: Context, val title: String, val viewModel: CleanViewModel, val onChanged: ()->Unit) : BaseFlexibleItem<JunkGroupItem.JunkGroupViewHolder>(),
    IExpandable<JunkGroupItem.JunkGroupViewHolder, JunkCategoryItem> {
    @JvmField
    var expanded = false
    /**
     * Categories in insertion order, also handed to the adapter as the sub items.
     */
    val items = arrayListOf<JunkCategoryItem>()

    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Arrow, checkbox and size are redrawn from the item's state on every bind, because holders
     * are reused across rows.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: JunkGroupViewHolder){
        if(expanded){
            // 子项目展开了
            holder.binding.expandImageView.setImageResource(R.drawable.svg_arrow_up)
        }else{
            // 子项目折叠起来了
            holder.binding.expandImageView.setImageResource(R.drawable.svg_arrow_down)
        }

        // 刷新标签
        updateGroupCheck(holder)
        updateSizeLabel(holder)

        // A title other than these three keys leaves the icon and title label as the holder last
        // had them.
        when(title) {
            "GROUP_APP_JUNK" -> {
                holder.binding.iconImageView.setImageResource(R.drawable.clean_group_app_junk)
                holder.binding.titleLabel.setText(context.getString(R.string.clean_app_junk))
            }
            "GROUP_SYSTEM_JUNK" -> {
                holder.binding.iconImageView.setImageResource(R.drawable.clean_group_system_junk)
                holder.binding.titleLabel.setText(context.getString(R.string.clean_system_junk))
            }
            "GROUP_CACHE_JUNK" -> {
                holder.binding.iconImageView.setImageResource(R.drawable.clean_group_cache_junk)
                holder.binding.titleLabel.setText(context.getString(R.string.clean_cache_junk))
            }
        }

        // 绑定展开事件
        holder.binding.root.setOnClickListener(ExpandClickListener(this, holder))
        // Attached after updateGroupCheck has set the checkbox state, so binding itself does not
        // fire it.
        holder.binding.checkbox.setOnCheckedChangeListener(GroupCheckedListener(this))

    }

    override fun getLayoutRes(): Int {
        return R.layout.clean_group_item
    }

    override fun hashCode(): Int {
        return JunkGroupItem::class.java.hashCode()
    }

    override fun getSubItems(): ArrayList<JunkCategoryItem> {
        return items
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): JunkGroupViewHolder {
        return JunkGroupViewHolder(context, CleanGroupItemBinding.bind(view), viewModel, adapter)
    }

    override fun equals(other: Any?): Boolean {
        return other === this // 只与自身相等
    }

    /**
     * Groups are always top-level rows.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    /**
     * Finds the category whose title equals asset.category, or creates one, and appends the asset.
     * It then refreshes the category's size label and the group's size label, each only if a
     * holder is bound. For example, two assets with category "x" end up in one category holding
     * both.
     */
    fun addAsset(asset: RocketFileModel.JunkAsset) {
        var pine = items.find {
            it.title == asset.category
        }

        if(pine == null) {
            // A new category's onChanged refreshes this group's bound holder, which recounts the
            // group checkbox and runs the group's onChanged.
            pine = JunkCategoryItem(
                context,
                asset.category
            ){ withBoundHolder(GroupRefresher(this)) }
            items.add(pine)
        }

        pine.assets.add(asset)

        JunkSizeRefresher(pine).let {
            // An unbound row gets no refresh here; it computes the new size at its next bind.
            if (pine.boundHolder != null) {
                it(pine.boundHolder!!)
            }
        }

        val sizeLabelRefresher = { v: Any ->
            updateSizeLabel(v as JunkGroupViewHolder)
        }
        sizeLabelRefresher.let{
            if(boundHolder != null) {
                it(boundHolder!!)
            }
        }
    }

    /**
     * Sums only checked categories; e.g. categories of 10 and 20 bytes with only the first checked
     * give 10.
     */
    fun getSelectedTotalSize(): Long{
        var total = 0L
        items.forEach {
            if(it.checked) {
                total += it.getTotalSize()
            }
        }
        return total
    }

    fun updateGroupCheck(holder: JunkGroupViewHolder){
        // An empty group shows unchecked, since there is nothing to select. The listener is off
        // meanwhile, so one unchecked category does not uncheck all the others.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        // E.g. three categories with one unchecked give false, as does an empty list.
        holder.binding.checkbox.isChecked = items.isNotEmpty() && items.find { !it.checked } == null
        holder.binding.checkbox.setOnCheckedChangeListener(GroupCheckedListener(this))
    }

    /**
     * Shows the size of all categories, checked or not; getSelectedTotalSize gives the
     * selected-only sum.
     */
    fun updateSizeLabel(holder: JunkGroupViewHolder){
        var size = 0L
        items.forEach {
            size += it.getTotalSize()
        }
        holder.binding.subtitleLabel.setText(Formatter.formatFileSize(context, size))
    }

    class JunkGroupViewHolder(context: Context, val binding: CleanGroupItemBinding, viewModel: CleanViewModel,
                              adapter: FlexibleAdapter<*>
    ) : ExpandableViewHolder(binding.root, adapter) {

        /**
         * Shows the current scanning state at once, then follows later changes only when the
         * context is a LifecycleOwner; otherwise the holder keeps the state it had at creation.
         */
        init {
            showProgress(viewModel.scanning.value ?: false)

            // 如果context是LifecycleOwner，就绑定扫描状态
            if(context is LifecycleOwner){
                viewModel.scanning.observe(context, LiveDataObserver({showProgress(it as Boolean)}, 0))
            }
        }

        /**
         * Widened to public so ExpandClickListener can toggle expansion from outside the holder.
         */
        public override fun toggleExpansion() {
            super.toggleExpansion()
        }

        /**
         * While scanning, the arrow and checkbox are INVISIBLE so they keep their space;
         * afterwards the progress view is GONE and its animation cancelled.
         */
        fun showProgress(show: Boolean) {
            if(show) {
                binding.progressView.visibility = View.VISIBLE
                binding.progressView.playAnimation()
                binding.expandImageView.visibility = View.INVISIBLE
                binding.checkbox.visibility = View.INVISIBLE
            }else{
                binding.progressView.visibility = View.GONE
                binding.progressView.cancelAnimation()
                binding.expandImageView.visibility = View.VISIBLE
                binding.checkbox.visibility = View.VISIBLE
            }
        }
    }
}
