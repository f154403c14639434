/*
 * Fills one company card in a mixed search result list and wires its taps. On each bind, convert
 * first calls exploseMultiSearchResultPoint with the current keyword, then fills the name, logo,
 * description and three counters, then picks what the extra message line shows. Last, it attaches
 * click handlers that log RenleBexPointer events and open the review, salary or interview writers
 * through KzRouter, or the company page. searchModel is the only shared state. Its keyword is read
 * at bind time, and again when the card is tapped.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CommonPointBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SingleCompanyCardVO
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

/**
 * searchModel is a mutable, nullable property. When it is null, the exposure call and the card
 * click event both get a null keyword instead of failing.
 */
class MultiSingleCompanyBinders(
    var searchModel: SearchModelV4?,
) : KZViewBinder<SingleCompanyCardVO> {
    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_card_company_item
    }

    override fun convert(
        item: SingleCompanyCardVO?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // When either argument is null, nothing is bound. A recycled view then keeps the previous
        // item's content and listeners.
        if (item == null || holder == null) return
        (item as CommonPointBean).exploseMultiSearchResultPoint(
                searchModel?.keyWord, "company_card", item.companyId, holder.adapterPosition
            )
            // The highlighted name is built from name and highlightsName, then passed through
            // replaceHighlightTag. The former-name line below uses the same step.
            holder.itemView.findViewById<TextView>(R.id.tvCompanyName).text =
                StringUtils.replaceHighlightTag(
                    StringUtils.getHighlightString(item.name, item.highlightsName)
                )
            holder.itemView.findViewById<FastImageView>(R.id.ivHeader).apply {
                // The logo is loaded with 8 as the round-corner argument.
                setUrlAsRound(item.logo, 8)
            }
            holder.itemView.findViewById<TextView>(R.id.tvBasicDesc).text =
                item.basicDesc
            // All three counters go through getCountString, so a zero count shows "--" instead of
            // a number.
            holder.itemView.findViewById<TextView>(R.id.tvEmployeeReviewNum).text =
                getCountString(item.reviewCount)
            holder.itemView.findViewById<TextView>(R.id.tvInterviewExperienceNum).text =
                getCountString(item.interviewCount)
            holder.itemView.findViewById<TextView>(R.id.tvPositionSalaryNum).text =
                getCountString(item.salaryCount)
            // A former name that matched the query takes priority over recommendation reasons.
            // Each branch sets the view's visibility explicitly, so a recycled row never keeps a
            // message from an earlier item.
            if (item.usedNameByQuery.isNullOrBlank()) {
                // Only rcmdType 1 or 2 can show a reason. Any other value, including a type with
                // reasons, hides the line.
                when (item.rcmdType) {
                    1, 2 -> {
                        holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).visible()
                        // Only the first reason is shown. When the list is empty the message is
                        // hidden.
                        if (!item.rcmdReasonList.isNullOrEmpty()) {
                            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).text =
                                item.rcmdReasonList!![0]
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).gone()
                        }
                    }
                    else -> {
                        holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).gone()
                    }
                }

            } else {
                // The former name is wrapped in <em> after a fixed label, so replaceHighlightTag
                // treats it like a search match.
                holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).visible()
                holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).text =
                        StringUtils.replaceHighlightTag("曾用名：<em>${item.usedNameByQuery}</em>")
            }
            // The review counter and the tvEmployeeReview label do the same things. They send the
            // same two events, though in the opposite order.
            holder.itemView.findViewById<TextView>(R.id.tvEmployeeReviewNum).clickWithTrigger {
                RenleBexPointer.builder().addAction("review_write_click").addP1("2").build().point()
                RenleBexPointer.builder().addAction("company_card_review_click").build().point()
                KzRouter.intentWriteReviewActivity(item.encCompanyId, companyName = item.name)
            }
            holder.itemView.findViewById<TextView>(R.id.tvPositionSalaryNum).clickWithTrigger {
                RenleBexPointer.builder().addAction("company_card_salary_click").build().point()
                // A null name becomes "" because intentWriteSalary is called with a non-null name
                // here. The tvPositionSalary label repeats this handler.
                KzRouter.intentWriteSalary(holder.itemView.context, item.name ?: "", item.encCompanyId)
            }
            holder.itemView.findViewById<TextView>(R.id.tvInterviewExperienceNum)
                    .clickWithTriggerLogin("登录后写面经", false) {
                        RenleBexPointer.builder().addAction("interview_write_click").addP1("2").build().point()
                        RenleBexPointer.builder().addAction("company_card_interview_click").build().point()
                        KzRouter.intentWriteInterviewActivity(
                            item.companyId,
                            item.name,
                            encCompanyId = item.encCompanyId
                        )
                    }

            //跳转到公司页面
            holder.itemView.findViewById<ShadowLayout>(R.id.slCompanyLayout).clickWithTrigger {
                // The keyword is read from searchModel at tap time, so the event carries the
                // keyword current when tapped, not when bound.
                RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
                        .addP1(searchModel?.keyWord).addP2("com_card")
                        .build().point()
                // The company page is opened with companyId and an empty second argument.
                KzRouter.intentCompanyActivity(item.companyId, "")
            }
            holder.itemView.findViewById<TextView>(R.id.tvEmployeeReview)
                .clickWithTrigger {
                    RenleBexPointer.builder().addAction("company_card_review_click").build().point()
                    RenleBexPointer.builder().addAction("review_write_click").addP1("2").build().point()
                    KzRouter.intentWriteReviewActivity(item.encCompanyId, companyName = item.name)
                }
            holder.itemView.findViewById<TextView>(R.id.tvPositionSalary)
                .clickWithTrigger {
                    RenleBexPointer.builder().addAction("company_card_salary_click").build().point()
                    KzRouter.intentWriteSalary(holder.itemView.context, item.name ?: "", item.encCompanyId)
                }
            // This has the same login-gated handler and events as the interview counter.
            holder.itemView.findViewById<TextView>(R.id.tvInterviewExperience)
                    .clickWithTriggerLogin("登录后写面经", false) {
                        RenleBexPointer.builder().addAction("interview_write_click").addP1("2").build().point()
                        RenleBexPointer.builder().addAction("company_card_interview_click").build().point()
                        KzRouter.intentWriteInterviewActivity(
                            item.companyId,
                            item.name,
                            encCompanyId = item.encCompanyId
                        )
                    }
    }

    /**
     * Zero gives "--". Any other value, negative ones included, is formatted by getVoteCount and
     * wrapped in a fixed prefix and suffix. For example, 5 gives the prefix, getVoteCount(5), then
     * the suffix.
     */
    fun getCountString(count: Long) =
        if (count == 0L) "--" else "已有${StringUtils.getVoteCount(count)}条"


}
