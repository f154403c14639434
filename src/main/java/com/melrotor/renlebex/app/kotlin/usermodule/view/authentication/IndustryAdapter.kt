/*
 * Lists industries as a single-choice column where one row, tracked by adapter position, is
 * highlighted with green text on a white background and the rest are gray. Tapping a different row
 * moves the highlight by refreshing only the old and new rows, then passes the tapped item to
 * clickCallback. Tapping the current row does nothing.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick

class IndustryAdapter(private val clickCallback:(PositionBean)->Unit) : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.select_position_category_item1){

    /**
     * Starts at 0, so the first row is highlighted before any tap; only selectItem changes it.
     */
    var selectedPosition = 0
        private set

    override fun convert(holder: BaseViewHolder, item: PositionBean?) {
       item?.apply {
           holder.itemView.findViewById<TextView>(R.id.tvIndustry).text=name
           holder.itemView.setDebounceClick{
               // adapterPosition is read when the tap happens, so the check uses the row's current
               // place rather than the one it had when bound.
               if(holder.adapterPosition==selectedPosition){
                   return@setDebounceClick
               }
               selectItem(holder.adapterPosition,item)
           }
           if (holder.adapterPosition == selectedPosition) {
               holder.itemView.findViewById<TextView>(R.id.tvIndustry).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_green))
               holder.itemView.findViewById<TextView>(R.id.tvIndustry).setBackgroundResource(R.color.white_bg)
           } else {
               holder.itemView.findViewById<TextView>(R.id.tvIndustry).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_secondary))
               holder.itemView.findViewById<TextView>(R.id.tvIndustry).setBackgroundResource(R.color.tag_bg_gray)
           }
       }
    }

    private fun selectItem(position: Int,selectIndustry:PositionBean) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both rows are rebound so convert repaints them. For example, moving from 0 to 3
        // refreshes rows 0 and 3 only, and the callback runs after the highlight has moved.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
        clickCallback(selectIndustry)
    }

}
