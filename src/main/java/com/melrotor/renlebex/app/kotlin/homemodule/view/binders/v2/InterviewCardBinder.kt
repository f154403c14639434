/*
 * Binds a home-feed recommendation row that groups up to three interview cards under one generated
 * title, and wires each card's taps, sharing, commenting and liking. convert fills the group
 * header from the root bean and hands each visible card to bindInterviewItem, which binds and
 * wires that one card. Tapping a card remembers its binding and bean in two shared fields.
 * updatePraiseState later uses those fields to refresh the like state of that last-opened card.
 * onExpose logs the group's interview ids once per root bean, guarded by the bean's isShow flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ItemHomeRcmdGroupChoiceInterviewBinding
import com.melrotor.renlebex.app.databinding.ItemHomeRcmdInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.onLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.onSingleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewUtils
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.showFeedBackDialog
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import analytics.ActiveLogRequest
import util.screen.ScreenUtils
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import androidx.viewbinding.ViewBinding
import app.model.FeedSource
import app.model.InterviewPage
import app.multiitem.ItemConverter
import app.push.PushRouter
import home.recommend.HomeRecommendInterviewBean
import home.recommend.HomeRecommendRootBean
import home.recommend.UgcClickEvent
import app.velvovo.LinkTextBean
import org.greenrobot.eventbus.EventBus

/**
 * One instance serves every row of this type, so its fields are shared across rows; shareClick
 * receives the card's ugcId and a bitmap rendered from that card's view.
 */
class InterviewCardBinder(
    val fragmentManager: FragmentManager?,
    val pageInfo: InterviewPage?,
    val shareClick: (Long, Bitmap) -> Unit
) : ItemConverter<HomeRecommendRootBean> {

    /**
     * Reused for every header title instead of being allocated per bind, so it must be emptied
     * before each use.
     */
    private val superiorTitleBuilder = StringBuilder()
    /**
     * Set only when a card's body is tapped, so it points at the last-opened card until the next
     * tap.
     */
    private var currentBinding: ItemHomeRcmdInterviewBinding? = null
    /**
     * Paired with currentBinding; updatePraiseState reads both and does nothing while this is
     * null.
     */
    private var currentInterview: HomeRecommendInterviewBean? = null

    override fun getItemBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): ViewBinding {
        // The inflated group layout holds three card slots (icFirstInterview, icSecondInterview,
        // icThreeInterview) and the dividers between them.
        return ItemHomeRcmdGroupChoiceInterviewBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun convert(
        rootBean: HomeRecommendRootBean?,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        // Binding is deferred with post, so the row's contents are filled in after convert returns
        // rather than during it.
        helper.itemView.post {
            rootBean?.interviewSuperiorCardVO?.let { cardVO ->
                //顶部标题
                with(helper.binding as ItemHomeRcmdGroupChoiceInterviewBinding) {
                    // The builder is shared, so leftover text from the previous row is dropped
                    // before building this title.
                    if (superiorTitleBuilder.isNotEmpty()) {
                        superiorTitleBuilder.clear()
                    }
                    // Each present part is appended, and empty parts are skipped. With no date,
                    // city "Shanghai" and job "Java", the title becomes " · Shanghai · Java 精选面经",
                    // keeping the leading separator.
                    if (!cardVO.interviewSuperiorDate6.isNullOrEmpty()) {
                        superiorTitleBuilder.append(cardVO.interviewSuperiorDate6.toString())
                    }
                    if (!cardVO.interviewSuperiorCity.isNullOrEmpty()) {
                        superiorTitleBuilder.append(" · ${cardVO.interviewSuperiorCity}")
                    }
                    if (!cardVO.interviewSuperiorJobTitle.isNullOrEmpty()) {
                        superiorTitleBuilder.append(" · ${cardVO.interviewSuperiorJobTitle}")
                    }
                    superiorTitleBuilder.append(" 精选面经")
                    tvInterviewGuide.setTextOrDefault(superiorTitleBuilder.toString())

                    // All three slots are hidden first so a recycled row never shows cards left
                    // over from a longer list; only the slots used below are shown again.
                    icFirstInterview.root.goneView()
                    icSecondInterview.root.goneView()
                    icThreeInterview.root.goneView()

                    // Dividers follow the list size. With two interviews, vDivider shows and
                    // vDivider2 is gone; a null list hides both.
                    vDivider.setVisibleOrGone((cardVO.interviewCardVOList?.size ?: 0) > 1)
                    vDivider2.setVisibleOrGone((cardVO.interviewCardVOList?.size ?: 0) > 2)

                    // Indexes past 2 map to null and are skipped, so at most three cards render
                    // even when the list is longer.
                    cardVO.interviewCardVOList?.forEachIndexed { index, interview ->
                        when (index) {
                            0 -> icFirstInterview
                            1 -> icSecondInterview
                            2 -> icThreeInterview
                            else -> null
                        }?.apply {
                            root.visibleView()
                            bindInterviewItem(
                                interview, this, rootBean, helper, rootBean.rcmdType, position, adapter, index,
                                cardVO.interviewCardVOList
                            )
                        }
                    }
                }
            }
        }
    }

    private fun bindInterviewItem(
        interview: HomeRecommendInterviewBean,
        smallInterview: ItemHomeRcmdInterviewBinding,
        rootBean: HomeRecommendRootBean,
        holder: KzBaseViewHolder,
        rcmdType: Int,
        position: Int,
        adapter: KZMultiItemAdapter?,
        index: Int,
        list: List<HomeRecommendInterviewBean>
    ) {
        val binding = holder.binding as ItemHomeRcmdGroupChoiceInterviewBinding
        // Shared by the avatar and the name, so both open the publisher's home page and log the
        // same click with p3 = 3.
        val userClickListener = {
            RouteNavigator.openUserHomePage(binding.root.context, interview.user.userId, interview.user.nickName)
            ActiveLogRequest.builder().action("interview_card_click").p(7)
                .p2(interview.encInterviewId).p3(3).p4(1).build().send()
        }
        // 用户信息
        smallInterview.tvPublisherHeader.apply {
            setOnClickListener { userClickListener() }
            loadRoundedUrl(interview.user.avatar, 16)
        }
        smallInterview.tvPublisherName.apply {
            setOnClickListener { userClickListener() }
            text = interview.user.nickName
        }
        // The end padding depends on the boolean returned by setTextOrHide: it is 0 when that call
        // returns true, otherwise 12dp.
        val isNotVisible = smallInterview.tvJobTitle.setTextOrHide(interview.position)
        smallInterview.tvJobTitle.setPadding(0, 0, if (isNotVisible) 0 else 12.dp2px(), 0)
        InterviewUtils.bindResultStatus(interview.result, smallInterview.stvInterviewResult)
        // 文字内容
        val links: List<LinkTextBean>? = InterviewUtils.collectContentLinks(interview)
        // Content is shown only when at least one link bean was collected; a null or empty result
        // hides the text view.
        smallInterview.tvContent.apply {
            setRichTextWithClick(links)
            setVisibleOrGone(!links.isNullOrEmpty())
        }

        smallInterview.imageComposeView.bindImages(interview.videoPhotoList)
        // 问答数量展示
        if (interview.answerCount > 0) {
            smallInterview.tvQa.text =
                String.format(smallInterview.root.context.getString(R.string.interview_qa_count), interview.questionCount, interview.answerCount)
        } else {
            smallInterview.tvQa.text =
                String.format(smallInterview.root.context.getString(R.string.interview_question), interview.questionCount)
        }
        smallInterview.tvQa.setVisibleOrGone(interview.questionCount > 0)
        smallInterview.tvQuestion.setTextOrGone(interview.question.orEmpty())

        // 列表为 null 或为空时隐藏
        if (interview.interviewMethod.isNullOrEmpty()) {
            smallInterview.rvFlowIconList.goneView()
        } else {
            smallInterview.rvFlowIconList.visibleView()
            // Rows are recycled, and each added decoration stacks its spacing, so the 5dp gap is
            // added only when none exists yet.
            if (smallInterview.rvFlowIconList.itemDecorationCount <= 0) {
                smallInterview.rvFlowIconList.addItemDecoration(SpaceItemDecoration(0, 0, 5.dp2px(), 0))
            }
            smallInterview.rvFlowIconList.layoutManager = LinearLayoutManager(smallInterview.root.context,
                LinearLayoutManager.HORIZONTAL,
                false)
            // A new adapter and layout manager are created on every bind, replacing whatever the
            // recycled list held.
            val adapter = BaseInterviewItemBinder.FlowIconAdapter()
            adapter.setNewData(interview.interviewMethod)
            smallInterview.rvFlowIconList.adapter = adapter
        }
        // 标签
        smallInterview.tvTag.setTextOrGone(if (TextUtils.isEmpty(interview.companyName)) interview.label else interview.companyName)
        smallInterview.tvTag.setOnClickListener {
            PushRouter.handleScheme(interview.labelUrl)
            ActiveLogRequest.builder().action("interview_card_click").p(7)
                .p2(interview.encInterviewId).p3(2).p4(1).build().send()
        }

        with(smallInterview.icFooter) {
            // The feedback button shows only on the last shown card of the group (at most three
            // slots). It uses the group's interviewCardVO ugcId, not this card's.
            ivFeedBackHome.setVisibleOrGone(index == minOf(list.size, 3) - 1)
            ivFeedBackHome.onSingleClick {
                rootBean.showFeedBackDialog(fragmentManager, adapter, position, rootBean.interviewCardVO?.ugcId)
            }
            ivShare.onSingleClick {
                ActiveLogRequest.builder().action("interview_card_share").p(7)
                    .p2(interview.encInterviewId).build().send()
                // The share image is drawn from this card's own root view at its measured width,
                // not from the whole group row.
                val bitmap = ScreenUtils.createBitmap(null, smallInterview.root, smallInterview.root.measuredWidth)
                shareClick(interview.ugcId, bitmap)
            }
            // Opens the same detail screen as a body tap, but with scrollToComment set; a null
            // pageInfo sends page 1.
            ivComment.setText(interview.getCommentCountDescStr())
            ivComment.onSingleClick {
                RouteNavigator.openInterviewDetail(interview.ugcId, interview.encInterviewId, FeedSource.NEW_HOME_FEED,
                    pageInfo?.pageIndex ?: 1, position,
                    pointData = interview.setPointData("1", interview.companyId),
                    encCompanyId = interview.encCompanyId,
                    scrollToComment = true)
                ActiveLogRequest.builder().action("interview_card_comment").p(7)
                    .p2(interview.encInterviewId).build().send()
            }
            // Enlarges the comment icon's touch area without changing its layout.
            ClickUtils.expandClickArea(ivComment, 10)
            // 点赞
            InterviewUtils.bindLikeState(
                interview.showPraised(),
                interview.useFulCount,
                interview.useFulCountDesc,
                tvPraiseNum,
                ivPraise
            )
            ClickUtils.expandClickArea(ivPraise, 10)

            // The like log sends p3 = 1 when the card is currently unliked and 2 when it is liked,
            // based on hasLike before the toggle.
            ivPraise.onLoginClick("登录后参与互动", false) {
                ActiveLogRequest.builder().action("interview_card_like").p(7)
                    .p2(interview.encInterviewId).p3(if (interview.hasLike == 0) 1 else 2)
                    .build().send()
                // The toggle is optimistic: the bean's flag and count change and the UI rebinds
                // before postLikeInteraction sends the change. For example, a count of 10 becomes
                // 9 on unlike and 11 on like.
                if (interview.hasPraised()) {
                    // 取消点赞
                    interview.apply {
                        hasLike = 0
                        useFulCount--
                        InterviewUtils.bindLikeState(
                            false,
                            useFulCount,
                            useFulCountDesc,
                            tvPraiseNum,
                            ivPraise
                        )
                        InterviewUtils.postLikeInteraction(interview, interview.ugcId, false)
                    }

                } else {
                    // 点赞
                    interview.apply {
                        hasLike = 1
                        useFulCount++
                        InterviewUtils.bindLikeState(
                            true,
                            useFulCount,
                            useFulCountDesc,
                            tvPraiseNum,
                            ivPraise
                        )
                        InterviewUtils.postLikeInteraction(interview, interview.ugcId, true)
                    }
                }
            }
        }

        // Remembering this card lets a later updatePraiseState call redraw its like state, for
        // example when the detail screen reports a change.
        smallInterview.root.setOnClickListener {
            currentBinding = smallInterview
            currentInterview = interview
            RouteNavigator.openInterviewDetail(interview.ugcId, interview.encInterviewId, FeedSource.NEW_HOME_FEED,
                pageInfo?.pageIndex ?: 1, position,
                pointData = interview.setPointData("1", interview.companyId),
                encCompanyId = interview.encCompanyId)
            // UgcClickEvent is posted at most once per root bean, and only when realTimeFlag is 0;
            // itemClicked blocks repeat posts from later taps on any card in the group.
            if (rootBean.realTimeFlag == 0) {
                if (!rootBean.itemClicked) {
                    rootBean.itemClicked = true
                    EventBus.getDefault().post(UgcClickEvent(rcmdType, interview.ugcId, position))
                }
            }

            ActiveLogRequest.builder().action("interview_card_click").p(7)
                .p2(interview.encInterviewId).p3(1).p4(1).build().send()
        }
    }

    /**
     * isShow lives on the card bean, so exposure is logged once per bean even if the row scrolls
     * into view again.
     */
    override fun onExpose(item: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null) return
        val cardList = item.interviewSuperiorCardVO
        if (cardList != null) {
            if (!cardList.isShow) {
                cardList.isShow = true

                // A null interviewCardVOList logs an empty id list. Ids are joined with commas, for
                // example "a1,b2".
                var ugcIdList = cardList.interviewCardVOList.orEmpty().map { it.encInterviewId }
                    .joinToString(",")
                ActiveLogRequest.builder().action("interview_card_expose").p(7)
                    .p2(ugcIdList).build().send()
            }
        }
    }

    /**
     * Updates the bean and views only when the remembered card matches by ugcId or by
     * encInterviewId. The label is capped: 999 gives "999", 1000 gives "999+", and 42 gives "42".
     */
    fun updatePraiseState(praised: Boolean, praiseCount: Long, ugcId: Long, encInterviewId: String?) {
        currentInterview?.let {
            if (it.ugcId == ugcId || it.encInterviewId == encInterviewId) {
                val desc = when {
                    praiseCount == 999L -> "999"
                    praiseCount > 999L -> "999+"
                    else -> praiseCount.toString()
                }
                it.hasLike = if (praised) 1 else 0
                it.useFulCount = praiseCount
                InterviewUtils.bindLikeState(
                    praised,
                    praiseCount,
                    desc,
                    currentBinding?.icFooter?.tvPraiseNum,
                    currentBinding?.icFooter?.ivPraise
                )
            }
        }
    }

    override fun openViewBinding(): Boolean = true

}
