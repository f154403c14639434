/*
 * Binds one interview-guide list item that wraps a handpicked interview, handing its nested
 * interview to the base binder's bindItemCommon along with callbacks for opening, liking and
 * sharing. The fragmentManager and shareClick arguments are passed straight to the base class. The
 * open callback routes to the interview detail screen and logs either a comment event or a
 * card-click event. customShadowView flattens the card's shadow and corners. onExpose uses the
 * bean's itemShowed flag so the exposure event is sent only once for each bean instance.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewGuideItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * Binds a handpicked interview card on the interview guide detail page. Item clicks, likes, shares
 * and exposures are each logged once per event through RenleBexPointer.
 */
class GuideDetailInterviewHandpickBinder(
    var encGuideId: String? = "",
    var interviewPageBean: InterviewPageBean? = null,
    var fragmentManager: FragmentManager? = null,
    shareClick: (Long, Bitmap?) -> Unit,
) : BaseInterviewItemBinder<InterviewGuideItemBean>(
    fragmentManager, shareClick
) {



    /**
     * The like callback logs P3 as 1 when its Boolean argument is true and 2 when it is false. The
     * share callback logs only the interview id, and the search hook is passed as null.
     */
    override fun onBindItem(
        itemEntity: InterviewGuideItemBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {
        val interview = itemEntity.interview
        // When the item carries no interview, this method returns without binding anything.
        interview?.let { handpickInterview ->
            bindItemCommon(
                handpickInterview, helper, position, onClick@{ openComment ->
                    KzRouter.intentInterviewDetailActivity(
                        handpickInterview.ugcId,
                        handpickInterview.encInterviewId,
                        sourcePageType = InterviewSourcePageType.INTERVIEW_GUIDE_DETAIL,
                        listIndex = interviewPageBean?.pageIndex ?: 1,
                        indexInInterviewList = itemEntity.interviewIndexInInterviewList,
                        configUrl = handpickInterview.encInterviewId,
                        openComment = openComment
                    )
                    // openComment is passed both to the router and to this branch, so a
                    // comment-entry tap opens the detail screen with comments requested and logs
                    // the comment event (P1 6) rather than the card click (P1 8, P4 1).
                    if (openComment) {
                        RenleBexPointer
                            .builder()
                            .addAction("interview_card_comment")
                            .addP1(6)
                            .addP2(handpickInterview.encInterviewId)
                            .build()
                            .point()
                    } else {
                        RenleBexPointer
                            .builder()
                            .addAction("interview_card_click")
                            .addP1(8)
                            .addP2(handpickInterview.encInterviewId)
                            .addP4(1)
                            .build()
                            .point()
                    }
                },
                null, onLike = {
                    val isLikeInt = if (it) 1 else 2
                    RenleBexPointer
                        .builder()
                        .addAction("interview_card_like")
                        .addP1(8)
                        .addP2(handpickInterview.encInterviewId)
                        .addP3(isLikeInt)
                        .build()
                        .point()
                }, onShare = {
                    RenleBexPointer
                        .builder()
                        .addAction("interview_card_share")
                        .addP1(8)
                        .addP2(handpickInterview.encInterviewId)
                        .build()
                        .point()
               },onClickSearch = null
            )
        }
    }

    /**
     * Overrides the base card styling so the handpick card has no shadow and no corner rounding.
     */
    override fun customShadowView(shadowLayout: ShadowLayout) {
        shadowLayout.setmShadowLimit(0)
        shadowLayout.setmCornerRadius(dp2px(0))
        // Despite its name, params holds the current top margin as an Int, falling back to 0 when
        // the layout params are not MarginLayoutParams.
        val params = (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Left and right margins are forced to 0 while the existing top and bottom margins are
        // kept. For example, margins of (16, 8, 16, 12) become (0, 8, 0, 12).
        shadowLayout.margins(0, params, 0, (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    }


    override fun onExpose(
        item: InterviewGuideItemBean,
        itemView: View, position: Int, adapter: KZMultiItemAdapter
    ) {
        // The flag lives on the bean, so scrolling the same bean back into view logs nothing. A
        // newly built bean, for example after a reload, starts unset and logs again.
        if (!item.itemShowed) {
            // The flag is set before logging, so a repeat call for this bean cannot log twice.
            item.itemShowed = true
            // P5 records the adapter position at the moment of exposure, not the interview's index
            // in the list.
            RenleBexPointer
                .builder()
                .addAction("interview_card_expose")
                .addP1(8)
                .addP2(item.interview?.encInterviewId)
                .addP5(position)
                .build()
                .point()
        }
    }


    /**
     * These divider switches are read by the base binder; this card shows only the outer divider.
     */
    override fun showOuterDivider() = true

    override fun showInnerDivider() = false

    /**
     * Whether the handpick marker appears is decided by the bean's own firstHandpickInterview
     * flag.
     */
    override fun showHandpickInterview(rootBean: InterviewGuideItemBean) = rootBean.firstHandpickInterview

    override fun showMenuIcon(): Boolean = false

}
