/*
 * Renders a topic's feed as a multi-type list: dynamic posts (user info, text, up to three images,
 * two comment previews, video cover, vote, like and follow), inline ads, and a recommended-topic
 * block. convert hands each item to bindItem, which picks one bind method by item.type, matching
 * the layouts registered in init. Callers set topicId, sortType, pageIndex and newestFirst and
 * feed id lists through appendIds. Click handlers read these values at tap time and pass them to
 * TopicDynamicDetailActivity, so they must be current before the user taps. followStates is shared
 * by all rows, so a follow change made in one row shows in every row for that user.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.DynamicVote
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichText
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionNoStroke
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.common.view.VoteView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.RecommendTopic
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem
import com.melrotor.renlebex.app.kotlin.topicmodule.view.MaybeInterestTopicView
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.app.analytics.EventTracker
import listener.AdActionListener

/**
 * 话题列表
 */
class TopicDynamicListAdapter(dynamics: List<TopicDynamicItem>) : BaseMultiItemQuickAdapter<TopicDynamicItem, BaseViewHolder>(dynamics) {

    //话题id
    var topicId: Long = 0
    /**
     * Passed as the last argument of every TopicDynamicDetailActivity.startActivity call in this
     * adapter.
     */
    var newestFirst = false
    //动态、热门
    var sortType = ListType.DYNAMIC
    //最新关注状态
    var followStates: MutableMap<Long, Int> = mutableMapOf()

    /**
     * Read at click time and passed unchanged to the detail activity along with the matching id
     * list.
     */
    var pageIndex = 1

    /**
     * Copied onto the recommend-topic view on every bind, so a change shows on that row's next
     * bind.
     */
    var classifyId = 1L
    /**
     * Two id lists, filled by appendIds according to its type flag; click handlers send hotIds
     * when sortType is HOT and dynamicIds otherwise.
     */
    private val dynamicIds: ArrayList<Long> by lazy { ArrayList<Long>() }
    private val hotIds: ArrayList<Long> by lazy { ArrayList<Long>() }

    /**
     * Passed to the detail activity as 1 for DYNAMIC and 2 for HOT; the vote event instead reports
     * 1 for DYNAMIC and 0 for HOT.
     */
    enum class ListType {
        DYNAMIC, HOT
    }

    /**
     * Each item type maps to its own layout; type -1 and any unregistered type use the
     * not-supported placeholder layout.
     */
    init {
        addItemType(TopicDynamicItem.TopicItemType.IMAGE_TEXT_DYNAMIC.i, R.layout.item_topic_list)
        addItemType(TopicDynamicItem.TopicItemType.ADVERTISING.i, R.layout.item_dynamic_advertising)
        addItemType(TopicDynamicItem.TopicItemType.RECOMMEND_TOPIC.i, R.layout.item_recommend_topic)
        addItemType(-1, R.layout.not_support_item)
    }

    /**
     * Both arguments are force-unwrapped before binding.
     */
    override fun convert(helper: BaseViewHolder?, item: TopicDynamicItem?) {
        //绑定Item视图
        bindItem(helper!!, item!!)
    }

    /**
     * Ignores the argument and always passes the placeholder layout, so any type with no
     * registered layout renders not_support_item.
     */
    override fun setDefaultViewTypeLayout(layoutResId: Int) {
        super.setDefaultViewTypeLayout(R.layout.not_support_item)
    }

    /**
     * 话题id列表
     */

    fun appendIds(list: java.util.ArrayList<Long>?, isRefresh: Boolean, type: Boolean) {
        // true selects hotIds and false selects dynamicIds; this local shadows the dynamicIds
        // field.
        val dynamicIds = if (type) {
            this.hotIds
        } else {
            this.dynamicIds
        }
        // On refresh the chosen list is emptied first, so the new page replaces the old ids
        // instead of extending them.
        if (isRefresh) {
            dynamicIds.clear()
        }
        list?.let {
            // The whole batch is added unless every id is already present; for example, with
            // [1,2,3] stored, [2,3] changes nothing, while [3,4] gives [1,2,3,3,4].
            if (!dynamicIds.containsAll(it)) {
                dynamicIds.addAll(it)
            }
        }
    }
    /**
     * 绑定Item视图
     * @param helper 视图复用
     * @param item 数据模型
     */
    protected fun bindItem(helper: BaseViewHolder, item: TopicDynamicItem) {
        // Types other than these three match no branch, so their rows show the layout with no data
        // bound.
        val type = item.type
        when {
            type == TopicDynamicItem.TopicItemType.IMAGE_TEXT_DYNAMIC.i -> bindDynamic(item, helper)
            type == TopicDynamicItem.TopicItemType.ADVERTISING.i -> bindAdvertising(helper, item)
            type == TopicDynamicItem.TopicItemType.RECOMMEND_TOPIC.i -> bindRecommendTopic(helper, item)
        }
    }

    private fun bindRecommendTopic(holder: BaseViewHolder, item: TopicDynamicItem) {
        val maybeIntestRecommendTopicView = holder.itemView.findViewById<MaybeInterestTopicView>(R.id.recommendTopic)
        maybeIntestRecommendTopicView.classifyId = classifyId
        // A new listener replaces the one from the previous bind, so it always reports for the
        // current adapter state.
        maybeIntestRecommendTopicView.onViewClickListener = (object :
            MaybeInterestTopicView.OnViewClickListener {
            override fun onViewClick(clickType: MaybeInterestTopicView.ClickType, topic: RecommendTopic?) {
                when (clickType) {
                    MaybeInterestTopicView.ClickType.CLICK_TOPIC_ITEM -> {
                        // p3 is 0 when the list is sorted HOT and 1 otherwise, read from the
                        // adapter at click time.
                        EventTracker.builder()
                            .action("topic_list_interest")
                            .p2(topic?.socialId)
                            .p3(
                                if (TopicDynamicListAdapter@
                                    this@TopicDynamicListAdapter.sortType != TopicDynamicListAdapter.ListType.HOT
                                ) 1 else 0
                            )
                            .build()
                            .send()
                    }
                    MaybeInterestTopicView.ClickType.CLICK_TOPIC_FOLLOW -> {
                        // p4 is 1 only when a topic is given and its isFollow flag is false; a
                        // null topic yields 0.
                        EventTracker.builder().action("topic_list_interest_focus")
                            .p2(topic?.socialId)
                            .p4(if (topic != null && !topic.isFollow) 1 else 0)
                            .build()
                            .send()
                    }
                    MaybeInterestTopicView.ClickType.CLICK_TOPIC_MORE -> {
                        EventTracker.builder().action("topic_list_interest_all")
                            .build()
                            .send()
                    }
                    else -> {
                    }
                }

            }

        })

        // Topics are assigned only when the list is non-empty; an empty or null list just hides
        // the view, which may still hold topics from an earlier bind.
        val recommendTopics = item.sciClassifyRecommendList
        if (recommendTopics != null && recommendTopics.size > 0) {
            maybeIntestRecommendTopicView.topicRecommends = recommendTopics
        }
        maybeIntestRecommendTopicView.visibility = if (recommendTopics == null || recommendTopics.size == 0) View.GONE else View.VISIBLE
    }

    private fun bindAdvertising(holder: BaseViewHolder, item: TopicDynamicItem) {
        val dynamicAdView = holder.itemView.findViewById<AdView>(R.id.adDynamicView)
        // With no advertising data the row returns early and keeps whatever the recycled view last
        // showed.
        val advertising = item.advertising ?: return
        dynamicAdView.setTopDividerVisible(false)
        dynamicAdView.setBottomDividerVisible(false)
        dynamicAdView.setAdData(advertising, object : AdActionListener {
            override fun onAdShow() {}

            override fun onAdClick() {
                EventTracker.builder()
                        .action("feed_advertise")
                        .p2(advertising.banner_id)
                        .p3(6)
                        .build()
                        .send()
            }

            override fun onAdClose() {
                // The position is looked up at close time, so the correct row is removed even if
                // earlier rows were removed after this one was bound.
                remove(mData.indexOf(item))
                EventTracker.builder()
                        .action("feed_advertise_close")
                        .p2(advertising.banner_id)
                        .p3(6)
                        .build()
                        .send()
            }
        })
    }

    /**
     * 绑定动态信息
     * @param item 数据模型
     * @param holder 视图复用
     */
    private fun bindDynamic(item: TopicDynamicItem, holder: BaseViewHolder) {
        // The divider shows only when this post is the first item in the list and is a selection
        // (selection == 1).
        holder.itemView.findViewById<View>(R.id.vSelectionDivider).visibility = if (mData.indexOf(item) == 0 && item.selection == 1) View.VISIBLE else View.GONE
        // The selection icon and the user-info margin are toggled oppositely: selection 0 shows
        // the margin, any other value shows the icon.
        holder.itemView.findViewById<ImageView>(R.id.ivSelection).visibility = if (item.selection == 0) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.vUserInfoMargin).visibility = if (item.selection == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ctlUserInfo)?.setOnClickListener {
            RouteNavigator.openUserProfile(item.userId)
            EventTracker.builder()
                .action("topic_person")
                .p2(item.userId)
                .p3(0)
                .build()
                .send()
        }
        holder.getView<CircleAvatarView>(R.id.civHead)?.apply {
            setAvatar(item.avatar, item.vImg)
        }
        holder.setText(R.id.tvNickname, item.nickname)
        holder.setText(R.id.tvDescription, item.userDesc)
        val tvContent = holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvContent)
        tvContent.setRichText(item.contentLinkList, item.text)
        // Shows or hides the image container as a whole; bindImages then fills the individual
        // image slots.
        holder.getView<View>(R.id.clOther)?.visibility = if (item.pics.isNullOrEmpty()) View.GONE else View.VISIBLE
        // This first visibility comes from the list being empty or not; bindComments sets it again
        // when reviewList is non-null.
        holder.getView<View>(R.id.llComments)?.visibility =
                if (item.reviewList.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.setText(R.id.tvTime, item.pushlishTimeStr)
        val link = item.linkObj
        // With no link the block is hidden, but its text and icon are still set, to null.
        holder.getView<View>(R.id.llTopicBg)?.visibility = if (link == null) View.GONE else View.VISIBLE
        holder.setText(R.id.tvTopic, link?.linkName)
        holder.getView<FastImageView>(R.id.fivTopicIcon)?.setUrl(link?.linkImg)
        // A tap on the whole row opens the detail screen with false as the third argument. The
        // comment area passes true and "more comments" passes false; p3 (1, 3, 2) records which of
        // the three was tapped.
        holder.itemView.setOnClickListener {
            // The id list is chosen by sortType at click time, not at bind time.
            val topicIds = if (sortType == ListType.HOT) hotIds else dynamicIds
            TopicDynamicDetailActivity.startActivity(topicId, item.sciItemId, false, topicIds, pageIndex, if (sortType == ListType.DYNAMIC) 1 else 2, newestFirst)
            EventTracker.builder()
                    .action("topic_list_comment")
                    .p2(item.sciItemId)
                    .p3(1)
                    .p4(if (item.link == null) 0 else 1)
                    .build()
                    .send()
        }
        // A zero count uses INVISIBLE rather than GONE, so the layout keeps its space.
        holder.itemView.findViewById<TextView>(R.id.tvComment)?.apply {
            text = item.reviewNum.toString()
            visibility = if (item.reviewNum == 0L) View.INVISIBLE else View.VISIBLE
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.rlComment)?.setOnClickListener {
            val topicIds = if (sortType == ListType.HOT) hotIds else dynamicIds
            TopicDynamicDetailActivity.startActivity(topicId, item.sciItemId, true, topicIds, pageIndex, if (sortType == ListType.DYNAMIC) 1 else 2, newestFirst)
            EventTracker.builder()
                    .action("topic_list_comment")
                    .p2(item.sciItemId)
                    .p3(3)
                    .p4(if (item.link == null) 0 else 1)
                    .build()
                    .send()
        }
        // The view is bound from the item, and the listener writes the new count and state back
        // into the item, so a later rebind after scrolling shows the updated like.
        holder.itemView.findViewById<HeartPraisedView>(R.id.hpvPraise).bind(item.sciItemId, PraiseType.TOPIC_DYNAMIC, item.prosNum, item.isPros, "")
        holder.itemView.findViewById<HeartPraisedView>(R.id.hpvPraise)
                .onPraiseClickListener = (object : HeartPraisedView.OnPraiseClickListener {
                    override fun onPraiseClick(praisedNum: Long, praiseStatus: Boolean) {
                        item.prosNum = praisedNum
                        item.isPros = praiseStatus
                        EventTracker.builder()
                            .action("topic_list_like")
                            .p2(item.sciItemId)
                            .p4(if (item.isPros) 1 else 0)
                            .build()
                            .send()
                    }
                })
        // The remaining sections each reset or hide their own views, so a recycled row does not
        // show data from a previous post.
        bindFollow(item, holder)
        bindImages(item, holder)
        bindComments(item, holder)
        bindVideo(item, holder)
        bindVote(item, holder)
    }

    private fun bindVote(item: TopicDynamicItem, holder: BaseViewHolder) {
        // Both voteInfo and voteResultVOs are needed; if either is missing the vote view is hidden
        // and nothing else is bound.
        if (item.voteInfo == null || item.voteResultVOs == null) {
            holder.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.let { ViewUtils.hide(it) }
            return
        }
        val data = DynamicVote(item.sciItemId, item.voteInfo, item.voteResultVOs)
        holder.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.let { ViewUtils.show(it) }
        holder.itemView.findViewById<VoteView>(R.id.vvListVoteView)?.bindVoteData(data, false, object : VoteView.VoteChangeListener {
            override fun onVoteChanged(resultId: Long, isChose: Boolean) {
                // Calls CommentNavigator.getVoteResult for this post. p3 is 2 when the option is
                // chosen and 1 otherwise; p4 is 1 for DYNAMIC and 0 for HOT.
                CommentNavigator.getVoteResult(item.sciId, item.sciItemId, true, null, false)
                EventTracker.builder()
                    .action("topic-list-click-vote")
                    .p1(item.sciItemId)
                    .p2(item.sciId)
                    .p3(if (isChose) 2 else 1)
                    .p4(if (sortType == ListType.DYNAMIC) 1 else 0)
                    .build()
                    .send()
            }

        })
    }

    /**
     * 绑定关注信息
     * @param item 数据模型
     * @param holder 视图复用
     */
    private fun bindFollow(item: TopicDynamicItem, holder: BaseViewHolder) {
        val followView = holder.itemView.findViewById<AddAttentionNoStroke>(R.id.tvAddAttention)
        // A state stored in followStates for this user takes precedence over the item's own
        // hasFollow.
        if (followStates.isNotEmpty() && followStates.containsKey(item.userId))
            followView.setFollowStatus(followStates[item.userId] ?: item.hasFollow)
        else
            followView.setFollowStatus(item.hasFollow)
        followView.setUserId(item.userId)
        followView.originId = item.userId
        followView.onStateChangedListener = (object : AddAttentionNoStroke.OnStateChangedListener {
            override fun onStateChanged(oldStatus: Int, status: Int) {
                // The new status goes into both the item and the shared map keyed by userId.
                // notifyDataSetChanged then rebinds every row, so other posts by the same user
                // pick up the status through the map.
                item.hasFollow = status
                followStates[item.userId] = status
                notifyDataSetChanged()
                EventTracker.builder()
                    .action("topic_person_follow")
                    .p2(item.userId)
                    .p3(0)
                    .p4(0)
                    .p5(status)
                    .p6(1)
                    .build()
                    .send()
            }
        })
    }

    /**
     * 绑定评论信息
     * @param item 数据模型
     * @param holder 视图复用
     */
    private fun bindComments(item: TopicDynamicItem, holder: BaseViewHolder) {
        // When reviewList is null this block is skipped, and llComments keeps the GONE set in
        // bindDynamic.
        item.reviewList?.run {
            holder.getView<View>(R.id.llComments)?.visibility = if (size > 0) View.VISIBLE else View.GONE
            val firstCommentView = holder.getView<TextView>(R.id.tvFirstComment)
            // Both previews are reset to GONE before being shown again, because the holder may
            // hold another post's comments.
            firstCommentView?.visibility = View.GONE
            val secondCommentView = holder.getView<TextView>(R.id.tvSecondComment)
            secondCommentView?.visibility = View.GONE
            if (size > 0) {
                firstCommentView?.visibility = View.VISIBLE
                // The comment string resource is filled with the first comment's userName and
                // content, then parsed as HTML so the resource's markup is rendered.
                firstCommentView?.text = Html.fromHtml(String.format(
                        mContext.getString(R.string.dynamic_comment_text), this[0].userName, this[0].content))
            }
            if (size > 1) {
                secondCommentView?.visibility = View.VISIBLE
                secondCommentView?.text = Html.fromHtml(String.format(
                        mContext.getString(R.string.dynamic_comment_text), this[1].userName, this[1].content))
            }
        }
        // Reset to GONE first and shown only when reviewHasNext; the label uses reviewNum, the
        // total count, not the size of reviewList.
        val moreCommentView = holder.getView<TextView>(R.id.tvMoreComment)
        moreCommentView?.visibility = View.GONE
        if (item.reviewHasNext) {
            moreCommentView?.visibility = View.VISIBLE
            moreCommentView?.text = String.format(
                    mContext.getString(R.string.all_comment, item.reviewNum.toString()))
            // The listener is set only when the label is shown; a recycled hidden label may keep
            // an older listener but cannot be tapped.
            holder.getView<View>(R.id.tvMoreComment)?.setOnClickListener {
                val topicIds = if (sortType == ListType.HOT) hotIds else dynamicIds
                TopicDynamicDetailActivity.startActivity(topicId, item.sciItemId, false, topicIds, pageIndex, if (sortType == ListType.DYNAMIC) 1 else 2, newestFirst)
                EventTracker.builder()
                        .action("topic_list_comment")
                        .p2(item.sciItemId)
                        .p3(2)
                        .p4(if (item.link == null) 0 else 1)
                        .build()
                        .send()
            }
        }
    }

    /**
     * 绑定图像信息
     * @param item 数据模型
     * @param holder 视图复用
     */
    private fun bindImages(item: TopicDynamicItem, holder: BaseViewHolder) {
        val pics = item.pics
        // With null or empty pics nothing here runs; the container was already hidden in
        // bindDynamic.
        if (pics != null && pics.size > 0) {
            holder.getView<TextView>(R.id.tvImageCount)?.apply {
                // The count badge appears only for more than three pictures; for example, five
                // pictures show three thumbnails and a badge reading 5.
                visibility = if (pics.size > 3) View.VISIBLE else View.GONE
                text = pics.size.toString()
            }
            // All three slots are hidden before the loop, so a post with fewer pictures does not
            // keep thumbnails from a reused row.
            holder.itemView.findViewById<FastImageView>(R.id.fivFirstImage).visibility = View.GONE
            holder.itemView.findViewById<FastImageView>(R.id.fivSecondImage).visibility = View.GONE
            holder.itemView.findViewById<FastImageView>(R.id.fivThirdImage).visibility = View.GONE
            var i = 0
            // Only indexes 0 to 2 fill a slot; any later URLs still advance i but show nothing.
            for (url in pics) {
                if (i == 0) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivFirstImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView>(R.id.fivFirstImage)?.setUrl(url)
                }
                if (i == 1) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivSecondImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView>(R.id.fivSecondImage)?.setUrl(url)
                }
                if (i == 2) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivThirdImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView>(R.id.fivThirdImage)?.setUrl(url)
                }
                i++
            }
        }
    }

    private fun bindVideo(item: TopicDynamicItem, holder: BaseViewHolder) {
        // With a video, the cover container and outer block are shown and the player view is
        // hidden, so the list shows only a cover; with no video the outer block is hidden.
        if (item.video == null) {
            ViewUtils.hide(holder.itemView.findViewById(R.id.llVideo))
        } else {
            ViewUtils.show(holder.itemView.findViewById<ConstraintLayout>(R.id.vvDisplayVideo))
            ViewUtils.hide(holder.itemView.findViewById<VideoView>(R.id.vvVideoView))
            ViewUtils.show(holder.itemView.findViewById(R.id.llVideo))
        }
        val video = item.video
        // The cover URL and the duration text are set only when a video exists; otherwise the
        // hidden block keeps its old values.
        if (video != null) {
            holder.itemView.findViewById<FastImageView>(R.id.ivVideoCover).setUrl(video.videoCoverAddress)
            holder.itemView.findViewById<TextView>(R.id.tvVideoLength).text = video.videoTime
        }
    }
}
