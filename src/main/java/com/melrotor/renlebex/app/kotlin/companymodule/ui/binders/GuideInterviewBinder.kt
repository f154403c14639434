/*
 * Binds an interview card inside an interview guide page, where each InterviewGuideItem wraps an
 * optional interview bean rendered by the shared BaseInterviewItemBinder layout. bindContent
 * unwraps that bean and gives bindItemCommon lambdas that open the interview detail page and send
 * card, like and share events. onExpose sends one exposure event per item object, guarded by its
 * itemShowed flag. The remaining overrides set the shadow and margins and the handpick, divider
 * and feedback visibility.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.model.FeedSource
import app.model.InterviewGuideItem
import app.model.InterviewPage
import app.ui.extensions.setMargins
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * pageParams supplies the detail page's pageIndex and may be null; fragmentManager and shareClick
 * go to the base binder.
 */
class GuideInterviewBinder(
    private val companyName: String?,
    val pageParams: InterviewPage?,
    fragmentManager: FragmentManager?,
    shareClick: (shareId: Long, bitmap: Bitmap) -> Unit
) :
    BaseInterviewItemBinder<InterviewGuideItem>(fragmentManager, shareClick) {

    override fun bindContent(itemEntity: InterviewGuideItem, helper: KzBaseViewHolder, position: Int) {
        // An item without an interview binds nothing, not even click handlers.
        val item = itemEntity.interview ?: return
        // The detail page opens with the item's position in the interview list rather than the
        // adapter position, and with pageIndex 1 when pageParams is null; for example, pageParams
        // with pageIndex 3 opens page 3. The callback's Boolean becomes scrollToFirstComment and
        // also chooses which click event is logged.
        bindItemCommon(
            itemEntity = item,
            helper = helper,
            position = position,
            itemViewClickFunc = {
                val pageIndex = pageParams?.pageIndex ?: 1
                Navigator.openInterviewDetail(
                    interviewId = item.ugcId,
                    encInterviewId = item.encInterviewId,
                    sourcePageType = FeedSource.INTERVIEW_GUIDE_DETAIL,
                    pageIndex = pageIndex,
                    interviewIdIndex = itemEntity.interviewIndexInInterviewList,
                    scrollToFirstComment = it
                )
                if (it) {
                    ActiveLogRequest.builder().setAction("interview_card_comment")
                        .setParam1(6).setParam2(item.encInterviewId).build().send()
                } else {
                    ActiveLogRequest.builder().setAction("interview_card_click")
                        .setParam1(8).setParam2(item.encInterviewId)
                        .setParam4(1).build().send()
                }
            }, praiseIconClick = {
                val likeType = when {
                    // true logs likeType 1 and false logs 2.
                    it -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
                ActiveLogRequest.builder().setAction("interview_card_like")
                    .setParam1(8).setParam2(item.encInterviewId).setParam3(likeType).build()
                    .send()
            }, shareIconClick = {
                ActiveLogRequest.builder().setAction("interview_card_share")
                    .setParam1(8)
                    .setParam2(item.encInterviewId).build().send()
            })
    }

    override fun isInterviewDividerVisible(): Boolean {
        return false
    }

    /**
     * The handpick marker is visible only for items flagged firstHandpickInterview.
     */
    override fun isHandpickVisible(rootBean: InterviewGuideItem): Boolean {
        return rootBean.firstHandpickInterview
    }

    override fun isOuterDividerVisible(): Boolean {
        return true
    }

    override fun isFeedBackVisible(): Boolean {
        return false
    }

    /**
     * Same style as the company tab: no shadow, a corner radius of dpToPx(0), and left and right
     * margins forced to 0 while top and bottom are kept, or 0 when the params carry no margins.
     */
    override fun applyShadowStyle(shadowLayout: ShadowLayout) {
        shadowLayout.setShadowColor(0)
        shadowLayout.setCornerRadius(DimenUtils.dpToPx(0))
        val topMargin =
            (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMargin =
            (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        shadowLayout.setMargins(0, topMargin, 0, bottomMargin)
    }

    override fun onExpose(
        item: InterviewGuideItem,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The flag is set before the event is sent, so each item object logs at most once. param5
        // carries the adapter position, and param2 is null when the item has no interview.
        if (item.itemShowed) return
        item.itemShowed = true
        val interview = item.interview
        ActiveLogRequest.builder().setAction("interview_card_expose")
            .setParam1(8).setParam2(interview?.encInterviewId).setParam5(position).build().send()
    }
}
