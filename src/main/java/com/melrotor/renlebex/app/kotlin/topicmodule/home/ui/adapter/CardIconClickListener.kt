/*
 * Routes a click on a feed card's icon to a detail screen chosen by the item's ugcType. Each
 * branch sends an "f2_card_icon" tracking event and opens the matching screen. The event carries
 * the target id in p1, the ugcType in p3, and a constant 1 in p2 and p5. Several types share one
 * navigation call and differ only in their p3 value. A ugcType outside 1 to 14 matches no branch,
 * so nothing is tracked or opened.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher
import com.melrotor.renlebex.app.module.router.UrlRouter

internal class CardIconClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View) {
        when (item.ugcType) {
            1 -> {
                // Types 1 and 5 both track and open the question by userQuestionId, so the two
                // branches differ only in p3.
                EventTracker.builder().action("f2_card_icon").p1(item.userQuestionId).p2(1).p3(1).p5(1).build().send()
                CommentNavigator.openQuestionDetail(v.context, item.userQuestionId, item.lid)
            }
            2 -> {
                // Types 2, 3 and 4 make the same answer-detail call with the reply, question, user
                // and reply-comment ids, and differ only in p3 (2, 3 or 4).
                EventTracker.builder().action("f2_card_icon").p1(item.userQuestionReplyId).p2(1).p3(2).p5(1).build().send()
                CommentNavigator.openAnswerDetail(null, item.userQuestionReplyId, item.userQuestionId, true, false, item.userId, item.userQuestionReplyCommentId, item.lid)
            }
            3 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.userQuestionReplyId).p2(1).p3(3).p5(1).build().send()
                CommentNavigator.openAnswerDetail(null, item.userQuestionReplyId, item.userQuestionId, true, false, item.userId, item.userQuestionReplyCommentId, item.lid)
            }
            4 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.userQuestionReplyId).p2(1).p3(4).p5(1).build().send()
                CommentNavigator.openAnswerDetail(null, item.userQuestionReplyId, item.userQuestionId, true, false, item.userId, item.userQuestionReplyCommentId, item.lid)
            }
            5 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.userQuestionId).p2(1).p3(5).p5(1).build().send()
                CommentNavigator.openQuestionDetail(v.context, item.userQuestionId, item.lid)

            }
            6 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.socialId).p2(1).p3(6).p5(1).build().send()
                // The social id serves both as the tracked p1 and as the detail target.
                CommentNavigator.openSocialDetail(null, item.socialId)
            }
            7 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.sciItemId).p2(1).p3(7).p5(1).build().send()
                // Types 7 and 8 open the dynamic detail. The last argument is true here, where
                // DynamicDetailClickListener and FocusContentClickListener pass false for the same
                // screen.
                CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, true)
            }
            8 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.sciItemId).p2(1).p3(8).p5(1).build().send()
                CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, true)
            }
            9 -> {
                // Type 9 navigates before tracking and passes the review and reply ids with the
                // nickname, but p1 still carries sciItemId rather than a review id.
                CommentNavigator.navigate(null, item.socialId, item.sciItemId, item.kzReviewId, item.reviewReplyId, item.nickName, true)
                EventTracker.builder().action("f2_card_icon").p1(item.sciItemId).p2(1).p3(9).p5(1).build().send()
            }
            10 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.reviewId).p2(1).p3(10).p5(1).build().send()
                // Type 10 opens the review with reply id 0L, while type 11 below passes
                // reviewReplyId for the same review screen.
                CommentNavigator.openReviewDetail(item.reviewId, 0L, true, item.lid)

            }
            11 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.reviewId).p2(1).p3(11).p5(1).build().send()
                CommentNavigator.openReviewDetail(item.reviewId, item.reviewReplyId, true, item.lid)
            }
            12 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.interviewId).p2(1).p3(12).p5(1).build().send()
                // Types 12 and 13 track interviewId. Type 12 opens the interview detail, and type
                // 13 opens its reply view with interviewReplyId.
                CompanyActivityLauncher.startDetail(item.interviewId, item.lid, true)
            }
            13 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.interviewId).p2(1).p3(13).p5(1).build().send()
                CompanyActivityLauncher.startReply(item.interviewId, item.lid, true, item.interviewReplyId)
            }
            14 -> {
                EventTracker.builder().action("f2_card_icon").p1(item.kzPushMsgId).p2(1).p3(14).p5(1).build().send()
                // Type 14 tracks the push message id and hands its URL to UrlRouter instead of a
                // fixed screen.
                UrlRouter.route(item.kzPushMsgUrl)
            }
        }
    }

}
