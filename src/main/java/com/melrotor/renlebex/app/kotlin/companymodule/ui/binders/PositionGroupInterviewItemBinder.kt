/*
 * Binds an interview card on the position-group interview page, leaving the card body to the base
 * binder. It passes in three callbacks, and each one logs an `interview_card_click` event with its
 * own P3 code. The first callback also opens the interview detail screen, passing the view model's
 * page index, sort and filter selections along with the card position. An exposure event is logged
 * once per bean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionGroupInterviewViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * `fragmentManager` and `shareClick` are passed straight to the base binder.
 */
class PositionGroupInterviewItemBinder(
    var fragmentManager: FragmentManager? = null,
    var viewModel: PositionGroupInterviewViewModel, val shareClick: ((Long, Bitmap) -> Unit)
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {
    override fun onBindItem(
        rootBean: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int,
    ) {
        // The three callbacks are passed in this order: the first takes `scrollToComment`, opens
        // detail and logs P3 1; the second logs P3 3; the trailing lambda logs P3 2.
        // `bindItemCommon` decides which card action fires which callback.
        bindItemCommon(
            rootBean, helper, position, { scrollToComment ->
                KzRouter.intentInterviewDetailActivity(
                    rootBean.ugcId,
                    rootBean.encInterviewId,
                    InterviewSourcePageType.POSITION_GROUP_INTERVIEW,
                    viewModel.interviewPageData.pageIndex,
                    position,
                    sort = viewModel.sort,
                    encCompanyId = rootBean.encCompanyId,
                    pointData = rootBean.setPointData("9", rootBean.companyId),// 职位群聚合面试页
                    scrollToComment = scrollToComment,
                    industryCode = viewModel.selectedCategoryCode,
                    positionCode = viewModel.selectedPositionCode,
                    workTimeIndex = viewModel.selectedWorkTimeIndex,
                    comFrom = viewModel.selectedCompanyIdList.joinToString(",")
                )
                // The click event is logged right after the detail screen is requested. P1 is 11
                // for every event in this binder.
                RenleBexPointer.builder().addAction("interview_card_click")
                    .addP1(11)
                    .addP2(rootBean.ugcId)
                    .addP3(1).build().point()
            },
            {
                RenleBexPointer.builder().addAction("interview_card_click")
                    .addP1(11)
                    .addP2(rootBean.ugcId)
                    .addP3(3).build().point()
            }
        )
        {
            RenleBexPointer.builder().addAction("interview_card_click")
                .addP1(11)
                .addP2(rootBean.ugcId)
                .addP3(2).build().point()
        }
    }

    override fun onExpose(rootBean: HomeRecommendInterviewBean, itemView: View?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        // The flag lives on the bean, so scrolling a card out and back in logs no second exposure.
        // A newly loaded bean logs again.
        if (!rootBean.mHasBrowse) {
            rootBean.mHasBrowse = true
            RenleBexPointer.builder().addAction("interview_card_expose")
                .addP1(11).addP2(rootBean.ugcId).build().point()
        }
    }

    /**
     * Returned to the base binder as this page's source name.
     */
    override fun getSourceStr(): String {
        return "position_interview"
    }

    /**
     * These two hooks tell the base binder to hide the menu icon and show the time at the bottom
     * left.
     */
    override fun showMenuIcon(): Boolean {
        return false
    }

    override fun showBottomLeftTime(): Boolean {
        return true
    }

}
