/*
 * Shows a single-choice list in which one row is highlighted, tracked by its adapter position. A
 * tap moves the highlight and reports the tapped entry through clickCallback.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClickListener

class ProvinceAdapter(
    private val clickCallback: (positionBean: PositionBean?) -> Unit
) : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.um_item_industry) {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var selectedPosition = 0
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: PositionBean?) {
        item?.let {
            holder.itemView.findViewById<TextView>(R.id.tvIndustry).text = it.name
            holder.itemView.setOnThrottledClickListener {
                // Tapping the already highlighted row does nothing and fires no callback.
                if (holder.adapterPosition == selectedPosition) {
                    return@setOnThrottledClickListener
                }
                // Both the old and the new row are refreshed so that their next bind recolours
                // them. For example, moving from row 0 to row 3 rebinds rows 0 and 3.
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
                notifyItemChanged(selectedPosition)
                clickCallback.invoke(item)
            }
            // Colours are set on every bind in both branches, so a recycled row never keeps
            // another row's highlight.
            if (holder.adapterPosition == selectedPosition) {
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setTextColor(ContextCompat.getColor(App.getInstance(), R.color.um_c_ffffffff))
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setBackgroundResource(R.color.um_primary_color)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setTextColor(ContextCompat.getColor(App.getInstance(), R.color.um_c_ff252933))
                holder.itemView.findViewById<TextView>(R.id.tvIndustry)
                    .setBackgroundResource(R.color.um_c_fff4f5f7)
            }
        }
    }
}
