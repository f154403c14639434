/*
 * Binds interview cards in the home recommend feed. bindContent takes interviewCardVO from the
 * root bean and passes it to bindItemCommon with four callbacks; each sends an ActiveLogRequest,
 * and the item-view callback also opens the interview detail page. The feedback button opens the
 * bean's own feedback dialog keyed by ugcId. Exposure is logged once per bean through the bean's
 * itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.model.FeedSource
import app.model.InterviewPage
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import home.recommend.HomeRecommendRootBean

/**
 * pageInfo is mutable and is read only inside the click callback, so the detail page gets the page
 * index set at tap time, not at bind time.
 */
class InterviewCardBinder(
    fragmentManager: FragmentManager?,
    var pageInfo: InterviewPage?,
    private val shareClick: (Long, Bitmap) -> Unit
) : BaseInterviewItemBinder<HomeRecommendRootBean>(fragmentManager, shareClick) {

    override fun bindContent(item: HomeRecommendRootBean, helper: KzBaseViewHolder, position: Int) {
        // With no interview card, bindItemCommon is skipped and none of the callbacks below are
        // attached for this bind.
        val vo = item.interviewCardVO ?: return
        // The lambdas capture position from this bind, so interviewIdIndex and the logged index
        // are the position at bind time. isComment marks the comment entry point: it makes the
        // detail page scroll to the first comment and picks the comment log event. A null pageInfo
        // or pageIndex falls back to page 1.
        bindItemCommon(
            vo, helper, position,
            itemViewClickFunc = { isComment ->
                val pageIndex = pageInfo?.pageIndex ?: 1
                RouteNavigator.openInterviewDetail(
                    vo.ugcId,
                    encInterviewId = vo.encInterviewId,
                    sourcePageType = FeedSource.NEW_HOME_FEED,
                    pageIndex = pageIndex,
                    interviewIdIndex = position,
                    encCompanyId = vo.encCompanyId,
                    scrollToFirstComment = isComment,
                    pointData = vo.setPointData("1", vo.companyId)
                )
                if (isComment) {
                    // Comment taps log the interview id; every other log in this binder targets
                    // encUgcId.
                    ActiveLogRequest.builder().event("interview_card_comment")
                        .level(5)
                        .targetId(vo.encInterviewId)
                        .build().send()
                } else {
                    // Card taps send subType 1 and company-tag taps send subType 3, both under the
                    // same event name with extra 1.
                    ActiveLogRequest.builder().event("interview_card_click")
                        .level(5)
                        .targetId(vo.encUgcId)
                        .subType(1)
                        .extra(1)
                        .index(position)
                        .build().send()
                }
            },
            companyTagClickFunc = {
                ActiveLogRequest.builder().event("interview_card_click")
                    .level(5)
                    .targetId(vo.encUgcId)
                    .subType(3)
                    .extra(1)
                    .index(position)
                    .build().send()
            },
            praiseIconClick = { isLike ->
                val subType = if (isLike) 1 else 2
                ActiveLogRequest.builder().event("interview_card_like")
                    .level(5)
                    .targetId(vo.encUgcId)
                    .subType(subType)
                    .build().send()
            },
            shareIconClick = {
                ActiveLogRequest.builder().event("interview_card_share")
                    .level(5)
                    .targetId(vo.encUgcId)
                    .build().send()
            },
        )
    }

    override fun onFeedBackClick(
        fragmentManager: FragmentManager?, adapter: KZMultiItemAdapter?,
        itemEntity: HomeRecommendRootBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        // The dialog is keyed by the card's ugcId, which is null when the bean has no interview
        // card.
        itemEntity.showFeedBackDialog(
            this.fragmentManager,
            adapter,
            position,
            itemEntity.interviewCardVO?.ugcId,
        )
    }

    override fun onExpose(
        item: HomeRecommendRootBean, view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val vo = item.interviewCardVO ?: return
        // itemShowed is stored on the bean, so it outlives view recycling and the exposure is
        // logged at most once per bean; the flag is set before the request is sent.
        if (item.itemShowed) return
        item.itemShowed = true
        ActiveLogRequest.builder().event("interview_card_expose")
            .level(5)
            .targetId(vo.encUgcId)
            .index(position)
            .build().send()
    }

    override fun applyShadowStyle(shadowLayout: ShadowLayout) {
        super.applyShadowStyle(shadowLayout)
    }

    override fun getPageSource(): String = "f1_rec"
}
