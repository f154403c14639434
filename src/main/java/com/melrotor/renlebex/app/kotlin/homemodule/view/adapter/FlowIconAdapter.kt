/*
 * Fills a row of interview-flow icons that shows at most three entries with a picture and a name.
 * With more than three options, the fourth cell swaps its picture for the add marker and a count
 * of the remaining options, and every later cell is hidden.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.model.InterviewFlowOption
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone

class FlowIconAdapter(@LayoutRes layoutResId: Int = R.layout.item_flow_icon) : BaseQuickAdapter<InterviewFlowOption, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InterviewFlowOption?) {
        holder.apply {
            // Recycled cells hidden earlier as overflow must be shown again before the rules below
            // run.
            itemView.visibleView()

            // The index comes from indexOf, so an option equal to an earlier one takes that
            // earlier index.
            val index = mData.indexOf(item)

            if (mData.size > 3) {
                // For example, five options give itemSize 2, so index 3 shows 2 and index 4 is
                // hidden.
                val itemSize = mData.size - 3

                if (index == 3) {
                    itemView.findViewById<ImageView>(R.id.ivIconImage).goneView()
                    itemView.findViewById<TextView>(R.id.tvAddText).visibleView()
                    itemView.findViewById<TextView>(R.id.tvDescText).text = itemSize.toString()
                }

                if (index > 3) {
                    itemView.goneView()
                }
            }

            if (index < 3) {
                itemView.findViewById<ImageView>(R.id.ivIconImage).visibleView()
                itemView.findViewById<TextView>(R.id.tvAddText).goneView()
                itemView.findViewById<ImageView>(R.id.ivIconImage).loadRoundedUrlDefault(item?.picUrl, 1)
                itemView.findViewById<TextView>(R.id.tvDescText).setTextOrGone(item?.name)
            }
        }
    }
}
