/*
 * Binds interview cards in the combined search results list by handing the base binder's common
 * binding a set of callbacks, and logs analytics events for views and taps. Taps on the card body
 * open the interview detail screen, while like, share and company taps only log events.
 * Search-specific events carry the keyword from searchModel, and a per-bean browse flag limits
 * exposure logging.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.FragmentManager

import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * 搜索综合页面面试信息item V2
 */
class MultiSearchInterviewItemBinderV2(
        var searchModel: SearchModelV4?,
        fragmentManager: FragmentManager?=null,
        var pageIndex: Int? = 1,
        val shareClick: (recommendBean: Long, shareBit: Bitmap?) -> Unit
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {
    override fun showMenuIcon(): Boolean = false

    override fun showBottomLeftTime() = true

    override fun getSourceStr() = "multi_home"

    /**
     * Passes bindItemCommon five lambdas in a fixed order: a card callback taking commentVisible,
     * an empty one, a like callback, a share callback and a company callback.
     */
    override fun onBindItem(rootBean: HomeRecommendInterviewBean, helper: KzBaseViewHolder, index: Int) {
        // Opens detail with jumpComment equal to commentVisible; a null pageIndex falls back to 1,
        // and fromLoc is the adapter index.
        bindItemCommon(rootBean, helper, index, { commentVisible ->
            KzRouter.intentInterviewDetailActivity(ugcId = rootBean.ugcId, feedEncryptId = rootBean.encInterviewId,
                    pageType = InterviewSourcePageType.NONE,
                    fromPageLoc = pageIndex ?: 1,
                    fromLoc = index,
                    companyId = rootBean.encCompanyId,
                    pointBean = rootBean.setPointData("1", rootBean.companyId),
                    jumpComment = commentVisible)
            // The comment path logs only the comment event; the plain card path logs the search
            // click with area CARD instead.
            if (commentVisible) {
                RenleBexPointer.builder().addAction("interview_card_comment")
                        .addP1(10)
                        .addP2(rootBean.encInterviewId)
                        .build().point()
            } else {
                clickCard(rootBean, index, ClickArea.CARD)
            }
        }, {}, { likeVisible ->
            val by = if (likeVisible) 1 else 2
            // P3 encodes the like state: likeVisible true gives 1, false gives 2.
            RenleBexPointer.builder().addAction("interview_card_like")
                    .addP1(10)
                    .addP2(rootBean.encInterviewId)
                    .addP3(by)
                    .build().point()
        }, {
            // Logs sharing with the same fixed P1 of 10 as the comment and like events.
            RenleBexPointer.builder().addAction("interview_card_share")
                    .addP1(10)
                    .addP2(rootBean.encInterviewId)
                    .build().point()
        }, { clickCard(rootBean, index, ClickArea.COMPANY) })
    }

    /**
     * A null item is ignored; each bean is logged at most once.
     */
    override fun onExpose(item: HomeRecommendInterviewBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item != null) {
            // The flag is stored on the bean, so rebinding the same instance does not log it
            // again.
            if (!item.mHasBrowse) {
                item.mHasBrowse = true
                // P3 here is ugcId, while clickCard sends encUgcId.
                RenleBexPointer.builder()
                        .addAction("search_result_all_tab_expose_content")
                        .addP1(searchModel?.getKeyWord())
                        .addP2("interview_card")
                        .addP3(item.ugcId)
                        .addP4(position)
                        .build().point()
            }
        }
    }

    override fun customShadowView(shadowLayout: ShadowLayout, bean: HomeRecommendInterviewBean) {
        // Sets a 10dp shadow limit and 10dp margins on the left and right only, with no top or
        // bottom margin.
        shadowLayout.setmShadowLimit(10.dp2px())
        shadowLayout.margins(10.dp2px(), 0, 10.dp2px(), 0)
    }

    /**
     * Logs a search click with the keyword (null when searchModel is null) and area.value, which
     * tells a card tap (CARD) from a company tap (COMPANY).
     */
    fun clickCard(item: HomeRecommendInterviewBean, position: Int, area: ClickArea){
        RenleBexPointer.builder()
                .addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.getKeyWord())
                .addP2("interview_card")
                .addP3(item.encUgcId)
                .addP4(position)
                .addP5(area.value)
                .build().point()
    }
}
