/*
 * Binds a home-feed card for a subscribed company: a company header, an optional interview-guide
 * entry and interview previews shown in two slots. Each preview is wired for navigation, praise,
 * sharing, feedback and analytics. convert hides the reusable slots first, then shows and fills
 * those the data supports, handing each preview to bindInterviewItem. Clicking a preview stores
 * its view and bean in two fields, which showPraiseViewState later reads to refresh that preview's
 * praise count and icon. Flags on the root bean make the click event and the exposure log fire
 * once per bean, even across rebinds.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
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
import com.melrotor.renlebex.view.image.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * fragmentManager is passed to the feedback dialog. interviewPageBean supplies the page index sent
 * to interview detail, or 1 when it is null. shareClick receives the tapped interview's ugcId and
 * a bitmap of its preview view.
 */
class HomeRcmdGroupSubscribedGuideItemBinder(
    var fragmentManager: FragmentManager? = null,
    var interviewPageBean: InterviewPageBean? = null,
    val shareClick:(Long,Bitmap) -> Unit,
) : KZViewBinder<HomeRecommendRootBean>  {
    /**
     * The preview view and bean from the most recent preview click. They are set only in the
     * preview click listener and read only by showPraiseViewState, so that method can only refresh
     * the last clicked preview.
     */
    private var currentClickedInterviewView: View? = null
    private var currentClickInterviewBean: HomeRecommendInterviewBean? = null
    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_group_subscribe_guide

    override fun convert(
        rootBean: HomeRecommendRootBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound without a root bean and its subscription card, so a recycled holder
        // keeps whatever it last showed.
        rootBean ?: return
        val group = rootBean?.userSubscribeFeedCardVO ?: return
        // Loads the company header. Its click callback only logs a company_detail event with the
        // adapter position.
        helper?.itemView?.findViewById<CompanyInfoItemView>(R.id.civTop)?.apply {
            setCompanyInfo(group.companyInfo, null, {
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("interview_subs_card")
                    .addP2(group.companyInfo?.companyId)
                    .addP4("company_detail")
                    .addP5(position)
                    .build().point()
            })
        }
        // The holder is recycled, so the guide block is hidden first and shown again only when
        // this card has guideInfoCard. Without this, a previous card's guide would remain visible.
        helper?.itemView?.findViewById<View?>(R.id.icGuide)?.gone()
        group?.guideInfoCard?.let { guide ->
            helper?.itemView?.findViewById<View?>(R.id.icGuide)?.visible(true)
            helper?.itemView?.findViewById<View?>(R.id.icGuide)?.findViewById<TextView>(R.id.tvJobTitleGuide)?.text = "# ${guide.jobTitle} 的面试指南"
            helper?.itemView?.findViewById<View?>(R.id.icGuide)?.findViewById<TextView>(R.id.tvDesc)?.text = guide.lableStr
            helper?.itemView?.findViewById<View?>(R.id.icGuide)?.findViewById<TextView>(R.id.tvUpdateTime)?.text = "更新时间 ${guide.updateTimeStr}"
            // Opens the guide detail with encGuideId and the company id, using 0 when companyInfo
            // is missing. It then logs a card_detail event.
            helper?.itemView?.findViewById<View?>(R.id.icGuide)?.clickWithTrigger {
                KzRouter.intentInterviewGuideDetail(
                    guide.encGuideId,
                    group.companyInfo?.companyId ?: 0,
                )
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("interview_subs_card")
                    .addP2(group.companyInfo?.companyId)
                    .addP4("card_detail")
                    .addP5(position)
                    .build().point()
            }
        }
        var interviewList = group.interviewList;
        // Both interview slots start hidden, so with one interview the second slot stays hidden.
        // The divider shows only for two or more: a size of 2 gives 2 > 1, while null falls back
        // to 0.
        helper?.itemView?.findViewById<View?>(R.id.icFirstInterview)?.gone()
        helper?.itemView?.findViewById<View?>(R.id.icSecondInterview)?.gone()
        helper?.itemView?.findViewById<View?>(R.id.vDivider)?.visible(interviewList?.size ?: 0 > 1)
        // Index 0 fills the first slot and every other index fills the second. If the list has
        // more than two entries, the last one bound into the second slot is the one shown.
        interviewList?.forEachIndexed { interviewIndex, interviewBean ->
            val interviewView = helper?.itemView?.findViewById<View?>(if (interviewIndex == 0) R.id.icFirstInterview else R.id.icSecondInterview)
            interviewView?.visible()
            interviewView?.apply {
                bindInterviewItem(interviewBean, this, rootBean, helper, rootBean.rcmdType, position, adapter, group?.companyInfo?.encCompanyId, interviewIndex, group?.interviewList!!)
            }
        }
    }

    /**
     * Fills one interview preview inside the card. index is the card's adapter position, used for
     * navigation, events and logging. smallItemIndex and smallItemList decide whether this preview
     * shows the feedback icon.
     */
    private fun bindInterviewItem(interviewBean: HomeRecommendInterviewBean, smallInterview: View, rootBean: HomeRecommendRootBean,
        helper: BaseViewHolder,
        rcmdType: Int,
        index: Int,
        listAdapter: KZMultiItemAdapter?,
        encCompanyIdTotal: String? = "",
        smallItemIndex: Int,
        smallItemList: List<HomeRecommendInterviewBean>) {

        // The avatar and the nickname share this listener: it opens the publisher's profile and
        // logs a select-interview-card click.
        val userClickListener = {
            KzRouter.intentUserDetail(
                helper.itemView.context,
                interviewBean.user.userId,
                interviewBean.user.nickName
            )
            RenleBexPointer.builder()
                .addAction("index-feed-card-click")
                .addP1("select-interview-card")
                .build()
                .point()
        }

        smallInterview?.findViewById<CircleImageView>(R.id.tvPublisherHeader)
            ?.setOnClickListener {
                userClickListener()
            }
        smallInterview?.findViewById<TextView>(R.id.tvPublisherName)
            ?.setOnClickListener {
                userClickListener()
            }
        //用户信息
        smallInterview?.findViewById<CircleImageView>(R.id.tvPublisherHeader)
            ?.setUrlAsRound(interviewBean.user.avatar, 16)
        smallInterview?.findViewById<TextView>(R.id.tvPublisherName)?.text =
            interviewBean.user.nickName

        // The Boolean from textAndInVisible picks the right padding: 0 when it reports the job
        // title empty, 12dp otherwise. A missing view gives false, which means 12dp.
        val isJobEmpty = smallInterview?.findViewById<TextView>(R.id.tvJobTitle)
            ?.textAndInVisible(interviewBean.position) ?: false
        smallInterview?.findViewById<TextView>(R.id.tvJobTitle)?.setPadding(
            0, 0, if (isJobEmpty) {
                0
            } else {
                12.dp2px()
            }, 0
        )




        //面试结果
        val result = interviewBean.result
        val superTextView =
            smallInterview.findViewById<SuperTextView>(R.id.stvInterviewResult)
        updateUiState(result, superTextView)


        //面试经历文案
        val linkDatas = interviewBean.getLinkContentList()
        val textView = smallInterview?.findViewById<QMUISpanTouchFixTextView>(R.id.tvContent)
        textView?.setLinkList(linkDatas)

        // The content view is hidden when getLinkContentList yields null or an empty list.
        smallInterview?.findViewById<QMUISpanTouchFixTextView>(R.id.tvContent)?.visible(!linkDatas.isNullOrEmpty())

        //图片显示
        smallInterview?.findViewById<ImageAndVideoComposeView>(R.id.imageComposeView)
            ?.initData(interviewBean.videoPhotoList)
        // With answers, the label is formatted from both counts. Without answers, only the
        // question count is used. In either case the label is hidden when questionCount is 0.
        if (interviewBean.answerCount > 0) {

            smallInterview?.findViewById<TextView>(R.id.tvQa)?.text = String.format(
                smallInterview.context.getString(R.string.interview_qa_count),
                interviewBean.questionCount, interviewBean.answerCount
            )
        } else {

            smallInterview?.findViewById<TextView>(R.id.tvQa)?.text =
                String.format(
                    smallInterview.context.getString(R.string.interview_question),
                    interviewBean.questionCount
                )
        }
        smallInterview?.findViewById<TextView>(R.id.tvQa)
            ?.visible(interviewBean.questionCount > 0)
        smallInterview?.findViewById<TextView>(R.id.tvQuestion)
            ?.textAndVisible(if (interviewBean.question.isNullOrEmpty()) "" else interviewBean.question.toString())

        // Only an empty non-null list hides the method icons. A null list takes the else branch
        // and is handed to the adapter as is.
        if (interviewBean.interviewMethod?.isEmpty() == true) {
            smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.gone()
        } else {

        //面试信息
            smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.visible()

            // The RecyclerView is reused across binds, so the 5dp spacing decoration is added only
            // when none exists yet. Adding it on every bind would stack the spacing.
            if (smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.itemDecorationCount ?: 0 <= 0) {
                smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.addItemDecoration(
                    CommonDecoration(
                        0,
                        0,
                        5.dp2px(),
                        0
                    )
                )
            }

            // The horizontal layout manager and a new FlowIconAdapter are created on every bind,
            // so the icons always reflect this interview's methods.
            smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.layoutManager =
                LinearLayoutManager(
                    smallInterview.context, LinearLayoutManager.HORIZONTAL, false
                )
            val iconAdapter = BaseInterviewItemBinder.FlowIconAdapter()
            iconAdapter.setNewData(interviewBean.interviewMethod)
            smallInterview?.findViewById<RecyclerView>(R.id.rvFlowIconList)?.adapter = iconAdapter

        }
        //公司信息
        smallInterview?.findViewById<SuperTextView>(R.id.tvTag)?.textAndVisible(
            if (TextUtils.isEmpty(interviewBean.companyName)) {
                interviewBean.label
            } else {
                interviewBean.companyName
            }
        )
        smallInterview?.findViewById<SuperTextView>(R.id.tvTag)?.setOnClickListener {
            KZProtocolHelper.dispatchTarget(interviewBean.labelUrl)
        }

        // The feedback icon appears only on the last preview in the list: with two interviews,
        // only smallItemIndex 1 shows it. The dialog uses the root card's position and
        // interviewCardVO ugcId, not this preview's.
        smallInterview?.findViewById<ImageView>(R.id.ivFeedBackHome)
            ?.visible(smallItemIndex == (smallItemList.size - 1))
        //反馈
        smallInterview?.findViewById<ImageView>(R.id.ivFeedBackHome)
            ?.clickWithTrigger {
                showFeedBackDialog(
                    rootBean,
                    fragmentManager,
                    listAdapter,
                    index,
                    rootBean.interviewCardVO?.ugcId,
                )
            }

        smallInterview?.findViewById<ImageView>(R.id.ivShare)?.clickWithTrigger {
            // Renders this preview view into a bitmap at its measured width, then passes it to
            // shareClick with the interview's ugcId.
            val bitmap = ScreenUtils.createBitmap(
                null,
                smallInterview,
                smallInterview.measuredWidth
            )
            shareClick.invoke(interviewBean.ugcId, bitmap)
        }
        showPraiseViewStateBase(
            interviewBean.showPraised(),
            interviewBean.useFulCount,
            interviewBean.useFulCountDesc,
            smallInterview?.findViewById<TextView>(R.id.tvPraiseNum),
            smallInterview?.findViewById<ImageView>(R.id.ivPraise)
        )
        // Enlarges the praise icon's touch area by 10 around it, making the small icon easier to
        // tap.
        ClickUtils.expandClickArea(smallInterview?.findViewById<ImageView>(R.id.ivPraise), 10)

        // Tapping requires login and shows the given prompt otherwise. The toggle updates the bean
        // and UI before the network call. For example, not praised with useFulCount 10 becomes
        // hasLike 1 and count 11, and the icon is redrawn before praiseNet runs.
        smallInterview?.findViewById<ImageView>(R.id.ivPraise)?.clickWithTriggerLogin("登录后参与互动",false) {
            if (interviewBean.hasPraised()) {
                interviewBean.hasLike = 0
                interviewBean.useFulCount = interviewBean.useFulCount - 1
                showPraiseViewStateBase(
                    false,
                    interviewBean.useFulCount,
                    interviewBean.useFulCountDesc,
                    smallInterview?.findViewById(R.id.tvPraiseNum),smallInterview?.findViewById<ImageView>(R.id.ivPraise)
                )
                praiseNet(interviewBean, interviewBean.ugcId, false)
            } else {
                interviewBean.hasLike = 1
                interviewBean.useFulCount = interviewBean.useFulCount + 1
                showPraiseViewStateBase(
                    true,
                    interviewBean.useFulCount,
                    interviewBean.useFulCountDesc,
                    smallInterview?.findViewById(R.id.tvPraiseNum),smallInterview?.findViewById<ImageView>(R.id.ivPraise)
                )
                praiseNet(interviewBean, interviewBean.ugcId, true)
            }
        }
        smallInterview?.findViewById<TextView>(R.id.ivComment)?.text =
            interviewBean.commentCountDescStr
        //点击事件
        smallInterview?.setOnClickListener {

            // Remembers this preview so that showPraiseViewState can later update the same view
            // once the praise state changes elsewhere.
            currentClickedInterviewView = smallInterview
            currentClickInterviewBean = interviewBean
            //埋点：订阅公司 面试卡片点击
            KzRouter.intentInterviewDetailActivity(
                interviewBean.ugcId,
                interviewBean.encInterviewId,
                InterviewSourcePageType.NEW_HOME_FEED,
                interviewPageBean?.pageIndex ?: 1,
                index,
                encCompanyId = encCompanyIdTotal,
                pointData = interviewBean.setPointData("1", interviewBean.companyId)
            )
            // The click event is posted only for cards whose realTimeFlag is 0, and only once per
            // root bean. itemClicked is set before posting, so later clicks on either preview skip
            // it.
            if (rootBean.realTimeFlag == 0 && !rootBean.itemClicked) {
                rootBean.itemClicked = true
                EventBus.getDefault().post(
                    EventHomeRcmdItemClickItem(
                        rcmdType,
                        interviewBean.ugcId,
                        index
                    )
                )
            }

            RenleBexPointer.builder()
                .addAction("f1_rec_card_click")
                .addP1("interview_subs_card")
                .addP2(interviewBean.companyId)
                .addP4("card_detail")
                .addP5(index)
                .build().point()
        }
     }

    override fun onExpose(
        rootBean: HomeRecommendRootBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Logs exposure once per root bean: itemShowed stays true on the bean, so scrolling the
        // card back into view logs nothing more.
        rootBean ?: return
        val group = rootBean?.userSubscribeFeedCardVO ?: return
        if (group != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer.builder()
                .addAction("f1_rec_card_expose")
                .addP1("interview_subs_card")
                .addP2(group.companyInfo?.companyId)
                .addP5(position)
                .build().point()
        }
    }

    /**
     * Matches the last clicked bean by ugcId or encInterviewId and redraws only that preview's
     * praise views. The count text is capped: 42 gives "42", 999 gives "999" and 1000 gives
     * "999+". Nothing happens if no preview has been clicked yet.
     */
    fun showPraiseViewState(hasPraise: Boolean, prosCount: Long, interviewId: Long, encInterviewId: String = "") {
        currentClickInterviewBean?.apply {
            if (ugcId == interviewId || this.encInterviewId == encInterviewId) {
                var prosCountStr = if (prosCount == 999L) "999" else if (prosCount > 999L) "999+" else prosCount.toString()
                showPraiseViewStateBase(hasPraise, prosCount,prosCountStr, currentClickedInterviewView?.findViewById(R.id.tvPraiseNum),currentClickedInterviewView?.findViewById<ImageView>(R.id.ivPraise))
            }
        }
    }
}
