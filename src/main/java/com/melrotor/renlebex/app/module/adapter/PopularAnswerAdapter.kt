/*
 * Binds QAData items into a list with two row kinds: type 0 is a question shown with an answer,
 * and type 1 is a question with no answer yet. Each bind sends an exposure event at most once per
 * item object and then attaches fresh click listeners. Every click first sends a tracking event
 * keyed by the constructor's userId, and most clicks then navigate through CommentNavigator.
 * Navigation gets a track parameter built from the source field and the item's lid.
 */
package com.melrotor.renlebex.app.module.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.track.TrackParamBuilder
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.QAData

/**
 * 热门回答列表
 */
class PopularAnswerAdapter(private val userId: Long) :
    BaseMultiItemQuickAdapter<QAData, BaseViewHolder>(ArrayList()) {
    /**
     * Stays null until setSource is called. The listeners read this field when a click happens,
     * not when the row is bound, so a later setSource also changes the parameter for rows already
     * on screen.
     */
    private var source: String? = null

    /**
     * Maps itemType 0 to popular_answer_item and itemType 1 to reply_qa_item. bindItem fills in
     * views only for these two values.
     */
    init {
        addItemType(0, R.layout.popular_answer_item)
        addItemType(1, R.layout.reply_qa_item)
    }

    fun setSource(source: String?) {
        this.source = source
    }

    override fun convert(helper: BaseViewHolder, item: QAData) {
        bindItem(helper, item)
    }

    /**
     * The suppression covers the string concatenation used for the type 1 status line below.
     */
    @SuppressLint("SetTextI18n")
    protected fun bindItem(helper: BaseViewHolder, item: QAData) {

        // The flag is stored on the data object, not on the view holder. Scrolling a row off and
        // back therefore sends no second exposure, but a reloaded list made of new QAData objects
        // reports its rows again.
        if (!item.hasBrowse) {
            EventTracker.newBuilder()
                .event("ugc-list-expose")
                .id(item.questionId)
                .targetId(item.replyId)
                .code(1)
                .build()
                .track()
            item.hasBrowse = true
        }

        //有回答
        if (item.itemType == 0) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            helper.itemView.findViewById<TextView>(R.id.tvAnswerContent).text = item.reply
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the answer
            // preview.
            helper.itemView.findViewById<TextView>(R.id.tvAnswerContent).visibility =
                if (TextUtils.isEmpty(item.reply)) View.GONE else View.VISIBLE
            helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).setAvatar(
                item.replyAvatar,
                item.getvImg()
            )
            helper.itemView.findViewById<TextView>(R.id.tvAnswerAuthor).text =
                item.replyNickname
            // One listener serves both the avatar and the nickname. A null nickname is passed to
            // the user page as "". Listeners are reassigned on every bind, so a recycled holder
            // always points at its current item.
            val authorClickListener = View.OnClickListener {
                val id = item.replyUserId
                val name = item.replyNickname
                KzRouter.intentUserDetail(it.context, id, name ?: "")
            }
            helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader)
                .setOnClickListener(authorClickListener)
            helper.itemView.findViewById<TextView>(R.id.tvAnswerAuthor)
                .setOnClickListener(authorClickListener)
            helper.itemView.findViewById<TextView>(R.id.tvCommentNum).text =
                NumberFormatter.format(item.replyNum)
            helper.itemView.findViewById<TextView>(R.id.tvBrowseNum).text =
                NumberFormatter.format(item.viewNum)
            // A zero count hides the whole icon row together with its click handler. For example,
            // replyNum 0 hides rvComment, so the comment-icon event below cannot fire.
            helper.itemView.findViewById<LinearLayout>(R.id.rvComment)
                .visibility = if (item.replyNum > 0) View.VISIBLE else View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.rvBrowse)
                .visibility = if (item.viewNum > 0) View.VISIBLE else View.GONE
            // A tap on the title logs code 1 with the question id as target, then opens the
            // question page.
            val titleOnClickListener: View.OnClickListener =
                View.OnClickListener { view ->
                    EventTracker.newBuilder()
                        .event("company_ugc_item")
                        .id(userId)
                        .targetId(item.questionId)
                        .code(1)
                        .build()
                        .track()
                    CommentNavigator.openQuestion(
                        view.context,
                        item.questionId,
                        TrackParamBuilder.buildParam(source, item.lid)
                    )
                }
            helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .setOnClickListener(titleOnClickListener)
            // A tap on the answer text logs code 13 with the reply id as target and the question
            // id as extra, then opens that answer.
            val replyOnClickListener =
                View.OnClickListener { v: View? ->
                    EventTracker.newBuilder()
                        .event("company_ugc_item")
                        .id(userId)
                        .targetId(item.replyId)
                        .code(13)
                        .extra(item.questionId)
                        .build()
                        .track()
                    CommentNavigator.openAnswer(
                        item.replyId, item.questionId, false, TrackParamBuilder.buildParam(
                            source, item.lid
                        )
                    )
                }
            helper.itemView.findViewById<TextView>(R.id.tvAnswerContent)
                .setOnClickListener(replyOnClickListener)

            // The browse icon logs code 4 and the comment icon below logs code 3. Both use extra 1
            // and both open the same answer page as a tap on the answer text.
            helper.itemView.findViewById<LinearLayout>(R.id.rvBrowse)
                .setOnClickListener {
                    EventTracker.newBuilder()
                        .event("company_ugc_list_icon")
                        .id(userId)
                        .targetId(item.questionId)
                        .code(4)
                        .extra(1)
                        .build()
                        .track()
                    CommentNavigator.openAnswer(
                        item.replyId, item.questionId, false, TrackParamBuilder.buildParam(
                            source, item.lid
                        )
                    )
                }

            helper.itemView.findViewById<LinearLayout>(R.id.rvComment)
                .setOnClickListener {
                    EventTracker.newBuilder()
                        .event("company_ugc_list_icon")
                        .id(userId)
                        .targetId(item.questionId)
                        .code(3)
                        .extra(1)
                        .build()
                        .track()
                    CommentNavigator.openAnswer(
                        item.replyId, item.questionId, false, TrackParamBuilder.buildParam(
                            source, item.lid
                        )
                    )
                }
        } else if (item.itemType == 1) {
            // For a question with no answer, the status line is "暂无回答" alone when createTimeStr is
            // null or empty. Otherwise the time is appended after " · ".
            helper.itemView.findViewById<TextView>(R.id.tvQuestionTitle).text = item.title
            helper.itemView.findViewById<TextView>(R.id.tvAttentionNum).text =
                "暂无回答" + if (TextUtils.isEmpty(item.createTimeStr)) "" else " · " + item.createTimeStr
            // A tap anywhere on the row sends the same event and navigation as a title tap on a
            // type 0 row.
            helper.itemView.findViewById<RelativeLayout>(R.id.RlItem)
                .setOnClickListener { view ->
                    EventTracker.newBuilder()
                        .event("company_ugc_item")
                        .id(userId)
                        .targetId(item.questionId)
                        .code(1)
                        .build()
                        .track()
                    CommentNavigator.openQuestion(
                        view.context,
                        item.questionId,
                        TrackParamBuilder.buildParam(source, item.lid)
                    )
                }
            // This button only reports ActionTracker event 60 with the user and question ids. It
            // passes null for the last argument and starts no navigation itself.
            helper.itemView.findViewById<TextView>(R.id.tvAnswer)
                .setOnClickListener {
                    ActionTracker.track(
                        60, userId,
                        item.questionId, null
                    )
                }
        }
    }
}
