/*
 * Adapts a shared interview-card binder for the position-group page. It passes bindItemCommon a
 * set of click callbacks, logs card exposure once per bean, and fixes the display flags and page
 * source. The main click opens interview detail with paging and filter context read from the view
 * model at click time, then logs a click. Two other callbacks log the same event with different
 * position values, and two do nothing. A browse flag stored on the bean limits exposure logging to
 * once per bean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionGroupViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import app.model.FeedSource
import home.recommend.HomeRecommendInterviewBean

/**
 * fragmentManager and shareClick2 go to the base binder. viewModel is kept here for the detail
 * route.
 */
class InterviewItemBinder(
    fragmentManager: FragmentManager?,
    viewModel: PositionGroupViewModel,
    private val shareClick2: (Long, Bitmap) -> Unit
) :
    BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick2) {

    /**
     * Readable from outside but only set by the constructor. It supplies the page index,
     * experience code and company ids.
     */
    var viewModel: PositionGroupViewModel = viewModel
        private set

    override fun bindContent(
        rootBean: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        // Five callbacks follow. The first, second and fifth log click positions 1, 3 and 2; the
        // third and fourth are empty.
        bindItemCommon(rootBean, helper, position, {
            // The first callback's argument is passed on as scrollToFirstComment. Company ids are
            // joined with commas, so ["a","b"] becomes "a,b".
            KzRouter.openInterviewDetail(
                interviewId = rootBean.ugcId,
                encInterviewId = rootBean.encInterviewId,
                sourcePageType = FeedSource.POSITION_GROUP_INTERVIEW,
                pageIndex = viewModel.pageHelper.pageIndex,
                interviewIdIndex = position,
                encCompanyId = rootBean.encCompanyId,
                pointData = rootBean.setPointData(
                    "9",
                    rootBean.companyId
                ),
                experience = viewModel.experienceCode,
                companysIds = viewModel.encCompanyIds.joinToString(","),
                scrollToFirstComment = it
            )
            // Logged after navigation starts, with position 1 for this callback.
            ActiveLogRequest.builder().event("interview_card_click")
                .type(11).id(rootBean.ugcId).position(1).build()
                .send()
        }, {
            ActiveLogRequest.builder().event("interview_card_click")
                .type(11).id(rootBean.ugcId).position(3).build()
                .send()
        }, {}, {}, {
            ActiveLogRequest.builder().event("interview_card_click")
                .type(11).id(rootBean.ugcId).position(2).build()
                .send()
        })
    }

    override fun onExpose(
        rootBean: HomeRecommendInterviewBean,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The flag lives on the data bean, not the view, so it survives view recycling. A bean
        // already exposed is never logged again.
        if (rootBean.mHasBrowse) {
            return
        }
        rootBean.mHasBrowse = true
        ActiveLogRequest.builder().event("interview_card_expose")
            .type(11).id(rootBean.ugcId).build().send()
    }

    override fun isDateVisible(): Boolean {
        return true
    }

    override fun isFeedBackVisible(): Boolean {
        return false
    }

    /**
     * A fixed source string handed to the base binder.
     */
    override fun getPageSource(): String {
        return "position_interview"
    }
}
