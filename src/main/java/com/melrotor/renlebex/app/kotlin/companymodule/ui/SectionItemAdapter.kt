/*
 * Renders the option chips of one SearchSection filter. Selection lives in the section's
 * selectedList, which the caller shares, not in the adapter. convert styles each chip by
 * membership, and a tap toggles membership, restyles the chip in place and reports the option code
 * with its new state through clickCallback.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection

class SectionItemAdapter(
    private val list: List<CommonSelectBean>,
    private var parentItem: SearchSection,
    private var clickCallback: (String, Boolean) -> Unit
) : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.super_search_filter_item, list) {

    override fun convert(helper: BaseViewHolder, bean: CommonSelectBean?) {
        bean ?: return
        val itemView = helper.itemView
        itemView.findViewById<SuperTextView>(R.id.tvItemContent).text = bean.name
        // Membership is decided by CommonSelectBean equality, so an equal bean from another source
        // counts as selected.
        val isSelected = parentItem.selectedList.contains(bean)
        itemView.findViewById<SuperTextView>(R.id.tvItemContent).apply {
            this.applyItemStyle(isSelected)
        }
        itemView.setOnClickListener {
            // Re-read at click time because the listener outlives this bind: after one tap the
            // chip is not rebound, so the isSelected captured above would be stale.
            val selected = parentItem.selectedList.contains(bean)
            if (selected) {
                parentItem.selectedList.remove(bean)
            } else {
                parentItem.selectedList.add(bean)
            }
            itemView.findViewById<SuperTextView>(R.id.tvItemContent).apply {
                this.applyItemStyle(!selected)
            }
            // A null code is reported as an empty string.
            clickCallback(bean.code.orEmpty(), !selected)
        }
    }

    /**
     * Unselected chips use one gray for both fill and stroke, so the border blends into the fill.
     */
    private fun SuperTextView.applyItemStyle(isSelected: Boolean) {
        if (isSelected) {
            setSolid(ContextCompat.getColor(this.context, R.color.chip_selected_bg))
            setStrokeColor(ContextCompat.getColor(this.context, R.color.stroke_green))
            setTextColor(ContextCompat.getColor(this.context, R.color.text_green))
        } else {
            setSolid(ContextCompat.getColor(this.context, R.color.tag_bg_gray))
            setStrokeColor(ContextCompat.getColor(this.context, R.color.tag_bg_gray))
            setTextColor(ContextCompat.getColor(this.context, R.color.tag_text_gray))
        }
    }
}
