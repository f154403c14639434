/*
 * Renders a feed row that groups up to three interview cards under one heading. convert posts its
 * work to the item view, builds the heading text, hides all three card slots and then reveals and
 * fills one slot per list entry through bindInterviewItem. bindInterviewItem sets each card's
 * content and attaches its user, tag, feedback, share, comment, praise and whole-card click
 * handlers. A whole-card tap stores that card's bean and binding in two fields, and
 * showPraiseViewState later reads them to refresh the praise display of that card. onExpose sends
 * one exposure point per group bean by flagging isShow on it.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.databinding.ItemHomeRcmdGroupChoiceInterviewBinding
import com.melrotor.renlebex.app.databinding.ItemHomeRcmdInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.EventHomeRcmdItemClickItem
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BaseInterviewItemBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.praiseNet
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.showPraiseViewStateBase
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.updateUiState
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.showFeedBackDialog
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import util.screen.ScreenUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 精选面经 item view binder (分组长卡)
 */
class HomeRcmdGroupChoiceInterViewItemBinder constructor(var fragmentManager: FragmentManager? = null, var interviewPageBean: InterviewPageBean? = null, val shareClick: (Long, Bitmap) -> Unit): KZViewBinder<HomeRecommendRootBean> {
    /**
     * Buffer for the heading text, shared by every row this binder instance binds; it is cleared
     * at the start of each bind so text from a previously bound row is not carried over.
     */
    private val stringBuilder = StringBuilder()

    // 最近点击的面经卡片
    private var currentClickInterviewBean: HomeRecommendInterviewBean? = null
    /**
     * Binding of the card last tapped as a whole, set together with currentClickInterviewBean in
     * the root click listener and read only by showPraiseViewState; both stay null until the first
     * such tap.
     */
    private var currentClickedInterviewView: ItemHomeRcmdInterviewBinding? = null
    
    override fun openViewBinding(): Boolean {
        return true
    }

    override fun getItemBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): ViewBinding {
        // convert and bindInterviewItem cast helper.binding to this same type, so the inflated
        // binding class must stay in step with those casts.
        return ItemHomeRcmdGroupChoiceInterviewBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun convert(
        item: HomeRecommendRootBean?,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // All binding runs inside a Runnable posted to the item view, so it happens after convert
        // has returned rather than inline.
        helper.itemView.post {

            // A row without a group card is left as it is, so a recycled view keeps whatever
            // content it last showed.
            if (item == null || item.interviewSuperiorCardVO == null) {
                return@post
            }

            val groupInterviewBean = item.interviewSuperiorCardVO!!
            val binding = helper.binding as ItemHomeRcmdGroupChoiceInterviewBinding

            if (stringBuilder.isNotEmpty()) {
                stringBuilder.clear()
            }

            // Each segment after the date gets a middle-dot prefix: with date D, city C and title
            // T the heading reads "D · C · T" plus the fixed suffix, and an empty date leaves the
            // text starting with the separator.
            if (!groupInterviewBean?.interviewSuperiorDate6.isNullOrEmpty()) {
                stringBuilder.append(groupInterviewBean.interviewSuperiorDate6)
            }

            if(!groupInterviewBean?.interviewSuperiorCity.isNullOrEmpty()){
                stringBuilder.append(" · " + groupInterviewBean.interviewSuperiorCity)
            }

            if (!groupInterviewBean?.interviewSuperiorJobTitle.isNullOrEmpty()) {
                stringBuilder.append(" · " + groupInterviewBean.interviewSuperiorJobTitle)
            }

            stringBuilder.append(" 精选面经")
            binding.tvInterviewGuide.textDefaultValue(stringBuilder.toString())

            // All three slots are hidden first, so a recycled row that last showed three cards
            // shows only as many as the current list holds.
            binding.icFirstInterview.root.gone()
            binding.icSecondInterview.root.gone()
            binding.icThreeInterview.root.gone()

            // Dividers sit between slots: the first shows with two or more cards and the second
            // with three or more; a two-card list shows vDivider only.
            binding.vDivider.visible((groupInterviewBean.interviewCardVOList?.size?:0) > 1)
            binding.vDivider2.visible((groupInterviewBean.interviewCardVOList?.size?:0) > 2)

            groupInterviewBean.interviewCardVOList?.let {
                // Indexes past 2 map to null and are skipped, so no more than three cards render
                // even when the list is longer.
                for (i in it.indices) {

                    val interViewItemBean = it[i]
                    val interviewItemView =
                        when (i) {
                            0 -> binding.icFirstInterview
                            1 -> binding.icSecondInterview
                            2 -> binding.icThreeInterview
                            else -> null
                        }

                    interviewItemView?.run {
                        root.visible()
                        // The row's adapter position and the slot index are passed separately; the
                        // first feeds navigation and feedback, the second decides where the
                        // feedback icon shows.
                        bindInterviewItem(
                            interViewItemBean,
                            this,
                            item,
                            helper,
                            item.rcmdType,
                            position,
                            adapter,
                            i,
                            groupInterviewBean.interviewCardVOList
                        )
                    }
                }
            }


        }
    }

    override fun onExpose(
        item: HomeRecommendRootBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null) {
            return
        }
        if (item.interviewSuperiorCardVO != null) {
            val groupInterviewBean = item.interviewSuperiorCardVO!!
            // isShow is stored on the data bean, so scrolling the same row back into view sends no
            // second point. p2 joins the encInterviewId of every card in the list with commas,
            // including cards past the third slot, and an empty list gives an empty string.
            if(!groupInterviewBean.isShow){
                groupInterviewBean.isShow=true
                RenleBexPointer.builder().addAction("interview_card_expose").addP1(7)
                    .addP2(groupInterviewBean.interviewCardVOList.orEmpty().map {
                        it.encInterviewId
                    }.joinToString(",")).build().point()
            }
        }
    }

    /**
     * Slot bindings are reused across rows, so every listener here is reassigned on each bind and
     * captures the current interviewBean; a listener left unset would fire for a card bound
     * earlier.
     */
    private fun bindInterviewItem(
        interviewBean: HomeRecommendInterviewBean,
        smallInterview: ItemHomeRcmdInterviewBinding,
        rootBean: HomeRecommendRootBean,
        helper: KzBaseViewHolder,
        rcmdType: Int,
        index: Int,
        listAdapter: KZMultiItemAdapter?,
        smallItemIndex: Int,
        smallItemList: List<HomeRecommendInterviewBean>?
    ) {
        val binding = helper.binding as ItemHomeRcmdGroupChoiceInterviewBinding
        //点击用户
        val userClickListener: () -> Unit = {
            KzRouter.intentUserDetail(binding.root.context, interviewBean.user.userId, interviewBean.user.nickName)
            RenleBexPointer.builder().addAction("interview_card_click").addP1(7).addP2(interviewBean.encInterviewId).addP3(3).addP4(1).build().point()
        }
        // The avatar and the nickname share one handler, which opens the user's detail page and
        // sends a click point with p3 3.
        smallInterview.tvPublisherHeader.setOnClickListener {
            userClickListener()
        }
        smallInterview.tvPublisherName.setOnClickListener {
            userClickListener()
        }

        smallInterview.tvPublisherHeader.setUrlAsRound(interviewBean.user.avatar, 16)
        smallInterview.tvPublisherName.text = interviewBean.user.nickName
        // When textAndInVisible returns true, the end padding is set to zero instead of 12dp.
        val isNullPosition = smallInterview.tvJobTitle.textAndInVisible(interviewBean.position)
        smallInterview.tvJobTitle.setPadding(0, 0, if (isNullPosition) 0 else dp2px(12), 0)

        updateUiState(interviewBean.result, smallInterview.stvInterviewResult)
        //面经内容
        val linkList = getLinkContentList(interviewBean)
        // The content view is shown only when the link list has entries.
        smallInterview.tvContent.setLinkList(linkList)
        //面经内容
        smallInterview.tvContent.visible(!linkList.isNullOrEmpty())

        //图片
        smallInterview.imageComposeView.initData(interviewBean.videoPhotoList)

        // With one or more answers, the text is formatted from both the question count and the
        // answer count; otherwise only the question count is used. For example, 4 questions and 0
        // answers use interview_question with 4.
        if (interviewBean.answerCount > 0) {
            smallInterview.tvQa.text =
                String.format(smallInterview.root.context.getString(R.string.interview_qa_count), interviewBean.questionCount, interviewBean.answerCount)
        } else {
            smallInterview.tvQa.text =
                String.format(smallInterview.root.context.getString(R.string.interview_question), interviewBean.questionCount)
        }
        // The line is hidden whenever questionCount is 0, even if answerCount is above 0.
        smallInterview.tvQa.visible(interviewBean.questionCount > 0)

        // 题目
        smallInterview.tvQuestion.textAndVisible(if (TextUtils.isEmpty(interviewBean.question)) "" else interviewBean.question)

        //面试流程
        if (!interviewBean.interviewMethod.isNullOrEmpty()) {
            smallInterview.rvFlowIconList.visible()
            // The 5dp decoration is added only when the list has none, since reused views would
            // otherwise gain one more gap on every bind; the layout manager and a fresh adapter,
            // by contrast, are set on every bind.
            if (smallInterview.rvFlowIconList.itemDecorationCount <= 0) {
                smallInterview.rvFlowIconList.addItemDecoration(CommonDecoration(0, 0, dp2px(5), 0))
            }
            smallInterview.rvFlowIconList.layoutManager =
                LinearLayoutManager(smallInterview.root.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BaseInterviewItemBinder.FlowIconAdapter()
            adapter.setNewData(interviewBean.interviewMethod)
            smallInterview.rvFlowIconList.adapter = adapter
        } else {
            smallInterview.rvFlowIconList.gone()
        }

        //标签
        smallInterview.tvTag.textAndVisible((if (TextUtils.isEmpty(interviewBean.companyName)) interviewBean.label else interviewBean.companyName))
        // The tag text prefers companyName and falls back to label, but the click always
        // dispatches labelUrl, whichever text is showing, and sends a point with p3 2.
        smallInterview.tvTag.setOnClickListener {
            KZProtocolHelper.dispatchTarget(interviewBean.labelUrl)
            RenleBexPointer.builder().addAction("interview_card_click").addP1(7).addP2(interviewBean.encInterviewId).addP3(2).addP4(1).build().point()
            }
        //最后一个面经显示反馈图标
        smallInterview.icFooter.ivFeedBackHome.visible(smallItemIndex == minOf(smallItemList?.size ?: 0, 3) - 1)


        // Only the last rendered slot shows the feedback icon, at index min(size, 3) - 1: with 5
        // cards that is slot 2, with 2 cards slot 1. Its click passes the row position and the
        // ugcId of rootBean.interviewCardVO, which may be null.
        smallInterview.icFooter.ivFeedBackHome.clickWithTrigger {
            //不喜欢
            val interviewCardBean = rootBean.interviewCardVO
            rootBean.showFeedBackDialog(fragmentManager, listAdapter, index, interviewCardBean?.ugcId)
        }
        // The card's root view is drawn into a bitmap at its measured width and handed, with the
        // card's ugcId, to the shareClick callback from the constructor.
        smallInterview.icFooter.ivShare.clickWithTrigger{
            RenleBexPointer.builder().addAction("interview_card_share").addP1(7).addP2(interviewBean.encInterviewId).build().point()
            shareClick(interviewBean.ugcId, ScreenUtils.createBitmap(null, smallInterview.root, smallInterview.root.measuredWidth))
        }
        //评论
        smallInterview.icFooter.ivComment.text = interviewBean.commentCountDescStr
        // Opens the same detail page as a whole-card tap but with showKeyBoard set to true;
        // pageSize receives the row position, and pageIndex falls back to 1 when interviewPageBean
        // is null.
        smallInterview.icFooter.ivComment.clickWithTrigger {
            KzRouter.intentInterviewDetailActivity(
                interviewId = interviewBean.ugcId,
                encInterviewId = interviewBean.encInterviewId,
                pageType = InterviewSourcePageType.NEW_HOME_FEED,
                pageIndex = interviewPageBean?.pageIndex?: 1,
                pageSize = index,
                pointData = interviewBean.setPointData("1", interviewBean.companyId),
                encCompanyId = interviewBean.encCompanyId,
                showKeyBoard = true
            )
            RenleBexPointer.builder().addAction("interview_card_comment").addP1(7).addP2(interviewBean.encInterviewId).build().point()
        }
        ClickUtils.expandClickArea(smallInterview.icFooter.ivComment, 10)

        // Shows the initial praise state and count from the bean before any tap.
        showPraiseViewStateBase(interviewBean.showPraised(), interviewBean.useFulCount, interviewBean.useFulCountDesc, smallInterview.icFooter.tvPraiseNum, smallInterview.icFooter.ivPraise)

        //点赞
        ClickUtils.expandClickArea(smallInterview.icFooter.ivPraise, 10)
        // The bean is updated locally and the footer redrawn before praiseNet is called. p3 is 1
        // when hasLike was 0 before the change, otherwise 2. For example, a card at 10 that is not
        // praised goes to hasLike 1 and a count of 11.
        smallInterview.icFooter.ivPraise.clickWithTriggerLogin("登录后参与互动", false) {
            if (interviewBean.hasPraised()) {//已经点赞
                RenleBexPointer.builder().addAction("interview_card_like").addP1(7).addP2(interviewBean.encInterviewId).addP3(if(interviewBean.hasLike==0) 1 else 2).build().point()
                interviewBean.hasLike = 0
                interviewBean.useFulCount -= 1
                showPraiseViewStateBase(false, interviewBean.useFulCount, interviewBean.useFulCountDesc, smallInterview.icFooter.tvPraiseNum, smallInterview.icFooter.ivPraise)
                praiseNet(interviewBean, interviewBean.ugcId, false)
            } else {//点赞
                RenleBexPointer.builder().addAction("interview_card_like").addP1(7).addP2(interviewBean.encInterviewId).addP3(if(interviewBean.hasLike==0) 1 else 2).build().point()
                interviewBean.hasLike = 1
                interviewBean.useFulCount += 1
                showPraiseViewStateBase(true, interviewBean.useFulCount, interviewBean.useFulCountDesc, smallInterview.icFooter.tvPraiseNum, smallInterview.icFooter.ivPraise)
                praiseNet(interviewBean, interviewBean.ugcId, true)
            }
        }


        // This card's bean and binding are stored before navigating, so showPraiseViewState can
        // match the card afterwards.
        smallInterview.root.setOnClickListener {
            currentClickedInterviewView = smallInterview
            currentClickInterviewBean = interviewBean
            KzRouter.intentInterviewDetailActivity(
                interviewId = interviewBean.ugcId,
                encInterviewId = interviewBean.encInterviewId,
                pageType = InterviewSourcePageType.NEW_HOME_FEED,
                pageIndex = interviewPageBean?.pageIndex?: 1,
                pageSize = index,
                pointData = interviewBean.setPointData("1", interviewBean.companyId),
                encCompanyId = interviewBean.encCompanyId
            )

            // The click event is posted at most once per row bean, and only when realTimeFlag is
            // 0; itemClicked blocks repeats.
            if(rootBean.realTimeFlag==0&&!rootBean.itemClicked){
                rootBean.itemClicked=true
                EventBus.getDefault().post(
                    EventHomeRcmdItemClickItem(rcmdType,interviewBean.ugcId,index)
                )
            }
            RenleBexPointer.builder().addAction("interview_card_click").addP1(7).addP2(interviewBean.encInterviewId).addP3(1).addP4(1).build().point()
        }

    }


    //设置点赞的显示状态
    fun showPraiseViewState(hasPraise: Boolean, prosCount: Long, interviewId: Long, encInterviewId: String? = "") {
        // The praise display is updated only when the last whole-card tap matches by ugcId or by
        // encInterviewId; if no card has been tapped yet, nothing happens.
        if (currentClickInterviewBean != null) {
            if (currentClickInterviewBean!!.ugcId == interviewId || currentClickInterviewBean!!.encInterviewId == encInterviewId) {
                // Counts above 999 show "999+", exactly 999 shows "999", and any other count is
                // shown as its number, so 1200 shows "999+" and 42 shows "42".
                val num = when {
                    prosCount > 999 -> "999+"
                    prosCount == 999L -> "999"
                    else -> prosCount.toString()
                }
                // If no binding has been stored, null views are passed to showPraiseViewStateBase.
                currentClickedInterviewView.apply {
                    showPraiseViewStateBase(hasPraise, prosCount, num, this?.icFooter?.tvPraiseNum, this?.icFooter?.ivPraise)
                }

            }
        }

    }
    
}
