/*
 * Binds interview cards on a company's interview tab onto the shared card layout of
 * BaseInterviewItemBinder. bindContent gives bindItemCommon three lambdas for card, like and share
 * taps. Each one sends an ActiveLogRequest event, and the card tap also opens the interview detail
 * page. onExpose sends two exposure events once per bean, guarded by a flag kept on the bean
 * itself. The other overrides fix the shadow style, which dividers and fields show, and the
 * page-source string.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.model.FeedSource
import app.ui.extensions.setMargins
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import home.recommend.HomeRecommendInterviewBean

/**
 * companyId is sent as param1 of the company_ugc_item event, and interviewSourcePageType is passed
 * on as the detail page's source type; fragmentManager and shareClick go to the base binder
 * unchanged.
 */
class CompanyInterviewTabBinder(
    private val companyName: String,
    val companyId: Long,
    fragmentManager: FragmentManager?,
    val interviewSourcePageType: FeedSource,
    shareClick: (shareId: Long, bitmap: Bitmap) -> Unit
) :
    BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    override fun bindContent(
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        // The Boolean given to itemViewClickFunc becomes scrollToFirstComment and also picks the
        // event: true logs interview_card_comment and false logs interview_card_click.
        // company_ugc_item is sent before navigating, with pageIndex fixed at 1 and the adapter
        // position as interviewIdIndex.
        bindItemCommon(
            itemEntity = itemEntity,
            helper = helper,
            position = position,
            itemViewClickFunc = {
                ActiveLogRequest.builder().setAction("company_ugc_item")
                    .setParam1(companyId).setParam2(itemEntity.ugcId).setParam3(3).build().send()
                Navigator.openInterviewDetail(
                    interviewId = itemEntity.ugcId,
                    encInterviewId = itemEntity.encInterviewId,
                    sourcePageType = interviewSourcePageType,
                    pageIndex = 1,
                    encCompanyId = itemEntity.encCompanyId,
                    scrollToFirstComment = it,
                    interviewIdIndex = position
                )
                if (it) {
                    ActiveLogRequest.builder().setAction("interview_card_comment")
                        .setParam1(6).setParam2(itemEntity.encInterviewId).build().send()
                } else {
                    ActiveLogRequest.builder().setAction("interview_card_click")
                        .setParam1(6).setParam2(itemEntity.encInterviewId)
                        .setParam4(1).build().send()
                }
            }, praiseIconClick = {
                val likeType = when {
                    // Maps the praise callback's Boolean to the logged likeType: true gives 1 and
                    // false gives 2.
                    it -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
                ActiveLogRequest.builder().setAction("interview_card_like")
                    .setParam1(6).setParam2(itemEntity.encInterviewId).setParam3(likeType).build()
                    .send()
            }, shareIconClick = {
                ActiveLogRequest.builder().setAction("interview_card_share")
                    .setParam1(6)
                    .setParam2(itemEntity.encInterviewId).build().send()
            })
    }

    /**
     * Removes shadow and rounding and sets the left and right margins to 0 while keeping the
     * current top and bottom margins; when the layout params are not MarginLayoutParams, top and
     * bottom also fall back to 0.
     */
    override fun applyShadowStyle(shadowLayout: ShadowLayout) {
        shadowLayout.setShadowColor(0)
        shadowLayout.setCornerRadius(0)
        val topMargin =
            (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMargin =
            (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        shadowLayout.setMargins(0, topMargin, 0, bottomMargin)
    }

    override fun onExpose(
        item: HomeRecommendInterviewBean,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // mHasBrowse is stored on the bean, so one bean instance logs exposure once even if it is
        // rebound or scrolled back into view.
        if (!item.mHasBrowse) {
            // param3 is 3 when officialReply is null or empty and 52 otherwise.
            ActiveLogRequest.builder()
                .setAction("ugc-list-expose")
                .setParam1(item.ugcId)
                .setParam3(if (TextUtils.isEmpty(item.officialReply)) 3 else 52)
                .build()
                .send()
            ActiveLogRequest.builder()
                .setAction("interview_card_expose")
                .setParam1(6)
                .setParam2(item.encInterviewId)
                .build().send()
            item.mHasBrowse = true
        }
    }

    /**
     * These are fixed display switches for this tab: no interview divider, job info or feedback,
     * while the outer divider and the date are shown.
     */
    override fun isInterviewDividerVisible(): Boolean {
        return false
    }

    override fun isOuterDividerVisible(): Boolean {
        return true
    }

    override fun isDateVisible(): Boolean {
        return true
    }

    override fun isJobInfoVisible(): Boolean {
        return false
    }

    override fun isFeedBackVisible(): Boolean {
        return false
    }

    /**
     * Constant page-source string for the company interview tab.
     */
    override fun getPageSource(): String {
        return "company_home_interview_tab"
    }
}
