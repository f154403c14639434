/*
 * Adapts the shared interview card binder to the topic home page. It feeds the binder each
 * TopicInterviewCommentBean's nested interviewCardVO and adds analytics points. The overrides fix
 * the source string, show the bottom-left time and hide the menu icon. onBindItem hands
 * bindItemCommon callbacks for card click, like and share, each of which logs events. The card
 * click also opens the interview detail screen. onExpose logs exposure events at most once per
 * bean, and topicId and topicName are attached to the topic-specific events.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

/**
 * topicId and topicName are vars, so the owner may change them after construction, and every later
 * event reads their current values.
 */
class TopicInterviewCommentInterviewBinder(
    fragmentManager: FragmentManager? = null,
    var pageIndex: Int? = 1,
    val shareClick: (Long, Bitmap?) -> Unit,
    var topicId: String? = "",
    var topicName: String? = "",
) : BaseInterviewItemBinder<TopicInterviewCommentBean>(fragmentManager, shareClick) {

    override fun getSourceStr(): String {
        return "topic_home"
    }

    override fun showBottomLeftTime(): Boolean {
        return true
    }

    override fun showMenuIcon(): Boolean {
        return false
    }


    override fun onBindItem(rootBean: TopicInterviewCommentBean, helper: KzBaseViewHolder, index: Int) {
        // When interviewCardVO is null, bindItemCommon is never called for this row.
        rootBean.interviewCardVO?.let {
            bindItemCommon(it, helper, index, { isStopMeTv ->
                RenleBexPointer.builder()
                    .addAction("topic_specific_card_click")
                    .addP1(it.ugcId)
                    .addP2(1)
                    .addP3(topicId)
                    .addP4(topicName)
                    .addP5(it.useFulCount)
                    .addP6(it.commentCount)
                    .build().point()
                // A null pageIndex falls back to 1 for pageName, and the adapter index is passed
                // as the position.
                KzRouter.intentInterviewDetailActivity(
                    it.ugcId,
                    it.encInterviewId,
                    sourcePageType = InterviewSourcePageType.NONE,
                    pageName = pageIndex ?: 1,
                    position = index,
                    encCompanyId = it.encCompanyId,
                    pageSource = it.setPointData("1", it.companyId),
                    isStopMeTv = isStopMeTv
                )
                // isStopMeTv picks the follow-up event: true logs interview_card_comment, false
                // logs interview_card_click with p4 set to 1.
                if (isStopMeTv) {
                    RenleBexPointer.builder().addAction("interview_card_comment").addP1(10)
                        .addP2(it.encInterviewId).build().point()
                } else {
                    RenleBexPointer.builder().addAction("interview_card_click").addP1(10)
                        .addP2(it.encInterviewId).addP4(1)
                        .build().point()
                }
            }, {

            }, { isLike ->
                val likeStatus = if (isLike) 1 else 2
                // The like state is encoded as 1 for liked and 2 for unliked.
                RenleBexPointer.builder().addAction("interview_card_like")
                    .addP1(10).addP2(it.encInterviewId).addP3(likeStatus).build().point()
            }, {
                //话题首页，卡片点击分享
                RenleBexPointer.builder()
                    .addAction("topic_home_card_share_click")
                    .addP1(it.encInterviewId)
                    .addP2(1)
                    .addP3(topicId)
                    .addP4(topicName)
                    .addP5(it.position)
                    .build().point()
                // A share logs two events: the topic-specific one above, then this generic card
                // share.
                RenleBexPointer.builder().addAction("interview_card_share")
                    .addP1(10).addP2(it.encInterviewId).build().point()
            }, {})
        }
    }

    override fun onExpose(
        item: TopicInterviewCommentBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.let {
            // The flag lives on the bean, so re-exposing the same bean does not log again. A
            // freshly loaded bean starts unset and is logged anew.
            if (!it.mHasBrowse) {
                it.mHasBrowse = true

                val interviewCardVO = it.interviewCardVO
                RenleBexPointer.builder().addAction("interview_card_expose")
                    .addP1(10).addP2(interviewCardVO?.encInterviewId).build().point()
                // p5 here is the adapter position passed to onExpose, while the share event uses
                // the card's own position field.
                RenleBexPointer.builder()
                    .addAction("topic_home_card_list_expose")
                    .addP1(interviewCardVO?.encInterviewId)
                    .addP2(1)
                    .addP3(topicId)
                    .addP4(topicName)
                    .addP5(position)
                    .build().point()


            }
        }
    }


}
