/*
 * Binds interview cards in the search results and wires their callbacks to navigation and
 * analytics. The shared card layout and interactions come from BaseInterviewItemBinder. This class
 * answers its visibility hooks and passes five callbacks into bindItemCommon. Each callback sends
 * an ActiveLogRequest tagged with the card's interview ids and its adapter position. Exposure is
 * logged once per bean, guarded by the bean's mHasBrowse flag, and the card's shadow gets extra
 * side margins.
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
import search.InterviewSearchFragment
import search.SearchStateViewModel

/**
 * 面经卡片绑定
 */
class InterviewItemBinder(
    val searchModel: SearchStateViewModel?,
    private val interviewSearchModelV3: InterviewSearchFragment,
    fragmentManager: FragmentManager? = null,
    val pageType: Int? = 1,
    private val shareClick: (Long, Bitmap) -> Unit,
) : BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareClick) {

    /**
     * Cards in this list always show their date.
     */
    override fun isDateVisible(): Boolean = true

    /**
     * The feedback control is always hidden for search results.
     */
    override fun isFeedBackVisible(): Boolean = false

    override fun getPageSource(): String = "topic_home"

    /**
     * The position i is reused as the result index in both navigation and logging, so it must be
     * the adapter position of rootBean.
     */
    override fun bindContent(rootBean: HomeRecommendInterviewBean, helper: KzBaseViewHolder, i: Int) {
        // Callbacks are passed in order: content click, an empty handler, like, share, then
        // company click. Their order must match bindItemCommon's parameters.
        bindItemCommon(
            rootBean,
            helper,
            i,
            { isComment ->
                Navigator.openInterviewDetail(
                    interviewId = rootBean.ugcId,
                    encInterviewId = rootBean.encInterviewId,
                    sourcePageType = FeedSource.NONE,
                    pageIndex = pageType ?: 1,
                    interviewIdIndex = i,
                    encCompanyId = rootBean.encCompanyId,
                    pointData = rootBean.setPointData("1",rootBean.companyId),
                    scrollToFirstComment = isComment,
                )
                // A comment tap opens the same detail page scrolled to the first comment and logs
                // a comment event instead of a content click.
                if (isComment) {
                    ActiveLogRequest.builder()
                        .setAction("interview_card_comment")
                        .setParam1(10)
                        .setParam2(rootBean.encInterviewId)
                        .build().send()
                } else {
                    // The search source is read from the optional searchModel. With a null model,
                    // param1 is sent as null.
                    ActiveLogRequest.builder()
                        .setAction("search_result_interview_tab_click_content")
                        .setParam1(searchModel?.searchSource)
                        .setParam2("interview_card")
                        .setParam3(rootBean.ugcId)
                        .setParam4(i)
                        .setParam5(RecModule.CARD.value)
                        .build().send()
                }
            },
            {},
            { up ->
                val up: Int = if (up) 1 else 2
                // The like flag is sent as 1 when liked and 2 when unliked.
                ActiveLogRequest.builder()
                    .setAction("interview_card_like")
                    .setParam1(10)
                    .setParam2(rootBean.encInterviewId)
                    .setParam3(up)
                    .build().send()
            },
            {
                ActiveLogRequest.builder()
                    .setAction("interview_card_share")
                    .setParam1(10)
                    .setParam2(rootBean.encInterviewId)
                    .build().send()
            },
            {
                // This uses the same click action as a content tap, told apart only by
                // RecModule.COMPANY in param5.
                ActiveLogRequest.builder()
                    .setAction("search_result_interview_tab_click_content")
                    .setParam1(searchModel?.searchSource)
                    .setParam2("interview_card")
                    .setParam3(rootBean.ugcId)
                    .setParam4(i)
                    .setParam5(RecModule.COMPANY.value)
                    .build().send()
            }
        )
    }

    override fun onExpose(
        bean: HomeRecommendInterviewBean?,
        view: View?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // mHasBrowse lives on the bean, so a rebind of the same bean object does not log a second
        // exposure.
        bean?.let {
            if (!it.mHasBrowse) {
                it.mHasBrowse = true
                ActiveLogRequest.builder().setAction("search_result_interview_tab_expose_content")
                    .setParam1(searchModel?.searchSource).setParam2("interview_card")
                    .setParam3(it.ugcId).setParam4(i).build().send()
            }
        }
    }

    override fun applyShadowStyle(shadowLayout: ShadowLayout) {
        super.applyShadowStyle(shadowLayout)
        // This runs after the base styling, so these 10dp left and right margins replace any
        // horizontal margins the base set. Top and bottom are set to 0.
        shadowLayout.setMargins(DimenUtils.dp2px(10), 0, DimenUtils.dp2px(10), 0)
    }

}
