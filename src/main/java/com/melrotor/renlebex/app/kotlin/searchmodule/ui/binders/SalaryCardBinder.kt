/*
 * Binds the salary card in search results: a title, a "more" link and up to three fixed salary
 * slots. convert fills the header, then bindSalaryList maps polymerSalaryCardVO.salaryVOList onto
 * the slots. bindSalaryCard logs an exposure, fills salary, logo, company, job title and
 * description, and handles the slot tap. A slot tap opens that salary's detail page. The more link
 * instead posts a tab change to the view model's searchResult.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import analytics.ActiveLogRequest
import analytics.RecModule
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import app.util3.ListUtils
import salary.MultiSearchBean
import salary.SalaryVO
import search.CurrentTab
import search.SearchStateViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

class SalaryCardBinder(private var viewModel: SearchStateViewModel?) :
    ItemConverter<MultiSearchBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_salary_card_model
    }

    /**
     * The exposure is sent on every bind, tagged "associate_company_list" with the company and
     * slot index.
     */
    private fun bindSalaryCard(view: View, salary: SalaryVO, i: Int) {
        salary.exploseMultiSearchResultPoint(
            viewModel?.query,
            "associate_company_list",
            salary.company,
            i
        )
        // The salary value goes through formatThousands before display.
        view.findViewById<TextView>(R.id.tvSalary).text =
            TextFormatUtils.formatThousands(salary.salary)
        view.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(salary.logo)
        // The first highlighted company name, parsed for em markup, wins over the plain company
        // name; job title below follows the same rule.
        view.findViewById<TextView>(R.id.tvStaffNum).text =
            if (ListUtils.isNullOrEmpty(salary.highlightsCompanyName)) {
                salary.company
            } else {
                TextFormatUtils.parseEmHtml(salary.highlightsCompanyName[0])
            }
        view.findViewById<TextView>(R.id.tvUserPosition).text =
            if (ListUtils.isNullOrEmpty(salary.highlightsJobTitle)) {
                salary.jobTitle
            } else {
                TextFormatUtils.parseEmHtml(salary.highlightsJobTitle[0])
            }
        // This is the reverse of the rank binder: here the first slot hides its divider and later
        // slots show one.
        view.findViewById<View>(R.id.salaryDivider).visibility =
            if (i == 0) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tvMessageNum).text = salary.salaryDesc
        // The click log and the navigation both use salaryId; a null query is logged as an empty
        // string.
        view.setOnClickListener {
            salary.clickMultiSearchResultPoint(
                "salary_card",
                salary.salaryId,
                p8 = viewModel?.query ?: ""
            )
            KzRouter.openCompanySalaryDetail(salary.salaryId)
        }
    }

    private fun bindSalaryList(salaryCardList: List<View>, bean: MultiSearchBean) {
        // Either a null card or a null list gives an empty list, which hides all three slots.
        val salaryList = bean.polymerSalaryCardVO?.salaryVOList ?: emptyList()
        salaryCardList.forEachIndexed { index, view ->
            if (index < salaryList.size) {
                view.visibleView()
                bindSalaryCard(view, salaryList[index], index)
            } else {
                view.goneView()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        bean: MultiSearchBean?,
        holder: BaseViewHolder?,
        i: Int,
        mAdapter: KZMultiItemAdapter?
    ) {
        if (bean == null || holder == null) {
            return
        }
        val title = if (bean.highlightsCardTitle.isNullOrEmpty()) {
            bean.cardTitle ?: ""
        } else {
            bean.highlightsCardTitle?.get(0) ?: ""
        }
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            TextFormatUtils.parseEmHtml(title)
        holder.itemView.findViewById<TextView>(R.id.tvMore).text = "更多工资"
        holder.itemView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content")
                .setParam1(viewModel?.query)
                .setParam2("associate_company_list")
                .setParam3(bean.cardTitle)
                .setParam4(holder.adapterPosition)
                .setParam5(RecModule.MORE.value)
                .build()
                .send()
            // No route is opened; any observers of searchResult receive CurrentTab(3) instead.
            viewModel?.searchResult?.value = CurrentTab(3)
        }
        // The three slots are fixed, so any salaries past the third are not shown.
        val salaryCardList = arrayOf<View>(
            holder.itemView.findViewById(R.id.vItem1),
            holder.itemView.findViewById(R.id.vItem2),
            holder.itemView.findViewById(R.id.vItem3)
        )
        bindSalaryList(salaryCardList.asList(), bean)
    }
}
