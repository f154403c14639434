/*
 * Binds a sectioned single-select list. Header beans show only their name. Child beans show a
 * single-line, end-ellipsized label, an optional location icon, and selected or default colors.
 * The selection lives in viewModel.sideItems, not in the adapter. A tap replaces it with a list
 * holding only the tapped item and sets a closing CommonSelectEvent on viewModel.state. The
 * adapter itself notifies no rows after a tap, so any repaint depends on code that observes the
 * view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.SingleSelectViewModel
import app.ui.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.item_single_select_child.view.*
import kotlinx.android.synthetic.main.item_single_select_parent.view.*

class SingleSelectAdapter(
    val viewModel: SingleSelectViewModel, list: List<CommonSelectBean> = arrayListOf(),
) :
        BaseSectionQuickAdapter<CommonSelectBean, BaseViewHolder>(
            R.layout.item_single_select_child,
            R.layout.item_single_select_parent, list
        ) {

    override fun convertHead(holder: BaseViewHolder?, item: CommonSelectBean?) {
        if (holder == null || item == null) {
            return
        }
        holder.itemView.tvItemTitle.text = item.name
    }

    override fun convert(holder: BaseViewHolder, item: CommonSelectBean?) {
        if (item == null)
            return
        // Skips setText when the recycled view already shows this name.
        if (holder.itemView.tvChildContent.text != item.name) {
            holder.itemView.tvChildContent.text = item.name
        }
        holder.itemView.tvChildContent.setSingleLine()
        holder.itemView.tvChildContent.ellipsize = TextUtils.TruncateAt.END
        // The location-city icon is visible only for beans flagged isLocationCity.
        holder.itemView.ivLocationCity.setVisibleOrGone(item.isLocationCity)

        // When sideItems holds null, neither color branch runs, and the row keeps whatever styling
        // its recycled view last had.
        viewModel.sideItems.value?.let {
            // A row counts as selected when any bean in sideItems has the same name, even if it is
            // a different instance.
            if (containsBean(it, item)) {
                holder.itemView.tvChildBg.setSolid(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.filter_checked_bg_color
                    )
                )
                holder.itemView.tvChildBg.setStrokeColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.common_selected_color
                    )
                )
                holder.itemView.tvChildContent.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.common_selected_color
                    )
                )
            } else {
                holder.itemView.tvChildBg.setSolid(
                    ContextCompat.getColor(
                        App.instance,
                        com.melrotor.renlebex.app.R.color.filter_item_default_bg_color
                    )
                )
                holder.itemView.tvChildBg.setStrokeColor(
                    ContextCompat.getColor(
                        App.instance,
                        com.melrotor.renlebex.app.R.color.filter_item_default_bg_color
                    )
                )
                holder.itemView.tvChildContent.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.common_text_color_middle
                    )
                )
            }
        }
        holder.itemView.setOnSafeClickListener {
            // This click path does nothing while sideItems holds null.
            viewModel.sideItems.value?.let {
                // This check uses equals, while binding matches by name only.
                if (it.contains(item)) {
                    it.clear()
                } else {
                    // Whichever branch runs, the same list is then replaced on the next lines, so
                    // after any tap sideItems holds exactly the tapped item.
                    it.clear()
                    it.add(item)
                }
                // This runs before the sideItems assignment. Because LiveData setValue dispatches
                // synchronously to active observers, state observers receive the close event
                // before the new selection is published.
                viewModel.state.value = CommonSelectEvent(item = item, isCloseEvent = true)
                // Assigns a new one-element list, so sideItems observers are notified even though
                // the old list was already changed in place.
                viewModel.sideItems.value = arrayListOf(item)
            }
        }
    }

    // Returns false for a null bean. Otherwise it returns whether any list element has the same
    // name.
    private fun containsBean(
        list: List<CommonSelectBean>,
        bean: CommonSelectBean?
    ): Boolean {
        bean ?: return false
        return list.find { it.name == bean.name } != null
    }

}
