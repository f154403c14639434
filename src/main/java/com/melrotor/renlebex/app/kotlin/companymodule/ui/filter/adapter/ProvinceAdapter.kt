/*
 * Shows province names as a single-select column: the row at selectedPosition gets the primary
 * text color and the selected background, and every other row gets the important text color on
 * white. A tap on a different row moves the selection, rebinds the old and new rows so they
 * repaint, and then passes the tapped bean and its adapter position to clickCallback.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import kotlinx.android.synthetic.main.item_province_child.view.*

class ProvinceAdapter(
    val clickCallback: (CommonSelectBean, Int) -> Unit
) :
        BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(
            R.layout.item_province_child
        ) {
    // Starts at 0, so the first row is highlighted before any tap.
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CommonSelectBean?) {
        item?.let {
            holder.itemView.tvProvince.text = it.name
            // 点击事件
            holder.itemView.setOnSafeClickListener {
                // A tap on the row that is already selected does nothing, and clickCallback is not
                // invoked.
                if (holder.adapterPosition != selectedPosition) {
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = holder.adapterPosition
                    // Both rows must be rebound so that convert runs its color branch again. For
                    // example, with row 0 selected, a tap on row 3 sets selectedPosition to 3 and
                    // rebinds rows 0 and 3, which turns row 0 white and highlights row 3.
                    notifyItemChanged(oldSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    clickCallback.invoke(item, holder.adapterPosition)
                }
            }
            if (holder.adapterPosition == selectedPosition) {
                holder.itemView.tvProvince.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.common_primary_color
                    )
                )
                holder.itemView.tvProvince.setBackgroundResource(R.color.bg_country_select)
            } else {
                holder.itemView.tvProvince.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.common_text_color_important
                    )
                )
                holder.itemView.tvProvince.setBackgroundResource(R.color.white)
            }
        }
    }

}
