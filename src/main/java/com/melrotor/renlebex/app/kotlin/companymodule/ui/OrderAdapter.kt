/*
 * Binds sort option names into the sort dialog and applies the chosen sort when a row is tapped.
 * The option's position in mViewModel.sortOptions is mapped to a sort code through indexToCodeMap.
 * That code drives both the highlight and the sortType written back. A tap also renames and
 * re-renders the sort filter item, closes the dialog, reloads and logs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.TextView
import analytics.ActiveLogRequest
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnViewClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView

class OrderAdapter(private val activity: UpRankCompanyFilterResultActivity,
                   private val dialog: BaseNiceDialog?,
                   val list: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_view, list) {

    override fun convert(orderViewHolder: BaseViewHolder, orderName: String) {
        // The index comes from sortOptions, not from the adapter position, so the lookups below
        // depend on the name appearing there.
        val index = activity.mViewModel.sortOptions.indexOf(orderName)
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text = orderName
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.isSelected =
            (activity.mViewModel.sortType == activity.mViewModel.indexToCodeMap[index])
        orderViewHolder.itemView.findViewById<View>(R.id.vDivider)
            ?.setVisibleOrGone(index + 1 < activity.mViewModel.sortOptions.size)
        orderViewHolder.itemView.setOnViewClick {
            // Falls back to code 0 when the index has no mapped code.
            activity.mViewModel.sortType = activity.mViewModel.indexToCodeMap[index] ?: 0
            dialog?.dismissAllowingStateLoss()
            activity.sortFilterItem.name = orderName
            // The first option counts as the default, so the filter item is marked selected for
            // any other index.
            activity.sortFilterItem.selected = index != 0
            activity.findViewById<CompanyFilterView>(R.id.companyFilterView).updateItem(activity.sortFilterItem)
            activity.onRefresh()
            ActiveLogRequest.builder()
                .action("icon_company_list_screen_click")
                .p1(activity.mViewModel.keyword)
                .p3(1)
                .p4(activity.mViewModel.sortType)
                .build()
                .send()
        }
    }

}
