/*
 * Binds one interview card in a company's UGC list on top of BaseInterviewItemBinder. The show*
 * overrides choose which parts of the shared card appear, and customShadowView flattens the card's
 * shadow and side margins. onBindItem passes bindItemCommon three callbacks that open the
 * interview detail page and log RenleBexPointer events. onExpose logs exposure events once per
 * item, guarded by the item's mHasBrowse flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * fragmentManager and shareClick are passed to the base class. companyId and
 * interviewSourcePageType are used only in the click callback to tag events and route the detail
 * page.
 */
class CompanyUgcInterviewItemBinder(
    var companyName: String = "",
    var companyId: Long = 0,
    var fragmentManager: FragmentManager? = null,
    var interviewSourcePageType: InterviewSourcePageType,
    shareClick: (
    (adapterPosition: Long?, bitmap: Bitmap?) -> Unit),
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(
    fragmentManager,
    shareClick
) {


    override fun showMenuIcon(): Boolean {
        return false
    }
    override fun showInterviewCompanyInfo(): Boolean {
        return false
    }

    override fun showOuterDivider(): Boolean {
        return true
    }

    override fun showInnerDivider(): Boolean {
        return false
    }

    override fun showBottomLeftTime(): Boolean {
        return true
    }

    /**
     * The shadow limit and corner radius are set to zero, and the left and right margins are
     * cleared. Top and bottom margins are kept from the existing MarginLayoutParams, or set to 0
     * when the params are not of that type.
     */
    override fun customShadowView(shadowLayout: ShadowLayout) {
        shadowLayout.setmShadowLimit(0)
        shadowLayout.setmCornerRadius(0)
        shadowLayout.margins(
            left = 0,
            top = (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            right = 0,
            bottom = (shadowLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    override fun onBindItem(
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int
    ) {

        // clickComment receives a Boolean. company_ugc_item (p3 3) is always logged before opening
        // the detail page, and the same flag is passed on as showComment. True then logs
        // interview_card_comment, and false logs interview_card_click with p4 1.
        bindItemCommon(itemEntity, helper, position, clickComment = {
            RenleBexPointer.builder()
                .addAction("company_ugc_item")
                .addP1(companyId)
                .addP2(itemEntity.ugcId)
                .addP3(3)
                .build().point()
            KzRouter.intentInterviewDetailActivity(
                itemEntity.ugcId,
                itemEntity.encInterviewId,
                interviewSourcePageType,
                1,
                position,
                null,
                1,
                "",
                itemEntity.encCompanyId,
                showComment = it
            )
            //评论点、行为点
            if (it) {
                RenleBexPointer.builder().addAction("interview_card_comment").addP1(6)
                    .addP2(itemEntity.encInterviewId).build().point()
            } else {
                RenleBexPointer.builder().addAction("interview_card_click").addP1(6)
                    .addP2(itemEntity.encInterviewId).addP4(1).build().point()
            }
        }, zan = {
            val p3 = if (it) {
                1
            } else {
                2
            }
            RenleBexPointer.builder().addAction("interview_card_like").addP1(6)
                .addP2(itemEntity.encInterviewId).addP3(p3)
                .build().point()
        }, share = {
            RenleBexPointer.builder().addAction("interview_card_share").addP1(6)
                .addP2(itemEntity.encInterviewId).build().point()
        })
    }


    override fun onExpose(
        item: HomeRecommendInterviewBean,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // mHasBrowse is set only after both events are logged. It lives on the bean, so rebinding
        // or re-exposing the same bean instance logs nothing more.
        if (!item.mHasBrowse) {
            RenleBexPointer.builder().addAction("ugc-list-expose")
                .addP1(item.ugcId)
                .addP3(
                    if (TextUtils.isEmpty(item.officialReply)) {
                        3
                    } else {
                        52
                    }
                )
                .build().point()

            RenleBexPointer.builder().addAction("interview_card_expose").addP1(6)
                .addP2(item.encInterviewId).build().point()
            item.mHasBrowse = true
        }
    }

    /**
     * This fixed tag is handed to the base binder as this list's source string.
     */
    override fun getSourceStr(): String {
        return "company_home_interview_tab"
    }

}
