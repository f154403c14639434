/*
 * Binds each ReplyComment into a reply row and hands row taps to the shared reply view model so
 * the reply box targets that comment. Both view models are resolved from mContext cast to
 * FragmentActivity, so the adapter's context has to be a FragmentActivity. Tapping the row, behind
 * a login check, sets replyId and toReplyUserName and raises replyTargetChanged when the author
 * differs from the last tapped one. The praise view writes like changes back into the item and
 * logs an analytics event tagged with parentId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReplyComment
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicDynamicAllCommentReplyViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicViewModel

/**
 * @Description:    评论详情adapter
 */
class AllCommentReplyListAdapter(layoutResId: Int = R.layout.item_comment_reply) :
        BaseQuickAdapter<ReplyComment, BaseViewHolder>(layoutResId) {
    /**
     * Author id of the row tapped last. It starts at 0 and is compared with the next tapped row to
     * decide whether replyTargetChanged fires.
     */
    private var currentUserId: Long = 0
    /**
     * Sent as p1 of the like event, so callers set it before likes are tapped; otherwise 0 is
     * logged.
     */
    var parentId: Long = 0

    private val topicViewModel: TopicViewModel by lazy {
        ViewModelProviders.of(mContext as FragmentActivity).get(TopicViewModel::class.java)
    }
    /**
     * Created on first access from the activity scope, so it is the same instance that other
     * screens of that activity observe.
     */
    private val replyViewModel: TopicDynamicAllCommentReplyViewModel by lazy {
        ViewModelProviders.of(mContext as FragmentActivity).get(TopicDynamicAllCommentReplyViewModel::class.java)
    }

    override fun convert(helper: BaseViewHolder, item: ReplyComment) {
        bindReplyItem(helper, item)
    }

    protected fun bindReplyItem(helper: BaseViewHolder, item: ReplyComment) {
        val rootView =
                helper.getView<View>(R.id.clReplyContainer)
        // The block runs only after the login check passes, and it points the reply input at this
        // comment.
        rootView.setLoginRequiredClick("登录后评论", false) {
            // Example: tapping rows by user 5 and then user 5 again fires replyTargetChanged only
            // on the first tap, because currentUserId goes from 0 to 5.
            if (item.userId != currentUserId) {
                //进入其它用户
                replyViewModel.replyTargetChanged.value = true
            }
            // This is updated after the comparison so that the next tap is compared against this
            // author.
            currentUserId = item.userId
            replyViewModel.replyId = item.reviewId
            replyViewModel.toReplyUserName.setValue(item.userName)
        }

        rootView.findViewById<ConstraintLayout>(R.id.clUserInfo).setOnClickListener { RouteNavigator.openUserProfile(it.context, item.userId, item.userName, 0, false, "") }
        rootView.findViewById<CircleAvatarView>(R.id.fivHead)?.run {
            this.setAvatar(item.avatar, item.vImg)
        }
        rootView.findViewById<TextView>(R.id.tvUserName)?.run {
            this.text = item.userName
        }
        rootView.findViewById<TextView>(R.id.tvUserPosition)?.run {
            this.text = item.pushlishTimeStr + " " + item.userDesc
        }
        // Seeds the praise view with this item's count and state, so a recycled row never shows
        // another comment's likes.
        rootView.findViewById<HeartPraisedSmallView>(R.id.clPraise).bind(item.reviewId, PraiseType.TOPIC_DYNAMIC_COMMENT, item.prosNum, item.isPros)
        // Writes the new count and state into the item, so rebinding this row after scrolling
        // shows the updated like rather than the loaded values.
        rootView.findViewById<HeartPraisedSmallView>(R.id.clPraise).onPraiseClickListener = (object : HeartPraisedSmallView.OnPraiseClickListener {
            override fun onPraiseClick(likeNum: Long, isLike: Boolean) {
                item.prosNum = likeNum
                item.isPros = isLike
                // p3 is always 1, and p4 is 1 after a like and 0 after an unlike.
                EventTracker.newBuilder().action("topic_reply_review_like")
                        .p1(parentId)
                        .p2(item.reviewId)
                        .p3(1)
                        .p4(if (item.isPros) 1 else 0)
                        .build()
                        .send()
            }
        })
        // When nickName is non-empty, reply_comment_text is filled with nickName and then content,
        // and the result is parsed as HTML. Otherwise content is shown as plain text.
        val replyContent = if (item.nickName.isNotEmpty()) Html.fromHtml(String.format(mContext.getString(R.string.reply_comment_text), item.nickName, item.content)) else item.content
        rootView.findViewById<TextView>(R.id.tvReplyContent)?.run {
            this.text = replyContent
        }
        // Visibility depends only on item.content being empty, not on replyContent.
        rootView.findViewById<TextView>(R.id.tvReplyContent)?.run {
            this.visibility = if (item.content.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
