/*
 * Binds a list of topic comments in which each row shows one top-level comment and up to two of
 * its replies. The first row also carries a header strip with the comment count, the current
 * user's avatar, a reply entry and a hot/latest sort switch. Taps open the reply screen with a
 * review id and a root id, and the header tap and the sort choice are published through the
 * replyOpened and sortByHot LiveData fields. The sort popup's nested listeners reach back to this
 * adapter through their owner chain to change sortByHot and relabel the switch.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ktx.setCountText
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReplyComment
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicComment
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicAllCommentReplyActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity
import com.melrotor.renlebex.utils.span.SpanUtils
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.popup.CommonPopup

class TopicDynamicCommentListAdapter(topicId: Long, sourceId: Long) :
        BaseMultiItemQuickAdapter<TopicComment, BaseViewHolder>(null) {
    /**
     * Read-only outside the adapter; passed to every reply-screen launch.
     */
    var topicId: Long = topicId
        get
        private set
    /**
     * Set to true when the header strip is tapped; observers of this value decide what opening a
     * reply means.
     */
    lateinit var replyOpened: MutableLiveData<Boolean>
        get
        private set
    /**
     * Holds null until the user picks an order; true means hot and false means latest.
     */
    lateinit var sortByHot: MutableLiveData<Boolean>
        get
        private set
    private var switchCommentView: TextView? = null
    /**
     * These hold the ids from the last comment tap, computed in bindCommentItem.
     */
    private var selectedReviewId: Long = 0
    private var selectedRootId: Long = 0
    var sourceId: Long = sourceId
        get
        private set
    /**
     * Shown in the header of the first row; 0 shows blank text instead of a number.
     */
    var commentCount: Int = 0
    /**
     * Assigned only when the first row binds, so reading it earlier throws.
     */
    private lateinit var middleCommentView: View

    override fun convert(holder : BaseViewHolder, item : TopicComment) {
        bindComment(holder, item)
    }

    /**
     * Visibilities are reset at the start because row views are recycled and may still carry
     * header or empty-state settings from an earlier item.
     */
    protected fun bindComment(helper: BaseViewHolder, item: TopicComment) {
        val itemCommentView = helper.getView<View>(R.id.llCommentContainer)
        itemCommentView.findViewById<View>(R.id.icTopLevelComment).visibility = View.VISIBLE
        itemCommentView.findViewById<View>(R.id.vDivider).visibility = View.VISIBLE
        itemCommentView.findViewById<View>(R.id.vDividerTop).visibility = View.VISIBLE
        itemCommentView.findViewById<View>(R.id.icEmptyComment).visibility = View.GONE
        val clMiddleComment = itemCommentView.findViewById<ConstraintLayout>(R.id.clMiddleComment)
        clMiddleComment.visibility = View.GONE
        // The position comes from indexOf, so the header goes to the row whose item equals the
        // first element of the data list.
        if (mData.indexOf(item) == 0) {
            bindMiddleComment(itemCommentView)
            itemCommentView.findViewById<View>(R.id.vDividerTop).visibility = View.GONE
            itemCommentView.findViewById<ConstraintLayout>(R.id.clMiddleComment).visibility = View.VISIBLE
            itemCommentView.findViewById<CircleAvatarView>(R.id.fivCurrentUser).visibility = View.VISIBLE
            itemCommentView.findViewById<TextView>(R.id.tvMiddleReply).visibility = View.VISIBLE
            // A placeholder item that is alone in the list shows the empty-comment view and skips
            // all comment binding; for example, data [default] has size 1 and takes this path.
            if (item.defaultItem && data.size < 2) {
                itemCommentView.findViewById<View>(R.id.icEmptyComment)?.visibility = View.VISIBLE
                itemCommentView.findViewById<View>(R.id.icTopLevelComment)?.visibility = View.GONE
                return
            }
        }
        val topLevelCommentView = itemCommentView.findViewById<View>(R.id.icTopLevelComment)
        // Items must be ReplyComment instances or the cast throws; the parent id 0 marks the
        // comment as top-level.
        bindCommentItem(topLevelCommentView, item as ReplyComment?, 0)
        bindReplies(item, itemCommentView, item)
    }

    /**
     * b supplies the reply list and the next-page flag, and c supplies the review id and user name
     * passed on; bindComment passes the same item for both.
     */
    private fun bindReplies(b: TopicComment, view: View?, c: TopicComment) {
        if (view == null) {
            return
        }
        val llReplyComment = view.findViewById<LinearLayout>(R.id.llReplyComment)
        if (llReplyComment == null) {
            return
        }
        val replies = b.replyList
        llReplyComment.visibility =
                if (replies != null && replies.isNotEmpty()) View.VISIBLE else View.GONE


        val tvLookAllComment = llReplyComment.findViewById<TextView>(R.id.tvLookAllComment)
        // Visibility of the "look all" link follows replyHasNext alone, but the link stays hidden
        // along with its container when there are no replies.
        tvLookAllComment.visibility = if (b.replyHasNext) View.VISIBLE else View.GONE
        llReplyComment.findViewById<TextView>(R.id.tvLookAllComment)
                .setOnClickListener {
                    // Opens the reply screen for this comment with root id 0 and the last flag
                    // false, unlike a row tap, which passes true.
                    TopicDynamicAllCommentReplyActivity.start(
                            topicId,
                            sourceId,
                            b.reviewId,
                            0,
                            c.userName, false
                    )
                    EventTracker.builder().action("topic_detail_all_reply_review").firstParam(sourceId).build().report()
                }
        // The click listener above is set before this return, so it is wired even when the list is
        // null.
        if (replies == null) {
            return
        }

        if (replies.size > 0) {
            val replyOneView = llReplyComment.findViewById<View>(R.id.icFirstComment)
            replyOneView.visibility = View.VISIBLE
            // Replies are bound with the parent's review id as d, which marks them as non-root in
            // bindCommentItem.
            bindCommentItem(replyOneView, replies[0], c.reviewId)
        }
        // The second slot is hidden before the check so that a recycled row that had two replies
        // shows only one when rebound to a comment with a single reply.
        llReplyComment.findViewById<View>(R.id.icSecondComment).visibility = View.GONE
        if (replies.size > 1) {
            llReplyComment.findViewById<View>(R.id.icSecondComment).visibility = View.VISIBLE
            val replyTwoView = llReplyComment.findViewById<View>(R.id.icSecondComment)
            bindCommentItem(replyTwoView, replies[1], c.reviewId)
        }
    }

    /**
     * Fills the header strip: count text, current user's avatar, the tap that sets replyOpened,
     * and the sort switch listener.
     */
    private fun bindMiddleComment(view : View) {
        middleCommentView = view.findViewById(R.id.clMiddleComment)
        val clMiddleComment = view.findViewById<ConstraintLayout>(R.id.clMiddleComment)
        val tvCommentCount = clMiddleComment.findViewById<TextView>(R.id.tvCommentCount)
        // For example, a count of 12 shows "12", and a count of 0 passes an empty string.
        tvCommentCount?.setCountText(if (commentCount == 0) "" else commentCount.toString())
        val avatar = clMiddleComment.findViewById<CircleAvatarView>(R.id.fivCurrentUser)
        avatar.loadAvatar(UserInfoHolder.getAvatar())
        clMiddleComment.setOnClickListener {
            replyOpened.value = true
            EventTracker.builder().action("topic_detail_review").firstParam(sourceId).secondParam(0).build().report()
        }
        switchCommentView = clMiddleComment.findViewById(R.id.tvSwitchComment)
        val tvHotOrLatest = clMiddleComment.findViewById<TextView>(R.id.tvSwitchComment)
        if (tvHotOrLatest != null) {
            // A new listener is created on each bind; it holds the header layout and this adapter
            // so the popup can reach sortByHot.
            tvHotOrLatest.setOnClickListener(SortSwitchClickListener(clMiddleComment, this))
        }
    }

    /**
     * d is the parent review id, 0 for top-level comments; b must be non-null, since the !! calls
     * throw otherwise.
     */
    private fun bindCommentItem(view: View, b: ReplyComment?, d: Long) {
        // A parent review id of 0 marks a top-level comment
        val isRootComment = d == 0L
        val userInfo = view.findViewById<ConstraintLayout>(R.id.clUserInfo)
        if (userInfo != null) {
            userInfo.setOnClickListener { UserDetailActivity.start(b!!.userId, b.userName) }
        }
        val fivHead = view.findViewById<CircleAvatarView>(R.id.fivHead)
        fivHead?.loadAvatar(b!!.avatar, b.vImg)
        val tvUserName = view.findViewById<TextView>(R.id.tvUserName)
        tvUserName?.text = b!!.userName
        val tvUserAuthor = view.findViewById<SuperTextView>(R.id.tvUserAuthor)
        if (tvUserAuthor != null) {
            ViewUtils.setVisible(tvUserAuthor, b!!.author)
        }
        // The time and the description share one line; for a time "10:30" and description "Editor"
        // it shows "10:30  Editor", and an empty time shows the description alone.
        var time = if (b!!.pushlishTimeStr.isNotEmpty()) {
            b!!.pushlishTimeStr + "  "
        } else {
            ""
        }
        val tvUserPosition = view.findViewById<TextView>(R.id.tvUserPosition)
        tvUserPosition?.text = (time + b!!.userDesc)
        val tvCommentContent = view.findViewById<TextView>(R.id.tvCommentContent)
        // A hot value of 1 builds the text with the fire icon through SpanUtils.withImage; any
        // other value shows the plain content.
        tvCommentContent?.text = if (b!!.hot == 1)
            SpanUtils.withImage(
                    R.mipmap.ic_hot_with_fire,
                    b.content,
                    view.context
            )
        else b.content
        view.findViewById<TextView>(R.id.tvCommentContent)
                ?.setVisibility(if (!b.content.isNullOrEmpty()) View.VISIBLE else View.GONE)
        val clPraise = view.findViewById<HeartPraisedSmallView>(R.id.clPraise)
        clPraise.setPraiseData(b!!.reviewId, PraiseType.TOPIC_DYNAMIC_COMMENT, b.prosNum, b.isPros)
        clPraise.setOnPraiseClickListener(object : HeartPraisedSmallView.OnPraiseClickListener {
            override fun onPraiseClick(prosCount: Long, praised: Boolean) {

                // Writing the result back into the bean makes a rebind after scrolling show the
                // updated count and state.
                b.prosNum = prosCount
                b.isPros = praised
                EventTracker.builder().action("topic_reply_review_like").firstParam(sourceId).secondParam(b.reviewId)
                        .thirdParam(0).fourthParam(if (b.isPros) 1 else 0).build().report()
            }
        })
        view.setOnClickListener {
            // For a reply, the review id sent is the parent's and the root id is the reply's own;
            // for example, reply 55 under comment 10 sends 10 and 55, and comment 10 itself sends
            // 10 and 0.
            selectedReviewId = if (isRootComment) b!!.reviewId else d
            selectedRootId = if (isRootComment) 0 else b!!.reviewId
            TopicDynamicAllCommentReplyActivity.start(
                    topicId, sourceId, selectedReviewId, selectedRootId,
                    b!!.userName, true
            )
            // Maps hot to 0; latest and the unset null both give 1.
            val sortType = if (sortByHot.value == true) 0 else 1
            // The second parameter is 0 for a top-level comment and 1 for a reply.
            if (isRootComment) {
                EventTracker.builder().action("topic_detail_reply_review").firstParam(selectedReviewId).secondParam(0)
                        .thirdParam(sortType).build().report()
            } else {
                EventTracker.builder().action("topic_detail_reply_review").firstParam(selectedReviewId).secondParam(1)
                        .thirdParam(sortType).build().report()
            }
        }
    }

    /**
     * Shows the hot/latest popup anchored to the switch label, using fixed gravity and offset
     * arguments.
     */
    private class SortSwitchClickListener(
        private val layout: ConstraintLayout,
        private val adapter: TopicDynamicCommentListAdapter
    ) : View.OnClickListener {
        override fun onClick(view : View) {
            CommonPopup.create().setContentView(layout.context, R.layout.layout_hot_latest_pop)
                .setOutsideTouchable(true).setGravity(4).setOnInflateListener(
                    SortPopupCallback(this,view)
                ).build().showAtAnchorView(
                    layout.findViewById<TextView>(R.id.tvSwitchComment),
                    2,
                    4,
                    22,
                    0
                )
        }

        /**
         * Wires the popup's two options once its layout is inflated; owner leads back to the
         * adapter.
         */
        private class SortPopupCallback(
            private val owner: SortSwitchClickListener,
            val anchorView: View
        ) :
                CommonPopup.PopupInflateListener {
            override fun onInflate(view: View?, popup: CommonPopup?) {
                // With no inflated view, neither option gets a listener.
                if (view == null) {
                    return
                }
                var tvHot = view.findViewById<TextView>(R.id.tvHot)
                tvHot?.setOnClickListener(
                        HotSortClickListener(
                            view,
                            this,
                            popup
                        )
                )
                var tvLatest = view.findViewById<TextView>(R.id.tvLatest)
                tvLatest?.setOnClickListener(
                        LatestSortClickListener(
                            view,
                            this,
                            popup
                        )
                )
            }

            /**
             * Switches to hot only when the current value is null or false, so picking hot again
             * emits nothing new; the popup is dismissed either way.
             */
            private class HotSortClickListener(
                private val popupView: View, private val callback: SortPopupCallback,
                private val popup: CommonPopup?
            ) : View.OnClickListener {
                override fun onClick(v : View) {
                    val sortByHot = callback.owner.adapter.sortByHot
                    val currentSortType = sortByHot.value
                    if (currentSortType == null || !currentSortType) {
                        sortByHot.value = true
                        (callback.anchorView as TextView).text =
                                popupView.resources.getText(R.string.sort_by_hot)
                    }
                    popup?.dismiss()
                }
            }

            /**
             * Switches to latest when the value is null or true, so the first pick of latest from
             * the unset state still emits false and relabels the switch.
             */
            private class LatestSortClickListener(
                private val popupView: View,
                private val callback: SortPopupCallback,
                private val popup: CommonPopup?
            ) : View.OnClickListener {
                override fun onClick(v : View) {
                    val sortByHot = callback.owner.adapter.sortByHot
                    val currentSortType = sortByHot.value
                    if (currentSortType == null || currentSortType) {
                        sortByHot.value = false
                        (callback.anchorView as TextView).text =
                                popupView.resources.getText(R.string.sort_by_latest)
                    }
                    popup?.dismiss()
                }
            }
        }
    }

    /**
     * Both LiveData start empty with a null value; they are lateinit, so they must be created here
     * before any bind or click reads them.
     */
    init {
        replyOpened = MutableLiveData()
        sortByHot = MutableLiveData()
    }

}
