/*
 * Builds one recommended-interview card inside a multi-item list and leaves the list-specific
 * parts to subclasses. The final convert stores the adapter and calls the subclass's bindContent.
 * It then wires the feedback icon and, unless the page source is "f1_rec", applies the visibility
 * hooks. Last it applies the shadow and onBindExtra. bindItemCommon fills the publisher, content,
 * images, Q&A, flow icons, company tag and footer from a HomeRecommendInterviewBean. Clicking a
 * card records that bean and its holder in interviewItem and viewHolder, which updatePraiseCount
 * later reads to refresh the like state from outside the list. togglePraise changes the bean and
 * the footer right away, then posts the interaction.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ItemHomeRcmdInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.clickRequireLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.model.InterviewFlowOption
import app.velvovo.LinkTextBean
import app.multiitem.ItemConverter
import home.recommend.HomeRecommendInterviewBean
import app.ui.text.TextFormatUtils
import util.screen.ScreenUtils
import androidx.viewbinding.ViewBinding

/**
 * fragmentManager is only handed on to onFeedBackClick; shareClickBase receives the item's ugcId
 * and a bitmap snapshot of the card when the share icon is tapped.
 */
abstract class BaseInterviewItemBinder<T : MultiItemEntity>(
    val fragmentManager: FragmentManager?,
    val shareClickBase: (Long, Bitmap) -> Unit
) : ItemConverter<T> {

    /**
     * The bean of the last clicked card; within this class it is assigned only by the item click
     * lambda in bindItemCommon, and updatePraiseCount matches incoming like updates against it.
     */
    var interviewItem: HomeRecommendInterviewBean? = null
    /**
     * Holder paired with interviewItem, set in the same click; its binding is what
     * updatePraiseCount redraws.
     */
    var viewHolder: KzBaseViewHolder? = null
    /**
     * Overwritten with the adapter passed to each convert call.
     */
    private var adapter: KZMultiItemAdapter? = null

    /**
     * All callbacks default to no-ops. The bean is changed in place, because its content is
     * replaced by the trimmed text.
     */
    fun bindItemCommon(
        itemEntity: HomeRecommendInterviewBean,
        helper: KzBaseViewHolder,
        position: Int,
        itemViewClickFunc: (needScrollComment: Boolean) -> Unit = {},
        userClickFunc: () -> Unit = {},
        praiseIconClick: (Boolean) -> Unit = {},
        shareIconClick: () -> Unit = {},
        companyTagClickFunc: () -> Unit = {}
    ) = with(itemEntity) {
        val item = this
        // The holder and bean are stored before the callback runs, so a later updatePraiseCount
        // can find the card that was opened. needScrollComment is true only when the comment icon
        // is tapped.
        val itemClick = { needScrollComment: Boolean ->
            this@BaseInterviewItemBinder.viewHolder = helper
            this@BaseInterviewItemBinder.interviewItem = item
            itemViewClickFunc(needScrollComment)
        }
        // The cast holds because getItemBinding inflates ItemHomeRcmdInterviewBinding for every
        // holder this binder creates.
        val binding = helper.binding as ItemHomeRcmdInterviewBinding
        with(binding) {
            // Avatar and name share one guard: the userId must be positive and not the current
            // user. isCurrentUser returns false by default, so only the positive check applies
            // unless a subclass overrides it.
            tvPublisherHeader.setOnClickListener {
                if (item.user.userId > 0 && !isCurrentUser(item.user.userId)) {
                    RouteNavigator.checkUserAndOpen(
                        binding.root.context,
                        item.user.userId,
                        item.user.nickName
                    )
                    userClickFunc()
                }
            }
            tvPublisherName.setOnClickListener {
                if (item.user.userId > 0 && !isCurrentUser(item.user.userId)) {
                    RouteNavigator.checkUserAndOpen(
                        binding.root.context,
                        item.user.userId,
                        item.user.nickName
                    )
                    userClickFunc()
                }
            }
            tvPublisherHeader.loadUrlPlain(item.user.avatar)
            tvPublisherName.text = item.user.nickName
            icFooter.tvDate.text = item.publishTime
            tvJobTitle.setTextOrHide(item.position)
            InterviewUtils.bindResultStatus(item.result, stvInterviewResult)
            // The content is trimmed on the bean itself before links are collected, so the stored
            // bean also keeps the trimmed text.
            item.content = TextFormatUtils.trimWhitespace(item.content)
            val richTextList = InterviewUtils.collectContentLinks(item)
            tvContent.setRichTextWithClick(
                richTextList.toMutableList<LinkTextBean?>(),
                ""
            )
            // The content view is hidden when collectContentLinks returns no segments.
            tvContent.setVisibleOrGone(!richTextList.isNullOrEmpty())
            imageComposeView.bindImages(item.videoPhotoList?.toMutableList())
            // With answers, both counts are formatted into interview_qa_count. Otherwise only the
            // question count is used; for example 3 questions and 0 answers formats
            // interview_question with 3.
            if (item.answerCount > 0) {
                tvQa.text =
                    binding.root.context.getString(R.string.interview_qa_count).format(
                        item.questionCount,
                        item.answerCount
                    )
            } else {
                tvQa.text =
                    binding.root.context.getString(R.string.interview_question).format(item.questionCount)
            }
            // The row is gone whenever questionCount is 0, even if answerCount is positive.
            tvQa.setVisibleOrGone(item.questionCount > 0)
            tvQuestion.setTextOrGone(if (item.question.isNullOrEmpty()) "" else item.question.toString())
            // Only an empty (non-null) list hides the icon row
            if (item.interviewMethod?.isEmpty() == true) {
                rvFlowIconList.goneView()
            } else {
                rvFlowIconList.visibleView()
                // Recycled holders keep their RecyclerView, so the decoration and layout manager
                // are added only on the first bind. Without these checks the 5dp spacing would
                // pile up on every rebind.
                if (rvFlowIconList.itemDecorationCount <= 0) {
                    rvFlowIconList.addItemDecoration(SpaceItemDecoration(0, 0, 5.dp(), 0))
                }
                if (rvFlowIconList.layoutManager !is LinearLayoutManager) {
                    rvFlowIconList.layoutManager =
                        LinearLayoutManager(
                            binding.root.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                }
                // The existing adapter is reused across binds; if some other adapter type is
                // attached, the data is left unchanged.
                var tempAdapter = rvFlowIconList.adapter
                if (tempAdapter == null) {
                    tempAdapter = FlowIconAdapter()
                    rvFlowIconList.adapter = tempAdapter
                }
                if (tempAdapter is FlowIconAdapter) {
                    tempAdapter.setNewData(item.interviewMethod)
                }
            }

            // companyName wins when it is non-empty, otherwise label is shown. Either way a tap
            // opens the company home for companyId and encCompanyId.
            tvTag.setTextOrGone(if (TextUtils.isEmpty(item.companyName)) item.label else item.companyName)
            tvTag.setOnClickListener {
                RouteNavigator.openCompanyHome(
                    item.companyId,
                    encCompanyId = item.encCompanyId
                )
                companyTagClickFunc()
            }
            // shareIconClick runs first. The snapshot is taken from clItemInterview at its current
            // measured width.
            icFooter.ivShare.clickWithTrigger {
                shareIconClick()
                shareClickBase(
                    item.ugcId,
                    ScreenUtils.createBitmap(null, binding.clItemInterview, binding.clItemInterview.measuredWidth)
                )
            }
            // The initial like icon and count come from showPraised and the server-side count and
            // description.
            InterviewUtils.bindLikeState(
                item.showPraised(),
                item.useFulCount,
                item.useFulCountDesc,
                icFooter.tvPraiseNum,
                icFooter.ivPraise
            )
            ClickUtils.expandClickArea(icFooter.ivPraise, 10)
            // The praise toggle runs only after the login check lets the click through.
            icFooter.ivPraise.clickRequireLogin("登录后参与互动", false, clickAction = {
                togglePraise(item, helper, praiseIconClick)
            })
            icFooter.ivComment.text = item.commentCountDescStr
            root.setOnClickListener {
                itemClick(false)
            }
            tvContent.clickWithTrigger {
                itemClick(false)
            }
            // This runs after the like and comment views are bound and may hide them again for
            // status 0 or 2. convert can then override these visibilities once more unless the
            // page source is "f1_rec".
            updateFooterStatus(item, this)
            icFooter.ivComment.clickWithTrigger {
                itemClick(true)
            }
        }
    }

    /**
     * Status 1 shows the interaction icons. Status 2 shows a rejected label in tag_orange, and
     * status 0 shows an under-review label in card_meta_text. Any other value changes nothing, so
     * the views keep whatever state they already had.
     */
    private fun updateFooterStatus(
        item: HomeRecommendInterviewBean,
        binding: ItemHomeRcmdInterviewBinding
    ) = with(binding.icFooter) {
        when (item.status) {
            1 -> {
                ivPraise.visibleView()
                tvPraiseNum.visibleView()
                ivComment.visibleView()
                ivShare.visibleView()
                ivFeedBackHome.visibleView()
                tvApplyStatus.goneView()
            }

            2 -> {
                ivPraise.goneView()
                tvPraiseNum.goneView()
                ivComment.goneView()
                ivShare.goneView()
                ivFeedBackHome.goneView()
                tvApplyStatus.visibleView()
                tvApplyStatus.text = "审核未通过"
                tvApplyStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.tag_orange
                    )
                )
            }

            0 -> {
                ivPraise.goneView()
                tvPraiseNum.goneView()
                ivComment.goneView()
                ivShare.goneView()
                ivFeedBackHome.goneView()
                tvApplyStatus.visibleView()
                tvApplyStatus.text = "审核中"
                tvApplyStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.card_meta_text
                    )
                )
            }

            else -> {}
        }
    }


    /**
     * Flips the like from the bean's current hasPraised state and moves the count by one. For
     * example, a liked item with count 5 becomes hasLike 0 and count 4. The footer is redrawn, the
     * interaction is posted, and onToggle receives the new state.
     */
    private fun togglePraise(
        item: HomeRecommendInterviewBean,
        holder: KzBaseViewHolder,
        onToggle: (Boolean) -> Unit
    ) {
        val binding = holder.binding as ItemHomeRcmdInterviewBinding
        if (item.hasPraised()) {
            item.hasLike = 0
            item.useFulCount--
            InterviewUtils.bindLikeState(
                false,
                item.useFulCount,
                item.useFulCountDesc,
                binding.icFooter.tvPraiseNum,
                binding.icFooter.ivPraise
            )
            InterviewUtils.postLikeInteraction(item, item.ugcId, false)
            onToggle(false)
        } else {
            item.hasLike = 1
            item.useFulCount++
            InterviewUtils.bindLikeState(
                true,
                item.useFulCount,
                item.useFulCountDesc,
                binding.icFooter.tvPraiseNum,
                binding.icFooter.ivPraise
            )
            InterviewUtils.postLikeInteraction(item, item.ugcId, true)
            onToggle(true)
        }
    }

    /**
     * Syncs a like change made elsewhere into the last clicked card. It matches by ugcId, or by
     * encInterviewId when the stored holder still has a binding. The count text is built here: 999
     * gives "999", 1000 or more gives "999+", and anything else, including 42 or a negative value,
     * uses toString.
     */
    fun updatePraiseCount(
        isLiked: Boolean,
        likeCount: Long,
        interviewUgcId: Long,
        interviewId: String?
    ) {
        interviewItem?.let {
            if (it.ugcId == interviewUgcId || (it.encInterviewId == interviewId && viewHolder?.binding != null)) {
                val likeDesc: String = when (likeCount) {
                    999L -> {
                        "999"
                    }

                    in 1000..Long.MAX_VALUE -> {
                        "999+"
                    }

                    else -> {
                        likeCount.toString()
                    }
                }
                // Bean fields are updated along with the views, so a later togglePraise starts
                // from the synced state.
                it.hasLike = if (isLiked) 1 else 0
                it.useFulCount = likeCount
                val binding = viewHolder!!.binding as ItemHomeRcmdInterviewBinding
                InterviewUtils.bindLikeState(
                    isLiked,
                    likeCount,
                    likeDesc,
                    binding.icFooter.tvPraiseNum,
                    binding.icFooter.ivPraise
                )
            }
        }
    }

    /**
     * Every subclass inflates this one card layout, which the casts in this class rely on.
     */
    override fun getItemBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): ViewBinding {
        return ItemHomeRcmdInterviewBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun openViewBinding(): Boolean = true

    /**
     * This is final so the order stays fixed: subclass content, feedback listener, optional
     * visibility hooks, shadow, and finally onBindExtra.
     */
    final override fun convert(rootBean: T, helper: KzBaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        this.adapter = adapter
        bindContent(rootBean, helper, position)
        with(helper.binding as ItemHomeRcmdInterviewBinding) {
            icFooter.ivFeedBackHome.clickWithTrigger {
                onFeedBackClick(fragmentManager, adapter, rootBean, helper, position)
            }
            // For "f1_rec" the hooks are skipped, and the footer and layout visibility set by
            // bindItemCommon stay as they are.
            if (getPageSource() != "f1_rec") {
                icFooter.ivFeedBackHome.setVisibleOrGone(isFeedBackVisible())
                tvHandpickInterview.setVisibleOrGone(isHandpickVisible(rootBean))
                llJobInfo.setVisibleOrGone(isJobInfoVisible())
                vDividerOut.setVisibleOrGone(isOuterDividerVisible())
                vDividerInterview.setVisibleOrGone(isInterviewDividerVisible())

                // In apply-status mode the interaction icons are hidden and tvApplyStatus is
                // shown. onBindApplyStatus then fills in its text.
                icFooter.ivComment.setVisibleOrGone(!isApplyStatus(rootBean))
                icFooter.ivShare.setVisibleOrGone(!isApplyStatus(rootBean))
                icFooter.tvPraiseNum.setVisibleOrGone(!isApplyStatus(rootBean))
                icFooter.ivPraise.setVisibleOrGone(!isApplyStatus(rootBean))
                icFooter.tvApplyStatus.setVisibleOrGone(isApplyStatus(rootBean))
                icFooter.tvDate.setVisibleOrGone(isDateVisible())
                onBindApplyStatus(rootBean, icFooter.tvApplyStatus)
            }
            // The shadow and the extra binding run for every page source.
            bindShadow(slLayout, rootBean)
            onBindExtra(rootBean, helper, position, adapter)
        }
    }

    /**
     * Subclasses read their own entity type here and fill the card, for example through
     * bindItemCommon.
     */
    abstract fun bindContent(rootBean: T, helper: KzBaseViewHolder, position: Int)

    /**
     * The hooks below return fixed defaults; subclasses override them to change visibility per
     * page.
     */
    open fun isCurrentUser(userId: Long): Boolean = false

    open fun getPageSource(): String = ""

    open fun isFeedBackVisible() = true

    open fun isHandpickVisible(rootBean: T): Boolean = false


    open fun isJobInfoVisible() = true

    open fun isInterviewDividerVisible() = true

    open fun isOuterDividerVisible() = false

    open fun isApplyStatus(rootBean: T) = false

    open fun isDateVisible(): Boolean = false

    open fun onBindExtra(
        rootBean: T,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) = Unit

    open fun onBindApplyStatus(rootBean: T, textView: TextView) = Unit

    open fun onFeedBackClick(
        fragmentManager: FragmentManager?,
        adapter: KZMultiItemAdapter?,
        itemEntity: T,
        helper: KzBaseViewHolder,
        position: Int
    ) {
    }

    open fun bindShadow(shadowLayout: ShadowLayout, bean: T) {
        applyShadowStyle(shadowLayout)
    }

    /**
     * Sets a 10dp shadow limit and 16dp corners, with 10dp side margins and -10dp top and bottom
     * margins.
     */
    open fun applyShadowStyle(shadowLayout: ShadowLayout) = with(shadowLayout) {
        setmShadowLimit(10.dp())
        setCornerRadius(16.dp())
        setMargins(10.dp(), -10.dp(), 10.dp(), -10.dp())
    }

    /**
     * Shows the interview-method icons of one card in a horizontal row.
     */
    class FlowIconAdapter(layoutResId: Int = R.layout.layout_simple_image_with_text) :
        BaseQuickAdapter<InterviewFlowOption, KzBaseViewHolder>(
            layoutResId
        ) {

        // Shows at most three icons; the fourth slot shows how many are left
        override fun convert(holder: KzBaseViewHolder, item: InterviewFlowOption?) {
            // The item view is made visible again first, because a recycled view may have been
            // hidden for an earlier position beyond the fourth.
            holder.itemView.visibleView()
            // The position comes from indexOf on the data, not from the holder, so equal items
            // resolve to the first matching index.
            val position = mData.indexOf(item)
            // With 5 options remainingCount is 2: index 3 hides its icon and shows "2", and index
            // 4 is hidden. With 3 or fewer options every item takes the normal icon path.
            if (mData.size > 3) {
                val remainingCount = mData.size - 3
                if (position == 3) {
                    holder.itemView.findViewById<ImageView>(R.id.ivIconImage).goneView()
                    holder.itemView.findViewById<TextView>(R.id.tvAddText).visibleView()
                    holder.itemView.findViewById<TextView>(R.id.tvDescText)
                        .text = remainingCount.toString()
                }
                if (position > 3) {
                    holder.itemView.goneView()
                }
            }
            // The first three entries load a rounded icon and show the option name, or hide the
            // name when it is null.
            if (position < 3) {
                holder.itemView.findViewById<ImageView>(R.id.ivIconImage).visibleView()
                holder.itemView.findViewById<TextView>(R.id.tvAddText).goneView()
                holder.itemView.findViewById<ImageView>(R.id.ivIconImage)
                    .loadRoundedUrl(item?.picUrl, 1)
                holder.itemView.findViewById<TextView>(R.id.tvDescText).setTextOrGone(item?.name)
            }
        }
    }

}
