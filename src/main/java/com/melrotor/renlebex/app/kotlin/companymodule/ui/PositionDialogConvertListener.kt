/*
 * Builds the dialog for picking one entry from `positions`, using the same list layout as the
 * category dialog. convertView sets up the close icon, title and list padding, then installs an
 * inline adapter. Each row is highlighted when its code equals mViewModel.positionCode. Tapping a
 * row dismisses the dialog, stores that code and moves the activity's DslTabLayout to the row's
 * index. The list order and the tab order must therefore match.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.model.PositionGroup
import app.ui.extensions.setVisibleOrGone

import com.angcyo.tablayout.DslTabLayout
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

class PositionDialogConvertListener(
    private val positions: List<PositionGroup>,
    private val activity: PositionGroupInterviewActivity
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        // Enlarges the close icon's touch area by 30 dp, as the category dialog does.
        ClickUtils.expandClickArea(holder.convertView.findViewById<ImageView>(R.id.iv_tag_close), 30.dp)
        holder.convertView.findViewById<ImageView>(R.id.iv_tag_close).onClick {
            dialog?.dismissAllowingStateLoss()
        }
        holder.convertView.findViewById<TextView>(R.id.tv_dialog_title).text = "选择职位"
        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list)
            .setPadding(0, 0, 0, 50.dp)

        holder.convertView.findViewById<RecyclerView>(R.id.tv_sort_order_list).apply {
            adapter =
                object : BaseQuickAdapter<PositionGroup, BaseViewHolder>(R.layout.item_sort_content, positions) {
                    override fun convert(orderViewHolder: BaseViewHolder, item: PositionGroup) {
                        // i is used both for the divider rule and as the tab index at selection
                        // time, so equal entries would all map to the first match's tab.
                        val i: Int = data.indexOf(item)
                        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text =
                            item.name
                        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.apply {
                            // This compares against positionCode, the selected child, not
                            // parentPositionCode, which the category dialog highlights by.
                            isSelected = activity.mViewModel.positionCode == item.code
                        }
                        orderViewHolder.itemView.findViewById<View>(R.id.vDivider)
                            ?.setVisibleOrGone(i < data.size - 1)
                        orderViewHolder.itemView.setSafeClickListener {
                            dialog?.dismissAllowingStateLoss()
                            // The code is stored before the tab switch.
                            activity.mViewModel.positionCode = item.code
                            // Unlike the category dialog, this calls no refresh. Switching the tab
                            // to index i is the only follow-up.
                            activity.findViewById<DslTabLayout>(R.id.tabLayout).setCurrentItem(i)
                        }
                    }
                }
        }
    }
}
