/*
 * Adapts the shared interview-card binder to the search results page. It overrides the base
 * binder's hooks to hide feedback, show the date, report "multi_home" as the page source and set
 * shadow and margins. In bindContent it hands bindItemCommon a fixed, positional set of callbacks
 * for card or comment clicks, likes, shares and company taps. Each callback logs an analytics
 * event, and the card click also opens interview detail. Exposure is logged at most once per bean,
 * because the browsed flag is stored on the bean itself.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import analytics.RecModule
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import app.model.FeedSource
import app.ui.extensions.setMargins
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import home.recommend.HomeRecommendInterviewBean
import search.SearchStateViewModel

/**
 * 面经卡片 Binder
 */
class InterviewCardBinder3(
    private var pageContext: SearchStateViewModel?,
    private var interviewFragmentManager: FragmentManager? = null,
    val tabType: Int? = 1,
    private val shareClick: ((Long, Bitmap?) -> Unit),
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(
    interviewFragmentManager, shareClick
) {

    /**
     * Shared by the card-click and company-tap callbacks, which differ only in moduleType. It logs
     * encUgcId, whereas the exposure event logs ugcId.
     */
    private fun trackCardClick(
        bean: HomeRecommendInterviewBean,
        position: Int,
        moduleType: RecModule
    ) {
        ActiveLogRequest.builder()
            .setAction("search_result_all_tab_click_content")
            .setParam1(pageContext?.query)
            .setParam2("interview_card")
            .setParam3(bean.encUgcId)
            .setParam4(position)
            .setParam5(moduleType.value)
            .build()
            .send()
    }

    override fun isFeedBackVisible(): Boolean = false

    override fun isDateVisible(): Boolean = true

    override fun getPageSource(): String = "multi_home"

    override fun bindShadow(shadowLayout: ShadowLayout, bean: HomeRecommendInterviewBean) {
        // The shadow limit is 10dp converted to pixels. Margins are 10dp on the left and right and
        // 0 on the top and bottom.
        shadowLayout.setmShadowLimit(DimenUtils.dp2px(10))
        shadowLayout.setMargins(DimenUtils.dp2px(10), 0, DimenUtils.dp2px(10), 0)
    }

    override fun bindContent(rootBean: HomeRecommendInterviewBean, helper: KzBaseViewHolder, adapterPosition: Int) {
        // The callbacks are matched by position, so reordering them changes which event each one
        // handles. The second callback is empty, so that event does nothing here.
        bindItemCommon(
            rootBean, helper, adapterPosition,
            { isClickComment ->
                Navigator.openInterviewDetail(
                    rootBean.ugcId,
                    rootBean.encInterviewId,
                    FeedSource.NONE,
                    pageIndex = tabType ?: 1,
                    interviewIdIndex = adapterPosition,
                    encCompanyId = rootBean.encCompanyId,
                    pointData = rootBean.setPointData("1", rootBean.companyId),
                    scrollToFirstComment = isClickComment
                )
                // Navigation runs before logging in both branches. A comment click opens detail
                // scrolled to the first comment and logs a comment event; a plain card click logs
                // through trackCardClick with RecModule.CARD. pageIndex falls back to 1 when
                // tabType is null.
                if (isClickComment) ActiveLogRequest.builder()
                    .setAction("interview_card_comment")
                    .setParam1(10)
                    .setParam2(rootBean.encInterviewId)
                    .build()
                    .send()
                else trackCardClick(rootBean, adapterPosition, RecModule.CARD)
            },
            { },
            { isLike ->
                var like = 0
                // The like value is 1 when liked and 2 when unliked, so the initial 0 is always
                // overwritten before it is logged.
                if (isLike) like = 1
                if (!isLike) like = 2
                ActiveLogRequest.builder().setAction("interview_card_like").setParam1(10)
                    .setParam2(rootBean.encInterviewId).setParam3(like).build().send()
            },
            { // 分享
                // The share callback only logs an event; this lambda opens nothing.
                ActiveLogRequest.builder().setAction("interview_card_share").setParam1(10)
                    .setParam2(rootBean.encInterviewId).build().send()
            },
            {
                // A company tap only logs, with RecModule.COMPANY; this lambda does not navigate.
                trackCardClick(rootBean, adapterPosition, RecModule.COMPANY)
            },
        )
    }

    override fun onExpose(
        data: HomeRecommendInterviewBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Null data returns without logging anything.
        val processedItem = data ?: return
        // Because the flag lives on the bean, scrolling back or rebinding the same bean logs
        // nothing more. A new bean instance with the same content is logged again.
        if (!processedItem.mHasBrowse) {
            processedItem.mHasBrowse = true
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_expose_content")
                .setParam1(pageContext?.query)
                .setParam2("interview_card")
                .setParam3(processedItem.ugcId)
                .setParam4(position)
                .build()
                .send()
        }
    }
}
