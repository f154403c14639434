/*
 * Fills the filter tab row: each item is a SuperTextView showing the filter name. Its colors
 * depend on whether its adapter position equals one stored selected position, which starts at 0,
 * so the first tab is shown as selected. A tap always runs the callback. If another tab was
 * selected, the tap then moves the selection and redraws both the old and the new position. The
 * colors default to app resource colors read through the application instance.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2FilterBean

class F2FilterAdapter(private val items: List<F2FilterBean>,
val callback: (f: F2FilterBean) -> Unit,
private val selectedTextColor: Int = ContextCompat.getColor(App.getInstance(), R.color.base_green),
private val normalTextColor: Int = ContextCompat.getColor(App.getInstance(), R.color.color_7B7B7B),
private val selectedSolid: Int = ContextCompat.getColor(App.getInstance(), R.color.color_E5F8F0),
private val normalSolid: Int = ContextCompat.getColor(App.getInstance(), R.color.color_F4F6F9)
) : BaseQuickAdapter<F2FilterBean, BaseViewHolder>(R.layout.f2_top_tab_item, items) {

    override fun convert(helper: BaseViewHolder, item: F2FilterBean?) {
        bindItem(helper, item)
    }


    /**
     * Only the click handler in bindItem changes this value.
     */
    private var selectedPosition = 0

    protected fun bindItem(holder: BaseViewHolder, item: F2FilterBean?) {
        if (item != null) {
            val tvTab = holder.itemView as SuperTextView
            tvTab.text = item.name
            val currentPosition = holder.adapterPosition
            if (currentPosition == selectedPosition) {
                tvTab.setSolid(selectedSolid)
                tvTab.setTextColor(selectedTextColor)
            } else {
                tvTab.setSolid(normalSolid)
                tvTab.setTextColor(normalTextColor)
            }
            // The callback runs even when the tapped tab is already selected, so a repeat tap
            // still makes the fragment select and refresh again.
            tvTab.setOnClickListener {
                callback(item)
                if (selectedPosition != currentPosition) {
                    // 现在点中的为选中状态
                    val lastSelectedPosition = selectedPosition
                    selectedPosition = currentPosition
                    // Notifying both positions rebinds the old tab with normal colors and the new
                    // one with selected colors; for example, moving from 0 to 2 redraws items 0
                    // and 2.
                    notifyItemChanged(lastSelectedPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }
}
