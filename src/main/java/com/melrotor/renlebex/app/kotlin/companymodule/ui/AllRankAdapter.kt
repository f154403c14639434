/*
 * Binds each ranking option into a row of the ranking dialog and, on tap, switches the activity's
 * view model to that ranking. The current choice lives in activity.mViewModel.rankCode and
 * rankName. A tap closes the dialog, updates both values, retitles the screen, reloads through
 * onRefresh and logs the old and new names.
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
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

class AllRankAdapter(list: List<CommonSelectBean>,
                     private val activity: UpRankCompanyFilterResultActivity, private val dialog: BaseNiceDialog?)
    : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.item_order_view, list) {

    override fun convert(orderViewHolder: BaseViewHolder, item: CommonSelectBean) {
        // The position comes from an equality lookup in data, so equal items all get the index of
        // the first match.
        val index = data.indexOf(item)
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text = item.name
        // The current ranking is highlighted.
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.isSelected =
            activity.mViewModel.rankCode == item.code
        // Hides the divider under the last row. With 3 items, index 2 fails 2 < 2, so that row has
        // no divider.
        orderViewHolder.itemView.findViewById<View>(R.id.vDivider)
            ?.setVisibleOrGone(index < data.size - 1)
        orderViewHolder.itemView.setOnViewClick {
            dialog?.dismissAllowingStateLoss()
            activity.mViewModel.rankCode = item.code
            // Read before rankName is overwritten, so the log reports the previous ranking as p1
            // and the new one as p3.
            val preKey = activity.mViewModel.rankName
            activity.mViewModel.rankName = item.name
            activity.findViewById<TextView>(R.id.tvTitle).text = activity.mViewModel.rankName
            activity.onRefresh()

            ActiveLogRequest.builder()
                .action("icon_company_list_title_click")
                .p1(preKey)
                .p3(activity.mViewModel.rankName)
                .build()
                .send()
        }
    }
}
