/*
 * Binds interview cards in the search all-tab, reusing BaseInterviewItemBinder's layout and adding
 * search-specific analytics. bindContent passes bindItemCommon five callbacks, in this order: a
 * click that opens interview detail and logs it, an empty one, a like logger, a share logger and a
 * company-click logger. onExpose logs each bean once by setting its mHasBrowse flag. The card's
 * shadow and side margins are zeroed, and the outer divider follows the bean's mShowDivider.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import analytics.RecModule
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.dp
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.model.FeedSource
import home.recommend.HomeRecommendInterviewBean
import search.SearchStateViewModel

internal class InterviewCardBinder2(
    private var pageParams: SearchStateViewModel?,
    fragmentManager: FragmentManager? = null,
    private var defaultIndex: Int? = 1,
    private val shareCallback: (Long, Bitmap) -> Unit,
) :
    BaseInterviewItemBinder<HomeRecommendInterviewBean>(fragmentManager, shareCallback) {

    /**
     * Logs an all-tab content click. param1 is the view model's shouldCheckExist (null with no
     * view model), param3 is encUgcId, param4 is the adapter position and param5 is the RecModule
     * value.
     */
    private fun trackClick(bean: HomeRecommendInterviewBean, index: Int, type: RecModule) {
        ActiveLogRequest.builder().setAction("search_result_all_tab_click_content")
            .setParam1(pageParams?.shouldCheckExist)
            .setParam2("interview_card")
            .setParam3(bean.encUgcId)
            .setParam4(index)
            .setParam5(type.value)
            .build().send()
    }

    /**
     * Shadow radius and left and right margins are set to 0; the bean is not used.
     */
    override fun bindShadow(shadowLayout: ShadowLayout, bean: HomeRecommendInterviewBean) {
        shadowLayout.setShadowRadius(dp(0))
        shadowLayout.setMargins(dp(0), 0, dp(0), 0)
    }

    /**
     * Returns the raw value, which may be null. bindContent applies its own fallback of 1 instead.
     */
    fun getDefaultIndex(): Int? {
        return defaultIndex
    }

    override fun onBindExtra(
        item: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val dividerLine = helper.itemView.findViewById<View>(R.id.vDividerOut)
        // Visibility follows the bean's own mShowDivider flag, not the position.
        dividerLine.setVisibleOrGone(item.mShowDivider)
    }

    override fun bindContent(
        item: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int,
    ) {
        bindItemCommon(
            item,
            helper,
            position,
            { isComment ->
                val defaultIndex = defaultIndex ?: 1
                // pageIndex falls back to 1 when defaultIndex is null. interviewIdIndex is the
                // adapter position, and scrollToFirstComment is true only for comment-area clicks.
                Navigator.openInterviewDetail(
                    item.ugcId,
                    item.encInterviewId,
                    sourcePageType = FeedSource.NONE,
                    pageIndex = defaultIndex,
                    interviewIdIndex = position,
                    encCompanyId = item.encCompanyId,
                    scrollToFirstComment = isComment,
                    pointData = item.setPointData("1", item.companyId)
                )
                // Comment clicks log interview_card_comment with param1 10 and the encInterviewId.
                // Any other click is logged through trackClick as a CARD click.
                if (isComment) {
                    ActiveLogRequest.builder()
                        .setAction("interview_card_comment")
                        .setParam1(10)
                        .setParam2(item.encInterviewId)
                        .build()
                        .send()
                } else {
                    trackClick(item, position, RecModule.CARD)
                }
            },
            {
            },
            { isLiked ->
                val like = if (isLiked) 1 else 2
                // param3 maps liked to 1 and unliked to 2. For example, isLiked = false logs 2.
                ActiveLogRequest.builder()
                    .setAction("interview_card_like")
                    .setParam1(10)
                    .setParam2(item.encInterviewId)
                    .setParam3(like)
                    .build()
                    .send()
            }, {
                ActiveLogRequest.builder()
                    .setAction("interview_card_share")
                    .setParam1(10)
                    .setParam2(item.encInterviewId)
                    .build()
                    .send()
            }, {
                // The last callback logs a click through trackClick with RecModule.COMPANY and the
                // same position as card clicks.
                trackClick(item, position, RecModule.COMPANY)
            }
        )
    }

    override fun onExpose(
        item: HomeRecommendInterviewBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The flag lives on the bean, so the guard works per object. A new bean for the same
        // interview, such as one from a reload, logs again.
        if (item != null && !item.mHasBrowse) {
            item.mHasBrowse = true
            // Exposure sends ugcId as param3, while click logging in trackClick sends encUgcId.
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_expose_content")
                .setParam1(pageParams?.shouldCheckExist)
                .setParam2("interview_card")
                .setParam3(item.ugcId)
                .setParam4(position)
                .build().send()
        }
    }

    /**
     * Together with the next three overrides, this sets the base binder's options for this list:
     * date shown, feedback hidden, inner interview divider hidden, and page source multi_home.
     */
    override fun isDateVisible(): Boolean {
        return true
    }

    override fun isFeedBackVisible(): Boolean {
        return false
    }

    override fun isInterviewDividerVisible(): Boolean {
        return false
    }

    override fun getPageSource(): String {
        return "multi_home"
    }

}
