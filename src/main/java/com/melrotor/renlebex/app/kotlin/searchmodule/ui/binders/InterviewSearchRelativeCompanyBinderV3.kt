/*
 * Renders a search-result card listing up to three related companies for an interview search,
 * using three fixed slots in the row layout and hiding any slot without a company. convert fills
 * each used slot with the company's logo, name, subtitle and interview count. It first logs a
 * one-time exposure event through onExposeRelativeCompany. It then attaches a click handler that
 * logs a click event and opens that company's interview tab. searchModel supplies the keyword for
 * every analytics event, and a null searchModel sends a null keyword.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.RelativeCompanyBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewRelativeCompany
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class InterviewSearchRelativeCompanyBinderV3(
    var searchModel: SearchModelV4?, var mViewModel: BaseSearchViewModelV3
) :
    KZViewBinder<SearchInterviewRelativeCompany> {
    override fun convert(
        item: SearchInterviewRelativeCompany?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when the item or holder is missing, and a null company list counts as
        // empty, so all three slots are hidden.
        if (item == null || helper == null) return
        val companyList = item.relationCompany ?: arrayListOf()
        helper.itemView.run {
            // Slot order matches list order, so at most the first three companies appear. For
            // example, five companies fill slots 0 to 2 and the rest are ignored, while one
            // company leaves slots 2 and 3 gone.
            val array = arrayOf<View>(
                findViewById(R.id.vCompany1),
                findViewById(R.id.vCompany2),
                findViewById(R.id.vCompany3)
            )
            array.forEachIndexed { index, view ->
                if (index < companyList.size) {
                    val model = companyList[index]
                    // Exposure is logged before binding and is deduplicated by a flag on the bean,
                    // so rebinding the same company on scroll does not log it again.
                    onExposeRelativeCompany(model, index)
                    view.visible()
                    view.findViewById<FastImageView>(R.id.ivHeader).setUrl(model.logo)
                    view.findViewById<TextView>(R.id.tvCompanyName).text = model.fullname
                    // The subtitle falls back to basicDesc when the short name is null or empty,
                    // and otherwise shows the short name after a label prefix.
                    view.findViewById<TextView>(R.id.tvCompanyShortName).text =
                        if (model.name.isNullOrEmpty()) model.basicDesc else "简称：${model.name}"
                    view.findViewById<TextView>(R.id.tvRightText).text =
                        "${StringUtils.getVoteCount(model.interviewCount)}条面经"
                    // The handler is set again on every bind and captures this slot's model and
                    // index, so a recycled view always opens the company it currently shows.
                    view.clickWithTrigger {
                        RenleBexPointer.builder().addAction("search_result_interview_tab_click_content")
                            .addP1(searchModel?.keyWord).addP2("company_card").addP3(model.companyId).addP4(index)
                            .build().point()
                        KzRouter.intentCompanyUgc(
                            model.companyId,
                            CompanyUgcTabType.INTERVIEW, model.fullname
                        )
                    }
                } else {
                    view.gone()
                }
            }
        }
    }

    /**
     * A null bean is ignored, and mHasBrowse is set before logging, so each bean produces at most
     * one exposure event across rebinds.
     */
    private fun onExposeRelativeCompany(item: RelativeCompanyBean?, index: Int) {
        if (item == null) {
            return
        }
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            RenleBexPointer.builder().addAction("search_result_interview_tab_expose_content")
                .addP1(searchModel?.keyWord).addP2("company_card").addP3(item.companyId).addP4(index).build().point()
        }
    }

    /**
     * The layout must contain vCompany1 to vCompany3, and each of them needs ivHeader,
     * tvCompanyName, tvCompanyShortName and tvRightText, because convert looks them up by id.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.interview_search_relative_company_item
    }
}
