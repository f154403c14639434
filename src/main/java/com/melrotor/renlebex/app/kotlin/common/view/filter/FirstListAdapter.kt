/*
 * Shows first-level industries as a single-choice list in which each row is a TextView, with a
 * grey background on the selected row and white on the others. Row clicks and the currentPosition
 * setter both go through selectPosition. It stores the new index, asks for the old and the new row
 * to be redrawn, and then reports the index to the listener.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.result.IndustryInfo

/**
 * 第一级行业类型
 */
class FirstListAdapter : BaseQuickAdapter<IndustryInfo, com.chad.library.adapter.base.BaseViewHolder>(R.layout.first_industroy_item) {
    /**
     * Starts at 0, so the first row is highlighted before any click or assignment.
     */
    private var selectedPosition: Int = 0
    var listener: ItemSelectListener? = null

    /**
     * Unlike a row click, assigning this always runs selectPosition, even with the current value,
     * so it always redraws and notifies the listener.
     */
    var currentPosition: Int
        get() = selectedPosition
        set(position) {
            selectPosition(position)
        }

    override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder, item: IndustryInfo?) {
        convertItem(holder, item)
    }

    protected fun convertItem(holder: com.chad.library.adapter.base.BaseViewHolder, info: IndustryInfo?) {
        if (info != null) {
            val tv = holder.itemView as TextView
            // The index comes from indexOf, which uses equals. If two items compare equal, both
            // rows get the index of the first match and are highlighted together.
            val position = data.indexOf(info)
            tv.text = info.name
            if (selectedPosition == position) {
                holder.itemView.setBackgroundResource(R.color.color_F5F8F9)
            } else {
                holder.itemView.setBackgroundResource(R.color.white)
            }
            holder.itemView.setOnClickListener {
                // A click on the row that is already selected does nothing, so the listener is not
                // called twice for the same row.
                if (currentPosition != position) {
                    selectPosition(position)
                }
            }
        }
    }

    private fun selectPosition(position: Int) {
        val pre = selectedPosition
        this.selectedPosition = position
        // redraw both the previously and the newly selected rows
        notifyItemChanged(pre)
        notifyItemChanged(position)
        if (listener != null) {
            listener!!.onItemSelect(position)
        }
    }
}
