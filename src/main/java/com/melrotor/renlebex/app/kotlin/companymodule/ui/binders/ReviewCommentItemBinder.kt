/*
 * Binds one comment row in lists of interview, review, topic or answer comments: avatar, name with
 * a role badge, date, content, up to three inline replies, a link to all replies, and a praise
 * toggle. convert is the entry point for each row and calls handleAnswerTypeView,
 * commentContentData, showReplyData and praiseData before wiring avatar, name and whole-row taps.
 * dialogStyle picks between two layouts: true shows inline replies and the answer comment icon,
 * while false puts a "回复 name" prefix on the content and a divider on the first row. Taps follow
 * one order: expand truncated text, else offer deletion to the author, else pass encrypted ids to
 * clickItemCallback. Praise and delete requests go through ApiClient, with method names and source
 * types chosen from commentType.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText1
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.SuffixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.time.DateUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Description:通用评论列表评论item，包括 点赞，回复设置，更多回复，删除，点击事件，跳转到主页等相关操作
 *
 */
class ReviewCommentItemBinder(
    var balaId: Long,
    var encBalaId: String? = "",
    val dialogStyle: Boolean = true,//列表样式 true:二级，false:一级
    val isUseSuffix: Boolean = false,
    val commentType: CommentType = CommentType.INTERVIEW,
    var clickItemCallback: ((String, String, CommentItemBean, Int) -> Unit),
    var pointerBean: TopicDetailPointerBean? = null,
    var deleteCallback: () -> Unit = {},
    var deleteButtonCallback: () -> Unit = {}

) : KZViewBinder<CommentItemBean> {

    // Every id looked up in convert and its helpers is expected in this layout, because each
    // lookup's result is used without a null check.
    override fun getItemLayoutId() = R.layout.item_review_comment

    // A null item binds nothing, so a recycled row keeps whatever the previous item set on it.
    override fun convert(
        item: CommentItemBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {

        item?.let { commentItemBean ->
            //评论item头部
            holder.itemView.findViewById<CommentAvatarView>(R.id.ivAvatar)
                .show(commentItemBean.avatar, commentItemBean.isAuthCompany)
            // The divider shows only on the first row of the one-level list; for example, position
            // 0 with dialogStyle false shows it. Every other case hides it, which also clears it
            // on recycled rows.
            holder.itemView.findViewById<View>(R.id.vBottomDivider)
                .visible(!dialogStyle && position == 0)

            // The badge resource is chosen once, before the span, from the author's flags and the
            // current dialogStyle.
            val upUserImageRes = getUpUserImageRes(commentItemBean)

            holder.itemView.findViewById<TextView>(R.id.tvUserName)
                .text = SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvUserName)).apply {
                // A null nickname becomes an empty string; type 0 draws the name in grey and any
                // other type draws it in green.
                append(commentItemBean.nickName ?: "")
                    .setForegroundColor(
                        ColorUtils.getColor(
                            if (commentItemBean.type == 0)
                                R.color.color_333333
                            else R.color.color_00A382
                        )
                    )
                // && binds tighter than ||, so this reads upUser || (one-level style and a
                // question or answer user and not an authenticated company). An up user with
                // isAuthCompany true still gets the badge, and a question user in dialog style
                // gets none.
                if (commentItemBean.upUser || (!dialogStyle && (commentItemBean.questionUser || commentItemBean.answerUser)) && !commentItemBean.isAuthCompany
                ) {
                    appendImage(
                        upUserImageRes,
                        SpanUtils.ALIGN_CENTER
                    )
                }
            }.create()
            // publishTimeStr is shown as given, with no formatting here.
            holder.itemView.findViewById<TextView>(R.id.tvDate).text = commentItemBean.publishTimeStr
            handleAnswerTypeView(commentItemBean, holder, position)
            //评论内容设置
            commentContentData(commentItemBean, adapter, position, holder)
            //回复数据设置
            showReplyData(commentItemBean, adapter, holder, position)
            //点赞数据设置与事件
            praiseData(commentItemBean, holder)

            //头像点击
            val avatarClickJumpAction = {
                if (commentItemBean.isAuthCompany) {
                    // Authenticated company accounts open the company page with both the plain and
                    // the encrypted company id.
                    KzRouter.intentCompanyActivity(
                        commentItemBean.companyId,
                        encCompanyId = commentItemBean.encCompanyId
                    )
                } else {
                    // Every other author opens the user home page by userId.
                    KzRouter.intentOtherUserHomePage(commentItemBean.userId)
                }
            }
            // The same jump is bound to both the avatar and the name, so a tap on either acts
            // alike.
            holder.itemView.findViewById<CommentAvatarView>(R.id.ivAvatar)
                .clickWithTrigger { avatarClickJumpAction() }
            holder.itemView.findViewById<TextView>(R.id.tvUserName)
                .clickWithTrigger { avatarClickJumpAction() }
            // The whole-row tap is wired last; it handles expansion, self-deletion and the item
            // callback for the comment itself.
            itemViewClick(commentItemBean, holder, adapter, position)
        }
    }

    /**
     * 回答模式下，处理评论数量以及评论icon按钮的展示与事件
     */
    private fun handleAnswerTypeView(
        commentItemBean: CommentItemBean,
        holder: BaseViewHolder,
        position: Int
    ) {
        // Only answer comments in dialog style show the comment line, icon and count. Every other
        // combination hides all three, so recycled rows do not keep them.
        if (commentType == CommentType.ANSWER && dialogStyle) {
            holder.itemView.apply {
                findViewById<TextView>(R.id.tvCommentLine).visible()
                findViewById<ImageView>(R.id.ivComment).visible()
                // A total count of 0 hides the number; for example, 4 replies show "4".
                if (commentItemBean.totalCount != 0) {
                    findViewById<TextView>(R.id.tvCommentNum).visible()
                    findViewById<TextView>(R.id.tvCommentNum).text =
                        commentItemBean.totalCount.toString()
                } else {
                    findViewById<TextView>(R.id.tvCommentNum).gone()
                }
                findViewById<TextView>(R.id.tvCommentNum).clickWithTriggerLogin(
                    "登录后评论",
                    false
                ) {
                    // This branch runs only when dialogStyle is true, so the arguments always
                    // resolve to (encId, "", bean, position).
                    clickItemCallback(
                        if (dialogStyle || position == 0) commentItemBean.encId else commentItemBean.encReviewId,
                        if (dialogStyle) "" else commentItemBean.encId,
                        commentItemBean,
                        position
                    )
                }
                findViewById<ImageView>(R.id.ivComment).clickWithTriggerLogin(
                    "登录后评论",
                    false
                ) {
                    // The icon passes the same arguments as the count, so tapping either opens the
                    // same reply flow.
                    clickItemCallback(
                        if (dialogStyle || position == 0) commentItemBean.encId else commentItemBean.encReviewId,
                        if (dialogStyle) "" else commentItemBean.encId,
                        commentItemBean,
                        position
                    )
                }
            }
        } else {
            holder.itemView.apply {
                findViewById<TextView>(R.id.tvCommentLine).gone()
                findViewById<ImageView>(R.id.ivComment).gone()
                findViewById<TextView>(R.id.tvCommentNum).gone()
            }
        }
    }

    /**
     * 获取评论作用的不同图标
     *
     * @param commentItemBean CommentItemBean
     * @return Int
     */
    private fun getUpUserImageRes(commentItemBean: CommentItemBean) = when {
        // The when checks answerUser before questionUser, so an author flagged as both gets the
        // answer badge. Without either flag, the up-user badge is large in dialog style and small
        // otherwise. It also takes replyVO beans, which share the CommentItemBean type.
        commentItemBean.answerUser -> R.mipmap.ic_anwser_user_logo
        commentItemBean.questionUser -> R.mipmap.ic_question_user_logo
        else -> if (dialogStyle) R.mipmap.ic_up_user else R.mipmap.ic_up_user_small
    }

    /**
     * 一级评论整体点击事件
     *
     * @param item CommentItemBean
     * @param holder BaseViewHolder
     * @param adapter KZMultiItemAdapter?
     * @param position Int
     */
    private fun itemViewClick(
        item: CommentItemBean,
        holder: BaseViewHolder,
        adapter: KZMultiItemAdapter?,
        position: Int
    ) {
        // A row tap first records the click analytics event, then takes exactly one of three paths
        // in order.
        holder.itemView.clickWithTriggerLogin {
            commentItemClickPointer()
            val view = holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
            //根据当前状态设置评论
            when {
                // If the content is truncated with its suffix, the first tap only expands it and
                // makes no callback or popup.
                view.isShowEndSuffix -> {
                    view.maxLines = 99
                    view.setMaxLines(99)
                    // Clearing both suffix flags leaves isShowEndSuffix false, so the next tap
                    // falls through to the delete or callback branch.
                    view.setShowEndSuffix(false)
                    view.setShowEndSuffixEnable(false)
                    view.textAndVisible(item.content)
                }
                // The author's own comment opens the delete popup on the content view. After a
                // successful delete, the row at its bind-time position is removed. Other users get
                // clickItemCallback: in dialog style it receives (encId, ""); in the one-level
                // style position 0 gets (encId, encId) and other rows get (encReviewId, encId).
                UserManagerV2.userId == item.userId -> showPopupDelete(
                    item,
                    holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent),
                    holder,
                    {
                        adapter?.remove(position)
                        deleteCallback()
                    },
                    {
                        // Runs as soon as the popup's confirm action fires, before the delete
                        // request has any answer.
                        deleteButtonCallback()
                    }
                )
                else -> clickItemCallback(
                    if (dialogStyle || position == 0) item.encId else item.encReviewId,
                    if (dialogStyle) "" else item.encId,
                    item,
                    position
                )
            }
        }
    }

    /**
     * 弹出删除弹窗，确认后删除评论
     */
    fun showPopupDelete(
        item: CommentItemBean,
        targetView: View,
        holder: BaseViewHolder,
        deleteCallback: () -> Unit = {},
        deleteButtonCallback: () -> Unit = {}
    ) {
        // Returns without a popup whenever DateUtils.isTimeTooShort reports true.
        if (DateUtils.isTimeTooShort()) {
            return
        }
        // A new popup is built on each call and destroyed when it is dismissed. It is attached
        // above targetView, centred horizontally, and closes on an outside touch.
        XPopup.Builder(holder.itemView.context)
            .isDestroyOnDismiss(true)
            .isRequestFocus(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .popupType(PopupType.AttachView)
            .atView(targetView)
            .asCustom(
                DeletePopupView(
                    holder.itemView.context
                ) { popupView ->
                    popupView.dismiss()
                    // The order is to dismiss the popup, call deleteButtonCallback at once, and
                    // then send the request. deleteCallback waits for deleteComment's success
                    // handler.
                    deleteButtonCallback()
                    deleteComment(item.encId) {
                        deleteCallback()
                    }
                } as BasePopupView
            )
            .show()
    }

    /**
     * 根据不同的参数设置不同评论的样式展示
     *
     * @param textView SuffixTextView
     * @param content String?
     */
    private fun setTextViewSuffix(textView: SuffixTextView, content: String?) {
        // isUseSuffix chooses a 5-line cap with a "...全部" suffix, or 99 lines with the suffix
        // switched off. Callers apply it before setting text, so a recycled view takes the current
        // mode.
        if (isUseSuffix) {
            textView.maxLines = 5
            textView.setEndSuffix("...全部")
            textView.setShowEndSuffixEnable(true)
        } else {
            textView.maxLines = 99
            textView.setShowEndSuffixEnable(false)
            textView.setShowEndSuffix(false)
        }
    }

    /**
     * 一级评论内容显示
     *
     * @param item CommentItemBean
     * @param adapter KZMultiItemAdapter?
     * @param position Int
     * @param holder BaseViewHolder
     */
    private fun commentContentData(
        item: CommentItemBean,
        adapter: KZMultiItemAdapter?,
        position: Int,
        holder: BaseViewHolder
    ) {
        // Only the reply-target branch sets a content click; the others clear a recycled row's one
        // so taps reach the row's own click, as on a fresh row.
        holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).apply {
            setOnClickListener(null)
            isClickable = false
        }
        //被屏蔽或者已经删除
        if (item.status == 3 || item.status == 2) {
            // Status 2 or 3 replaces the content with a fixed placeholder in light grey; the text
            // is never shown for these statuses.
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).text = "该评论已删除"
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                .setTextColor(
                    holder.itemView.getColorInt(
                        R.color.color_C7C7C7
                    )
                )
        } else {
            //设置评论
            val tvCommentContent = holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
            setTextViewSuffix(tvCommentContent, item.content)

            // The normal colour is set again on every bind, so a row recycled from a deleted
            // comment does not stay grey.
            holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                .setTextColor(
                    holder.itemView.getColorInt(
                        R.color.color_666666
                    )
                )
            // Dialog style shows only the comment's own text; replies appear in the separate slots
            // filled by showReplyData.
            if (dialogStyle) {
                holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                    .textAndVisible(item.content)
            } else {
                //如果无回复，直接显示评论内容
                if (item.replyVO == null) {
                    // In the one-level style, a comment with no replyVO is shown as plain text,
                    // with no prefix and no content tap handler.
                    holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                        .textAndVisible(item.content)
                } else {
                    // The content is built from three segments. For example, replyVO nickname "A"
                    // and content "hi" give "回复 A : hi", with only A drawn as a link.
                    val linkList = arrayListOf<LinkTextBean>()
                    val replyBean = LinkTextBean("回复 ")
                    // Company authentication wins the left icon. Otherwise a role flag gives
                    // getUpUserImageRes's badge, and with no flags -1 is passed. This segment sets
                    // no localExtroInfo, which is the only field jumpHomePage navigates from.
                    val userBean =
                        LinkTextBean(
                            item.replyVO!!.nickName,
                            type = 2,
                            userId = item.replyVO!!.userId.toString(),
                            resLeftId = if (item.replyVO!!.isAuthCompany) R.mipmap.ic_company_auth else if (item.replyVO!!.upUser || item.replyVO!!.questionUser || item.replyVO!!.answerUser) getUpUserImageRes(
                                item.replyVO!!
                            ) else -1
                        )

                    // The separator is part of the text segment, so the content follows the linked
                    // name directly.
                    val replyStarBean = LinkTextBean(" : " + item.content)
                    linkList.add(replyBean)
                    linkList.add(userBean)
                    linkList.add(replyStarBean)


                    holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent).apply {
                        setTextViewSuffix(this, "")

                        // Link segments are drawn in the green accent colour, and their taps go to
                        // jumpHomePage.
                        setLinkText1(
                            linkList,
                            "",
                            ContextCompat.getColor(holder.itemView.context, R.color.color_00A382),
                            object : OnLinkClickListener {
                                override fun onClickLink(linkBean: LinkTextBean) {
                                    jumpHomePage(linkBean)
                                }
                            }
                        )
                    }.setMovementMethodDefault()

                    // This branch gives the content its own tap handler, which mirrors
                    // itemViewClick. It checks authorship with isMySelf, anchors the popup on the
                    // tapped view and passes no deleteButtonCallback. Its ids are (encId or
                    // encReviewId by position, encId), since dialogStyle is false here.
                    holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                        .clickWithTriggerLogin(
                            "登录后评论",
                            false
                        ) {
                            commentItemClickPointer()
                            val view = holder.itemView.findViewById<SuffixTextView>(R.id.tvCommentContent)
                            //根据当前状态设置评论
                            when {
                                // Expanding draws linkList again instead of plain content, so the
                                // "回复 name" prefix and its link stay after expansion.
                                view.isShowEndSuffix -> {
                                    view.apply {
                                        maxLines = 99
                                        this.setMaxLines(99)
                                        this.setShowEndSuffix(false)
                                        this.setShowEndSuffixEnable(false)
                                        setLinkText1(
                                            linkList,
                                            "",
                                            ContextCompat.getColor(holder.itemView.context, R.color.color_00A382),
                                            object : OnLinkClickListener {
                                                override fun onClickLink(linkBean: LinkTextBean) {
                                                    jumpHomePage(linkBean)
                                                }
                                            }
                                        )
                                    }
                                }
                                // A successful delete removes this row by its bind-time position
                                // and then calls the binder's deleteCallback.
                                UserManagerV2.isMySelf(item.userId) -> showPopupDelete(
                                    item,
                                    it,
                                    holder,
                                    deleteCallback = {
                                        adapter?.remove(position)
                                        deleteCallback()
                                    }
                                )

                                else -> clickItemCallback(
                                    if (position == 0) item.encId else item.encReviewId,
                                    item.encId,
                                    item,
                                    position
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * 回复数据显示
     *
     * @param item CommentItemBean
     * @param adapter KZMultiItemAdapter?
     * @param holder BaseViewHolder
     * @param position Int
     */
    private fun showReplyData(
        item: CommentItemBean,
        adapter: KZMultiItemAdapter?,
        holder: BaseViewHolder,
        position: Int
    ) {
        // The reply block shows only in dialog style when LList.isEmpty reports the reply list as
        // non-empty.
        holder.itemView.findViewById<LinearLayout>(R.id.llReply)
            .visible(!LList.isEmpty(item.reviewVOList) && dialogStyle)
        if (dialogStyle) {
            // With a null list the slots are not touched; the container is already hidden by the
            // visibility rule above.
            item.reviewVOList?.let { replyList ->
                holder.itemView.findViewById<SuffixTextView>(R.id.tvFirstReply).gone()
                // All three slots are hidden first, so a row with fewer replies than the recycled
                // one shows only its own.
                holder.itemView.findViewById<SuffixTextView>(R.id.tvSecondReply).gone()
                holder.itemView.findViewById<SuffixTextView>(R.id.tvThirdReply).gone()

                // Index 1 and 2 map to the second and third slots; index 0 and any index above 2
                // map to the first. With four replies, the fourth overwrites the first slot's text
                // and tap handler.
                replyList.forEachIndexed { index, itemBean ->
                    val textView = when (index) {
                        1 -> holder.itemView.findViewById<SuffixTextView>(R.id.tvSecondReply)
                        2 -> holder.itemView.findViewById<SuffixTextView>(R.id.tvThirdReply)
                        else -> holder.itemView.findViewById<SuffixTextView>(R.id.tvFirstReply)
                    }
                    // A new list is built for each reply and captured by that reply's tap lambda,
                    // so expanding redraws that reply's own segments.
                    val linkList = arrayListOf<LinkTextBean>()
                    //如果为空
                    if (itemBean.replyVO == null) {
                        // A direct reply reads "name : content". The name link carries the reply
                        // bean as localExtroInfo, so tapping it opens that author's page.
                        linkList.add(
                            LinkTextBean(
                                itemBean.nickName,
                                type = 2,
                                userId = itemBean.userId.toString(),
                                resLeftId = if (itemBean.isAuthCompany) R.mipmap.ic_company_auth else if (itemBean.upUser || itemBean.answerUser || itemBean.questionUser) getUpUserImageRes(
                                    itemBean
                                ) else -1,
                                localExtroInfo = itemBean
                            )
                        )
                        linkList.add(LinkTextBean(" : " + itemBean.content))

                        setTextViewSuffix(textView, itemBean.content)
                    } else {

                        // A reply to a reply reads "B 回复 C : ok". Only C's link carries a bean
                        // (replyVO), so only C's name navigates.
                        linkList.add(
                            LinkTextBean(
                                itemBean.nickName,
                                type = 2,
                                userId = itemBean.userId.toString(),
                                resLeftId = if (itemBean.isAuthCompany) R.mipmap.ic_company_auth else if (itemBean.upUser || itemBean.answerUser || itemBean.questionUser) getUpUserImageRes(
                                    itemBean
                                ) else -1,
                            )
                        )

                        linkList.add(LinkTextBean(" 回复 "))
                        linkList.add(
                            LinkTextBean(
                                itemBean.replyVO!!.nickName,
                                type = 2,
                                userId = itemBean.replyVO!!.userId.toString(),
                                resLeftId = if (itemBean.replyVO!!.isAuthCompany) R.mipmap.ic_company_auth else if (itemBean.replyVO!!.upUser || itemBean.replyVO!!.answerUser || itemBean.replyVO!!.questionUser) getUpUserImageRes(
                                    itemBean.replyVO!!
                                ) else -1,
                                localExtroInfo = itemBean.replyVO
                            )
                        )
                        linkList.add(LinkTextBean(" : " + itemBean.content))

                        setTextViewSuffix(textView, itemBean.content)
                    }
                    // The slot is made visible here after being hidden above.
                    textView.visible()
                    textView.setLinkText1(
                        linkList,
                        "",
                        ContextCompat.getColor(holder.itemView.context, R.color.color_00A382),
                        object : OnLinkClickListener {
                            override fun onClickLink(linkBean: LinkTextBean) {
                                jumpHomePage(linkBean)
                            }
                        }
                    )
                    textView.setMovementMethodDefault()

                    // A reply tap expands a truncated reply, offers deletion of the user's own
                    // reply, or passes (parent encId, reply encId, reply bean, row position).
                    textView.clickWithTriggerLogin(
                        "登录后评论",
                        false
                    ) {
                        commentItemClickPointer()
                        when {
                            textView.isShowEndSuffix -> {
                                textView.maxLines = 99
                                textView.setMaxLines(99)
                                textView.setShowEndSuffix(false)
                                textView.setShowEndSuffixEnable(false)
                                textView.setLinkText1(
                                    linkList,
                                    "",
                                    ContextCompat.getColor(holder.itemView.context, R.color.color_00A382),
                                    object : OnLinkClickListener {
                                        override fun onClickLink(linkBean: LinkTextBean) {
                                            jumpHomePage(linkBean)
                                        }
                                    }
                                )
                            }
                            // On success the reply is removed from the parent's list when that
                            // list is a MutableList; otherwise the cast gives null and nothing is
                            // removed. The row is then rebound with notifyItemChanged.
                            UserManagerV2.isMySelf(itemBean.userId) -> showPopupDelete(
                                itemBean,
                                textView,
                                holder,
                                deleteCallback = {
                                    (replyList as? MutableList<CommentItemBean>)?.remove(itemBean)
                                    adapter?.notifyItemChanged(position)
                                }
                            )
                            else -> clickItemCallback(
                                item.encId,
                                itemBean.encId,
                                itemBean,
                                position
                            )
                        }
                    }
                }
            }
            // The all-replies link appears only above 3 replies; for example, totalCount 5 shows
            // "共5条回复", while 3 or fewer hide it.
            if (item.totalCount > 3) {
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).visible()
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).text = "共${item.totalCount}条回复"
                // The touch area grows by dp2px(100) and dp2px(20) on two sides without changing
                // the layout.
                ClickUtils.expandClickArea(
                    holder.itemView.findViewById<TextView>(R.id.tvAllReply),
                    0,
                    0,
                    dp2px(100),
                    dp2px(20)
                )
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).clickWithTrigger {
                    // Interview comments use their own route. The other types share the review
                    // route with their content id, and topic and answer add "0" and "2". Each
                    // route gets the parent's encId, false and the nickname.
                    when (commentType) {
                        CommentType.INTERVIEW -> {
                            KzRouter.intentInterviewCommentDialogOrActivity(
                                item.interviewId,
                                item.encInterviewId,
                                item.encId,
                                false,
                                item.nickName
                            )
                        }
                        CommentType.REVIEW -> KzRouter.intentReviewCommentDialogOrActivity(
                            item.balaId,
                            item.encBalaId,
                            item.encId,
                            false,
                            item.nickName
                        )
                        CommentType.TOPIC -> KzRouter.intentReviewCommentDialogOrActivity(
                            item.topicId,
                            item.encTopicId,
                            item.encId,
                            false,
                            item.nickName,
                            "0"
                        )
                        CommentType.ANSWER -> KzRouter.intentReviewCommentDialogOrActivity(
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
                holder.itemView.findViewById<TextView>(R.id.tvAllReply).gone()
            }

        }
    }

    /**
     * 自动处理跳转相关页面
     *
     * @param item LinkTextBean
     */
    fun jumpHomePage(item: LinkTextBean) {
        // Navigation happens only when localExtroInfo is a CommentItemBean, using the same
        // company-or-user rule as an avatar tap; any other link does nothing.
        item.localExtroInfo?.let {
            if (it is CommentItemBean) {
                if (it.isAuthCompany) {
                    KzRouter.intentCompanyActivity(
                        it.companyId,
                        encCompanyId = it.encCompanyId
                    )
                } else {
                    KzRouter.intentOtherUserHomePage(it.userId)
                }
            }
        }
    }

    /**
     * 点赞点击相关
     *
     * @param item CommentItemBean
     */
    private fun praiseData(item: CommentItemBean, holder: BaseViewHolder) {
        // The views are looked up once and captured by the click lambda, which redraws them after
        // each toggle.
        val tvPraiseNum = holder.itemView.findViewById<TextView>(R.id.tvPraiseNum)
        val ivPraise = holder.itemView.findViewById<ImageView>(R.id.ivPraise)
        showPraiseViewState(item.hasInteract, item.prosCount, tvPraiseNum, ivPraise)
        ivPraise.clickWithTriggerLogin(
            "登录后参与互动",
            false
        ) {
            // The praise state is flipped on the bean itself, so a later rebind shows it. For
            // example, 10 unliked becomes 11 liked after one tap, and a second tap returns it to
            // 10.
            item.hasInteract = !item.hasInteract
            item.prosCount = if (item.hasInteract) item.prosCount + 1 else item.prosCount - 1
            showPraiseViewState(item.hasInteract, item.prosCount, tvPraiseNum, ivPraise)
            // The request is sent after the views have already been updated.
            praiseSome(item.encId, item.hasInteract)
            // Analytics receives 1 for liked and 0 for unliked.
            praisePointer(if (item.hasInteract) 1 else 0)
        }
    }

    /**
     * 点赞埋点
     *
     * @param praise Int
     */
    fun praisePointer(praise: Int) {
        // The event is recorded only for TOPIC comments with a pointerBean and a non-empty
        // topicName. The return inside let exits praisePointer itself.
        pointerBean?.let {
            when (commentType) {
                CommentType.TOPIC -> {
                    if (it.topicName.isNullOrEmpty()) return
                    // P1 is the binder's encBalaId, not the comment's id; P2 to P4 and P6 come
                    // from pointerBean, and P5 is the praise flag.
                    RenleBexPointer.builder()
                        .addAction("topic_specific_comment_card_like_click")
                        .addP1(encBalaId)
                        .addP2(pointerBean?.topicName)
                        .addP3(pointerBean?.praiseCount)
                        .addP4(pointerBean?.commentCount)
                        .addP5(praise)
                        .addP6(pointerBean?.source)
                        .build()
                        .point()
                }
                else -> {}
            }
        }
    }

    /**
     * 评论item点击埋点
     *
     */
    fun commentItemClickPointer() {
        // The same rules as praisePointer apply: the click event is recorded only for TOPIC
        // comments with a non-empty topicName.
        pointerBean?.let {
            when (commentType) {
                CommentType.TOPIC -> {
                    if (it.topicName.isNullOrEmpty()) return
                    // This event has no praise field, so source moves up to P5.
                    RenleBexPointer.builder()
                        .addAction("topic_specific_comment_list_card_click")
                        .addP1(encBalaId)
                        .addP2(pointerBean?.topicName)
                        .addP3(pointerBean?.praiseCount)
                        .addP4(pointerBean?.commentCount)
                        .addP5(pointerBean?.source)
                        .build()
                        .point()
                }
                else -> {}
            }
        }
    }

    /**
     * 切换点赞相关样式
     *
     * @param hasPraise Boolean
     * @param prosCount Int
     * @param tvPraise TextView?
     * @param ivPraise ImageView?
     */
    fun showPraiseViewState(
        hasPraise: Boolean, prosCount: Int, tvPraise: TextView?, ivPraise: ImageView?
    ) {
        // Liked shows the selected icon and green count, and unliked shows the normal icon and
        // grey count; a null view is skipped.
        if (hasPraise) {
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_select)
            tvPraise?.setTextColor(
                ColorUtils.getColor(R.color.color_00A382)
            )
        } else {
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_normal)
            tvPraise?.setTextColor(
                ColorUtils.getColor(
                    R.color.color_666666
                )
            )
        }
        // Counts above 999 are capped; for example, 1200 shows "999+".
        tvPraise?.text = if (prosCount > 999) "999+" else prosCount.toString()
        // A count of zero or below hides the number but keeps the icon.
        tvPraise?.visible(prosCount > 0)
    }

    /**
     * 点赞通用请求
     *
     * @param encOriginId String?
     * @param praise Boolean
     */
    fun praiseSome(
        encOriginId: String? = null, praise: Boolean
    ) {
        // The when covers every CommentType constant: review 3, topic 7, interview 4, answer 8.
        val sourceType = when (commentType) {
            CommentType.REVIEW -> 3
            CommentType.TOPIC -> 7
            CommentType.INTERVIEW -> 4
            CommentType.ANSWER -> 8
        }
        ApiClient.getInstance().post(
            "user.interaction.v2", Params<String, Any>().apply {
                put("encOriginId", encOriginId)
                // type 1 is sent with every request; flag is 1 to add the praise and 0 to remove
                // it.
                put("type", 1)
                put("sourceType", sourceType)
                put("flag", if (praise) 1 else 0)
            }, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                }
            }
        )
    }

    /**
     * 评论删除
     *
     * @param encOriginId String?
     * @param deleteCallBack Function0<Unit>
     */
    fun deleteComment(
        encOriginId: String? = null,
        deleteCallBack: () -> Unit = {}
    ) {
        // The delete method name is chosen per CommentType, and the same encId parameter is used
        // for all of them.
        val deleteMethodName = when (commentType) {
            CommentType.REVIEW -> "company.bala.review.delete"
            CommentType.TOPIC -> {
                "kz.topic.ugc.review.del"
            }
            CommentType.INTERVIEW -> "company.interview.review.del"
            CommentType.ANSWER -> "company.interview.question.review.delete"
        }
        ApiClient.getInstance()
            .post(deleteMethodName, Params<String, Any>().apply {
                put("encId", encOriginId)
            }, object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, msg: String?) {
                }

                override fun onHttpSuccess(result: ApiResult<Any>?) {
                    // Runs on the main thread, and only when the server answers code 0. Failures
                    // and error codes leave the list untouched.
                    deleteCallBack()
                }
            })
    }
}
