/*
 * Builds the work-experience dialog: a list of the given strings in which tapping a row picks it
 * at once, with no confirm step. The chosen index is stored in
 * activity.mViewModel.selectedWorkTimeIndex, and each row reads that index when bound to decide
 * whether it shows as selected. A tap closes the dialog, stores the index, and restyles and
 * relabels the activity's work-time filter button. It then calls activity.onRefresh and logs an
 * analytics event with the picked string.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickAction
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import app.ui.extensions.getViewColor
import app.ui.extensions.setVisibleOrGone

/**
 * 工作经验弹窗
 * @property list List<String>
 * @property activity PositionGroupInterviewActivity
 */
class WorkTimeDialogConvertListener(private val list: List<String>, private val activity: PositionGroupInterviewActivity) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        ClickUtils.expandClickArea(holder.convertView.findViewById<ImageView>(R.id.iv_tag_close), 30.dp)
        holder.convertView.findViewById<ImageView>(R.id.iv_tag_close).setOnClickAction { dialog?.dismissAllowingStateLoss() }
        holder.convertView.findViewById<TextView>(R.id.tv_dialog_title).text = "工作经验"
        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list).setPadding(0, 0, 0, 50.dp)
        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list).adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_sort_order_item, list) {

            override fun convert(holder: BaseViewHolder, item: String) {
                // The row index is found by searching the data for the item. If the same string
                // appears twice, both rows resolve to the first one's index. This index drives the
                // selected state, the divider and the value that gets stored.
                val position = data.indexOf(item)
                holder.itemView.findViewById<TextView>(R.id.tvName)?.text = item
                holder.itemView.findViewById<TextView>(R.id.tvName)?.setSelected(activity.mViewModel.selectedWorkTimeIndex == position)
                // The divider is hidden only on the last row. With four entries, rows 0 to 2 show
                // it and row 3 does not.
                holder.itemView.findViewById<View>(R.id.vDivider)?.setVisibleOrGone(position < data.size - 1)
                holder.itemView.setOnSafeClickListener {
                    // The dialog is closed before the new index is stored, so this list is never
                    // redrawn to show the new choice.
                    dialog?.dismissAllowingStateLoss()

                    activity.mViewModel.selectedWorkTimeIndex = position
                    activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).text = item

                    // Index 0 is treated as the unfiltered choice: picking it keeps the gray
                    // styling and the normal icon. Any later index, for example 2, turns the
                    // button green and uses the selected icon. The button text is always the
                    // picked string.
                    val bgColorRes = if (position > 0) R.color.city_chip_selected_bg else R.color.tag_bg_gray
                    val textColorRes = if (position > 0) R.color.text_green else R.color.text_hint_gray
                    activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).setSolid(activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).getViewColor(bgColorRes))
                    activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).setTextColor(activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).getViewColor(textColorRes))
                    activity.findViewById<com.coorchice.library.SuperTextView>(R.id.stv_filter_work_time).setCompoundDrawablesWithIntrinsicBounds(0, 0, if (position > 0) R.mipmap.ic_filter_company_selected else R.mipmap.ic_filter_company_normal, 0)

                    // Results reload only after the new index is saved. The logged value is the
                    // picked string, not its index.
                    activity.onRefresh()

                    ActiveLogRequest.builder()
                        .event("interview_position_experience_click")
                        .value(item)
                        .uid(activity.mViewModel.userId).build().send()
                }
            }
        }
    }
}
