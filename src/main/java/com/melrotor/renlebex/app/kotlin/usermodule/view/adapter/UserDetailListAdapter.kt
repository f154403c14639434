/*
 * Binds a user's profile feed into a list whose row layout is chosen by itemType (topic,
 * interview, article, comment, friend) and whose behaviour is chosen by ugcType. For each row,
 * bindItem wires the row tap, then runs bindFooter for the author header and action bar alongside
 * a type-specific binder; topic rows also get images, video, a link card and a vote card. Taps
 * route by ugcType to question, answer, review, interview, dynamic or profile screens, and report
 * a home_person_content event carrying userId and a tabType derived from mode. Praise taps change
 * hasLike and prosCount on the item in place, redraw the count and animation, and post the pre-tap
 * state to the server. Follow and praise changes are written back into the item objects, so a
 * later rebind of the same item shows the new state.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.VoteCardData
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setPlainText
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.VoteView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicAllCommentReplyActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserFeedItem
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.frescoimageviewer.ImagePreview
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView

/**
 * 个人主页
 */
class UserDetailListAdapter(data: MutableList<UserFeedItem>?) :
    BaseMultiItemQuickAdapter<UserFeedItem, BaseViewHolder>(data) {

    /**
     * Profile owner id, sent as userId in the home_person_content events from row, comment and
     * card taps; it stays 0 until the host sets it.
     */
    var userId: Long = 0
    /**
     * Colour of the praise count when hasLike is 1; it is resolved once from the application
     * context when the adapter is built.
     */
    private var highlightColor: Int =
        ContextCompat.getColor(App.getInstance().applicationContext, R.color.color_ff6d50)
    /**
     * Colour of the praise count for the not-liked state, applied by updatePraiseView whenever
     * hasLike is not 1.
     */
    private var normalTextColor: Int =
        ContextCompat.getColor(App.getInstance().applicationContext, R.color.color_666666)
    /**
     * Chooses the tabType reported in click events: DYNAMIC maps to 1 and QA maps to 2.
     */
    var mode = DisplayMode.DYNAMIC

    enum class DisplayMode {
        DYNAMIC,
        QA
    }

    /**
     * Maps itemType to a layout: 0 topic, 1 interview, 2 article, 4 comment, 5 friend and -1 a
     * fallback layout. bindItem has a branch for every one of these except -1.
     */
    init {
        addItemType(0, R.layout.focus_topic_item)
        addItemType(1, R.layout.focus_interiview_item)
        addItemType(2, R.layout.focus_article_item)
        addItemType(-1, R.layout.not_support_item)
        addItemType(4, R.layout.focus_comment_item_1)
        addItemType(5, R.layout.focus_user_item)
    }

    override fun convert(helper: BaseViewHolder, item: UserFeedItem?) {
        bindItem(helper, item)
    }

    /**
     * Skips null items. Otherwise it wires the row tap, then fills the footer and body for the
     * item's layout; itemType -1, and any type without a branch, gets only the row tap.
     */
    protected fun bindItem(helper: BaseViewHolder, followItem: UserFeedItem?) {
        if (followItem == null) {
            return
        }
        // The position is found by equality in the data list, not taken from the holder. With
        // duplicates the first equal item wins, and an item not found yields -1, which keeps its
        // divider visible because only 0 hides a divider.
        val position = mData.indexOf(followItem)
        // The row tap is wired for every non-null item, including type -1 rows that get no further
        // binding.
        setItemClickListener(followItem, helper)
        // A view with this id is hidden on every bind before the type branches run; bindUserHeader
        // later fills its text but never changes its visibility.
        val tvDeleteComment = helper.itemView.findViewById<TextView>(R.id.tvReviewUserPosition)
        tvDeleteComment?.visibility = View.GONE

        // Order within a branch matters where both binders write the same view: for type 5,
        // bindFooter writes tvUgcType first and bindFriendItem then overwrites it with the friend
        // variant.
        when (followItem.itemType) {
            0 -> {
                bindFooter(followItem, helper, position)
                bindTopicItem(helper, followItem, position)
            }
            1 -> {
                bindFooter(followItem, helper, position)
                bindInterviewItem(helper, followItem, position)
            }
            2 ->{
                bindFooter(followItem, helper, position)
                bindArticleItem(helper, followItem, position)
            }
            4 ->{
                bindCommentItem(helper, followItem, position)
                bindFooter(followItem, helper, position)
            }
            5 -> {
                bindFooter(followItem, helper, position)
                bindFriendItem(followItem, helper, position)
            }
        }

    }

    /**
     * Friend rows show whom the author followed: the friend's avatar, name and work description,
     * plus a follow button bound to the friend's id. The divider follows the usual first-row rule.
     */
    private fun bindFriendItem(followItem: UserFeedItem, helper: BaseViewHolder, position: Int) {
        setDividerVisible(helper.itemView.findViewById(R.id.userDivider), position)
        val tvUgcType = helper.itemView.findViewById<TextView>(R.id.tvUgcType)
        // Example: a ugcTypeDesc of "followed" with friendName "Sam" gives " · followedSam". When
        // there is no description the label is empty, even if friendName is set.
        tvUgcType.text = if (!TextUtils.isEmpty(followItem.ugcTypeDesc)) {
             " · ${followItem.ugcTypeDesc}${followItem.friendName}"
        } else {
            ""
        }
        helper.itemView.findViewById<CircleAvatarView>(R.id.ivFocusUserHeader).setAvatar(followItem.friendAvatar, followItem.friendVimg)
        helper.itemView.findViewById<TextView>(R.id.tvFocusUserName).text = followItem.friendName
        helper.itemView.findViewById<TextView>(R.id.tvFocusUserDesc).text = followItem.friendWorkDesc
        // The button receives the friend's id both as its user and its origin, then its current
        // state from friendHasFollow.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = followItem.friendUserId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = followItem.friendUserId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).setFollowStatus(followItem.friendHasFollow)
        // When the button changes state, the new state is written back into the item so a rebind
        // of this row shows it. An f2_focus_friend event is also sent, with the previous state as
        // tabType.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).setOnStateChangedListener(object : AddAttentionButton.AddAttentionListener{
            override fun onStateChanged(oldState: Int, newState: Int) {
                followItem.friendHasFollow = newState
                EventTracker.getInstance().event("f2_focus_friend")
                    .itemId(followItem.friendUserId)
                    .ugcType(followItem.friendUserId)
                    .tabType(oldState)
                    .userId(1)
                    .build().track()
            }
        })
    }

    /**
     * Comment rows show the comment text with its links above a quoted card of the target content,
     * built from the *Card fields. Taps on the card are wired separately by setCardClickListener.
     */
    private fun bindCommentItem(helper: BaseViewHolder, followItem: UserFeedItem, position: Int) {
        val commentDivider = helper.itemView.findViewById<View>(R.id.commentDivider)
        // Same rule as setDividerVisible: the divider is hidden only at position 0.
        commentDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
        val tvComment = helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvComment)
        tvComment.setLinkText(followItem.contentLinkList, followItem.content)
        val tvUgcTitle = helper.itemView.findViewById<TextView>(R.id.tvUgcTitle)
        // The card's title and topic rows collapse when their text is empty; their text is set a
        // few lines below, after visibility is decided.
        tvUgcTitle.visibility = if (TextUtils.isEmpty(followItem.titleCard)) View.GONE else View.VISIBLE
        val tvUgcTopic = helper.itemView.findViewById<TextView>(R.id.tvUgcTopic)
        tvUgcTopic.visibility = if (!TextUtils.isEmpty(followItem.sciItemDescCard)) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.tvUgcTitle).text = followItem.titleCard
        val tvUgcContent = helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent)
        tvUgcContent.setLinkText(followItem.contentLinkListCard, followItem.contentCard)
        helper.itemView.findViewById<TextView>(R.id.tvUgcTopic).text = followItem.sciItemDescCard
        // Card image: the first entry of picsCard when the list is non-empty, or a null URL if
        // that entry is empty. Otherwise a fixed icon is chosen by ugcType; for example, ugcType 9
        // with no pictures shows ic_focus_dynamic, and types other than 4, 9, 11 and 13 clear the
        // image.
        if (!CollectionUtils.isEmpty(followItem.picsCard)) {
            val firstPic = followItem.picsCard?.get(0)
            if (!TextUtils.isEmpty(firstPic)) {
                helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setUrl(firstPic)
            } else {
                helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setUrl(null)
            }
        } else {
            when (followItem.ugcType) {
                4 -> {
                    helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setResource(R.mipmap.ic_focus_answer)
                }
                9 -> {
                    helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setResource(R.mipmap.ic_focus_dynamic)
                }
                11 -> {
                    helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setResource(R.mipmap.ic_focus_review)
                }
                13 -> {
                    helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setResource(R.mipmap.ic_focus_interview)
                }
                else -> {
                    helper.itemView.findViewById<FastImageView>(R.id.ivUgcLogo).setUrl(null)
                }
            }
        }
    }

    /**
     * Sets the whole-row tap, which first reports the click through trackItemClick and then opens
     * the target for the item's ugcType. The inner card is wired afterwards.
     */
    private fun setItemClickListener(followItem: UserFeedItem, helper: BaseViewHolder) {
        helper.itemView.setOnClickListener { view ->
            trackItemClick(followItem)
            // Each ugcType opens its own screen, and types outside 1 to 16 only send the tracking
            // event. Types 2 and 3 pass an empty string when lid is null, while type 4 passes lid
            // as it is.
            when (followItem.ugcType) {
                1 -> {
                    CommentNavigator.actionRouter.openQuestion(view.context, followItem.userQuestionId, followItem.lid)
                }
                2 -> {
                    CommentNavigator.actionRouter.openAnswer(followItem.userQuestionReplyId, followItem.userQuestionId, false, followItem.lid ?: "")
                }
                3 -> {
                    CommentNavigator.actionRouter.openAnswer(followItem.userQuestionReplyId, followItem.userQuestionId, false, followItem.lid ?: "")
                }
                4 -> {
                    CommentNavigator.actionRouter.openAnswer(followItem.userQuestionReplyId, followItem.userQuestionId, false, followItem.lid)
                }
                5 -> {
                    CommentNavigator.actionRouter.openQuestion(view.context, followItem.userQuestionId, followItem.lid)
                }
                6 -> {
                    CommentNavigator.actionRouter.openSocial(null, followItem.socialId)
                }
                7 -> {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId)
                }
                8 -> {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId)
                }
                9 -> {
                    // Type 9 opens the dynamic detail when it carries a vote. Otherwise it opens
                    // the reply list of the review, passing kzReviewId, reviewReplyId and the
                    // author's nickName.
                    if (followItem.voteInfo != null) {
                        TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId)
                    } else {
                        TopicDynamicAllCommentReplyActivity.startActivity(followItem.socialId, followItem.sciItemId, followItem.kzReviewId, followItem.reviewReplyId, followItem.nickName, true)
                    }
                }
                10 -> {
                    CommentNavigator.actionRouter.openReview(followItem.reviewId, 0, false, followItem.lid)
                }
                11 -> {
                    CommentNavigator.actionRouter.openReview(followItem.reviewId, 0, false, followItem.lid)
                }
                12 -> {
                    CompanyActivityLauncher.start(followItem.interviewId, followItem.lid)
                }
                13 -> {
                    CompanyActivityLauncher.start(followItem.interviewId, followItem.lid)
                }
                14 -> {
                    UrlRouter.open(followItem.kzPushMsgUrl)
                }
                15 -> {
                    UserDetailActivity.start(followItem.friendUserId, followItem.friendName)
                }
                16 -> {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId)
                }
            }
        }
        // Card listeners are set on each bind, after the row listener, so that the card region
        // opens its own target.
        setCardClickListener(followItem, helper)
    }

    /**
     * Only ugcTypes 4, 9, 11 and 13 get a card listener. Each one opens the quoted target and
     * reports home_person_content with that target's id; for example, type 11 sends reviewId and
     * type 9 sends sciItemId.
     */
    private fun setCardClickListener(followItem: UserFeedItem, helper: BaseViewHolder) {
        // The same mode-to-tabType mapping as trackItemClick: DYNAMIC gives 1, QA gives 2.
        val tabType = if (mode == DisplayMode.DYNAMIC) 1 else 2
        when (followItem.ugcType) {

            4 -> {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clUgcCard).setOnClickListener {
                    CommentNavigator.actionRouter.openAnswer(followItem.userQuestionReplyId, followItem.userQuestionId, false, followItem.lid)
                    EventTracker.getInstance().event("home_person_content")
                        .itemId(followItem.userQuestionReplyId).ugcType(followItem.ugcType).tabType(tabType).userId(userId).build().track()
                }
            }

            9 -> {
                // Only this branch looks the card up with a safe call, so a layout without
                // clUgcCard is skipped for type 9.
                helper.itemView.findViewById<ConstraintLayout>(R.id.clUgcCard)?.setOnClickListener {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId)
                    EventTracker.getInstance().event("home_person_content")
                        .itemId(followItem.sciItemId).ugcType(followItem.ugcType).tabType(tabType).userId(userId).build().track()
                }
            }

            11 -> {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clUgcCard).setOnClickListener {
                    CommentNavigator.actionRouter.openReview(followItem.reviewId, 0, false, followItem.lid)
                    EventTracker.getInstance().event("home_person_content")
                        .itemId(followItem.reviewId).ugcType(followItem.ugcType).tabType(tabType).userId(userId).build().track()
                }
            }
            13 -> {
                helper.itemView.findViewById<ConstraintLayout>(R.id.clUgcCard).setOnClickListener {
                    CompanyActivityLauncher.start(followItem.interviewId, followItem.lid)
                    EventTracker.getInstance().event("home_person_content")
                        .itemId(followItem.interviewId).ugcType(followItem.ugcType).tabType(tabType).userId(userId).build().track()
                }
            }
        }
    }

    /**
     * Fills the shared header and action bar: author info, the comment tap and the time, then one
     * of three bar layouts chosen by ugcType. Types listed in no branch leave the bar's views
     * untouched.
     */
    private fun bindFooter(followItem: UserFeedItem, helper: BaseViewHolder, position: Int) {
        bindUserHeader(helper, followItem)
        setCommentClickListener(helper, followItem)
        helper.itemView.findViewById<TextView>(R.id.tvTopicTime).text = followItem.createTimeDesc

        when (followItem.ugcType) {
            // Question-like types 1, 5 and 6 show a browse count instead of praise and use the
            // reply icon. Type 6 shows sciItemUserCountDesc in the comment slot, the others
            // commentCountDesc, each blank when empty.
            1, 5, 6 -> {
                helper.itemView.findViewById<ConstraintLayout>(R.id.rvPraise).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(R.id.rvBrowse).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.ivComment).setImageResource(R.mipmap.ic_reply_item)
                // viewCountDesc is shown only when the raw viewCount is positive. A viewCount of 0
                // leaves the label blank, whatever the description says.
                helper.itemView.findViewById<TextView>(R.id.tvBrowseNum).text = if (followItem.viewCount > 0) followItem.viewCountDesc else ""
                helper.itemView.findViewById<LinearLayout>(R.id.rvComment).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).text = if (followItem.ugcType == 6)
                    (if (!TextUtils.isEmpty(followItem.sciItemUserCountDesc)) followItem.sciItemUserCountDesc else "")
                else
                    (if (!TextUtils.isEmpty(followItem.commentCountDesc)) followItem.commentCountDesc else "")
            }
            // Praise-capable types show praise and comment counts and hide the browse count;
            // updatePraiseView runs first so the count and animation match hasLike.
            2, 3, 4, 7, 8, 9, 10, 11, 12, 13, 16 -> {
                updatePraiseView(followItem, helper)
                helper.itemView.findViewById<ImageView>(R.id.ivComment).setImageResource(R.mipmap.ic_comment_item)
                helper.itemView.findViewById<ConstraintLayout>(R.id.rvPraise).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).visibility = View.VISIBLE
                helper.itemView.findViewById<LinearLayout>(R.id.rvComment).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvCommentNum).text = when (followItem.ugcType) {
                    // Types that carry replies (4, 9, 11, 13) show commentReplyCount, and the rest
                    // show commentCount. A count of 0 shows nothing; for example,
                    // commentReplyCount 0 blanks the label even if its description is set.
                    4, 9, 11, 13  -> if (followItem.commentReplyCount > 0) followItem.commentReplyCountDesc else ""
                    else -> if (followItem.commentCount > 0) followItem.commentCountDesc else ""
                }
                helper.itemView.findViewById<LinearLayout>(R.id.rvBrowse).visibility = View.GONE

                // Praise taps go through setOnLoginRequiredClick with a login prompt text; the
                // lambda calls togglePraise on this same item.
                helper.itemView.findViewById<ConstraintLayout>(R.id.rvPraise).setOnLoginRequiredClick("登录后参与互动", false) { followItem.togglePraise(helper, followItem) }
            }
            // Friend rows (ugcType 15) hide the whole action bar.
            15 -> {
                helper.itemView.findViewById<ConstraintLayout>(R.id.rvPraise).visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(R.id.rvBrowse).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(R.id.rvComment).visibility = View.GONE
            }
        }
    }

    /**
     * Extension on the tapped item. When called from bindFooter, the receiver and followItem are
     * the same object, so the hasLike and prosCount changed here are exactly what updatePraiseView
     * reads.
     */
    fun UserFeedItem.togglePraise(helper: BaseViewHolder, followItem: UserFeedItem) {
        val lavPraise = helper.itemView.findViewById<LottieAnimationView>(R.id.lavPraise)
        // When this check on the animation view returns true, the tap is ignored: no request is
        // sent and nothing changes locally.
        if (lavPraise.d()) {
            return
        }
        helper.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).visibility = View.VISIBLE
        // The request is built before hasLike flips, so it carries the pre-tap state. hasLike 0
        // sends usefulFlag 1 or optionFlag 1; hasLike 1 sends usefulFlag 0 or optionFlag 2.
        sendPraiseRequest(this)
        // Local state changes at once, without waiting for the server. Example: hasLike 0 with
        // prosCount 5 becomes hasLike 1 with prosCount 6, and updatePraiseView runs with
        // isAnimation true so the progress is not forced to the end.
        if (hasLike == 0) {
            hasLike = 1
            prosCount += 1
            helper.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).a()
            updatePraiseView(followItem, helper, true)
        } else {
            hasLike = 0
            prosCount += -1
            // The clamp keeps the count at zero or more: a prosCount of 0 goes to -1 and is reset
            // to 0.
            prosCount = if (prosCount>=0) prosCount else 0
            updatePraiseView(followItem, helper)
        }

    }

    /**
     * Posts the praise change built by buildPraiseParams. The success callback is empty, since
     * togglePraise has already updated the UI.
     */
    private fun sendPraiseRequest(followItem: UserFeedItem) {
        val requestParams = buildPraiseParams(followItem)
        val url = requestParams.second
        val params = requestParams.first

        HttpClient.getApiClient().post(url, params, object : HttpCallback<ApiResult<Any>>() {

            // A failure only shows the server's reason as a toast; the hasLike and prosCount
            // already set by togglePraise keep their toggled values.
            override fun onHttpFail(code: Int, reason: String) {
                ToastUtils.showToast(reason)
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {}
        })
    }

    /**
     * Picks the endpoint and parameters from ugcType and from the item's hasLike at the time of
     * the call.
     */
    private fun buildPraiseParams(followItem: UserFeedItem): Pair<Params<String, Any>, String> {
        val params = Params<String, Any>()

        // Types with no branch here, such as 1, 5, 6, 14 and 15, return an empty url and empty
        // params. bindFooter wires the praise tap only for types that do have a branch.
        var url = ""
        when (followItem.ugcType) {
            // The itemUserFul branches share usefulFlag (1 to mark, 0 to unmark) and differ in
            // originType and the id sent. Types 2 and 3 use originType 1 with the answer id, 4
            // uses 5 with the answer comment id, 10 uses 3 with reviewId, 11 uses 6 with
            // reviewReplyId, 12 uses 4 with interviewId, and 13 uses 6 with interviewReplyId.
            2 -> {
                params.put("originType", 1)
                params.put("originId", followItem.userQuestionReplyId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            3 -> {
                params.put("originType", 1)
                params.put("originId", followItem.userQuestionReplyId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            4 -> {
                params.put("originType", 5)
                params.put("originId", followItem.userQuestionReplyCommentId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }

            // The social.pros branches send ucgType 1 with sciItemId for types 7, 8 and 16, and
            // ucgType 2 with kzReviewId for type 9. optionFlag is 1 to add a like and 2 to remove
            // it.
            7, 8, 16 -> {
                params.put("ucgType", 1)
                params.put("ugcId", followItem.sciItemId)
                params.put("optionFlag", if (followItem.hasLike == 1) 2 else 1)
                url = "social.pros"
            }
            9 -> {
                params.put("ucgType", 2)
                params.put("ugcId", followItem.kzReviewId)
                params.put("optionFlag", if (followItem.hasLike == 1) 2 else 1)
                url = "social.pros"
            }
            10 -> {
                params.put("originType", 3)
                params.put("originId", followItem.reviewId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            11 -> {
                params.put("originType", 6)
                params.put("originId", followItem.reviewReplyId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }

            12 -> {
                params.put("originType", 4)
                params.put("originId", followItem.interviewId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }
            13 -> {
                params.put("originType", 6)
                params.put("originId", followItem.interviewReplyId)
                params.put("usefulFlag", if (followItem.hasLike == 1) 0 else 1)
                url = "itemUserFul"
            }

        }
        // The first value holds the form parameters and the second the endpoint name passed to the
        // API client.
        return Pair(params, url)
    }

    /**
     * Redraws the praise count, its colour and the animation frame from the item's hasLike and
     * prosCount.
     */
    private fun updatePraiseView(followItem: UserFeedItem, helper: BaseViewHolder, isAnimation: Boolean = false) {
        // A count of 0 or less leaves the label empty; otherwise NumberFormatter.formatCount
        // renders it.
        helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).text = if (followItem.prosCount <= 0) "" else NumberFormatter.formatCount(followItem.prosCount)
        if (followItem.hasLike == 1) {
            helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(highlightColor)
            // During an animated like, the progress is left alone so the animation started in
            // togglePraise can play; on plain binds it jumps to the last frame.
            if (!isAnimation){
                helper.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).setProgress(1.0f)
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(normalTextColor)
            // The not-liked state resets the animation to its first frame, including right after
            // an unlike tap.
            helper.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).setProgress(0.0f)
        }
    }


    /**
     * Wires the comment button. Like the row tap, it tracks the click first and then navigates.
     */
    private fun setCommentClickListener(helper: BaseViewHolder, followItem: UserFeedItem) {

        helper.itemView.findViewById<LinearLayout>(R.id.rvComment).setOnClickListener { view ->
            trackItemClick(followItem)
            // Comment taps open the comment-focused variant of each target, with the flags set to
            // true. For example, type 11 passes its reviewReplyId where the row tap passes 0, and
            // type 13 opens the interview at interviewReplyId. Type 15 has no branch.
            when (followItem.ugcType) {
                1 -> {
                    CommentNavigator.actionRouter.openQuestion(view.context, followItem.userQuestionId, followItem.lid)
                }
                2 -> {
                    CommentNavigator.actionRouter.openAnswerComment(null, followItem.userQuestionReplyId, followItem.userQuestionId, true, false, followItem.userId, followItem.userQuestionReplyCommentId, followItem.lid)
                }
                3 -> {
                    CommentNavigator.actionRouter.openAnswerComment(null, followItem.userQuestionReplyId, followItem.userQuestionId, true, false, followItem.userId, followItem.userQuestionReplyCommentId, followItem.lid)
                }
                4 -> {
                    CommentNavigator.actionRouter.openAnswerComment(null, followItem.userQuestionReplyId, followItem.userQuestionId, true, false, followItem.userId, followItem.userQuestionReplyCommentId, followItem.lid)
                }
                5 -> {
                    CommentNavigator.actionRouter.openQuestion(view.context, followItem.userQuestionId, followItem.lid)
                }
                6 -> {
                    CommentNavigator.actionRouter.openSocial(null, followItem.socialId)
                }
                7 -> {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId, true)
                }
                8,  16-> {
                    TopicDynamicDetailActivity.startActivity(followItem.socialId, followItem.sciItemId, true)
                }
                9 -> {
                    TopicDynamicAllCommentReplyActivity.startActivity(followItem.socialId, followItem.sciItemId, followItem.kzReviewId, followItem.reviewReplyId, followItem.nickName, true)
                }
                10 -> {
                    CommentNavigator.actionRouter.openReview(followItem.reviewId, 0, true, followItem.lid)
                }
                11 -> {
                    CommentNavigator.actionRouter.openReview(followItem.reviewId, followItem.reviewReplyId, true, followItem.lid)
                }
                12 -> {
                    CompanyActivityLauncher.startAtComments(followItem.interviewId, followItem.lid, true)
                }
                13 -> {
                    CompanyActivityLauncher.startAtReply(followItem.interviewId, followItem.lid, true, followItem.interviewReplyId)
                }
                14 -> {
                    UrlRouter.open(followItem.kzPushMsgUrl)
                }
            }
        }
    }

    /**
     * Fills the author header from the item's own avatar, vImg, nickName, ugcTypeDesc and
     * workDesc.
     */
    private fun bindUserHeader(helper: BaseViewHolder, followItem: UserFeedItem) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.ivReviewUserHeader).setAvatar(followItem.avatar, followItem.vImg)
        helper.itemView.findViewById<TextView>(R.id.tvReviewUserName).text = followItem.nickName
        // The type label is " · " followed by ugcTypeDesc, or empty when there is none; friend
        // rows overwrite it afterwards.
        helper.itemView.findViewById<TextView>(R.id.tvUgcType).text = if (!TextUtils.isEmpty(followItem.ugcTypeDesc)) {
            " · ${followItem.ugcTypeDesc}"
        } else {
            ""
        }
        helper.itemView.findViewById<TextView>(R.id.tvReviewUserPosition).text = followItem.workDesc

        // One listener opens the author's profile by userId and nickName; it is shared by the
        // avatar, name, type label and position text.
        val headClickListener = View.OnClickListener {
            UserDetailActivity.start(followItem.userId, followItem.nickName)
        }
        helper.itemView.findViewById<CircleAvatarView>(R.id.ivReviewUserHeader).setOnClickListener(headClickListener)
        helper.itemView.findViewById<TextView>(R.id.tvReviewUserName).setOnClickListener(headClickListener)
        helper.itemView.findViewById<TextView>(R.id.tvUgcType).setOnClickListener(headClickListener)
        helper.itemView.findViewById<TextView>(R.id.tvReviewUserPosition).setOnClickListener(headClickListener)

    }

    /**
     * Article body: the title and content each collapse when empty, and at most the first picture
     * is shown.
     */
    private fun bindArticleItem(helper: BaseViewHolder, followItem: UserFeedItem, position: Int) {
        setDividerVisible(helper.itemView.findViewById(R.id.articleDivider), position)
        helper.itemView.findViewById<TextView>(R.id.tvArticleTitle).text = followItem.title
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvArticleContent).setLinkText(followItem.contentLinkList, followItem.content)
        helper.itemView.findViewById<TextView>(R.id.tvArticleTitle).visibility = if (TextUtils.isEmpty(followItem.title)) View.GONE else View.VISIBLE
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvArticleContent).visibility = if (TextUtils.isEmpty(followItem.content)) View.GONE else View.VISIBLE
        // The image is hidden when there are no pictures or the first URL is empty; only the first
        // picture is ever shown.
        if (CollectionUtils.isEmpty(followItem.pics) || TextUtils.isEmpty(followItem.pics?.get(0))) {
            helper.itemView.findViewById<FastImageView>(R.id.ivArticle).visibility = View.GONE
        } else {
            helper.itemView.findViewById<FastImageView>(R.id.ivArticle).setUrl(followItem.pics?.get(0))
            helper.itemView.findViewById<FastImageView>(R.id.ivArticle).visibility = View.VISIBLE
        }
    }

    /**
     * Interview body: the title collapses when empty, but unlike articles the content view's
     * visibility is not changed here.
     */
    private fun bindInterviewItem(helper: BaseViewHolder, followItem: UserFeedItem, position: Int) {
        setDividerVisible(helper.itemView.findViewById(R.id.interviewDivider), position)
        helper.itemView.findViewById<TextView>(R.id.tvInterviewTitle).text = followItem.title
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvInterviewContent).setLinkText(followItem.contentLinkList, followItem.content)
        helper.itemView.findViewById<TextView>(R.id.tvInterviewTitle).visibility = if (TextUtils.isEmpty(followItem.title)) View.GONE else View.VISIBLE
        // The logo slot takes the first picture, or a null URL when the list is empty so that a
        // recycled image is cleared.
        if (!CollectionUtils.isEmpty(followItem.pics)) {
            helper.itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(followItem.pics?.get(0))
        } else {
            helper.itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(null)
        }
    }

    /**
     * The divider above a row is hidden only for the first item, so the list starts without a
     * line. Any other position, including -1, shows it.
     */
    private fun setDividerVisible(userDivider: View, position: Int) {
        userDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /**
     * Fills up to three thumbnails from imageUrls and opens the ImagePreview viewer when one is
     * tapped.
     */
    private fun bindImages(helper: BaseViewHolder, imageUrls: List<String>?) {
        helper.itemView.findViewById<FastImageView>(R.id.fiv_image1).setOnClickListener(null)
        helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).setOnClickListener(null)
        helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).setOnClickListener(null)
        // With no URLs the whole strip is hidden, and the thumbnails are not reloaded.
        if (imageUrls == null || CollectionUtils.isEmpty(imageUrls)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.GONE
        } else {
            // The start index comes from which thumbnail was tapped, while the viewer receives the
            // full URL list. With five URLs, tapping the third thumbnail opens the viewer at index
            // 2, and the user can page on to the remaining images.
            val clickImageListener = View.OnClickListener { view ->
                var index = 0
                when (view?.id) {
                    R.id.fiv_image1 -> index = 0
                    R.id.fiv_image2 -> index = 1
                    R.id.fiv_image3 -> index = 2
                }
                ImagePreview.ImageViewerBuilder(helper.itemView.context, imageUrls)
                    .showCount(false)
                    .showIndicator(true)
                    .allowSave(true)
                    .startPosition(index)
                    .show()
            }
            helper.itemView.findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.VISIBLE
            helper.itemView.findViewById<FastImageView>(R.id.fiv_image1).setUrl(imageUrls[0])
            helper.itemView.findViewById<FastImageView>(R.id.fiv_image1).setOnClickListener(clickImageListener)
            // Unused second and third slots become INVISIBLE rather than GONE, so they still take
            // up their space in the row.
            if (imageUrls.size > 1) {
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).setUrl(imageUrls[1])
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).visibility = View.VISIBLE
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).setOnClickListener(clickImageListener)
            } else {
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image2).visibility = View.INVISIBLE
            }
            if (imageUrls.size > 2) {
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image3).setOnClickListener(clickImageListener)
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image3).visibility = View.VISIBLE
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image3).setUrl(imageUrls[2])
            } else {
                helper.itemView.findViewById<FastImageView>(R.id.fiv_image3).visibility = View.INVISIBLE
            }
            // The count badge appears only when there are more than three images; for example,
            // four URLs show three thumbnails plus the badge.
            helper.itemView.findViewById<TextView>(R.id.tv_image_count).visibility = if (imageUrls.size > 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * Topic body: the title, content, topic label, link card, video cover, image strip and vote,
     * each hidden when its data is missing.
     */
    private fun bindTopicItem(helper: BaseViewHolder, followItem: UserFeedItem, position: Int) {
        setDividerVisible(helper.itemView.findViewById(R.id.topicDivider), position)
        helper.itemView.findViewById<TextView>(R.id.tvTopicTitle).text = followItem.title
        helper.itemView.findViewById<TextView>(R.id.tvTopicTitle).visibility = if (TextUtils.isEmpty(followItem.title)) View.GONE else View.VISIBLE
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTopicContent).setLinkText(followItem.contentLinkList, followItem.content)
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTopicContent).visibility = if (TextUtils.isEmpty(followItem.content)) View.GONE else View.VISIBLE
        // The content gets three lines when there are no pictures and two when the image strip is
        // shown.
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTopicContent).maxShowLines = if (CollectionUtils.isEmpty(followItem.pics)) 3 else 2
        helper.itemView.findViewById<TextView>(R.id.tvTopic).text = followItem.sciItemDesc
        helper.itemView.findViewById<TextView>(R.id.tvTopic).visibility = if (TextUtils.isEmpty(followItem.sciItemDesc)) View.GONE else View.VISIBLE
        val linkObj = followItem.linkObj
        // The link card is shown only when linkObj exists. Its image and name are set either way,
        // and become null when linkObj is absent.
        helper.itemView.findViewById<LinearLayout>(R.id.llLink).visibility = if (linkObj == null) View.GONE else View.VISIBLE
        helper.itemView.findViewById<FastImageView>(R.id.fivLinkImage).setUrl(linkObj?.linkImg)
        helper.itemView.findViewById<TextView>(R.id.tvLinkName).text = linkObj?.linkName
        helper.itemView.findViewById<View>(R.id.llVideo).visibility = if (followItem.video == null) View.GONE else View.VISIBLE
        // For a video item, the cover container is shown and the player view hidden, so a recycled
        // row starts from the cover state.
        if (followItem.video != null) {
            ViewUtils.show(helper.itemView.findViewById<ConstraintLayout>(R.id.vvDisplayVideo))
            ViewUtils.hide(helper.itemView.findViewById<VideoView>(R.id.vvVideoView))
        }
        helper.itemView.findViewById<FastImageView>(R.id.ivVideoCover).setUrl(followItem.video?.videoCoverAddress)
        helper.itemView.findViewById<TextView>(R.id.tvVideoLength).text = followItem.video?.videoTime
        // Images and votes are bound last, and only for topic rows.
        bindImages(helper, followItem.pics)
        bindVote(followItem, helper)
    }

    /**
     * Shows one of two vote presentations, or neither, depending on ugcType and the vote data.
     */
    private fun bindVote(followItem: UserFeedItem, helper: BaseViewHolder) {
        //bindvote
        val inVoteTypes =
            followItem.ugcType == 1 ||
                    followItem.ugcType == 2 ||
                    followItem.ugcType == 3 ||
                    followItem.ugcType == 5

        // The vote UI needs both voteInfo and voteResultVOs, and a ugcType other than 1, 2, 3 or
        // 5; otherwise both vote views are hidden.
        if (followItem.voteInfo != null && followItem.voteResultVOs != null && !inVoteTypes) {
            // Type 7 shows the inline VoteView with its results; any other qualifying type shows a
            // compact join card instead.
            if (followItem.ugcType == 7) {
                helper.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.let { ViewUtils.show(it) }
                helper.itemView.findViewById<View>(R.id.icJoinVote)?.let { ViewUtils.hide(it) }

                val voteCardData = VoteCardData(
                    followItem.sciItemId,
                    followItem.voteInfo,
                    followItem.voteResultVOs,
                )

                // After a vote in the list, the vote page is opened for this socialId and
                // sciItemId, whatever the result.
                helper.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.bind(voteCardData, false, object : VoteView.OnVoteListener {
                    override fun onVote(contentId: Long, result: Boolean) {
                        CommentNavigator.actionRouter.openVote(followItem.socialId, followItem.sciItemId, true, null, false)
                    }
                })

                // The exposure event is sent on each bind of such a row, so a row scrolled back
                // into view reports again. The 50 here matches the ugcType that trackItemClick
                // reports for type 7 items that carry a vote.
                EventTracker.getInstance().event("person-home-vote-exposee")
                    .extraParam(50)
                    .itemId(followItem.sciItemId)
                    .build()
                    .track()


            } else {

                helper.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.let { ViewUtils.hide(it) }
                helper.itemView.findViewById<View>(R.id.icJoinVote)?.let { ViewUtils.show(it) }

                helper.itemView.findViewById<View>(R.id.icJoinVote)?.let { joinVoteView ->
                    val tvVoteTitle = joinVoteView.findViewById<TextView>(R.id.tvVoteTitle)
                    val tvVoteDesc = joinVoteView.findViewById<TextView>(R.id.tvVoteDesc)

                    // The title falls back to empty, and the participation text uses resultCount,
                    // or 0 when it is missing. For example, a resultCount of 1200 is formatted by
                    // NumberFormatter.formatNumber and placed between 已有 and 人参与投票.
                    tvVoteTitle?.setPlainText(followItem.voteInfo?.voteTitle ?: "")
                    tvVoteDesc?.setPlainText(
                        "已有" + NumberFormatter.formatNumber(followItem.voteInfo?.resultCount ?: 0L) + "人参与投票"
                    )
                }
            }

        } else {
            helper.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.let { ViewUtils.hide(it) }
            helper.itemView.findViewById<View>(R.id.icJoinVote)?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Reports a row or comment tap as home_person_content, with the id that matches the item's
     * ugcType and the tabType from mode.
     */
    private fun trackItemClick(
        item: UserFeedItem,
    ) {
        val tabType = if (mode == DisplayMode.DYNAMIC) 1 else 2

        var ugcType = item.ugcType
        // Picks the target id per ugcType; for example, ugcType 12 reports interviewId and 15
        // reports friendUserId. Unknown types map to 0.
        val targetId = when (item.ugcType) {
            1,
            5,
            -> item.userQuestionId

            2,
            3,
            4,
            -> item.userQuestionReplyId

            6 -> item.socialId

            7 -> {
                // voting items are reported with their own type
                if (item.voteInfo != null) {
                    // Example: a ugcType 7 item with voteInfo and sciItemId 88 is reported as
                    // itemId 88 with ugcType 50. Without voteInfo it keeps ugcType 7.
                    ugcType = 50
                }
                item.sciItemId
            }

            8,
            16,
            -> item.sciItemId

            9 -> item.reviewId

            10,
            11,
            -> item.reviewId

            12,
            13,
            -> item.interviewId

            14 -> item.kzPushMsgId

            15 -> item.friendUserId

            else -> 0L
        }

        // Nothing is sent unless the id is positive, so unknown types and items whose id is 0 are
        // not reported.
        if (targetId > 0L) {
            EventTracker.getInstance()
                .event("home_person_content")
                .itemId(targetId)
                .ugcType(ugcType)
                .tabType(tabType)
                .userId(userId)
                .build()
                .track()
        }
    }
}
