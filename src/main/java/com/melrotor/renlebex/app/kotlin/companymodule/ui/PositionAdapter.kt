/*
 * Renders a list of PositionInterviewBean rows, each showing the item's name. A selected item gets
 * green text and a visible arrow; an unselected one gets gray text and no arrow. Tapping a row
 * hands the item to clickCallback. The adapter never changes isSelect itself, so any highlight
 * change depends on what the callback does with the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClick
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class PositionAdapter(
    private val items: List<PositionInterviewBean>,
    val clickCallback: (item: PositionInterviewBean) -> Unit
) :
    BaseQuickAdapter<PositionInterviewBean, BaseViewHolder>(R.layout.position_child_interview_index_item, items) {
    override fun convert(holder: BaseViewHolder, item: PositionInterviewBean?) {
        // A null item is skipped entirely, which leaves the recycled row's old text and click
        // handler in place.
        item?.let {
            holder.itemView.findViewById<TextView>(R.id.tvInterviewTitle).text = it.name
            // Both branches set the color and the arrow visibility, because a reused row may still
            // show the previous item's state.
            if (it.isSelect) {
                holder.itemView.findViewById<TextView>(R.id.tvInterviewTitle).setTextColor(ColorUtils.getColor(R.color.text_green))
                holder.itemView.findViewById<ImageView>(R.id.icArrow).visibleView()
            } else {
                holder.itemView.findViewById<ImageView>(R.id.icArrow).goneView()
                holder.itemView.findViewById<TextView>(R.id.tvInterviewTitle).setTextColor(ColorUtils.getColor(R.color.tag_text_gray))
            }
            // The handler is reattached on each bind, so it always reports the item currently
            // shown in this row.
            holder.itemView.setOnThrottledClick {
                clickCallback(item)
            }
        }


    }
}
