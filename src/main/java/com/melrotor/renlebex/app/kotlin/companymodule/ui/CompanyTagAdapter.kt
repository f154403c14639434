/*
 * Shows company tags as toggles that add or remove their code in activity.mViewModel.labels, a
 * collection shared with the activity. Highlighting is derived from membership in labels rather
 * than stored per row, so a rebound row shows the current labels. Each tap updates labels,
 * restyles the row, pushes activity.sortFilterItem to the filter view, reloads through onRefresh
 * and logs the keyword, the tag code and the sort type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnViewClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView

class CompanyTagAdapter(list: List<CommonSelectBean>, private val activity: UpRankCompanyFilterResultActivity) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.item_title_company_real_tag, list) {

    override fun convert(holder: BaseViewHolder, tagBean: CommonSelectBean) {
        updateTagSelected(tagBean, holder, false)
        holder.itemView.findViewById<TextView>(R.id.tvTag).text = tagBean.name
        holder.itemView.setOnViewClick {
            // A code that is already present is removed and any other is added, so two taps
            // restore the original labels.
            val selected = activity.mViewModel.labels.contains(tagBean.code)
            if (selected) {
                activity.mViewModel.labels.remove(tagBean.code)
            } else {
                activity.mViewModel.labels.add(tagBean.code)
            }
            // Runs after labels is changed, so updateTagSelected sees the membership from
            // this click.
            updateTagSelected(tagBean, holder, false)
            // Re-renders the filter bar with the activity's sortFilterItem before the activity
            // reloads.
            activity.findViewById<CompanyFilterView>(R.id.companyFilterView).updateItem(activity.sortFilterItem)
            activity.onRefresh()
            ActiveLogRequest.builder()
                .action("icon_company_list_screen_click")
                .p1(activity.mViewModel.keyword)
                .p2(tagBean.code)
                .p3(1)
                .p4(activity.mViewModel.sortType)
                .build()
                .send()
        }
    }

    // Returns whether the tag is among the chosen labels; a chosen tag shows the inverted state.
    private fun updateTagSelected(tagBean: CommonSelectBean, holder: BaseViewHolder, selected: Boolean): Boolean {
        // Both call sites pass selected = false. A tag whose code is in labels therefore gets
        // isSelected true on its container and text, and any other tag gets false. The Boolean
        // returned is the membership itself.
        return if (activity.mViewModel.labels.contains(tagBean.code)) {
            holder.itemView.findViewById<LinearLayout>(R.id.llTag).isSelected = !selected
            holder.itemView.findViewById<TextView>(R.id.tvTag).isSelected = !selected
            true
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.llTag).isSelected = selected
            holder.itemView.findViewById<TextView>(R.id.tvTag).isSelected = selected
            false
        }
    }
}
