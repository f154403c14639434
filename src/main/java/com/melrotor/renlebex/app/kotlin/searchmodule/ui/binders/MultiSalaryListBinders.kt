/*
 * Renders the salary card: a title, a "more" link that changes the search model's current tab, and
 * up to three salary rows taken from polymerSalaryCardVO.salaryVOList. Control runs convert →
 * bindItems → bindItem, with three fixed slot views paired by index to the list and unused slots
 * hidden. Each bound row reports an exposure and, when tapped, logs a click and opens the salary
 * detail through KzRouter with the row's salaryId.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryVO
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.CurrentTab
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class MultiSalaryListBinders(var searchModel: SearchModelV4?) :
    KZViewBinder<MultiSearchBeanV3> {
    override fun getItemLayoutId(): Int = R.layout.multi_search_salary_list_item

    override fun convert(
        item: MultiSearchBeanV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) return
        // Same rule as the rank card: the first highlighted title if there is one, otherwise
        // cardTitle or an empty string.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            StringUtils.replaceHighlightTag(if (item.highlightsCardTitle.isNullOrEmpty()) item.cardTitle.orEmpty() else item.highlightsCardTitle?.get(0).orEmpty())
        holder.itemView.findViewById<TextView>(R.id.tvMore).text = "更多工资"
        holder.itemView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord).addP2("associate_company_list").addP3(item.cardTitle)
                .addP4(holder.adapterPosition).addP5(ClickArea.MORE.value)
                .build().point()
            // Assigns CurrentTab(4) to currentTab's value; if searchModel or currentTab is null,
            // the tab stays as it is.
            searchModel?.currentTab?.value = CurrentTab(4)
        }
        bindItems(
            mutableListOf(
                holder.itemView.findViewById(R.id.vItem1),
                holder.itemView.findViewById(R.id.vItem2),
                holder.itemView.findViewById(R.id.vItem3)
            ), item
        )
    }

    private fun bindItems(list: List<View>, item: MultiSearchBeanV3) {
        // A null card or a null list both give an empty list, which hides all three slots.
        val rankList = item.polymerSalaryCardVO?.salaryVOList ?: emptyList()
        list.forEachIndexed { index, view ->
            if (index < rankList.size) {
                view.visible()
                val bean = rankList[index]
                // No divider flag is passed here; bindItem decides it from the index.
                bindItem(view, bean, index)
            } else {
                view.gone()
            }
        }
    }

    private fun bindItem(itemView: View, item: SalaryVO, index: Int) {
        // Runs on every bind, reporting the company and the 0-based slot index.
        item.exploseMultiSearchResultPoint(
            searchModel?.keyWord,
            "associate_company_list",
            item.company,
            index
        )
        // The raw salary value is formatted by StringUtils.getMoneyString before display.
        itemView.findViewById<TextView>(R.id.tvSalary).text =
            StringUtils.getMoneyString(item.salary)
        itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(item.logo)
        // The field shows the company: the first highlightsCompanyName entry with its tags
        // processed when the list has entries, otherwise the plain company.
        itemView.findViewById<TextView>(R.id.tvStaffNum).text =
            if (LList.isEmpty(item.highlightsCompanyName)) item.company else StringUtils.replaceHighlightTag(
                item.highlightsCompanyName?.get(0)
            )
        // The same rule applies to the job title, using highlightsJobTitle and falling back to
        // jobTitle.
        itemView.findViewById<TextView>(R.id.tvUserPosition).text =
            if (LList.isEmpty(item.highlightsJobTitle)) item.jobTitle else StringUtils.replaceHighlightTag(
                item.highlightsJobTitle?.get(
                    0
                )
            )
        // The divider is hidden on the first row and shown on rows 1 and 2, the opposite of the
        // rank card, which hides the last one.
        itemView.findViewById<View>(R.id.salaryDivider).visibility =
            if (index == 0) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvMessageNum).text = item.salaryDesc
        // The listener is set again on each bind so the logged salaryId and the destination match
        // the current row.
        itemView.setOnClickListener {
            item.clickMultiSearchResultPoint("salary_card", item.salaryId, keyWord = searchModel?.keyWord)
            KzRouter.intentSalaryDetailV3(item.salaryId)
        }
    }


}
