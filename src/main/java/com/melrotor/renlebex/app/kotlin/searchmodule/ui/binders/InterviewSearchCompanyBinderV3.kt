/*
 * Binds one company result in the interview search list into a recycled row. It fills the logo,
 * names, interview count and an optional interview-path chart, sets two click targets that route
 * through KzRouter, and sends analytics events through RenleBexPointer. There are two exposure
 * paths. convert sends the older events, guarded by the item's mHasBrowse flag, and onExpose sends
 * the newer event, guarded by an identity set held by this binder. Both set mHasBrowse, and
 * convert also takes the item back out of that set, so the order in which they run for an item
 * decides which events go out.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import java.util.Collections
import java.util.IdentityHashMap

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewTopCompany
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class InterviewSearchCompanyBinderV3(
    var searchModel: SearchModelV4?,
    var mViewModel: BaseSearchViewModelV3
) :
    KZViewBinder<SearchInterviewTopCompany> {
    /**
     * Items are compared by object identity, so two bean instances with equal content are tracked
     * apart, and the bean's equals and hashCode play no part. An entry stays until convert removes
     * it, so the set keeps a reference to every item it still holds.
     */
    private val mNewExposeReported: MutableSet<SearchInterviewTopCompany> =
        Collections.newSetFromMap(IdentityHashMap())

    override fun getItemLayoutId(): Int {
        return R.layout.interview_search_company_item
    }

    override fun convert(
        item: SearchInterviewTopCompany?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either the item or the holder's view is null, nothing is bound, and the row keeps
        // whatever it showed before.
        item?.let {
            holder?.itemView?.let {
                val vDiv = it.findViewById<Space>(R.id.divider5)
                // The divider is hidden on every bind of this card.
                vDiv.gone()
                // Both click lambdas capture this item. They are set again on each bind so that a
                // reused view acts on its current item.
                it.findViewById<ConstraintLayout>(R.id.clCompanyLayout).clickWithTrigger {
                    // 埋点
                    RenleBexPointer.builder()
                        .addAction("search_result_interview_tab_click_content")
                        .addP1(searchModel?.keyWord)
                        .addP2("company_card")
                        .addP3(item.companyId)
                        .addP4(0)
                        .addP5(ClickArea.CARD.value)
                        .build().point()
                    KzRouter.intentCompanyActivity(
                        item.companyId,
                        "",
                        initTabType = CompanyTabType.INTERVIEW.type
                    )
                }
                // mHasBrowse is also set by onExpose, so if it runs first for an item the events
                // below are skipped. Each item is reported once until the flag is cleared.
                if (!item.mHasBrowse) {
                    item.mHasBrowse = true
                    // Taking the item out of the set lets the next onExpose call add it again and
                    // send the newer event once more.
                    mNewExposeReported.remove(item)
                    // 埋点
                    RenleBexPointer.builder()
                        .addAction("search_result_interview_tab_expose_content")
                        .addP1(searchModel?.keyWord)
                        .addP2("company_card")
                        .addP3(item.companyId)
                        .addP4(0)
                        .build().point()
                    // The path-card exposure is sent only when there is stream data, which is the
                    // same case in which the flow block below is filled in.
                    if (!item.streamList.isNullOrEmpty()) {
                        // 埋点
                        RenleBexPointer.builder()
                            .addAction("search_result_interview_tab_expose_content")
                            .addP1(searchModel?.keyWord)
                            .addP2("interview_path_card")
                            .addP3(item.companyId)
                            .addP4(0)
                            .build().point()
                    }
                }
                val ivLogo = it.findViewById<ImageView>(R.id.ivCompanyLogo)
                ivLogo.setUrl(item.logo)
                val tvCompanyName = it.findViewById<TextView>(R.id.tvCompanyName)
                tvCompanyName.text = item.fullName
                val vChengFang = it.findViewById<TextView>(
                    R.id.tvTotalEvaluation
                )
                // When the query matched no former name, the short-name line shows the name with
                // its search highlights, and a null highlightsName becomes an empty list.
                // Otherwise the highlight is built from usedNameByQuery: a value of X gives the
                // entry 曾用名：<em>X</em>. In that case the count view is hidden.
                if (item.usedNameByQuery.isNullOrBlank()) {
                    val tvCompanyShortName = it.findViewById<TextView>(
                        R.id.tvCompanyShortName
                    )
                    tvCompanyShortName.visibleForText(item.name)
                    tvCompanyShortName.setHighlights(
                        "简称：${item.name}",
                        item.highlightsName ?: mutableListOf()
                    )
                    vChengFang.visible()
                } else {
                    val tvCompanyShortName = it.findViewById<TextView>(
                        R.id.tvCompanyShortName
                    )
                    tvCompanyShortName.visible()
                    tvCompanyShortName.setHighlights(
                        "简称：${item.name}",
                        mutableListOf("曾用名：<em>${item.usedNameByQuery}</em>")
                    )
                    vChengFang.gone()
                }
                // This is the same view id as vChengFang, so only its text is set here, and its
                // visibility was chosen above. For example, interviewCount 12 gives 共12条面试经验.
                val tvTotalEvaluation = it.findViewById<TextView>(
                    R.id.tvTotalEvaluation
                )
                tvTotalEvaluation.text = "共" + item.interviewCount + "条面试经验"
                // A null or empty stream list hides the whole flow block. Otherwise the count is
                // passed as a string into the data-source resource, and the chart is filled in.
                if (item.streamList.isNullOrEmpty()) {
                    it.findViewById<ConstraintLayout>(R.id.clFlow).gone()
                } else {
                    it.findViewById<TextView>(R.id.tvInterviewDataSource).text = String.format(
                        holder.itemView.context.getString(
                            R.string.interview_data_source_1,
                            "${item.interviewCount}"
                        )
                    )
                    setInterViewFlowData(item, holder.itemView)
                }

                // A tap anywhere on the row opens the company's UGC interview list. Android sends
                // a tap inside clCompanyLayout to that child's own listener instead, so that area
                // opens the company page.
                it.clickWithTrigger {
                    // 埋点
                    RenleBexPointer.builder()
                        .addAction("search_result_interview_tab_click_content")
                        .addP1(searchModel?.keyWord)
                        .addP2("interview_path_card")
                        .addP3(item.companyId)
                        .addP4(0)
                        .addP5(ClickArea.CARD.value)
                        .build().point()
                    KzRouter.intentCompanyUgc(
                        item.companyId,
                        CompanyUgcTabType.INTERVIEW,
                        item.fullName
                    )
                }
            }
        }
    }

    /**
     * The chart is hidden first and is shown again only when stream data exists. It then gets the
     * list together with a tap callback that opens the company's interview tab. The non-null
     * assertion on streamList depends on the early return. Each step looks the view up by id
     * again, and the safe calls make every step do nothing if the view is missing.
     */
    private fun setInterViewFlowData(item: SearchInterviewTopCompany, view: View) {
        view.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.gone()
        if (item.streamList.isNullOrEmpty()) return
        view.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.visible()
        view.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)
            ?.visible(!LList.isEmpty(item.streamList))
        view.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)
            ?.setData(item.streamList!!) {
                KzRouter.intentCompanyActivity(
                    companyId = item.companyId,
                    initTabType = CompanyTabType.INTERVIEW.type
                )
            }

    }

    /**
     * This is the newer exposure event, keyed by company and the recommendation and request ids.
     * It is sent once per item, tracked apart from the flag that convert checks.
     */
    override fun onExpose(
        item: SearchInterviewTopCompany?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The base behaviour runs for every call, before any of the null checks.
        super.onExpose(item, itemView, position, adapter)
        item ?: return
        itemView ?: return
        // add returns false when the item is already in the set, so repeat calls stop here until
        // convert removes the item.
        if (!mNewExposeReported.add(item)) return
        // Once the flag is set here, a later convert skips the older exposure events for this
        // item.
        item.mHasBrowse = true
        // 新的打点
        RenleBexPointer.builder().addAction("search-result-expose-new").addP1("company_card")
            .addP2(item.companyId).addP3("interview").addP4(item.rcmdUgcId)
            .addP5(item.requestId).addP6(item.extParams).addP7(item.recSrc)
            .addP9(searchModel?.keyWord)
            .build().point()
    }
}
