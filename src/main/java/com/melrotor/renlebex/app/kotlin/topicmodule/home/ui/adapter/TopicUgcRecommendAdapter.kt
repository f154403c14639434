/*
 * Binds a mixed recommendation feed of RecommendItem rows, choosing a layout by itemType. Type 0
 * is a company review or interview card, type 3 is a user-authored card whose body branches on
 * ugcType 10 or 6, type 4 is an ad, and -1 gets the fallback layout. Content cards fire a view
 * event once per item through the hasBrowse flag. Both card kinds then share bindActions and
 * bindItemClick, which switch on ugcType 0, 1, 6 or 10 to pick ids, tracking codes and
 * destinations. Fields such as hasLike, prosCount, hasFollow and hasBrowse are changed on the item
 * itself, so later rebinds show the new state.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.melrotor.renlebex.app.analytics.ContentType
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import listener.AdActionListener
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichText
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.AddUgcAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController.PlayClickListener
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.topicmodule.home.RecommendItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.TopicUgcViewModel
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter.ShareTypeListener
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.image.FastImageView
import org.jetbrains.anko.startActivity

/** UGC推荐流适配器 */

class TopicUgcRecommendAdapter(private val ugcModel: TopicUgcViewModel, list: MutableList<RecommendItem>?) : BaseMultiItemQuickAdapter<RecommendItem, BaseViewHolder>(list) {
    /**
     * Resolved once in init from the application context. bindPraise uses this color for the count
     * text when hasLike is 1, and normalColor otherwise.
     */
    private val highlightColor: Int
    private val normalColor: Int
    // guards against sending a second praise request while one is pending
    private var praiseInFlight = false
    /**
     * The base adapter calls this for every row bind, and it forwards straight to bindItem.
     */
    public override fun convert(holder: BaseViewHolder, item: RecommendItem?) {
        bindItem(holder, item)
    }

    /**
     * Dispatches on itemType and returns early for a null item. An itemType with no branch, such
     * as -1, gets no binding beyond the layout that init registered for it.
     */
    protected fun bindItem(helper: BaseViewHolder, item: RecommendItem?) {
        if (item == null) {
            return
        }
        // This is the index inside data, not the adapter position, so header rows are not counted.
        // It drives the first-row divider rule, the view event position and the ad removal offset.
        // For example, with one header and the item at data index 2, a closed ad is reported to
        // notifyItemRemoved as 3.
        val position = data.indexOf(item)
        when (item.itemType) {
            0 -> {
                // The flag is set before tracking, so the event fires at most once per item
                // object, even when the row is scrolled away and bound again. ugcType 0 logs
                // reviewId as REVIEW, and any other value logs interviewId as INTERVIEW.
                if (!item.hasBrowse) {
                    item.hasBrowse = true
                    if (item.ugcType == 0) {
                        EventTracker.create().event("view_f2_recom").contentType(ContentType.REVIEW.value).id(item.reviewId).position(position).build().track()
                    } else {
                        EventTracker.create().event("view_f2_recom").contentType(ContentType.INTERVIEW.value).id(item.interviewId).position(position).build().track()
                    }
                }
                // The divider is hidden only above the first data item.
                helper.itemView.findViewById<View>(R.id.reviewDivider).visibility = if (position == 0) View.GONE else View.VISIBLE
                // The badge appears only when selection is 1. INVISIBLE rather than GONE keeps its
                // space, so the header row does not shift between featured and plain cards.
                helper.itemView.findViewById<ImageView>(R.id.ivFeatured).visibility = if (item.selection == 1) View.VISIBLE else View.INVISIBLE
                helper.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
                helper.itemView.findViewById<TextView>(R.id.tvName).text = item.companyName
                // ugcType 0 picks the review icon and label. Any other value on an itemType 0 row
                // gets the interview icon and label.
                helper.itemView.findViewById<ImageView>(R.id.ivReviewTypeIcon).setImageResource(if (item.ugcType == 0) R.mipmap.recommend_review_label else R.mipmap.recommend_interview_label)
                helper.itemView.findViewById<TextView>(R.id.tvReviewTag).text = if (item.ugcType == 0) "点评" else "面经"
                // Opens the company on the BALA tab for ugcType 0 and on the INTERVIEW tab
                // otherwise. It logs item.interviewId with position 3.
                helper.itemView.findViewById<LinearLayout>(R.id.llReviewTag).setOnClickListener(View.OnClickListener {
                    EventTracker.create().event("f2_card_label").id(item.interviewId).position(3).build().track()
                    CommentNavigator.openCompany(item.companyId, if (item.ugcType == 0) CompanyTabType.BALA else CompanyTabType.INTERVIEW, item.companyName)
                })
                // The header tap puts the review or interview id in the contentType slot and 2 or
                // 3 in the id slot, then opens the company with an empty second argument.
                helper.itemView.findViewById<FastImageView>(R.id.ivHeader).setOnClickListener(View.OnClickListener {
                    if (item.ugcType == 0) {
                        EventTracker.create().event("f2-home-recom-com").contentType(item.reviewId).id(2).build().track()
                    } else {
                        EventTracker.create().event("f2-home-recom-com").contentType(item.interviewId).id(3).build().track()
                    }
                    CompanyActivity.intent(item.companyId, "")
                })
                // The name is capped at the screen width less DensityUtils.dp(153.0f), leaving
                // room for the controls beside it. If that call yields 459 on a screen 1080 wide,
                // the cap is 621.
                helper.itemView.findViewById<TextView>(R.id.tvName).maxWidth = KeyboardUtils.getScreenWidth(App.get()) - DensityUtils.dp(153.0f)
                helper.itemView.findViewById<TextView>(R.id.tvReviewTitle).text = item.title
                helper.itemView.findViewById<TextView>(R.id.tvReviewContent).text = item.content
                // workDesc and ugcTypeDesc are joined with a single space.
                helper.itemView.findViewById<TextView>(R.id.tvPosition).text = item.workDesc + " " + item.ugcTypeDesc
                // The action row is bound before the whole-card click, the same order that
                // itemType 3 rows use.
                bindActions(item, helper)
                bindItemClick(item, helper)
            }
            4 -> {
                // The listener is rebuilt on every bind, so its callbacks use this item and the
                // position captured here.
                helper.itemView.findViewById<AdView>(R.id.adCommon).setAdData(item.advertising, object : AdActionListener {
                    override fun onAdShow() {}

                    override fun onAdClick() {
                        EventTracker.create().event("feed_advertise").id(item.advertising?.banner_id).position(1).build().track()
                    }

                    override fun onAdClose() {
                        // The item is removed from data before notifying, so the adapter's count
                        // already matches when it is told that one row left. The notified index
                        // adds headerLayoutCount to the data index.
                        data.remove(item)
                        notifyItemRemoved(position + headerLayoutCount)
                        EventTracker.create().event("feed_advertise_close").id(item.advertising?.banner_id).position(1).build().track()
                    }
                })
                // The safe call allows for a layout without ivAdClose, which keeps that button
                // hidden. The ad view itself is forced visible.
                helper.itemView.findViewById<View>(R.id.ivAdClose)?.visibility = View.GONE
                helper.itemView.findViewById<AdView>(R.id.adCommon).visibility = View.VISIBLE
            }
            // The user header is bound first for every itemType 3 row. Only ugcType 10 and 6 get a
            // body, but every such row still gets the action row and the card click.
            3 -> {
                bindUser(helper, item, position)
                when (item.ugcType) {
                    10 -> bindTopicDynamic(helper, item, position)
                    6 -> bindQuestion(helper, item, position)
                    else -> {
                    }
                }
                bindActions(item, helper)
                bindItemClick(item, helper)
            }
        }
    }

    /**
     * Fills a topic dynamic card. Title and content collapse when empty. Content goes through
     * setRichText, so contentLinkList spans are applied, unlike the plain text that bindQuestion
     * uses. The tag pill shows sciItemDesc and is hidden when that is empty.
     */
    private fun bindTopicDynamic(holder: BaseViewHolder, item: RecommendItem, position: Int) {
        if (!item.hasBrowse) {
            item.hasBrowse = true
            EventTracker.create().event("view_f2_recom").contentType(ContentType.TOPIC_DYNAMIC.value).id(item.sciItemId).position(position).build().track()
        }
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).setRichText(item.contentLinkList, item.content)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        // Content gets one fewer line when pictures are shown. With no pics the limit is 3 lines,
        // and with one or more it is 2.
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).maxLines = if (CollectionUtils.isEmpty(item.pics)) 3 else 2
        holder.itemView.findViewById<TextView>(R.id.tvTopicTag).text = item.sciItemDesc
        holder.itemView.findViewById<ImageView>(R.id.ivTypeIcon).setImageResource(R.mipmap.ic_topic)
        holder.itemView.findViewById<LinearLayout>(R.id.llTag).visibility = if (TextUtils.isEmpty(item.sciItemDesc)) View.GONE else View.VISIBLE

        // Passing the item makes any thumbnail tap open the dynamic detail instead of the image
        // viewer.
        bindImages(holder, item.pics, item)
        //show video
        holder.itemView?.findViewById<View>(R.id.llVideo)?.visibility = if (item.video == null) View.GONE else View.VISIBLE
        // sciItemId is passed as the id that bindVideo logs on play toggles.
        bindVideo(item, holder.itemView.findViewById(R.id.vvVideoView), item.sciItemId)
        // Title and content taps open the dynamic detail with the last flag false. The comment row
        // below makes the same call with true, which is the only difference between the two.
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).setOnClickListener(View.OnClickListener {
            CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
        })
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).setOnClickListener(View.OnClickListener {
            CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
        })
        // Opens the topic's social page and logs socialId in the position slot.
        holder.itemView.findViewById<LinearLayout>(R.id.llTag).setOnClickListener(View.OnClickListener {
            CommentNavigator.openTopicSocial(null, item.socialId)
            EventTracker.create().event("f2_card_label").id(item.sciItemId).position(item.socialId).build().track()
        })
        holder.itemView.findViewById<LinearLayout>(R.id.rvComment).setOnClickListener(View.OnClickListener {
            CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, true)
        })
        //link
        val info = item.linkObj
        // The link block shows only when linkObj is non-null. The safe calls hand a null image and
        // a null name to the views when it is absent.
        holder.itemView?.findViewById<LinearLayout>(R.id.llLink)?.visibility = if (info == null) View.GONE else View.VISIBLE
        holder.itemView?.findViewById<FastImageView>(R.id.fivLinkImage)?.setUrl(info?.linkImg)
        holder.itemView?.findViewById<TextView>(R.id.tvLinkName)?.text = info?.linkName
    }

    /**
     * The player is shown only when a video object exists and its address is non-empty. A rebind
     * for a new address tears down the old playback and gives the player a fresh controller.
     */
    private fun bindVideo(item: RecommendItem, view: VideoView, videoId: Long) {
        val videoInfo = item.video
        view.visibility = if (videoInfo != null && !TextUtils.isEmpty(videoInfo.videoAddress)) View.VISIBLE else View.GONE
        val info = item.video ?: return
        // When the player reports state 4 for the same address, this returns before setUrl, so its
        // current url and controller are kept on rebind.
        if (TextUtils.isEmpty(info.videoAddress) || (view.currentPlayState == 4 && view.tag == info.videoAddress)) {
            return
        }
        // Reaching this line in state 4 means the address differs, because the same address
        // returned above. The old playback is released before the new url is set.
        if (view.currentPlayState == 4) {
            view.release()
        }
        // The tag records which address this player holds, so the next bind can compare against
        // it.
        view.tag = info.videoAddress
        view.setUrl(info.videoAddress)
        // Falls back to the application's base context if the view has none.
        val context: Context = view.context ?: App.get().getBaseContext()
        val controller = CustomVideoController(context)
        // Null cover and duration become empty strings before they reach the controller.
        controller.setCoverImageUrl(info.videoCoverAddress ?: "")
        controller.setTotalTime(info.videoTime ?: "")
        // The video id goes in the contentType slot and id 18 marks the card type. Position is 1
        // when playback starts and 0 when it stops.
        controller.onPlayClickListener = (object : PlayClickListener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                EventTracker.create().event("f2-home-video").contentType(videoId).id(18).position(if (isPlaying) 1 else 0).subPosition(0).build().track()
            }
        })
        view.setVideoController(controller)
    }

    /**
     * Binds the author header for itemType 3 rows. A userId of 0 hides the position text and the
     * follow button. Otherwise the follow button is hidden only when hasFollow is -1. Avatar and
     * name share one listener that navigates only for a non-zero userId.
     */
    private fun bindUser(holder: BaseViewHolder, item: RecommendItem, position: Int) {
        if (item.userId == 0L) {
            holder.itemView.findViewById<TextView>(R.id.tvReviewUserPosition).visibility = View.GONE
            holder.itemView.findViewById<AddUgcAttentionButton>(R.id.ivAddAttention).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvReviewUserPosition).visibility = View.VISIBLE
            holder.itemView.findViewById<AddUgcAttentionButton>(R.id.ivAddAttention).visibility = if (item.hasFollow == -1) View.GONE else View.VISIBLE
        }
        // INVISIBLE keeps the badge's space when the card is not featured.
        holder.itemView.findViewById<ImageView>(R.id.ivTopicFeatured).visibility = if (item.selection == 1) View.VISIBLE else View.INVISIBLE
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivReviewUserHeader).bind(item.avatar, item.vImg)
        holder.itemView.findViewById<TextView>(R.id.tvReviewUserName).text = item.nickName
        holder.itemView.findViewById<TextView>(R.id.tvReviewUserPosition).text = item.workDesc
        val listener = View.OnClickListener {
            if (item.userId != 0L) {
                KzRouter.intentOtherUserHomePage(item.userId)
                EventTracker.create().event("f2_focus_person").id(item.userId).build().track()
            }
        }
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivReviewUserHeader).setOnClickListener(listener)
        holder.itemView.findViewById<TextView>(R.id.tvReviewUserName).setOnClickListener(listener)
        bindAttention(holder, item)
    }

    /**
     * Seeds the button with the item's current follow state. The listener writes each new state
     * back to item.hasFollow, so a later rebind shows what the user chose. The tracking source is
     * 1 for ugcType 10 and 2 for any other type.
     */
    private fun bindAttention(holder: BaseViewHolder, item: RecommendItem) {
        holder.itemView.findViewById<AddUgcAttentionButton>(R.id.ivAddAttention).bindFollowState(item.userId, item.hasFollow)
        holder.itemView.findViewById<AddUgcAttentionButton>(R.id.ivAddAttention).onStateChangedListener = (object : AddUgcAttentionButton.OnStateChangedListener {
            override fun onStateChanged(oldFollowState: Int, followState: Int) {
                item.hasFollow = followState
                EventTracker.create().event("topic_person_follow").id(item.userId).position(3).subPosition(0).state(followState).source(if (item.ugcType == 10) 1 else 2).build().track()
            }
        })
    }

    /**
     * Fills a question card. The one-time view event uses QUESTION and questionId. Content is set
     * as plain text, the tag always shows a fixed label and icon, and the image call omits the
     * item so thumbnails open the viewer.
     */
    private fun bindQuestion(holder: BaseViewHolder, item: RecommendItem, position: Int) {
        if (!item.hasBrowse) {
            item.hasBrowse = true
            EventTracker.create().event("view_f2_recom").contentType(ContentType.QUESTION.value).id(item.questionId).position(position).build().track()
        }

        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).text = item.content
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).visibility = if (!TextUtils.isEmpty(item.content)) View.VISIBLE else View.GONE
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).maxLines = if (CollectionUtils.isEmpty(item.pics)) 3 else 2
        holder.itemView.findViewById<TextView>(R.id.tvTopicTag).text = "问答"
        holder.itemView.findViewById<ImageView>(R.id.ivTypeIcon).setImageResource(R.mipmap.ic_recommend_qa)
        holder.itemView.findViewById<LinearLayout>(R.id.llTag).visibility = View.VISIBLE
        bindImages(holder, item.pics)
        // Title, content and comment row share this listener, which opens the answer. A null lid
        // is passed as an empty string.
        val listener = View.OnClickListener {
            EventTracker.create().event("f2_recom_content").id(item.replyId).position(13).build().track()
            CommentNavigator.openAnswer(item.replyId, item.questionId, false, item.lid ?: "")
        }
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).setOnClickListener(listener)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvUgcContent).setOnClickListener(listener)
        holder.itemView.findViewById<LinearLayout>(R.id.llTag).setOnClickListener(View.OnClickListener {
            val context = holder.itemView.context
            // Starts the activity by class name through an explicit intent, so that class must be
            // declared in the app manifest for the launch to succeed.
            context?.let { it.startActivity(Intent().setClassName(it, "com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionAndAnswerActivity")) }
            EventTracker.create().event("f2_card_label").id(item.replyId).position(item.questionId).build().track()
        })
        holder.itemView.findViewById<LinearLayout>(R.id.rvComment).setOnClickListener(listener)
    }

    /**
     * Binds the praise display, the share button and the comment row. The row switches on ugcType:
     * 0 opens the review, 1 the interview comments, 6 the answer comments and 10 the dynamic
     * detail. Other types do nothing when tapped. The state codes 2, 3, 13 and 18 pair with those
     * types in all tracking here.
     */
    private fun bindActions(item: RecommendItem, holder: BaseViewHolder) {
        bindPraise(item, holder)
        bindShare(item, holder)
        holder.itemView.findViewById<LinearLayout>(R.id.rvComment).setOnClickListener(View.OnClickListener {
            when (item.ugcType) {
                0 -> {
                    EventTracker.create().event("f2_card_icon").id(item.reviewId).position(1).state(2).source(0).build().track()
                    CommentNavigator.openReview(item.reviewId, 0L, true, item.lid)
                }
                1 -> {
                    EventTracker.create().event("f2_card_icon").id(item.interviewId).position(1).state(3).source(0).build().track()
                    CompanyActivityLauncher.startAtComments(item.interviewId, item.lid, true)
                }
                6 -> {
                    EventTracker.create().event("f2_card_icon").id(item.replyId).position(1).state(13).source(0).build().track()
                    CommentNavigator.openAnswerComment(null, item.replyId, item.questionId, true, false, 0L, 0L)
                }
                10 -> {
                    EventTracker.create().event("f2_card_icon").id(item.sciItemId).position(1).state(18).source(0).build().track()
                    CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, true)
                }
                else -> {}
            }
        })
        // The row is forced visible on every bind. The count text appears only when commentCount
        // is above 0, and then commentCountDesc is shown rather than the raw number.
        holder.itemView.findViewById<LinearLayout>(R.id.rvComment).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tvCommentNum).text = if (item.commentCount > 0) item.commentCountDesc else ""
        holder.itemView.findViewById<ConstraintLayout>(R.id.rvPraise).setOnClickListener(View.OnClickListener {
            // A tap is ignored while a request is pending anywhere in the adapter, or while this
            // row's like animation is still playing.
            if (praiseInFlight || holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).isAnimating) {
                return@OnClickListener
            }
            praiseInFlight = true
            val params = Params<String, Any>()
            // Sends 0 to undo a like and 1 to add one. For example, hasLike 1 gives usefulFlag 0.
            params.put("usefulFlag", if (item.hasLike == 1) 0 else 1)
            // The default endpoint identifies content by originType: 3 for review, 4 for
            // interview, 1 for answer. ugcType 10 instead sends ugcId and an optionFlag of 2 to
            // undo or 1 to like, and switches to "social.pros". The usefulFlag entry stays in its
            // params.
            var apiMethod = "itemUserFul"
            when (item.ugcType) {
                0 -> {
                    EventTracker.create().event("f2_card_icon").id(item.reviewId).position(2).state(2).source(0).build().track()
                    params.put("originType", 3)
                    params.put("originId", item.reviewId)
                }
                1 -> {
                    EventTracker.create().event("f2_card_icon").id(item.interviewId).position(2).state(3).source(0).build().track()
                    params.put("originType", 4)
                    params.put("originId", item.interviewId)
                }
                6 -> {
                    EventTracker.create().event("f2_card_icon").id(item.replyId).position(2).state(13).source(0).build().track()
                    params.put("originType", 1)
                    params.put("originId", item.replyId)
                }
                10 -> {
                    EventTracker.create().event("f2_card_icon").id(item.sciItemId).position(2).state(18).source(0).build().track()
                    params.put("ucgType", 1)
                    params.put("ugcId", item.sciItemId)
                    params.put("optionFlag", if (item.hasLike == 1) 2 else 1)
                    apiMethod = "social.pros"
                }
                else -> {}
            }
            // An undo is applied at once. For example, a liked item with prosCount 5 drops to 4
            // and is repainted unliked.
            if (item.hasLike == 1) {
                item.hasLike = 0
                item.prosCount--
                holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 0f
                bindPraise(item, holder)
            } else {
                // A like is committed only when the animation ends. For example, prosCount 5
                // becomes 6 at that point and the row is repainted. The listener then removes
                // every animator listener, so repeated likes do not stack callbacks.
                holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        item.hasLike = 1
                        item.prosCount++
                        bindPraise(item, holder)
                        holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).playAnimation()
            }

            // The request is sent right away, without waiting for the animation. Both callbacks
            // clear the in-flight flag, and a failure also shows the server message.
            HttpClient.getApiClient().request<Any>(apiMethod, params, object : HttpCallback<ApiResult<Any>>() {
                public override fun onHttpFail(errCode: Int, errMsg: String) {
                    praiseInFlight = false
                    ToastUtils.show(errMsg)
                }

                public override fun onHttpSuccess(result: ApiResult<Any>) {
                    praiseInFlight = false
                }
            })
        })
    }

    /**
     * Paints the praise state from the item. A count of 0 shows blank text, and any other count
     * goes through NumberFormatter. Progress 1 shows the animation's final frame for a liked item,
     * and 0 its first frame otherwise.
     */
    private fun bindPraise(item: RecommendItem, holder: BaseViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).text = if (item.prosCount == 0L) "" else NumberFormatter.format(item.prosCount)
        if (item.hasLike == 1) {
            holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(highlightColor)
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 1f
        } else {
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 0f
            holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(normalColor)
        }
    }

    /**
     * shareId and shareFlag are locals shared by the presenter and the share-type listener. They
     * keep 0 until createParams runs, and after that they carry the card's id and tracking code.
     * Tracking codes 2, 3, 18 and 13 map to server shareFlag 4, 5, 11 and 9 for ugcType 0, 1, 10
     * and 6.
     */
    private fun bindShare(item: RecommendItem, holder: BaseViewHolder) {
        var shareId: Long = 0
        var shareFlag = 0
        holder.itemView.findViewById<ImageView>(R.id.ivShare).setOnClickListener(View.OnClickListener {
            when (item.ugcType) {
                0 -> EventTracker.create().event("f2_card_icon").id(item.reviewId).position(3).state(2).source(0).build().track()
                1 -> EventTracker.create().event("f2_card_icon").id(item.interviewId).position(3).state(3).source(0).build().track()
                10 -> EventTracker.create().event("f2_card_icon").id(item.sciItemId).position(3).state(18).source(0).build().track()
                6 -> EventTracker.create().event("f2_card_icon").id(item.replyId).position(3).state(13).source(0).build().track()
                else -> {}
            }
            val presenter: ShareParamsPresenter = object : ShareParamsPresenter() {
                override fun createParams(): Params<String, Any> {
                    val params = Params<String, Any>()
                    when (item.ugcType) {
                        0 -> {
                            shareFlag = 2
                            shareId = item.reviewId
                            params.put("shareFlag", 4)
                            params.put("entityId", item.reviewId)
                        }
                        1 -> {
                            shareFlag = 3
                            shareId = item.interviewId
                            params.put("shareFlag", 5)
                            params.put("entityId", item.interviewId)
                        }
                        10 -> {
                            shareFlag = 18
                            shareId = item.sciItemId

                            params.put("shareFlag", 11)
                            params.put("entityId", item.sciItemId)
                        }
                        6 -> {
                            shareFlag = 13
                            shareId = item.replyId
                            params.put("shareFlag", 9)
                            params.put("entityId", item.replyId)
                        }
                        else -> {}
                    }
                    return params
                }
            }
            presenter.setOnShareTypeSelctListener(object : ShareTypeListener {
                override fun onShareTypeSelected(type: Int) {
                    // Choice 0, 1 or 2 logs a friend, timeline or weibo share with the captured id
                    // and tracking code. Other choices are not tracked.
                    when (type) {
                        0 -> EventTracker.create().event("app_share_friend").id(shareId).position(shareFlag).build().track()
                        1 -> EventTracker.create().event("app_share_timeline").id(shareId).position(shareFlag).build().track()
                        2 -> EventTracker.create().event("app_share_weibo").id(shareId).position(shareFlag).build().track()
                        else -> {}
                    }
                }
            })
            // The row's context is cast to Activity, so an adapter attached outside an Activity
            // context would throw here.
            presenter.share(holder.itemView.context as Activity)
        })
    }

    /**
     * Shows up to three thumbnails. Old listeners are cleared first so a recycled row keeps no
     * stale handlers, and a null or empty list hides the whole container. Missing second and third
     * slots become INVISIBLE to keep the widths even. When there are more than three images, a
     * badge shows the total; for example, 5 pictures fill three slots and show "5".
     */
    private fun bindImages(holder: BaseViewHolder, list: List<String>?, item: RecommendItem? = null) {
        holder.itemView.findViewById<ImageView>(R.id.fiv_image1).setOnClickListener(null)
        holder.itemView.findViewById<ImageView>(R.id.fiv_image2).setOnClickListener(null)
        holder.itemView.findViewById<ImageView>(R.id.fiv_image3).setOnClickListener(null)
        if (list == null || CollectionUtils.isEmpty(list)) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.GONE
            return
        }
        // The tapped view's id sets the viewer start index: image2 gives 1, image3 gives 2, and
        // anything else, including image1, stays 0.
        val listener = View.OnClickListener { v ->
            var position = 0
            when (v?.id) {
                R.id.fiv_image2 -> position = 1
                R.id.fiv_image3 -> position = 2
            }
            // A dynamic card opens its detail from any thumbnail. Without an item, the full list
            // opens in the viewer at the tapped index.
            if (item != null) {
                CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
            } else {
                ImageViewer.ImageViewerBuilder(holder.itemView.context, list)
                                                .setShowIndicator(true)
                        .setShowSaveButton(true)
                        .setStartPosition(position)
                        .show()
            }
        }
        holder.itemView.findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.VISIBLE
        val url0 = list[0]
        holder.itemView.findViewById<ImageView>(R.id.fiv_image1).loadImage(url0)
        holder.itemView.findViewById<ImageView>(R.id.fiv_image1).setOnClickListener(listener)
        if (list.size > 1) {
            holder.itemView.findViewById<ImageView>(R.id.fiv_image2).loadImage(list[1])
            holder.itemView.findViewById<ImageView>(R.id.fiv_image2).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fiv_image2).setOnClickListener(listener)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.fiv_image2).visibility = View.INVISIBLE
        }
        if (list.size > 2) {
            holder.itemView.findViewById<ImageView>(R.id.fiv_image3).setOnClickListener(listener)
            holder.itemView.findViewById<ImageView>(R.id.fiv_image3).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.fiv_image3).loadImage(list[2])
        } else {
            holder.itemView.findViewById<ImageView>(R.id.fiv_image3).visibility = View.INVISIBLE
        }
        if (list.size > 3) {
            holder.itemView.findViewById<TextView>(R.id.tv_image_count).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_image_count).text = list.size.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_image_count).visibility = View.GONE
        }
    }

    /**
     * Sets the whole-card tap, which logs "f2_recom_content" with position code 2, 3, 13 or 18 for
     * ugcType 0, 1, 6 or 10 and opens that content. Other types do nothing when tapped.
     */
    private fun bindItemClick(item: RecommendItem, holder: BaseViewHolder) {
        holder.itemView.setOnClickListener(View.OnClickListener {
            when (item.ugcType) {
                0 -> {
                    EventTracker.create().event("f2_recom_content").id(item.reviewId).position(2).build().track()
                    CommentNavigator.openReview(item.reviewId, 0L, false, item.lid)
                }
                1 -> {
                    EventTracker.create().event("f2_recom_content").id(item.interviewId).position(3).build().track()
                    CompanyActivityLauncher.start(item.interviewId, item.lid)
                }
                6 -> {
                    EventTracker.create().event("f2_recom_content").id(item.replyId).position(13).build().track()
                    CommentNavigator.openAnswer(item.replyId, item.questionId, false, item.lid ?: "")
                }
                10 -> {
                    EventTracker.create().event("f2_recom_content").id(item.sciItemId).position(18).build().track()
                    CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
                }
                else -> {}
            }
        })
    }

    /**
     * Registers one layout per itemType, including -1 for unsupported entries, before any bind can
     * run. Both praise colors are resolved once here from the application context.
     */
    init {
        addItemType(0, R.layout.recommend_topic_item_review)
        addItemType(3, R.layout.recommend_topic_item_topic)
        addItemType(-1, R.layout.not_support_item)
        addItemType(4, R.layout.common_ad_item)
        highlightColor = ContextCompat.getColor(App.get().applicationContext, R.color.color_ff6d50)
        normalColor = ContextCompat.getColor(App.get().applicationContext, R.color.color_666666)
    }
}
