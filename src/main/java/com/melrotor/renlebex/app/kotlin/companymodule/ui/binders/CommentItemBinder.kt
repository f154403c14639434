/*
 * Binds one comment row of a multi-type list adapter: avatar, name with role badge, date, body
 * text, up to three inline replies, reply count and a like toggle, and wires every tap in the row.
 * convert is the entry point and calls bindCommentCount, bindContent, bindReplies, bindPraise and
 * bindItemClick in turn, all reading the same CommentItemBean and the constructor flags replyMode,
 * foldReplies and commentType. Taps on the current user's own comment or reply go through
 * showDeletePopup, then a confirm dialog, then deleteComment, whose success callback runs the
 * caller's lambda that updates the bean and the adapter. Likes change the bean and the view first
 * and only then send requestPraise. Analytics events go out only for TOPIC comments that have
 * topic info with a non-empty name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickDebounced
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickLoginRequired
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.SuffixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import analytics.ActiveLogRequest
import app.api.ApiClient
import labels.AppLabels
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import app.model.InterviewCommentTopicRootResp
import app.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.multiitem.ItemConverter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.velvovo.LinkTextBean
import app.toast.TextMessageHolder
import app.util3.ListUtils
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

/**
 * The flags are read again on every bind. With replyMode true a row is a top-level comment with
 * its inline replies; with it false a row is a single comment that may carry a reply-to prefix.
 * foldReplies decides whether body and reply texts fold to five lines with a tappable suffix.
 * commentType picks the delete method, the like sourceType, the all-replies dialog and whether
 * tracking runs. entityId and topicInfo feed only the analytics events, and a null topicInfo turns
 * them off. The two delete callbacks run from the delete flow.
 */
class CommentItemBinder(
    private var commentId: Long, //  当前父评论ID
    private var entityId: String? = "",
    val replyMode: Boolean = true, //出现位置
    private val foldReplies: Boolean = false, //是否折叠回复
    val commentType: CommentType = CommentType.INTERVIEW,
    val clickItemCallback: (
        parentId: String?, //  当前父评论ID
        curId: String?,//  当前子评论ID
        commentItemBean: CommentItemBean,
        position: Int
    ) -> Unit, //点击事件回调
    private var topicInfo: TopicDetailPointerBean? = null,
    val deleteCallback: () -> Unit = {},
    val deleteButtonCallback: () -> Unit = {},
) : ItemConverter<CommentItemBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_review_comment
    }

    // A null item binds nothing, so a recycled holder keeps the views from its previous binding.
    override fun convert(
        item: CommentItemBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.run {
            holder.itemView.findViewById<CommentAvatarView>(R.id.ivAvatar).setAvatar(avatar, isAuthCompany)

            // The bottom divider shows only on the first row of a list in single-comment mode
            // (replyMode false).
            holder.itemView.findViewById<View>(R.id.vBottomDivider).setVisibleOrGone(!replyMode && position == 0)
            val roleColor = getRoleColor(this)
            // The name colour depends only on type: 0 gives the gray tag colour, and any other
            // value gives green.
            val userNameSpan = SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvUserName))
                .append(nickName ?: "")
                .setForegroundColor(ColorUtils.getColor(if (type == 0) R.color.tag_text_gray else R.color.text_green))
            // && binds tighter than ||, so this reads upUser || (!replyMode && (questionUser ||
            // answerUser) && !isAuthCompany). For example, an asker in reply mode gets no badge,
            // but the same asker in single-comment mode does, unless the account is a company.
            if (upUser || !replyMode && (questionUser || answerUser) && !isAuthCompany) {
                // roleColor is a mipmap resource id from getRoleColor, not a colour, and is drawn
                // as an inline image after the name.
                userNameSpan.appendImage(roleColor, SpanUtils.ALIGN_CENTER)
            }
            holder.itemView.findViewById<TextView>(R.id.tvUserName).text = userNameSpan.create()

            holder.itemView.findViewById<TextView>(R.id.tvDate).text = publishTimeStr

            // Each step rebinds its views for both cases, because holders are recycled and a row
            // may show a different comment on the next bind.
            bindCommentCount(holder, position, this)
            //评论内容
            bindContent(holder, position, this, adapter)
            //评论下的回复
            bindReplies(holder, position, this, adapter)
            //赞
            bindPraise(holder, this)
            // Shared by the avatar and the name, so both open the same target: the company detail
            // for company accounts and the user profile otherwise.
            val avatarClick = {
                if (isAuthCompany) {
                    RouteNavigator.openCompanyDetail(
                        companyId,
                        encCompanyId = encCompanyId
                    )
                } else {
                    KzRouter.openUserProfile(userId)
                }
            }
            holder.itemView.findViewById<CommentAvatarView>(R.id.ivAvatar).onClickWithInterval {
                avatarClick()
            }
            holder.itemView.findViewById<TextView>(R.id.tvUserName).onClickWithInterval {
                avatarClick()
            }
            // Set last, so the whole-row click covers the parts of the row that have no listener
            // of their own.
            bindItemClick(holder, this, adapter, position)
        }
    }

    // hasInteract is the like state before the tap: 1 when the user is removing a like, 0 when
    // adding one. Only the TOPIC branch sends anything.
    private fun trackLikeClick(hasInteract: Int) {
        if (topicInfo == null) {
            return
        }
        when (commentType) {
            CommentType.REVIEW -> {

            }
            CommentType.INTERVIEW -> {

            }
            CommentType.TOPIC -> {
                // A topic with no name suppresses the event, even when topicInfo is set.
                if (topicInfo?.topicName.isNullOrEmpty()) {
                    return
                }
                analytics.ActiveLogRequest.builder()
                    .setAction("topic_specific_comment_card_like_click")
                    .setParam1(entityId)
                    .setParam2(topicInfo?.topicName)
                    .setParam3(topicInfo?.praiseCount)
                    .setParam4(topicInfo?.commentCount)
                    .setParam5(hasInteract)
                    .setParam6(topicInfo?.source)
                    .build().send()
            }
            CommentType.ANSWER -> {

            }
        }
    }

    // Sent from the row, the inline-reply and reply-to content taps before their expand, delete or
    // callback logic. As with likes, only TOPIC comments with a named topic are logged.
    private fun trackTopicClick() {
        if (topicInfo == null) {
            return
        }
        when (commentType) {
            CommentType.REVIEW -> {

            }
            CommentType.INTERVIEW -> {

            }
            CommentType.TOPIC -> {
                if (topicInfo?.topicName.isNullOrEmpty()) {
                    return
                }
                ActiveLogRequest.builder()
                    .setAction("topic_specific_comment_list_card_click")
                    .setParam1(entityId)
                    .setParam2(topicInfo?.topicName)
                    .setParam3(topicInfo?.praiseCount)
                    .setParam4(topicInfo?.commentCount)
                    .setParam5(topicInfo?.source)
                    .build().send()
            }
            CommentType.ANSWER -> {

            }
        }
    }

    // The comment icon and count appear only for ANSWER comments in reply mode; every other case
    // hides all three views.
    private fun bindCommentCount(
        holder: BaseViewHolder,
        position: Int,
        item: CommentItemBean,
    ) {
        if (commentType == CommentType.ANSWER && replyMode) {
            holder.itemView.findViewById<TextView>(R.id.tvCommentLine).visibleView()
            holder.itemView.findViewById<ImageView>(R.id.ivComment).visibleView()
            // A count of 0 hides the number but keeps the icon; 12 shows "12" with no upper cap.
            if (item.totalCount == 0) {
                holder.itemView.findViewById<TextView>(R.id.tvCommentNum).goneView()
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvCommentNum).visibleView()
                holder.itemView.findViewById<TextView>(R.id.tvCommentNum).text = item.totalCount.toString()
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvCommentLine).goneView()
            holder.itemView.findViewById<ImageView>(R.id.ivComment).goneView()
            holder.itemView.findViewById<TextView>(R.id.tvCommentNum).goneView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindReplies(
        holder: BaseViewHolder,
        position: Int,
        item: CommentItemBean,
        adapter: KZMultiItemAdapter?
    ) {
        // The reply block is visible only in reply mode and only when reviewVOList holds at least
        // one reply.
        holder.itemView.findViewById<LinearLayout>(R.id.llReply).setVisibleOrGone(
            !ListUtils.isNullOrEmpty(item.reviewVOList) && replyMode
        )
        if (replyMode) {
            item.reviewVOList?.run {
                // All three slots are hidden first, so a recycled row that had three replies shows
                // only the one or two of the new item.
                holder.itemView.findViewById<SuffixTextView>(R.id.tvFirstReply).goneView()
                holder.itemView.findViewById<SuffixTextView>(R.id.tvSecondReply).goneView()
                holder.itemView.findViewById<SuffixTextView>(R.id.tvThirdReply).goneView()
                // Index 0 goes to the first slot, 1 to the second and 2 to the third.
                forEachIndexed { index, reply ->
                    val commentView = when (index) {
                        1 -> {
                            holder.itemView.findViewById<SuffixTextView>(R.id.tvSecondReply)
                        }
                        2 -> {
                            holder.itemView.findViewById<SuffixTextView>(R.id.tvThirdReply)
                        }
                        else -> {
                            holder.itemView.findViewById<SuffixTextView>(R.id.tvFirstReply)
                        }
                    }
                    // Spans are built in display order and kept in textList, so the expand branch
                    // below can rebuild the same rich text.
                    val textList: MutableList<LinkTextBean> = mutableListOf()
                    // Without a reply target the text is "nick : content"; with one it becomes
                    // "nick 回复 target : content", and each name carries its own badge image or -1
                    // for none.
                    if (reply.replyVO == null) {
                        // The replier's own bean is attached as localExtroInfo, so
                        // openUserOrCompany can route a tap on this name.
                        val nickNameSpan = LinkTextBean(
                            reply.nickName,
                            tagId = reply.userId.toString(),
                            style = 2,
                            localExtroInfo = reply,
                            imageRes = when {
                                // Badge order: the company badge wins, and otherwise any role flag
                                // picks the role background from getRoleColor.
                                reply.isAuthCompany -> R.mipmap.ic_comment_badge_company
                                reply.upUser -> getRoleColor(reply)
                                reply.answerUser -> getRoleColor(reply)
                                reply.questionUser -> getRoleColor(reply)
                                else -> -1
                            }
                        )
                        val subReplyContentSpan = LinkTextBean(
                           " : ${reply.content}"
                        )
                        textList.add(nickNameSpan)
                        textList.add(subReplyContentSpan)
                        // Only the fold settings are set here; the text is written after the spans
                        // are ready.
                        setContentExpandable(commentView, reply.content)
                    } else {
                        val nickNameSpan = LinkTextBean(
                            reply.nickName,
                            tagId = reply.userId.toString(),
                            style = 2,
                            imageRes = when {
                                reply.isAuthCompany -> R.mipmap.ic_comment_badge_company
                                reply.upUser -> getRoleColor(reply)
                                reply.answerUser -> getRoleColor(reply)
                                reply.questionUser -> getRoleColor(reply)
                                else -> -1
                            }
                        )
                        val replySpan = LinkTextBean(
                            " 回复 "
                        )
                        // This span carries the reply target's bean, so tapping the target's name
                        // opens that person or company.
                        val replyNickNameSpan = LinkTextBean(
                            reply.replyVO!!.nickName,
                            tagId = reply.replyVO!!.userId.toString(),
                            style = 2,
                            localExtroInfo = reply.replyVO,
                            imageRes = when {
                                reply.replyVO!!.isAuthCompany -> R.mipmap.ic_comment_badge_company
                                reply.replyVO!!.upUser -> getRoleColor(reply.replyVO!!)
                                reply.replyVO!!.answerUser -> getRoleColor(reply.replyVO!!)
                                reply.replyVO!!.questionUser -> getRoleColor(reply.replyVO!!)
                                else -> -1
                            }
                        )
                        // The colon and the content are plain spans with no tag, so a tap on them
                        // reaches the view click below instead of a profile.
                        val subReplyContentSpan = LinkTextBean(
                            " : ${reply.content}"
                        )
                        textList.add(nickNameSpan)
                        textList.add(replySpan)
                        textList.add(replyNickNameSpan)
                        textList.add(subReplyContentSpan)
                        setContentExpandable(commentView, reply.content)
                    }
                    commentView.visibleView()
                    // Tagged spans get the green link colour, and their taps are routed through
                    // openUserOrCompany.
                    commentView.setRichTextWithSpanUtils(
                        list = textList,
                        plainText = "",
                        color = ContextCompat.getColor(holder.itemView.context, R.color.text_green),
                        callback = object : ResultCallback {
                            override fun onResult(linkBean: LinkTextBean) {
                                openUserOrCompany(linkBean)
                            }
                        }
                    )
                    // Span touch must be turned on after the text is set, or the name links would
                    // not receive taps.
                    commentView.enableSpanTouch()
                    commentView.setOnClickLoginRequired("登录后评论", false) {
                        // When the text is folded, the first tap only unfolds it to 99 lines and
                        // redraws the same spans, then consumes the click; a later tap reaches the
                        // delete or callback logic.
                        if (commentView.showEndSuffix) {
                            commentView.foldMaxLines = 99
                            commentView.setMaxLines(99)
                            commentView.showEndSuffix = false
                            commentView.showEndSuffixEnable = false
                            commentView.setRichTextWithSpanUtils(
                                list = textList,
                                plainText = "",
                                color = ContextCompat.getColor(holder.itemView.context, R.color.text_green),
                                callback = object : ResultCallback {
                                    override fun onResult(linkBean: LinkTextBean) {
                                        openUserOrCompany(linkBean)
                                    }
                                }
                            )
                            return@setOnClickLoginRequired
                        }
                        trackTopicClick()
                        // The author of a reply gets the delete popup; anyone else triggers
                        // clickItemCallback with the parent's encId, the reply's encId and the
                        // reply bean.
                        if (UserManagerV2.isCurrentUser(reply.userId)) {
                            showDeletePopup(
                                item = reply,
                                view = it,
                                holder = holder,
                                deleteAction = {
                                    remove(reply)
                                    adapter?.notifyItemChanged(position)
                                }
                            )
                        } else {
                            clickItemCallback(item.encId, reply.encId, reply, position)
                        }
                    }
                }
            }
            // The link appears only when the server total is above 3, the most that the three
            // slots can show; for example, a total of 7 shows "共7条回复".
            if (item.totalCount > 3) {
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).visibleView()
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).text = "共${item.totalCount}条回复"
                // Widens the link's tap area by the given dp amounts, so a small text is easier to
                // hit.
                ClickUtils.expandClickArea(
                    holder.itemView.findViewById<TextView>(R.id.tvAllReply),
                    0,
                    0,
                    100.dp(),
                    20.dp()
                )
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).onClickWithInterval {
                    // The when is exhaustive over CommentType, so each type opens its own full
                    // comment dialog with the ids that fit it; TOPIC and ANSWER pass "0" and "2"
                    // as the last argument.
                    when (commentType) {
                        CommentType.INTERVIEW -> KzRouter.openInterviewCommentDialog(
                            item.interviewId,
                            item.encInterviewId,
                            encCommentId = item.encId,
                            showSubComment = false,
                            userName = item.nickName
                        )
                        CommentType.TOPIC -> KzRouter.openReviewCommentDialog(
                            item.topicId,
                            item.encTopicId,
                            item.encId,
                            false,
                            item.nickName,
                            "0"
                        )
                        CommentType.REVIEW -> KzRouter.openReviewCommentDialog(
                            reviewId = item.balaId,
                            encReviewId = item.encBalaId,
                            encCommentId = item.encId,
                            showSubComment = false,
                            userName = item.nickName
                        )
                        CommentType.ANSWER -> KzRouter.openReviewCommentDialog(
                            item.questionId,
                            item.encQuestionId,
                            item.encId,
                            false,
                            item.nickName,
                            "2"
                        )
                    }
                }

            } else {
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).goneView()
            }

        }
    }


    // Sets only fold state; the content argument is not read. With foldReplies the view folds at 5
    // lines and shows the "...全部" suffix; otherwise it allows 99 lines with no suffix.
    private fun setContentExpandable(contentView: SuffixTextView, content: String?) {
        if (foldReplies) {
            contentView.foldMaxLines = 5
            contentView.endSuffix = "...全部"
            contentView.showEndSuffixEnable = true
        } else {
            // showEndSuffix is also reset, so a recycled view that was folded before does not keep
            // showing the suffix.
            contentView.foldMaxLines = 99
            contentView.showEndSuffixEnable = false
            contentView.showEndSuffix = false
        }
    }

    // Returns a mipmap background id for the role badge, despite the name. It starts from the
    // reply or default background by replyMode, then the asker and answerer flags override it in
    // that order. For example, a user who is both asker and answerer gets the answerer background,
    // because that check runs last.
    private fun getRoleColor(item: CommentItemBean): Int {
        var idQuestionBgRes = if (replyMode) R.mipmap.bg_comment_role_reply else R.mipmap.bg_comment_role_default
        if (item.questionUser) {
            idQuestionBgRes = R.mipmap.bg_comment_role_asker
        }
        if (item.answerUser) {
            idQuestionBgRes = R.mipmap.bg_comment_role_answerer
        }
        return idQuestionBgRes
    }

    // Paints the current like state, then installs a toggle that changes the bean directly, so a
    // later rebind of the same item shows the changed state.
    private fun bindPraise(
        holder: BaseViewHolder,
        item: CommentItemBean,
    ) {
        val praiseTv = holder.itemView.findViewById<TextView>(R.id.tvPraiseNum)
        val praiseIv = holder.itemView.findViewById<ImageView>(R.id.ivPraise)
        bindPraiseView(
            item.hasInteract, item.prosCount, praiseTv,
            praiseIv
        )
        praiseIv.setOnClickLoginRequired("登录后参与互动", false) {
            // Optimistic toggle: a liked item with 10 likes becomes unliked with 9 and is redrawn,
            // and then the request is sent with flag 0.
            if (item.hasInteract) {
                trackLikeClick(1)
                item.hasInteract = false
                item.prosCount -= 1
                bindPraiseView(false, item.prosCount, praiseTv, praiseIv)
                requestPraise(item.encId, false)
            } else {
                trackLikeClick(0)
                item.hasInteract = true
                item.prosCount += 1
                bindPraiseView(true, item.prosCount, praiseTv, praiseIv)
                requestPraise(item.encId, true)
            }
        }
    }

    // Handles taps on the whole row. A folded body is unfolded first, and the tap stops there.
    private fun bindItemClick(holder: BaseViewHolder, item: CommentItemBean, adapter: KZMultiItemAdapter?, position: Int) {
        holder.itemView.setOnClickDebounced {
            trackTopicClick()
            val contentView = holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
            // Unfolding writes the plain content back, so in single-comment mode the reply-to
            // spans are not restored by this path.
            if (contentView.showEndSuffix) {
                contentView.foldMaxLines = 99
                contentView.setMaxLines(99)
                contentView.showEndSuffix = false
                contentView.showEndSuffixEnable = false
                contentView.setTextOrGone(item.content)
                return@setOnClickDebounced
            }
            // Own comment: after a confirmed and successful delete, status becomes 3, so
            // bindContent then shows the deleted placeholder.
            if (UserManagerV2.userId == item.userId) {
                showDeletePopup(item, contentView, holder, deleteAction = {
                    item.status = 3
                    if (ListUtils.isNullOrEmpty(item.reviewVOList)) {
                        // A comment with no replies is removed from the adapter; one with replies
                        // stays as a placeholder so its replies remain visible.
                        adapter?.remove(position)
                    } else {
                        adapter?.notifyItemChanged(position)
                    }
                    deleteCallback.invoke()
                }, deleteButtonAction = {
                    deleteButtonCallback.invoke()
                })
            } else {
                // In reply mode the callback gets (encId, "", ...). In single-comment mode the
                // first row gets (encId, encId) and later rows get (encReviewId, encId).
                clickItemCallback(
                    if (replyMode || position == 0) item.encId else item.encReviewId,
                    if (replyMode) "" else item.encId,
                    item,
                    position
                )
            }
        }
    }

    // Only spans whose localExtroInfo is a CommentItemBean open anything; the plain text spans do
    // nothing when tapped.
    private fun openUserOrCompany(linkTextBean: LinkTextBean) {
        if (linkTextBean.localExtroInfo is CommentItemBean) {
            val comment = linkTextBean.localExtroInfo as CommentItemBean
            if (comment.isAuthCompany) {
                RouteNavigator.openCompanyDetail(comment.companyId, encCompanyId = comment.encCompanyId)
            } else {
                KzRouter.openUserProfile(comment.userId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindContent(holder: BaseViewHolder, position: Int, item: CommentItemBean, adapter: KZMultiItemAdapter?) {
        // Status 2 or 3 shows the deleted placeholder in gray and returns before any fold setup or
        // reply-to spans are applied.
        if (item.status == 3 || item.status == 2) {
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).text = "该评论已删除"
            holder.itemView.findViewById<TextView>(R.id.tvCommentContent).setTextColor(holder.itemView.getViewColor(R.color.followed_gray))
            return
        }
        // Normal comments reset the fold state and the text colour, undoing what a deleted row may
        // have left on a recycled view.
        setContentExpandable(holder.itemView.findViewById(R.id.tvCommentContent), item.content)
        holder.itemView.findViewById<TextView>(R.id.tvCommentContent).setTextColor(holder.itemView.getViewColor(R.color.text_hint_gray))
        // In reply mode the body is plain text, and taps on it fall through to the row click from
        // bindItemClick.
        if (replyMode) {
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).setTextOrGone(item.content)
            return
        }
        // Without a reply target, single-comment mode also shows plain text and relies on the row
        // click.
        if (item.replyVO == null) {
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).setTextOrGone(item.content)
        } else {
            // Builds "回复 nick : content", and only the target's name links to their profile.
            val textList: MutableList<LinkTextBean> = mutableListOf()
            val replySpan = LinkTextBean(
                "回复 "
            )
            val nickNameSpan = LinkTextBean(
                item.replyVO!!.nickName,
                tagId = item.replyVO!!.userId.toString(),
                style = 2,
                imageRes = when {
                    item.replyVO!!.isAuthCompany -> R.mipmap.ic_comment_badge_company
                    item.replyVO!!.upUser -> getRoleColor(item.replyVO!!)
                    item.replyVO!!.questionUser -> getRoleColor(item.replyVO!!)
                    item.replyVO!!.answerUser -> getRoleColor(item.replyVO!!)
                    else -> -1
                }
            )
            val subReplyContentSpan = LinkTextBean(
                " : ${item.content}"
            )
            textList.add(replySpan)
            textList.add(nickNameSpan)
            textList.add(subReplyContentSpan)

            // The fold settings are applied again before the rich text is set; the empty content
            // argument has no effect.
            setContentExpandable(holder.itemView.findViewById(R.id.tvCommentContent), "")
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).setRichTextWithSpanUtils(
                list = textList,
                plainText = "",
                color = ContextCompat.getColor(holder.itemView.context, R.color.text_green),
                callback = object : ResultCallback {
                    override fun onResult(linkBean: LinkTextBean) {
                        openUserOrCompany(linkBean)
                    }
                }
            )
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).enableSpanTouch()
            // This listener takes over taps on the body for reply-to comments, so it repeats the
            // unfold, delete and callback logic that the row click runs for plain bodies.
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).setOnClickLoginRequired("登录后评论", false) {
                trackTopicClick()
                // The first tap on a folded body unfolds it and rebuilds the spans; only later
                // taps reach delete or the callback.
                if (holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).showEndSuffix) {
                    val contentView = holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                    contentView.foldMaxLines = 99
                    contentView.setMaxLines(99)
                    contentView.showEndSuffix = false
                    contentView.showEndSuffixEnable = false
                    contentView.setRichTextWithSpanUtils(
                        list = textList,
                        plainText = "",
                        color = ContextCompat.getColor(holder.itemView.context, R.color.text_green),
                        callback = object : ResultCallback {
                            override fun onResult(linkBean: LinkTextBean) {
                                openUserOrCompany(linkBean)
                            }
                        }
                    )
                    return@setOnClickLoginRequired
                }
                // The row leaves the adapter only after the server reports success, and then
                // deleteCallback runs.
                if (UserManagerV2.isCurrentUser(item.userId)) {
                    showDeletePopup(
                        item,
                        it,
                        holder,
                        deleteAction = {
                            adapter?.remove(position)
                            deleteCallback.invoke()
                        })
                } else {
                    // The first row passes its own encId twice; later rows pass encReviewId as the
                    // parent id and their own encId as the current id.
                    clickItemCallback(
                        if (position == 0) item.encId else item.encReviewId,
                        item.encId,
                        item,
                        position
                    )
                }
            }
        }
    }


    // Draws the like icon and colour, and clamps the count text: 1000 or more shows "999+", and 0
    // hides the count.
    @SuppressLint("SetTextI18n")
    private fun bindPraiseView(
        hasInteract: Boolean,
        prosCount: Int,
        praiseTv: TextView?,
        iv: ImageView?
    ) {
        if (hasInteract) {
            iv?.setImageResource(R.mipmap.ic_topic_praise_liked)
            praiseTv?.setTextColor(ColorUtils.getColor(R.color.text_green))
        } else {
            iv?.setImageResource(R.mipmap.ic_topic_praise_normal)
            praiseTv?.setTextColor(ColorUtils.getColor(R.color.text_hint_gray))
        }
        praiseTv?.text = if (prosCount > 999) "999+" else prosCount.toString()
        praiseTv?.setVisibleOrGone(prosCount > 0)
    }

    // Sends the like or unlike for one comment. type is always 1, flag is 1 for like and 0 for
    // unlike, and sourceType comes from commentType. The response does not change the view,
    // because bindPraise has already updated it.
    fun requestPraise(encOriginId: String?, isLIke: Boolean) {
        // This when is an expression over an enum, so a new CommentType value would not compile
        // until it gets a sourceType here.
        val sourceType = when (commentType) {
            CommentType.INTERVIEW -> 4
            CommentType.REVIEW -> 3
            CommentType.TOPIC -> 7
            CommentType.ANSWER -> 8
        }
        val params = Params<String, Any>()
        params["encOriginId"] = encOriginId
        params["type"] = 1
        params["sourceType"] = sourceType
        params["flag"] = if (isLIke) 1 else 0
        ApiClient.getInstance()
            .postAsync(
                "user.interaction.v2",
                params,
                object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {

                    }

                    override fun onHttpFail(statusCode: Int, responseString: String?) {

                    }
                })
    }

    // Deletes by encId using the API method that matches commentType. On success it runs onSuccess
    // first, then posts the updated page object on the event bus, then shows a toast.
    private fun deleteComment(encId: String?, onSuccess: () -> Unit) {
        val params = Params<String, Any>()
        params["encId"] = encId
        val method = when (commentType) {
            CommentType.INTERVIEW -> "company.interview.review.del"
            CommentType.REVIEW -> "company.bala.review.delete"
            CommentType.TOPIC -> "kz.topic.ugc.review.del"
            CommentType.ANSWER -> "company.interview.question.review.delete"
        }
        ApiClient.getInstance()
            .postAsync(method, params,
                object : ApiCallback<ApiResult<InterviewCommentTopicRootResp>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewCommentTopicRootResp>?) {
                        // The caller's update of the adapter runs before the event is posted,
                        // whether or not the response has a body.
                        onSuccess()
                        // The deleted page object is marked isDelete and posted on the bus channel
                        // keyed by ReviewListResp, so any observers of that channel can update.
                        // REVIEW and ANSWER read vo, while INTERVIEW and TOPIC read their own page
                        // fields.
                        if (result != null && result.resp != null) {
                            when (commentType) {
                                CommentType.REVIEW -> {
                                    result.resp.vo?.isDelete = true
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result.resp.vo)
                                }
                                CommentType.INTERVIEW -> {
                                    result.resp.companyInterviewReviewPageVO?.isDelete = true
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result.resp.companyInterviewReviewPageVO)
                                }
                                CommentType.TOPIC -> {
                                    result.resp.kzTopicReviewPageVO?.isDelete = true
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result.resp.kzTopicReviewPageVO)
                                }
                                CommentType.ANSWER -> {
                                    result.resp.vo?.isDelete = true
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result.resp.vo)
                                }
                            }
                        }
                        TextMessageHolder.showToast("删除成功")
                    }

                    // A failure shows a toast only, and onSuccess is not run, so the bean and the
                    // adapter stay unchanged.
                    override fun onHttpFail(statusCode: Int, responseString: String) {
                        TextMessageHolder.showToast("删除失败，请稍后重试")
                    }
                })
    }

    // Shows a delete popup attached above the tapped view. Choosing it opens a non-cancelable
    // confirm dialog, and confirming starts deleteComment. deleteButtonAction runs as soon as the
    // user confirms; deleteAction runs only after the server reports success.
    private fun showDeletePopup(
        item: CommentItemBean,
        view: View,
        holder: BaseViewHolder,
        deleteAction: () -> Unit = {},
        deleteButtonAction: () -> Unit = {}
    ) {
        // When AppLabels.isEnabled() is true the popup is never shown, so the user's own items
        // cannot be deleted from this row.
        if (AppLabels.isEnabled()) {
            return
        }
        XPopup.Builder(holder.itemView.context)
            .isDestroyOnDismiss(true)
            .isRequestFocus(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .popupType(PopupType.AttachView)
            .atView(view)
            .asCustom(DeletePopupView(holder.itemView.context) {
                // The popup is dismissed before the dialog opens; with isDestroyOnDismiss it is
                // destroyed and not reused.
                it.dismiss()
                // The dialog is shown through the host's supportFragmentManager, so the row's
                // context must be a FragmentActivity or the cast throws.
                ConfirmDialog.create()
                    .cancelable(false)
                    .setMessageColor(holder.itemView.getViewColor(R.color.text_hint_gray))
                    .setMessage("确定要删除此条评论吗？")
                    .setSecondButtonColor(holder.itemView.getViewColor(R.color.text_green))
                    .setSecondButton("确定") {
                        // Called before the request, so deleteButtonCallback fires even if the
                        // delete fails later.
                        deleteButtonAction.invoke()
                        deleteComment(
                            encId = item.encId,
                            onSuccess = {
                                deleteAction.invoke()
                            }
                        )
                    }
                    .show((holder.itemView.context as FragmentActivity).supportFragmentManager)
            })
            .show()
    }
}
