/*
 * Binds interview cards in the home recommend feed onto the shared card layout of
 * BaseInterviewItemBinder. onBindItem hands bindItemCommon the card data and a set of callbacks.
 * Those callbacks open the interview detail page and log analytics events. Every event here sets
 * P1 to 5. onExpose logs an exposure at most once per bean, the menu icon opens a feedback dialog,
 * and customShadowView reshapes the card's shadow container.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * pageIndex is read from interviewPageBean when a click happens, so replacing interviewPageBean
 * changes the page index reported by later clicks.
 */
class HomeRcmdInterviewItemBinder(
    fragmentManager: FragmentManager? = null,
    var interviewPageBean: InterviewPageBean? = null,
    val shareClick: (pos: Long, bitmap: Bitmap) -> Unit
) : BaseInterviewItemBinder<HomeRecommendRootBean>(fragmentManager, shareClick) {
    override fun onBindItem(rootBean: HomeRecommendRootBean, helper: KzBaseViewHolder, position: Int) {
        // Rows whose bean has no interviewCardVO are left unbound and get no callbacks.
        val itemEntity = rootBean.interviewCardVO ?: return
        // The callbacks capture itemEntity and position from this bind call. pageIndex falls back
        // to 1 when no interviewPageBean is set. isComment both asks the detail page to jump to
        // replies and picks which event is logged.
        bindItemCommon(itemEntity = itemEntity,
            helper = helper,
            position = position,
            onItemClick = { isComment ->
                KzRouter.intentInterviewDetailActivity(
                    ugcId = itemEntity.ugcId,
                    interviewId = itemEntity.encInterviewId,
                    sourcePageType = InterviewSourcePageType.NEW_HOME_FEED,
                    pageIndex = interviewPageBean?.pageIndex ?: 1,
                    recommendIndex = position,
                    encCompanyId = itemEntity.encCompanyId,
                    attachPointData = itemEntity.setPointData("1", itemEntity.companyId),
                    isJumpToReplay = isComment
                )
                if (isComment) {
                    // A comment tap logs encInterviewId, while the other events in this binder log
                    // encUgcId.
                    RenleBexPointer.builder().addAction("interview_card_comment")
                        .addP1(5).addP2(itemEntity.encInterviewId)
                        .build().point()
                } else {
                    // P3 tells the click sources apart: 1 for the whole item, 2 for the content
                    // and 3 for the icon. P5 carries the adapter position. For likes, P3 is 1 when
                    // the callback gets true and 2 when it gets false.
                    RenleBexPointer.builder().addAction("interview_card_click")
                        .addP1(5).addP2(itemEntity.encUgcId)
                        .addP3(1).addP4(1)
                        .addP5(position).build().point()
                }
            },
            onIconClick = {
                RenleBexPointer.builder().addAction("interview_card_click")
                    .addP1(5).addP2(itemEntity.encUgcId)
                    .addP3(3).addP4(1)
                    .addP5(position)
                    .build().point()
            },
            onClickLike = {
                val code = if (it) 1 else 2
                RenleBexPointer.builder().addAction("interview_card_like")
                    .addP1(5).addP2(itemEntity.encUgcId)
                    .addP3(code)
                    .build().point()
            },
            onShareClick = {
                RenleBexPointer.builder().addAction("interview_card_share")
                    .addP1(5).addP2(itemEntity.encUgcId)
                    .build()
                    .point()
            },
            onContentClick = {
                RenleBexPointer.builder().addAction("interview_card_click")
                    .addP1(5).addP2(itemEntity.encUgcId)
                    .addP3(2).addP4(1)
                    .addP5(position).build().point()
            }
        )
    }

    /**
     * Uses the fragmentManager given at construction. The ugcId passed on is null when the row has
     * no card.
     */
    override fun onClickMenuIcon(fragmentManagerBase: FragmentManager?, adapter: KZMultiItemAdapter?, itemEntity: HomeRecommendRootBean, helper: KzBaseViewHolder, position: Int) = showFeedBackDialog(
        itemEntity,
        this.fragmentManager, adapter, position, itemEntity.interviewCardVO?.ugcId
    )

    override fun onExpose(rootBean: HomeRecommendRootBean, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        val itemEntity = rootBean.interviewCardVO ?: return
        // itemShowed is stored on the bean itself, so rebinding or scrolling the row back into
        // view does not log a second exposure. A bean without a card is never marked.
        if(!rootBean.itemShowed){
            rootBean.itemShowed = true
            RenleBexPointer.builder().addAction("interview_card_expose")
                .addP1(5).addP2(itemEntity.encUgcId)
                .addP5(position)
                .build().point()
        }
    }

    override fun getSourceStr() = "f1_rec"
    /**
     * Sets the shadow limit to 0 and rounds the corners to 16dp. It also gives the card 18dp left
     * and right margins while keeping its current top and bottom margins.
     */
    override fun customShadowView(shadowLayout: ShadowLayout) {
        shadowLayout.setmShadowLimit(0)
        shadowLayout.setmCornerRadius(dp2px(16))
        shadowLayout.margins(dp2px(18), shadowLayout.marginTop, dp2px(18), shadowLayout.marginBottom)
    }
}
