/*
 * Adapts the shared interview card binder to search results. BaseInterviewItemBinder does the
 * common card binding, and this class supplies callbacks that route taps and log analytics tagged
 * with the search keyword. Exposure is logged once per bean. The overrides add card margins, show
 * the bottom-left time, hide the menu icon and name the source string.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchInterviewModelV4
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

class SearchInterviewItemBinderV2(
    var searchModel: SearchModelV4?,
    var interviewSearchModelV3: SearchInterviewModelV4,
    fragmentManager: FragmentManager? = null,
    var pageIndex: Int? = 1,
    val shareClick: (Long, Bitmap) -> Unit,
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    /**
     * bindItemCommon takes five callbacks, in this order: content tap, an empty second one, like
     * toggle, share, and company tap.
     */
    override fun onBindItem(rootBean: HomeRecommendInterviewBean, helper: KzBaseViewHolder, index: Int) {
        // The boolean passed to this callback opens the detail page with showComment set. It also
        // picks the event: a comment event when true, otherwise a content click tagged
        // ClickArea.CARD.
        bindItemCommon(rootBean, helper, index, {
            // A null pageIndex falls back to 1 before being sent to the detail page.
            KzRouter.intentInterviewDetailActivity(
                ugcId = rootBean.ugcId,
                encodedId = rootBean.encInterviewId,
                from = InterviewSourcePageType.NONE, pageIndex = pageIndex
                    ?: 1, position = index, encodedCompanyId = rootBean.encCompanyId,
                pointData = rootBean.setPointData("1", rootBean.companyId),
                showComment = it
            )
            if (it) {
                RenleBexPointer.builder().addAction("interview_card_comment").addP1(10).addP2(rootBean.encInterviewId).build().point()
            } else {
                // searchModel may be null, in which case the keyword parameter is null.
                RenleBexPointer.builder().addAction("search_result_interview_tab_click_content")
                    .addP1(searchModel?.keyWord)
                    .addP2("interview_card")
                    .addP3(rootBean.ugcId)
                    .addP4(index)
                    .addP5(ClickArea.CARD.value)
                    .build().point()
            }
        }, {

        }, {
            val type = if (it) 1 else 2//1点赞 2取消点赞
            RenleBexPointer.builder().addAction("interview_card_like").addP1(10).addP2(rootBean.encInterviewId).addP3(type).build().point()
        }, {
            RenleBexPointer.builder().addAction("interview_card_share").addP1(10).addP2(rootBean.encInterviewId).build().point()

        }, {
            // Company-area tap: the same event as a content click, but with ClickArea.COMPANY as
            // p5.
            RenleBexPointer.builder().addAction("search_result_interview_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("interview_card")
                .addP3(rootBean.ugcId)
                .addP4(index)
                .addP5(ClickArea.COMPANY.value)
                .build().point()
        })
    }

    override fun onExpose(data: HomeRecommendInterviewBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (data != null) {
            // The flag is set before logging, so later exposures of the same bean send nothing; a
            // null bean is skipped.
            if (data.mHasBrowse) return
            data.mHasBrowse = true
            RenleBexPointer.builder().addAction("search_result_interview_tab_expose_content")
                .addP1(searchModel?.keyWord)
                .addP2("interview_card")
                .addP3(data.ugcId)
                .addP4(position)
                .build().point()
        }
    }

    override fun customShadowView(shadowLayout: ShadowLayout) {
        super.customShadowView(shadowLayout)
        // Adds 10dp of horizontal margin to the shadow container after the base class has
        // configured it.
        shadowLayout.margins(dp2px(10), 0, dp2px(10), 0)
    }

    override fun showBottomLeftTime(): Boolean {
        return true
    }

    override fun showMenuIcon(): Boolean {
        return false
    }

    override fun getSourceStr(): String {
        return "topic_home"
    }

}
