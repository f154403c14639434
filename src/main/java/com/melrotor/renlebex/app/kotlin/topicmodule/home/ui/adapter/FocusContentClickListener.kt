/*
 * Handles clicks on a followed feed card's content area, choosing a destination from the item's
 * ugcType. Each branch sends an "f2_focus_content" event with the target id in p1 and the ugcType
 * in p2, and has no p3 or p5 unlike the card-icon path. It then opens a question, answer, social
 * post, dynamic, review, company interview, push URL or, for type 15, another user's home page.
 * Any ugcType outside 1 to 15 is ignored.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher
import com.melrotor.renlebex.app.module.router.UrlRouter

internal class FocusContentClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View) {
        when (item.ugcType) {
            1 -> {
                // Question types 1 and 5 pass the view's context; most other destinations here
                // take no context.
                EventTracker.builder().action("f2_focus_content").p1(item.userQuestionId).p2(1).build().send()
                CommentNavigator.openQuestionDetail(v.context, item.userQuestionId, item.lid)
            }
            2 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.userQuestionReplyId).p2(2).build().send()
                // Types 2 to 4 open the answer through openAnswer, not openAnswerDetail, and a
                // null lid becomes an empty string before the call.
                CommentNavigator.openAnswer(item.userQuestionReplyId, item.userQuestionId, false, item.lid
                        ?: "")
            }
            3 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.userQuestionReplyId).p2(3).build().send()
                CommentNavigator.openAnswer(item.userQuestionReplyId, item.userQuestionId, false, item.lid
                        ?: "")
            }
            4 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.userQuestionReplyId).p2(4).build().send()
                CommentNavigator.openAnswer(item.userQuestionReplyId, item.userQuestionId, false, item.lid
                        ?: "")
            }
            5 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.userQuestionId).p2(5).build().send()
                CommentNavigator.openQuestionDetail(v.context, item.userQuestionId, item.lid)

            }
            6 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.socialId).p2(6).build().send()
                // The social detail target is the same socialId that is tracked in p1.
                CommentNavigator.openSocialDetail(null, item.socialId)
            }
            7 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.sciItemId).p2(7).build().send()
                // Types 7 and 8 track sciItemId and open the same dynamic detail, with false as
                // the final argument.
                CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
            }
            8 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.sciItemId).p2(8).build().send()
                CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
            }
            9 -> {
                // Type 9 navigates first using the social, review, reply ids and nickname, then
                // tracks sciItemId.
                CommentNavigator.navigate(null, item.socialId, item.sciItemId, item.kzReviewId, item.reviewReplyId, item.nickName, true)
                EventTracker.builder().action("f2_focus_content").p1(item.sciItemId).p2(9).build().send()
            }
            10 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.reviewId).p2(10).build().send()
                // Type 10 passes an extra trailing null that type 11 omits. Both open the review
                // with reply id 0L, so a reply card still lands on the review itself.
                CommentNavigator.openReviewDetail(item.reviewId, 0L, false, item.lid, null)

            }
            11 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.reviewId).p2(11).build().send()
                CommentNavigator.openReviewDetail(item.reviewId, 0L, false, item.lid)
            }
            12 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.interviewId).p2(12).build().send()
                // Types 12 and 13 both open the interview by interviewId through start, so a reply
                // card does not jump to its reply here.
                CompanyActivityLauncher.start(item.interviewId, item.lid)
            }
            13 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.interviewId).p2(13).build().send()
                CompanyActivityLauncher.start(item.interviewId, item.lid)
            }
            14 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.kzPushMsgId).p2(14).build().send()
                // Type 14 sends the push message URL through UrlRouter.
                UrlRouter.route(item.kzPushMsgUrl)
            }
            15 -> {
                EventTracker.builder().action("f2_focus_content").p1(item.friendUserId).p2(15).build().send()
                // Type 15 exists only on this path and opens the friend's home page by
                // friendUserId.
                KzRouter.intentOtherUserHomePage(item.friendUserId)
            }
        }

    }

}
