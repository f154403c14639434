/*
 * Binds one interview card in the multi-search result list. It reuses the base interview card and
 * turns each of its callbacks into navigation or tracking points. Taps on the card body open the
 * interview detail page. Like, share, comment and company taps each record a point carrying the
 * interview or search context. onExpose marks the bean as browsed, so an exposure is logged once
 * per bean instance. The shadow and divider overrides flatten the card so it fits inside the
 * aggregated result block.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * searchModel supplies the search keyword for the search-result points and may be null, in which
 * case a null keyword is sent. pageIndex goes to the detail page, and a null value falls back to
 * 1. shareClick is handed to the base binder.
 */
class MultiPolymerInterviewInnerBinder(
    var searchModel: SearchModelV4?,
    fragmentManager: FragmentManager? = null,
    var pageIndex: Int? = 1,
    val shareClick: (companyId: Long, image: Bitmap) -> Unit


) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    /**
     * Fixed source identifier that the base interview binder reads for this binder.
     */
    override fun getSourceStr(): String {
        return "multi_home"
    }

    /**
     * Returning true asks the base card to show the time in its bottom-left corner.
     */
    override fun showBottomLeftTime(): Boolean {
        return true
    }

    override fun onBindItem(
        rootBean: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        index: Int
    ) {
        // The card-click lambda receives showComment. When it is true, the detail page opens with
        // autoComment set and only a comment point is logged. Otherwise the page opens normally
        // and a search click-content point with area CARD is logged. refId carries the adapter
        // index.
        bindItemCommon(rootBean, helper, index,
            onClickCard = { showComment ->
                val id = rootBean.ugcId
                val encInterviewId = rootBean.encInterviewId
                val fromPage = InterviewSourcePageType.NONE
                val page: Int = pageIndex ?: 1
                val uid = rootBean.encCompanyId
                KzRouter.intentInterviewDetailActivity(
                    id,
                    encInterviewId = encInterviewId,
                    fromPage = fromPage,
                    page = page,
                    refId = index,
                    encCompanyId = uid,
                    pointData = rootBean.setPointData("1", rootBean.companyId),
                    autoComment = showComment
                )

                if (showComment) {
                    // Comment tap: records the interview's encrypted id, not a search
                    // click-content point.
                    RenleBexPointer.builder()
                        .addAction("interview_card_comment")
                        .addP1(10)
                        .addP2(rootBean.encInterviewId)
                        .build().point()
                } else {
                    this.clickCard(
                        rootBean,
                        index,
                        ClickArea.CARD
                    )
                }
            }, {

            }, { isPraise ->
                val p3 = if (isPraise) {
                    // A like maps to P3 = 1 and an unlike to P3 = 2, so the same action name
                    // covers both directions.
                    1
                } else {
                    2
                }
                RenleBexPointer.builder()
                    .addAction("interview_card_like")
                    .addP1(10)
                    .addP2(rootBean.encInterviewId)
                    .addP3(p3)
                    .build().point()
            }, {
                // Share tap records only the action and the interview id. The share itself goes
                // through shareClick in the base binder.
                RenleBexPointer.builder()
                    .addAction("interview_card_share")
                    .addP1(10)
                    .addP2(rootBean.encInterviewId)
                    .build().point()
            }, {
                // A company tap reuses the search click-content point, with area COMPANY instead
                // of CARD.
                clickCard(
                    rootBean,
                    index,
                    ClickArea.COMPANY
                )
            })

    }

    override fun customShadowView(shadowLayout: ShadowLayout, bean: HomeRecommendInterviewBean) {
        // A zero shadow limit and zero horizontal margins let the card sit flush with the outer
        // block.
        shadowLayout.setmShadowLimit(dp2px(0))
        shadowLayout.margins(dp2px(0), 0, dp2px(0), 0)
    }

    override fun handleItem(
        rootBean: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The outer divider is looked up on every bind, and its visibility follows the bean's
        // mShowDivider flag.
        val vDividerOut = helper.itemView.findViewById<View>(R.id.vDividerOut)
        vDividerOut.visible(rootBean.mShowDivider)
    }

    override fun onExpose(
        item: HomeRecommendInterviewBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // mHasBrowse lives on the bean, not the view. Scrolling back to an item or rebinding a
        // recycled view therefore does not log a second exposure.
        if (item == null || item.mHasBrowse) {
            return
        }
        // The flag is set before the point is built, so the guard above holds even if logging is
        // slow.
        item.mHasBrowse = true
        // Exposure uses ugcId as P3, while clickCard uses encUgcId. The position is the adapter
        // position passed in.
        RenleBexPointer.builder()
            .addAction("search_result_all_tab_expose_content")
            .addP1(searchModel?.keyWord)
            .addP2("interview_card")
            .addP3(item.ugcId)
            .addP4(position)
            .build().point()
    }

    /**
     * Returning false hides the base card's inner divider and menu icon.
     */
    override fun showInnerDivider(): Boolean {
        return false
    }

    override fun showMenuIcon(): Boolean {
        return false
    }

    /**
     * Shared search click-content point, used both for card taps and for company taps.
     * clickArea.value tells them apart in P5.
     */
    private fun clickCard(
        item: HomeRecommendInterviewBean,
        position: Int,
        clickArea: ClickArea
    ) {
        RenleBexPointer.builder()
            .addAction("search_result_all_tab_click_content")
            .addP1(searchModel?.keyWord)
            .addP2("interview_card")
            .addP3(item.encUgcId)
            .addP4(position)
            .addP5(clickArea.value)
            .build().point()
    }
}
