/*
 * Builds the dialog for choosing a position group from `positions`, reusing one shared list
 * layout. convertView sets up the close icon and the title, then installs an inline adapter on the
 * RecyclerView. Each row is highlighted when its code matches the view model's parentPositionCode.
 * Tapping a row dismisses the dialog and writes the group, its index and its first child's code
 * into activity.mViewModel. It then rebuilds the sub-positions, retitles the screen and refreshes.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.model.PositionGroup
import app.ui.extensions.setVisibleOrGone

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClickListener

class CategoryDialogConvertListener(
    private val positions: List<PositionGroup>,
    private val activity: PositionGroupInterviewActivity
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        // Enlarges the close icon's touch area by 30 dp on each side so the small icon is easier
        // to hit.
        ClickUtils.expandClickArea(holder.convertView.findViewById<ImageView>(R.id.iv_tag_close), 30.dp)
        holder.convertView.findViewById<ImageView>(R.id.iv_tag_close).onClick {
            dialog?.dismissAllowingStateLoss()
        }
        holder.convertView.findViewById<TextView>(R.id.tv_dialog_title).text = "切换职类"
        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list)
            .setPadding(0, 0, 0, 50.dp)

        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list).apply {
            adapter =
                object : BaseQuickAdapter<PositionGroup, BaseViewHolder>(
                    R.layout.item_sort_content, positions
                ) {
                    override fun convert(orderViewHolder: BaseViewHolder, item: PositionGroup) {
                        // indexOf searches linearly by equality, so each bind costs time
                        // proportional to the list size, and equal groups all get the first
                        // match's index.
                        val i: Int = data.indexOf(item)
                        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text =
                            item.name
                        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.apply {
                            // With parentPositionCode 12, only the row whose group code is 12 is
                            // drawn as selected.
                            isSelected = activity.mViewModel.parentPositionCode == item.code
                        }
                        orderViewHolder.itemView.findViewById<View>(R.id.vDivider)
                            ?.setVisibleOrGone(i < data.size - 1)
                        orderViewHolder.itemView.setSafeClickListener {
                            dialog?.dismissAllowingStateLoss()
                            // The view model fields are written before the activity calls below
                            // run. selectedIndex stores this row's list index.
                            activity.mViewModel.parentPositionCode = item.code
                            activity.mViewModel.selectedIndex = i
                            // A null or empty sub-position list yields -1. Otherwise the group's
                            // first child becomes the selected position.
                            activity.mViewModel.positionCode =
                                item.subPositionList?.firstOrNull()?.code ?: -1
                            activity.updateSubPositions(item.subPositionList)
                            activity.findViewById<TextView>(R.id.tv_title).text = item.name
                            // The refresh runs last, after the sub-positions and the title have
                            // been updated.
                            activity.onRefresh()
                        }
                    }
                }
        }
    }
}
