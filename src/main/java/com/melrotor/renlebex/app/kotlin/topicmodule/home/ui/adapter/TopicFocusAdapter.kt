/*
 * A multi-type list adapter that fills a feed of followed content. Each layout is registered by
 * item type, and convert passes every row to bindEntity, which picks the binder by the entity's
 * class. FocusFeedItem rows are split first by itemType (which layout) and then by ugcType (which
 * counters, icons and click targets). TopicDynamicItem2 rows get a user header, text, pictures,
 * reviews, a link, a video and a follow button. Follow changes are kept in followStateMap and
 * redrawn with notifyDataSetChanged. Rows removed from the inside of the adapter are found again
 * by indexOf and notified at that index plus headerLayoutCount.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.content.Context
import android.text.Html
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
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import listener.AdActionListener
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichText
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionNoStroke
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.MyFocusTopicViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ChangeItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.LinkInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReviewItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem2
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.VideoInfo
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserView
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.view.image.FastImageView
import java.util.LinkedHashMap

/**
 * The view model is kept so row callbacks can trigger model.refresh() or post an empty result to
 * model.list. The initial list goes straight to the base adapter, which picks each row's layout
 * from the entity's itemType.
 */
class TopicFocusAdapter(
        val model: MyFocusTopicViewModel, data: List<MultiItemEntity?>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    internal var refreshing = false
    /**
     * Resolved once in init and applied in bindPraise: highlightColor for praise counts the user
     * has liked, normalTextColor for all others.
     */
    private val highlightColor: Int
    private val normalTextColor: Int
    /**
     * User id to the follow state last reported by a follow button. bindFollowButton reads this
     * before item.hasFollow, so a change made on one row also shows on every other row by the same
     * user after the full redraw.
     */
    val followStateMap: MutableMap<Long, Int>

    /**
     * Every itemType that can reach the adapter needs a layout here: 0 topic, 1 interview, 2
     * article, 3 recommended users, 4 comment card, 5 followed user, 6 ad, 7 and 8 recommended
     * dynamics and their title, 9 empty list, -1 unsupported. Colors come from the application
     * context, so the adapter can be built before it has a view context.
     */
    init {
        highlightColor = ContextCompat.getColor(App.get().applicationContext, R.color.color_ff6d50)
        normalTextColor = ContextCompat.getColor(App.get().applicationContext, R.color.color_666666)
        addItemType(0, R.layout.focus_topic_item)
        addItemType(1, R.layout.focus_interiview_item)
        addItemType(2, R.layout.focus_article_item)
        addItemType(-1, R.layout.not_support_item)
        addItemType(4, R.layout.focus_comment_item_1)
        addItemType(5, R.layout.focus_user_item)
        addItemType(6, R.layout.common_ad_item)
        addItemType(3, R.layout.focus_recommend_user)
        addItemType(7, R.layout.focus_recommend_dynamic)
        addItemType(8, R.layout.focus_recommend_dynamic_title)
        addItemType(9, R.layout.focus_item_list_empty)
        followStateMap = LinkedHashMap()
    }

    /**
     * Called by the base adapter for each row it binds, including reused holders. That is why
     * every binder below resets visibility and listeners instead of assuming a fresh layout.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        bindEntity(helper, item)
    }

    /**
     * A null entity leaves the inflated layout unbound. Entities of any class other than the three
     * checked here also get no binding, even though their itemType has already chosen a layout.
     */
    protected fun bindEntity(helper: BaseViewHolder, entity: MultiItemEntity?) {
        if (entity == null) {
            return
        }
        if (entity is FocusFeedItem) {
            bindItemByType(helper, entity)
        } else if (entity is TopicDynamicItem2) {
            bindUserItem(entity, helper, entity)
        } else if (entity is ChangeItem) {
            // A ChangeItem row only wires its button to refresh the view model. New data arrives
            // through the model, not through this adapter.
            helper.itemView.findViewById<TextView>(R.id.tvChange)
                    .setOnClickListener { model.refresh() }
        }
    }

    /**
     * Both TopicDynamicItem2 parameters receive the same entity from bindEntity. The selection
     * divider shows only on the first data row with selection == 1. For example, an item at index
     * 0 with selection 1 shows the divider and badge and hides the margin, and the same item at
     * index 2 shows only the badge.
     */
    private fun bindUserItem(item: TopicDynamicItem2, holder: BaseViewHolder, item2: TopicDynamicItem2) {
        holder.itemView.findViewById<View>(R.id.vSelectionDivider).visibility =
                if (mData.indexOf(item) == 0 && item.selection == 1) View.VISIBLE else View.GONE
        holder.itemView.findViewById<ImageView>(R.id.ivSelection).visibility =
                if (item.selection == 0) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.vUserInfoMargin).visibility =
                if (item.selection == 0) View.VISIBLE else View.GONE
        val userHeader = holder.getView<View>(R.id.rlUserInfo)
        userHeader?.setOnClickListener(UserClickListener(item))
        val avatar = holder.getView<CircleAvatarView>(R.id.ivAvatar)
        avatar?.bind(item.avatar, item.vImg)
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvUserInfo, item.userDesc)
        val content =
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvContent)
        // setRichText takes the link list together with the plain text, so clickable spans in the
        // content come from contentLinkList.
        content.setRichText(item.contentLinkList, item.text)
        val imageLayout = holder.getView<View?>(R.id.rlImage)
        // The image block is shown or hidden here, and bindPics later fills the slots inside it. A
        // null or empty pics list keeps the whole block GONE.
        if (imageLayout != null) {
            val pics = item.pics
            imageLayout.visibility = if (pics != null && !pics.isEmpty()) View.VISIBLE else View.GONE
        }
        val commentLayout = holder.getView<View?>(R.id.llComments)
        // This is a first pass. bindReviews sets the same visibility again whenever reviewList is
        // non-null, so a null list leaves the comments block GONE from here.
        if (commentLayout != null) {
            val reviewList = item.reviewList
            commentLayout.visibility =
                    if (reviewList != null && !reviewList.isEmpty()) View.VISIBLE else View.GONE
        }
        holder.setText(R.id.tvTime, item.pushlishTimeStr)
        val linkObj = item.linkObj
        val link = holder.getView<View>(R.id.llLink)
        link?.visibility = if (linkObj != null) View.VISIBLE else View.GONE
        holder.setText(R.id.tvLinkName, linkObj?.linkName)
        val imageView = holder.getView<FastImageView>(R.id.fivLinkImage)
        imageView?.setUrl(linkObj?.linkImg)
        val reviewCountView = holder.getView<TextView>(R.id.tvReviewCount)
        if (reviewCountView != null) {
            reviewCountView.text = item.reviewNum.toString()
        }
        // INVISIBLE rather than GONE keeps the counter's space when there are no reviews, so the
        // row keeps the same width whether the count is 0 or 12.
        reviewCountView?.visibility = if (item.reviewNum == 0L) View.INVISIBLE else View.VISIBLE
        reviewCountView?.setOnClickListener(DynamicCommentClickListener(item))
        // The whole row and the review counter use different listeners. A tap on the counter goes
        // to DynamicCommentClickListener, and a tap anywhere else goes to
        // ReviewCommentClickListener.
        holder.itemView.setOnClickListener(ReviewCommentClickListener(item))
        // The praise view gets its id, type, count and liked flag before its click listener. It
        // then shows this item's state even when the holder last showed another item.
        holder.itemView.findViewById<HeartPraisedView>(
                R.id.hpvPraise
        ).apply { ugcId = item.sciItemId; praiseType = PraiseType.TOPIC_DYNAMIC; praisedNum = item.prosNum; isPros = item.isPros }
        holder.itemView.findViewById<HeartPraisedView>(R.id.hpvPraise)
                .onPraiseClickListener = HeartPraiseClickListener(item)
        // The remaining parts are bound in this order. bindReviews runs after the first comments
        // visibility pass so its decision wins.
        bindFollowButton(item, holder)
        bindPics(item, holder)
        bindReviews(item, holder)
        val video = item.video
        val videoView = holder.itemView.findViewById<VideoView>(R.id.vvVideoView)
        // The video view is looked up without a null check and passed as nullable, so bindVideo
        // decides what happens when the layout has no player.
        bindVideo(video, videoView, item.sciItemId)
    }

    /**
     * When the map holds an entry for item.userId, that value is used. Otherwise the entity's own
     * hasFollow is used. The fallback inside the first branch applies only if the stored value is
     * null.
     */
    private fun bindFollowButton(item: TopicDynamicItem2, holder: BaseViewHolder) {
        if (!followStateMap.isEmpty() && followStateMap.containsKey(item.userId)) {
            holder.itemView.findViewById<AddAttentionNoStroke>(R.id.tvAddAttention1)
                    .mState = followStateMap[item.userId] ?: item.hasFollow
        } else {
            holder.itemView.findViewById<AddAttentionNoStroke>(R.id.tvAddAttention1)
                    .mState = item.hasFollow
        }
        // The user id is set on every bind, so the button acts for the current row's user even on
        // a reused holder.
        holder.itemView.findViewById<AddAttentionNoStroke>(R.id.tvAddAttention1).setUserId(item.userId)
                holder.itemView.findViewById<AddAttentionNoStroke>(R.id.tvAddAttention1)
                .onStateChangedListener = (object : AddAttentionNoStroke.OnStateChangedListener {
                    // Writes the new state to both the entity and the shared map, then redraws the
                    // whole list. Other rows by the same user pick up the change in
                    // bindFollowButton. The tracking event carries the target user and newState.
                    override fun onStateChanged(oldState: Int, newState: Int) {
                        item.hasFollow = newState
                        followStateMap[item.userId] = newState
                        notifyDataSetChanged()
                        EventTracker.instance().setEvent("topic_person_follow")
                                .setTargetId(item.userId)
                                .setPosition(0)
                                .setSource(0)
                                .setStatus(newState)
                                .setType(1)
                                .build().send()
                    }
                })
    }

    /**
     * Shows at most the first two reviews, each made from the dynamic_comment_text format with
     * userName and content and then parsed as HTML. For example, a list of three reviews fills
     * both lines, and the third review appears only through the more-comments link.
     */
    private fun bindReviews(item: TopicDynamicItem2, holder: BaseViewHolder) {
        val reviewList: List<ReviewItem>? = item.reviewList
        if (reviewList != null) {
            val commentLayout = holder.getView<View>(R.id.llComments)
            commentLayout?.visibility = if (reviewList.size > 0) View.VISIBLE else View.GONE
            val comment1 = holder.getView<TextView>(R.id.tvFirstComment)
            // Both comment lines are hidden first, so a reused holder that showed two reviews does
            // not keep a stale second line when the new item has one.
            comment1?.visibility = View.GONE
            val comment2 = holder.getView<TextView>(R.id.tvSecondComment)
            comment2?.visibility = View.GONE
            if (reviewList.size > 0) {
                comment1?.visibility = View.VISIBLE
                if (comment1 != null) {
                    comment1.text = Html.fromHtml(
                            java.lang.String.format(
                                    mContext.getString(
                                            R.string.dynamic_comment_text
                                    ), reviewList[0].userName, reviewList[0].content
                            )
                    )
                }
            }
            if (reviewList.size > 1) {
                comment2?.visibility = View.VISIBLE
                if (comment2 != null) {
                    comment2.text = Html.fromHtml(
                            java.lang.String.format(
                                    mContext.getString(R.string.dynamic_comment_text),
                                    reviewList[1].userName, reviewList[1].content
                            )
                    )
                }
            }
        }
        val moreCommentView = holder.getView<TextView>(R.id.tvMoreComment)
        // Hidden by default. The link appears only when reviewHasNext is true, with text built
        // from the all_comment resource and reviewNum, and only then gets its click listener.
        moreCommentView?.visibility = View.GONE
        if (item.reviewHasNext) {
            moreCommentView?.visibility = View.VISIBLE
            moreCommentView?.text = String.format(
                    mContext.getString(R.string.all_comment, item.reviewNum.toString()), *arrayOfNulls<Any>(0)
            )
            holder.getView<View?>(R.id.tvMoreComment)?.setOnClickListener(
                    TopicCommentClickListener(item)
            )
        }
    }

    /**
     * Only the first three URLs are placed into the three image slots, and the count label shows
     * the full size when there are more than three. For example, five pics fill all three slots
     * and the label reads 5.
     */
    private fun bindPics(item: TopicDynamicItem2, holder: BaseViewHolder) {
        // 处理图片
        val pics = item.pics
        if (pics != null && pics.isNotEmpty()) {
            val pictureCount = holder.getView<TextView>(R.id.tvPictureCount)
            pictureCount?.visibility = if (pics.size > 3) View.VISIBLE else View.GONE
            pictureCount.text = pics.size.toString()
            val fivFirstImage = holder.itemView.findViewById<FastImageView>(R.id.fivFirstImage)
            // All three slots are hidden before the loop, so an item with one picture shows only
            // the first slot even if the holder last showed three.
            fivFirstImage.visibility = View.GONE
            val fivSecondImage = holder.itemView.findViewById<FastImageView>(R.id.fivSecondImage)
            fivSecondImage.visibility = View.GONE
            val fivThirdImage = holder.itemView.findViewById<FastImageView>(R.id.fivThirdImage)
            fivThirdImage.visibility = View.GONE
            var i = 0
            for (url in pics) {
                if (i == 0) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivFirstImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView?>(R.id.fivFirstImage)?.setUrl(url)
                }
                if (i == 1) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivSecondImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView?>(R.id.fivSecondImage)?.setUrl(url)
                }
                if (i == 2) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivThirdImage).visibility = View.VISIBLE
                    holder.itemView.findViewById<FastImageView?>(R.id.fivThirdImage)?.setUrl(url)
                }
                i++
            }
        }
    }

    /**
     * The player is visible only for a non-null video with a non-empty videoAddress. A null video
     * returns right after hiding it, and an empty address hides it while skipping the setup below.
     */
    private fun bindVideo(video: VideoInfo?, vvVideoView: VideoView?, sciItemId: Long) {
        vvVideoView?.visibility = if (video != null && !TextUtils.isEmpty(video.videoAddress)
        ) View.VISIBLE else View.GONE
        if (video == null) {
            return
        }
        // URL and controller are replaced unless the view reports play state 4 for the same
        // address, in which case this bind leaves the player untouched. When vvVideoView is null, a
        // controller is still built against the application base context but is never attached.
        if (!TextUtils.isEmpty(video.videoAddress) && (vvVideoView == null || vvVideoView.getCurrentPlayState() != 4 || vvVideoView.tag != video.videoAddress)) {
            // On this branch, a play state of 4 means the tag holds a different address, so the
            // old player is released before the new URL is set.
            if (vvVideoView?.getCurrentPlayState() == 4) {
                vvVideoView?.release()
            }
            // The address is stored in the view's tag so the next bind can tell whether this
            // player already holds the same video.
            vvVideoView?.tag = video.videoAddress
            vvVideoView?.setUrl(video.videoAddress)
            val context: Context = vvVideoView?.context ?: App.get().baseContext
            val customVideoController = CustomVideoController(context)
            customVideoController.setCoverImageUrl(video.videoCoverAddress.orEmpty())
            customVideoController.setTotalTime(video.videoTime.orEmpty())
            // The play listener gets the view and sciItemId, so a tap can be tied to this item
            // even after the holder is reused.
            customVideoController.onPlayClickListener = VideoPlayClickListener(vvVideoView, sciItemId)
            vvVideoView?.setVideoController(customVideoController)
        }
    }

    /**
     * The entries that ItemTypeFilter selects are removed first, and the new list is appended
     * after whatever stays. An empty list only removes entries and redraws.
     */
    fun setData(list: List<MultiItemEntity>) {
        mData.removeAll(ItemTypeFilter)
        if (!list.isEmpty()) {
            mData.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * position is the index in data without headers, and it is used only for divider decisions.
     * indexOf compares with equals, so two equal entities get the index of the first match. Every
     * FocusFeedItem gets the click setup first, whatever its itemType.
     */
    private fun bindItemByType(holder: BaseViewHolder, item: FocusFeedItem) {
        val position = data.indexOf(item)
        bindUgcClick(item, holder)
        when (item.itemType) {
            0 -> {
                // For itemTypes 0, 1, 2 and 5 the shared stats are bound before the type-specific
                // part, so the type-specific binder can override views the stats touched.
                bindUgcStats(item, holder, position)
                bindTopic(holder, item, position)
            }
            1 -> {
                bindUgcStats(item, holder, position)
                bindInterview(holder, item, position)
            }
            2 -> {
                bindUgcStats(item, holder, position)
                bindArticle(holder, item, position)
            }
            3 -> {
                // When the recommended users run out, this row is looked up by its current index
                // and removed. If the feed becomes empty, an empty PagedResult is posted to
                // model.list so the page reacts through the view model.
                holder.itemView.findViewById<MaybeInterestUserView>(R.id.recommendUser)
                        .onDataEmptyListener = object : MaybeInterestUserView.OnDataEmptyListener { override fun onDataEmpty() { val index = data.indexOf(item);if (index >= 0) {data.removeAt(index);notifyItemRemoved(index + headerLayoutCount)};if (data.size == 0) {model.list.value = RefreshBean(true, true, false, ArrayList())} } }
                // The recommended-user list is assigned after the empty listener is installed, so
                // an empty list handed over here can still remove the row.
                holder.itemView.findViewById<MaybeInterestUserView>(R.id.recommendUser)
                        .userFollowRecommends = item.userFollowRecommendVOs
            }
            4 -> {
                // For comment cards the card is bound before the shared stats, the reverse of the
                // other types.
                bindUgcCard(holder, item, position)
                bindUgcStats(item, holder, position)
            }
            5 -> {
                bindUgcStats(item, holder, position)
                bindUserFocusItem(item, holder, position)
            }
            6 -> {
                holder.itemView.findViewById<AdView>(R.id.adCommon)
                        .setAdData(item.advertising, object : AdActionListener {
                            override fun onAdShow() {}

                            // Only a tracking event with the banner id. The click itself is left
                            // to the AdView.
                            override fun onAdClick() {
                                EventTracker.instance().setEvent("feed_advertise")
                                        .setTargetId(item.advertising?.banner_id)
                                        .setPosition(2)
                                        .build().send()

                            }

                            // The ad is looked up at close time, and that index plus the header
                            // count is notified.
                            override fun onAdClose() {
                                // The index is looked up again at close time, because rows before
                                // the ad may have been removed since it was bound.
                                val index = data.indexOf(item)
                                if (index >= 0) {
                                    data.removeAt(index)
                                    notifyItemRemoved(index + headerLayoutCount)
                                }
                                EventTracker.instance().setEvent("feed_advertise_close")
                                        .setTargetId(item.advertising?.banner_id)
                                        .setPosition(2)
                                        .build().send()
                            }
                        })
                // The holder's own close icon is hidden, so closing goes through the AdView's own
                // callback.
                holder.itemView.findViewById<View>(R.id.ivAdClose)?.visibility = View.GONE
                holder.itemView.findViewById<AdView>(R.id.adCommon).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * This runs after bindUgcStats, so hiding the praise count here overrides the stats binder for
     * followed-user rows whatever their ugcType. The type label joins the type text with
     * friendName, and it is blank when ugcTypeDesc is empty.
     */
    private fun bindUserFocusItem(item: FocusFeedItem, holder: BaseViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).visibility = View.GONE
        setDividerVisibility(holder.itemView.findViewById(R.id.userDivider), position)
        holder.itemView.findViewById<TextView>(R.id.tvUgcType).text =
                if (!TextUtils.isEmpty(item.ugcTypeDesc)) " · " + item.ugcTypeDesc + item.friendName else ""
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivFocusUserHeader).bind(
                item.friendAvatar,
                item.friendVimg
        )
        holder.itemView.findViewById<TextView>(R.id.tvFocusUserName).text = item.friendName
        holder.itemView.findViewById<TextView>(R.id.tvFocusUserDesc).text = item.friendWorkDesc
        // userId and originId both get friendUserId, and updateState shows friendHasFollow before
        // the listener is attached.
        holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.friendUserId
        holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.friendUserId
        holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .updateState(item.friendHasFollow)
        // The listener gets the adapter, holder and position, so a follow change can update this
        // row.
        holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .onStateChangedListener = (
                        FollowFriendListener(
                                item,
                                this@TopicFocusAdapter,
                                holder,
                                position,
                                item
                        )
                )
    }

    /**
     * The divider is hidden only on the first data row. The card logo uses the first picsCard URL
     * when present and non-empty. Otherwise it uses an icon chosen by ugcType 4, 9, 11 or 13.
     */
    private fun bindUgcCard(holder: BaseViewHolder, item: FocusFeedItem, position: Int) {
        holder.itemView.findViewById<View>(R.id.commentDivider)
                .setVisibility(if (position == 0) View.GONE else View.VISIBLE)
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvComment
                ).setRichText(item.contentLinkList, item.content)
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).visibility =
                if (TextUtils.isEmpty(item.titleCard)) View.GONE else View.VISIBLE
        holder.itemView
                .findViewById<TextView>(R.id.tvUgcTopic).visibility = if (!TextUtils.isEmpty(item.sciItemDescCard)) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.tvUgcTitle).text = item.titleCard
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvUgcContent
                ).setRichText(item.contentLinkListCard, item.contentCard)
        holder.itemView.findViewById<TextView>(R.id.tvUgcTopic).text = item.sciItemDescCard
        if (!CollectionUtils.isEmpty(item.picsCard)) {
            val picsCard = item.picsCard
            val picUrl = picsCard?.get(0)
            if (!TextUtils.isEmpty(picUrl)) {
                holder.itemView.findViewById<FastImageView>(R.id.ivUgcLogo)
                        .setUrl(picUrl)
            }
        } else {
            // For any other ugcType, and for a first card URL that is empty, no call is made, so a
            // reused holder keeps its previous logo.
            when (item.ugcType) {
                4 -> {
                    holder.itemView.findViewById<FastImageView>(R.id.ivUgcLogo)
                            .setResource(R.mipmap.ic_focus_answer)
                }
                9 -> {
                    holder.itemView.findViewById<FastImageView>(R.id.ivUgcLogo)
                            .setResource(R.mipmap.ic_focus_dynamic)
                }
                11 -> {
                    holder.itemView.findViewById<FastImageView>(R.id.ivUgcLogo)
                            .setResource(R.mipmap.ic_focus_review)
                }
                13 -> {
                    holder.itemView.findViewById<FastImageView>(R.id.ivUgcLogo)
                            .setResource(R.mipmap.ic_focus_interview)
                }
            }
        }
    }

    /**
     * The whole row always opens FocusContentClickListener. Only ugcTypes 4, 9, 11 and 13 also
     * give the inner clUgcCard its own destination, and other types leave that card's listener as
     * it was.
     */
    private fun bindUgcClick(item: FocusFeedItem, holder: BaseViewHolder) {
        holder.itemView
                .setOnClickListener(FocusContentClickListener(item))
        when (item.ugcType) {
            4 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.clUgcCard)
                        .setOnClickListener(QuestionReplyClickListener(item))
            }
            9 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.clUgcCard)
                        .setOnClickListener(DynamicDetailClickListener(item))
            }
            11 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.clUgcCard)
                        .setOnClickListener(ReviewClickListener(item))
            }
            13 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.clUgcCard)
                        .setOnClickListener(InterviewClickListener(item))
            }
        }
    }

    /**
     * The author header, the comment click and the time are bound for every row. The counters then
     * depend on ugcType: 1, 5 and 6 show browse and comment counts without praise; 2 to 4 and 7 to
     * 13 show praise and comment counts without browse; 15 hides all three. Any other ugcType
     * leaves the counters as the holder last had them.
     */
    private fun bindUgcStats(item: FocusFeedItem, holder: BaseViewHolder, position: Int) {
        bindReviewUser(holder, item)
        bindCommentClick(holder, item)
        holder.itemView
                .findViewById<TextView>(R.id.tvTopicTime).text = item.createTimeDesc
        when (item.ugcType) {
            1, 5, 6 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.rvPraise).visibility =
                        View.GONE
                holder.itemView
                        .findViewById<TextView>(R.id.tvPraiseNum).visibility =
                        View.GONE
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvBrowse).visibility =
                        View.VISIBLE
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvComment).visibility =
                        View.VISIBLE
                holder.itemView
                        .findViewById<ImageView>(R.id.ivComment).setImageResource(R.mipmap.ic_reply_item)
                holder.itemView
                        .findViewById<TextView>(R.id.tvCommentNum).text =
                        if (item.ugcType == 6) {
                            if (!TextUtils.isEmpty(item.sciItemUserCountDesc)) item.sciItemUserCountDesc else ""
                        } else {
                            if (!TextUtils.isEmpty(item.commentCountDesc)) item.commentCountDesc else ""
                        }
                holder.itemView
                        .findViewById<TextView>(R.id.tvBrowseNum).text = if (item.viewCount > 0) item.viewCountDesc else ""
            }
            2, 3, 4, 7, 8, 9, 10, 11, 12, 13 -> {
                bindPraise(item, holder)
                holder.itemView
                        .findViewById<ImageView>(R.id.ivComment).setImageResource(R.mipmap.ic_comment_item)
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.rvPraise).visibility =
                        View.VISIBLE
                holder.itemView
                        .findViewById<TextView>(R.id.tvPraiseNum).visibility =
                        View.VISIBLE
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvComment).visibility =
                        View.VISIBLE
                holder.itemView
                        .findViewById<TextView>(R.id.tvCommentNum).text =
                        when (item.ugcType) {
                            // Card-style types 4, 9, 11 and 13 count comment replies. The others
                            // count comments. A count of 0 gives an empty label, for example
                            // commentReplyCount 0 on type 9.
                            4, 9, 11, 13 -> if (item.commentReplyCount > 0)
                                item.commentReplyCountDesc else ""
                            else -> if (item.commentCount > 0) item.commentCountDesc else ""
                        }
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvBrowse).visibility =
                        View.GONE
                // The praise listener gets the adapter and holder, so a tap can redraw this row's
                // praise state.
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.rvPraise)
                        .setOnClickListener(PraiseClickListener(item, this@TopicFocusAdapter, holder, item))
            }
            15 -> {
                holder.itemView
                        .findViewById<ConstraintLayout>(R.id.rvPraise).visibility =
                        View.GONE
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvBrowse).visibility =
                        View.GONE
                holder.itemView
                        .findViewById<LinearLayout>(R.id.rvComment).visibility =
                        View.GONE
            }
        }
    }

    private fun bindCommentClick(holder: BaseViewHolder, item: FocusFeedItem) {
        holder.itemView
                .findViewById<LinearLayout>(R.id.rvComment)
                .setOnClickListener(CardIconClickListener(item))
    }

    /**
     * The count is blank at 0 and otherwise goes through NumberFormatter. hasLike == 1 colours it
     * with highlightColor and moves the Lottie animation to its last frame (progress 1). Any other
     * value resets it to the first frame with normalTextColor.
     */
    internal fun bindPraise(item: FocusFeedItem, holder: BaseViewHolder) {
        holder.itemView
                .findViewById<TextView>(R.id.tvPraiseNum).text =
                if (item.prosCount == 0L) "" else NumberFormatter.format(item.prosCount)
        if (item.hasLike == 1) {
            holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(highlightColor)
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 1.0f
        } else {
            holder.itemView.findViewById<LottieAnimationView>(R.id.lavPraise).progress = 0.0f
            holder.itemView.findViewById<TextView>(R.id.tvPraiseNum).setTextColor(normalTextColor)
        }
    }

    /**
     * Avatar, name, type label and position all share one PersonClickListener, so a tap on any of
     * them opens the same author.
     */
    private fun bindReviewUser(holder: BaseViewHolder, item: FocusFeedItem) {
        holder.itemView
                .findViewById<CircleAvatarView>(
                        R.id.ivReviewUserHeader
                ).bind(item.avatar, item.vImg)
        holder.itemView
                .findViewById<TextView>(R.id.tvReviewUserName).text = item.nickName
        holder.itemView
                .findViewById<TextView>(R.id.tvUgcType).text =
                if (!TextUtils.isEmpty(item.ugcTypeDesc)) " · " + item.ugcTypeDesc else ""
        holder.itemView
                .findViewById<TextView>(R.id.tvReviewUserPosition).text = item.workDesc
        // 点击事件
        val personClickListener: View.OnClickListener = PersonClickListener(holder, item)
        holder.itemView
                .findViewById<CircleAvatarView>(R.id.ivReviewUserHeader)
                .setOnClickListener(personClickListener)
        holder.itemView
                .findViewById<TextView>(R.id.tvReviewUserName)
                .setOnClickListener(personClickListener)
        holder.itemView
                .findViewById<TextView>(R.id.tvUgcType).setOnClickListener(personClickListener)
        holder.itemView
                .findViewById<TextView>(R.id.tvReviewUserPosition)
                .setOnClickListener(personClickListener)
    }

    /**
     * Title and content are each hidden when empty. The article image shows only when pics is
     * non-empty and its first URL is non-empty. Otherwise it is hidden, so a reused holder does
     * not show an old picture.
     */
    private fun bindArticle(holder: BaseViewHolder, item: FocusFeedItem, position: Int) {
        setDividerVisibility(holder.itemView.findViewById(R.id.articleDivider), position)
        holder.itemView
                .findViewById<TextView>(R.id.tvArticleTitle).text = item.title
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvArticleContent
                ).setRichText(item.contentLinkList, item.content)
        holder.itemView
                .findViewById<TextView>(R.id.tvArticleTitle).visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvArticleContent
                ).visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        if (!CollectionUtils.isEmpty(item.pics) && !TextUtils.isEmpty(item.pics?.get(0))) {
            holder.itemView
                    .findViewById<FastImageView>(R.id.ivArticle)
                    .setUrl(item.pics?.get(0))
            holder.itemView
                    .findViewById<FastImageView>(R.id.ivArticle).visibility =
                    View.VISIBLE
        } else {
            holder.itemView
                    .findViewById<FastImageView>(R.id.ivArticle).visibility =
                    View.GONE
        }
    }

    /**
     * The company logo is set only when pics is non-empty. An empty list leaves the previous image
     * in place and keeps the view visible.
     */
    private fun bindInterview(holder: BaseViewHolder, item: FocusFeedItem, position: Int) {
        setDividerVisibility(holder.itemView.findViewById(R.id.interviewDivider), position)
        holder.itemView
                .findViewById<TextView>(R.id.tvInterviewTitle).text = item.title
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvInterviewContent
                ).setRichText(item.contentLinkList, item.content)
        holder.itemView
                .findViewById<TextView>(R.id.tvInterviewTitle).visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        if (!CollectionUtils.isEmpty(item.pics)) {
            holder.itemView
                    .findViewById<FastImageView>(R.id.ivCompanyLogo)
                    .setUrl(item.pics?.get(0))
        }
    }

    /**
     * The divider is hidden when the row just before it is a recommended-user row (itemType 3).
     * For example, data [type 3, type 0] gives the topic at position 1 no divider. Position 0 and
     * a failed lookup of -1 both fall to the else branch and show it.
     */
    private fun setDividerVisibility(view: View, position: Int) {
        if (position > 0) {
            val itemBefore = data[position - 1]
            view.visibility = if (itemBefore.itemType == 3) View.GONE else View.VISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    private fun bindTopic(holder: BaseViewHolder, item: FocusFeedItem, position: Int) {
        setDividerVisibility(holder.itemView.findViewById(R.id.topicDivider), position)
        holder.itemView
                .findViewById<TextView>(R.id.tvTopicTitle).text = item.title
        holder.itemView
                .findViewById<TextView>(R.id.tvTopicTitle).visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTopicContent)
                .setRichText(item.contentLinkList, item.content)
        holder.itemView
                .findViewById<QMUISpanTouchFixTextView>(
                        R.id.tvTopicContent
                ).visibility =
                if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        // With pictures the content is held to two lines, and without pictures to three, so rows
        // with and without images stay closer in height.
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTopicContent).maxLines =
                if (!CollectionUtils.isEmpty(item.pics)) 2 else 3
        holder.itemView
                .findViewById<TextView>(R.id.tvTopic).text = item.sciItemDesc
        holder.itemView
                .findViewById<TextView>(R.id.tvTopic).visibility =
                if (TextUtils.isEmpty(item.sciItemDesc)) View.GONE else View.VISIBLE
        val linkInfo: LinkInfo? = item.linkObj
        if (holder?.itemView != null) {
            holder.itemView.findViewById<LinearLayout>(R.id.llLink)?.visibility =
                    if (linkInfo == null) View.GONE else View.VISIBLE
        }
        holder.itemView
                ?.findViewById<FastImageView>(R.id.fivLinkImage)?.setUrl(linkInfo?.linkImg)
        holder.itemView?.findViewById<TextView>(R.id.tvLinkName)?.setText(linkInfo?.linkName)
        // The video container depends only on video being non-null. bindVideo also needs a
        // non-empty address, so the container can be visible while the player inside is hidden.
        holder.itemView
                ?.findViewById<View>(R.id.llVideo)?.visibility = if (item.video != null) View.VISIBLE else View.GONE
        bindVideo(item.video, holder.itemView?.findViewById<VideoView>(R.id.vvVideoView), item.sciItemId)
        bindImages(holder, item.pics)
    }

    /**
     * All three image listeners are cleared first, so a reused holder with fewer images keeps no
     * stale tap targets. A null or empty list hides the whole container and returns early.
     */
    private fun bindImages(holder: BaseViewHolder, list: List<String>?) {
        holder.itemView
                .findViewById<FastImageView>(R.id.fiv_image1).setOnClickListener(null)
        holder.itemView
                .findViewById<FastImageView>(R.id.fiv_image2).setOnClickListener(null)
        holder.itemView
                .findViewById<FastImageView>(R.id.fiv_image3).setOnClickListener(null)
        if (list == null || CollectionUtils.isEmpty(list)) {
            holder.itemView
                    .findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.GONE
            return
        }
        // One listener is shared by every filled slot and gets the whole list, so any tapped image
        // can open a preview of the full set.
        val imageClickListener = ImagePreviewClickListener(holder, list)
        holder.itemView
                .findViewById<LinearLayout>(R.id.ll_image_container).visibility = View.VISIBLE
        // 第一张图片
        val url1 = list[0]
        holder.itemView
                .findViewById<FastImageView>(R.id.fiv_image1).setUrl(url1)
        holder.itemView
                .findViewById<FastImageView>(R.id.fiv_image1).setOnClickListener(
                        imageClickListener
                )
        // 第二张图片
        if (list.size > 1) {
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image2).setUrl(list[1])
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image2).visibility = View.VISIBLE
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image2).setOnClickListener(
                            imageClickListener
                    )
        } else {
            // Missing second and third slots are INVISIBLE rather than GONE, so one or two images
            // keep the same size as in a row of three.
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image2).visibility = View.INVISIBLE
        }
        // 第三张图片
        if (list.size > 2) {
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image3).setOnClickListener(
                            imageClickListener
                    )
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image3).visibility = View.VISIBLE
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image3).setUrl(list[2])
        } else {
            holder.itemView
                    .findViewById<FastImageView>(R.id.fiv_image3).visibility = View.INVISIBLE
        }

        // 隐藏图片数量
        holder.itemView
                .findViewById<TextView>(R.id.tv_image_count).visibility = View.GONE
    }
}
