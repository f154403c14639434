/*
 * Binds one interview card on a topic page and reports its events to analytics. bindContent hands
 * the card's data to the shared bindItemCommon routine, along with callbacks for card click, like
 * and share. Each of these callbacks sends ActiveLogRequest events tagged with the current topic,
 * and the click callback also opens the interview detail screen. onExpose sends exposure events at
 * most once per bean. encTopicId and topicName are mutable and are read when a callback fires, so
 * values set after construction reach later logs.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.model.FeedSource
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentBean
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

class InterviewCardBinder(
    fragmentManager: FragmentManager?,
    val pageIndex: Int?,
    private val shareClick: (Long, Bitmap?) -> Unit,
    var encTopicId: String?,
    var topicName: String?,
) : BaseInterviewItemBinder<TopicInterviewCommentBean>(fragmentManager, shareClick) {

    override fun bindContent(rootBean: TopicInterviewCommentBean, helper: KzBaseViewHolder, index: Int) {
        val item = rootBean.interviewCardVO
        // A bean without interviewCardVO returns before bindItemCommon, so no callbacks are wired
        // for it.
        item ?: return
        // isComment comes from bindItemCommon and decides both scrollToFirstComment and which of
        // the two trailing click events is sent.
        bindItemCommon(item, helper, index, { isComment ->

            ActiveLogRequest.builder()
                .setAction("topic_specific_card_click")
                .setParam1(item.ugcId)
                .setParam2(1)
                .setParam3(encTopicId)
                .setParam4(topicName)
                .setParam5(item.useFulCount)
                .setParam6(item.commentCount)
                .build()
                .send()

            // A null pageIndex falls back to 1, and index is the adapter position passed to
            // bindContent.
            AppRouter.openInterviewDetail(
                interviewId = item.ugcId,
                encInterviewId = item.encInterviewId,
                sourcePageType = FeedSource.NONE,
                pageIndex = pageIndex ?: 1,
                interviewIdIndex = index,
                encCompanyId = item.encCompanyId,
                scrollToFirstComment = isComment,
                pointData = item.setPointData("1",item.companyId),
            )

            if(isComment){
                ActiveLogRequest.builder()
                    .setAction("interview_card_comment")
                    .setParam1(10)
                    .setParam2(item.encInterviewId)
                    .build()
                    .send()
            } else {
                ActiveLogRequest.builder()
                    .setAction("interview_card_click")
                    .setParam1(10)
                    .setParam2(item.encInterviewId)
                    .setParam4(1)
                    .build()
                    .send()
            }
        }, {

        }, { isLike ->
            val type = if(isLike) 1 else 2
            // A like maps to type 1 and anything else to type 2; for example, isLike = false sends
            // setParam3(2).
            ActiveLogRequest.builder()
                .setAction("interview_card_like")
                .setParam1(10)
                .setParam2(item.encInterviewId)
                .setParam3(type)
                .build()
                .send()
        }, {

            // This share callback only sends two events, while shareClick is handed to the base
            // class in the constructor.
            ActiveLogRequest.builder()
                .setAction("topic_home_card_share_click")
                .setParam1(item.encInterviewId)
                .setParam2(1)
                .setParam3(encTopicId)
                .setParam4(topicName)
                .setParam5(item.position)
                .build()
                .send()

            ActiveLogRequest.builder()
                .setAction("interview_card_share")
                .setParam1(10)
                .setParam2(item.encInterviewId)
                .build()
                .send()

        },  {

        })
    }

    override fun onExpose(
        bean: TopicInterviewCommentBean?,
        view: View,
        index: Int,
        adapter: KZMultiItemAdapter
    ) {
        // mHasBrowse lives on the bean rather than the view, so re-binding the same bean after
        // scrolling back sends nothing new.
        if (bean == null || bean.mHasBrowse) {
            return
        }
        // The flag is set before sending, so any later exposure of this bean returns at the check
        // above.
        bean.mHasBrowse = true

        ActiveLogRequest.builder()
            .setAction("interview_card_expose")
            .setParam1( 10)
            .setParam2(bean.interviewCardVO?.encInterviewId)
            .build()
            .send()

        ActiveLogRequest.builder()
            .setAction("topic_home_card_list_expose")
            .setParam1( bean.interviewCardVO?.encInterviewId)
            .setParam2(1)
            .setParam3(encTopicId)
            .setParam4(topicName)
            .setParam5(index)
            .build()
            .send()
    }

    override fun getPageSource(): String = "topic_home"

    override fun isDateVisible(): Boolean {
        return true
    }

    override fun isFeedBackVisible(): Boolean {
        return false
    }
}
