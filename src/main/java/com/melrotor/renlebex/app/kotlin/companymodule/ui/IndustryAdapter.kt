/*
 * Shows a list of industry names with one row highlighted as selected; tapping a different row
 * moves the highlight and passes that item to the callback given at construction.
 * `selectedPosition` links the two methods: `convert` colours each row by comparing its adapter
 * position with it, and `select` changes it and asks for the old and new rows to be rebound.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick

class IndustryAdapter(private val clickCallback: (item: IndustryItem) -> Unit) :
    BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.select_position_interview_item1) {

    /**
     * Starts at 0, so the first row is highlighted before any tap; assigning it from outside does
     * not rebind any rows.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: IndustryItem?) {
        // A null item binds nothing, so the recycled row keeps its previous text and colours.
        item?.let { industry ->
            holder.itemView.findViewById<TextView>(R.id.tvIndustry).text = industry.name
            holder.itemView.onClick {
                // Tapping the row that is already selected does nothing, so the callback fires
                // only on a change.
                if (holder.adapterPosition != selectedPosition) {
                    select(holder.adapterPosition, industry)
                }
            }
            // Both branches set text colour and background because rows are recycled, and a row
            // that was once selected must be reset to grey.
            if (holder.adapterPosition == selectedPosition) {
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_green))
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setBackgroundResource(R.color.white_bg)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_secondary))
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setBackgroundResource(R.color.tag_bg_gray)
            }
        }
    }

    private fun select(position: Int, item: IndustryItem) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        // Rebinding the old row and then the new one swaps the colours; for example, moving from 0
        // to 3 turns row 0 grey and row 3 green before the callback runs.
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
        clickCallback.invoke(item)
    }
}
