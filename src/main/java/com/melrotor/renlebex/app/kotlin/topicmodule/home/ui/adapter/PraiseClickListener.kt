/*
 * Toggles a like on a feed card and keeps the card's count and Lottie animation in step with it. A
 * click is dropped while the adapter's refreshing flag is set or the animation is playing.
 * Otherwise the listener picks an endpoint and parameters from ugcType, updates local state, and
 * sends the request. Unliking updates the count and rebinds at once. Liking plays the animation
 * and only updates when it ends. The refreshing flag is set before the request and cleared in both
 * HTTP callbacks.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

internal class PraiseClickListener(private val item: FocusFeedItem, private val adapter: TopicFocusAdapter, private val holder: BaseViewHolder, private val feedItem: FocusFeedItem) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks while a like request is in flight or the like animation is playing
        if (adapter.refreshing || holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).isAnimating) return
        // The flag lives on the adapter, so while a request is pending, like clicks on every card
        // of this adapter are ignored, not just this one.
        adapter.refreshing = true
        val params = Params<String, Any>()
        var url = ""
        // The ugc type decides the tracking values and which like endpoint is called
        when (item.ugcType) {
            2 -> {
                // Tracking ids come from feedItem while the request ids come from item. p2 is 2
                // here, where the icon click sends 1.
                EventTracker.builder().action("f2_card_icon").p1(feedItem.userQuestionReplyId).p2(2).p3(2).p5(1).build().send()
                params.put("originType", 1)
                params.put("originId", item.userQuestionReplyId)
                // Example: item.hasLike of 1 sends usefulFlag 0 to withdraw the like; any other
                // value sends 1.
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            3 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.userQuestionReplyId).p2(2).p3(3).p5(1).build().send()
                params.put("originType", 1)
                params.put("originId", item.userQuestionReplyId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            4 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.userQuestionReplyId).p2(2).p3(4).p5(1).build().send()
                params.put("originType", 5)
                // Type 4 likes the reply comment itself, using originType 5 and
                // userQuestionReplyCommentId instead of the reply id.
                params.put("originId", item.userQuestionReplyCommentId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            7 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.sciItemId).p2(2).p3(7).p5(1).build().send()
                // Types 7 and 8 send ucgType 1 with sciItemId. Type 9 below sends ucgType 2 with
                // kzReviewId. The key is spelled "ucgType" as sent.
                params.put("ucgType", 1)
                params.put("ugcId", item.sciItemId)
                params.put("optionFlag", if (item.hasLike == 1) 2 else 1)
                url = "social.pros"
            }
            8 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.sciItemId).p2(2).p3(8).p5(1).build().send()
                params.put("ucgType", 1)
                params.put("ugcId", item.sciItemId)
                params.put("optionFlag", if (item.hasLike == 1) 2 else 1)
                url = "social.pros"
            }
            9 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.sciItemId).p2(2).p3(9).p5(1).build().send()
                params.put("ucgType", 2)
                params.put("ugcId", item.kzReviewId)
                params.put("optionFlag", if (item.hasLike == 1) 2 else 1)
                url = "social.pros"
            }
            10 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.reviewId).p2(2).p3(10).p5(1).build().send()
                params.put("originType", 3)
                params.put("originId", item.reviewId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            11 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.reviewId).p2(2).p3(11).p5(1).build().send()
                // Types 11 and 13 share originType 6 but send different ids: reviewReplyId here
                // and interviewReplyId below.
                params.put("originType", 6)
                params.put("originId", item.reviewReplyId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            12 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.interviewId).p2(2).p3(12).p5(1).build().send()
                params.put("originType", 4)
                params.put("originId", item.interviewId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            13 -> {
                EventTracker.builder().action("f2_card_icon").p1(feedItem.interviewId).p2(2).p3(13).p5(1).build().send()
                params.put("originType", 6)
                params.put("originId", item.interviewReplyId)
                params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
        }
        // The local direction follows feedItem.hasLike, while the request flag above was chosen
        // from item.hasLike.
        if (feedItem.hasLike == 1) {
            item.hasLike = 0
            feedItem.prosCount--
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 0f
            adapter.bindPraise(feedItem, holder)
        } else {
            // When liking, hasLike and prosCount change only in onAnimationEnd, so the count on
            // screen rises after the animation finishes, not at the click.
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).addAnimatorListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    item.hasLike = 1
                    feedItem.prosCount++
                    adapter.bindPraise(feedItem, holder)
                    // Removing the listeners after the first end keeps a later playAnimation on
                    // this view from running this increment again. It also removes any other
                    // listeners on the view.
                    holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).removeAllAnimatorListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).playAnimation()
        }
        // The request is sent right away and does not wait for the animation. Only its result
        // clears the refreshing guard.
        HttpClient.getInstance().request<Any>(url, params, object : HttpCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
                adapter.refreshing = false
            }

            override fun onHttpFail(resultCode: Int, reason: String) {
                // On failure the guard is cleared and the server's reason is shown as a toast. The
                // local like state set above is not changed here.
                adapter.refreshing = false
                ToastUtils.show(reason)
            }

        })
    }
}
