/*
 * Binds a home-feed recommendation card that shows a company header, a strip of interview-flow
 * items and up to two interview summaries. convert defers its work with post, then gets or builds
 * a cached holder of looked-up views keyed by the item view's hash. It fills the header, schedules
 * the flow strip, and binds each interview through bindInterviewItem and processInterviewFooter.
 * The holder map and each holder's boundCard are shared state: boundCard stops a delayed flow
 * binding from writing into a view that has since been rebound to another card. The itemShowed and
 * itemClicked flags on the root bean let the expose event, and the click EventBus post, fire only
 * the first time per bean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewFlowOptionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.EventHomeRcmdItemClickItem
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCompanyInterviewGroupBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

import org.greenrobot.eventbus.EventBus

/**
 * interviewPageBean only supplies the pageIndex passed as fromPage when an interview row is
 * opened, with 1 used when it or its pageIndex is null.
 */
class HomeRcmdGroupInterviewItemBinder(
    var fragmentManager: FragmentManager? = null,
    var interviewPageBean: InterviewPageBean? = null,
) : KZViewBinder<HomeRecommendRootBean> {

    /**
     * Background colors for the result badge, chosen by interviewResultSelect, are resolved once
     * when the binder is built.
     */
    private val resultPassColor = App.get().resources.getColor(R.color.color_E8F9F2)
    private val resultNoPassColor = App.get().resources.getColor(R.color.color_F4F6F9)
    /**
     * Right padding given to the position text in a row, 12dp converted to pixels.
     */
    private val interviewPadding = dp2px(12)

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_group_interview
    }

    /**
     * One holder per distinct item view, so findViewById runs only the first time a view is bound
     * and a recycled view maps back to its existing holder.
     */
    private val cardInterviewHolderMap = hashMapOf<Int, InterviewCardItemViewHolder>()

    override fun convert(
        rootBean: HomeRecommendRootBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        // The binding runs later on the view's message queue rather than inside the adapter call,
        // and nothing is bound when companyInterviewCardVO is null.
        helper.itemView.post {
            rootBean?.companyInterviewCardVO?.run {
                getInterviewCardHolder(helper).apply {
                    // The header's more action only records an analytics event here; the tab type
                    // opens the company's interview tab.
                    civTop?.setCompanyInfo(companyInfo, moreClick = {
                        RenleBexPointer.builder().addAction("index-feed-card-click")
                            .addP1("interview-exp-card").addP2("com").build().point()
                    }, tabType = CompanyTabType.INTERVIEW.type)
                    // The card this holder now shows is recorded before the delayed flow binding,
                    // which compares by identity, so a view rebound to another card within the
                    // delay is not overwritten with the old card's flow.
                    boundCard = this@run
                    // The delay is 0 ms for a holder taken from the cache and 200 ms for one just
                    // created, for example on a view's first bind.
                    helper.itemView.postDelayed({
                        if (boundCard === this@run) setInterviewFlowData(this@run, this)
                    }, if (convertedHolder) 0L else 200L)
                    setInterviewItemData(this@run, this, helper, rootBean, position, adapter)
                }
            }
        }
    }

    /**
     * Shows the strip only when interviewMethod is not empty, and passes 3 along with the list to
     * setData. Clicking it opens the company's interview tab, with companyId 0 when the company
     * info is missing, and records an analytics event.
     */
    private fun setInterviewFlowData(
        companyInterviewCardVO: HomeCompanyInterviewGroupBean,
        cardHolder: InterviewCardItemViewHolder,
    ) {
        cardHolder.bhcInterViewFlow?.visible(!LList.isEmpty(companyInterviewCardVO.interviewMethod))
        cardHolder.bhcInterViewFlow?.setData(
            companyInterviewCardVO.interviewMethod ?: arrayListOf(), 3
        ) {
            KzRouter.intentCompanyActivity(companyInterviewCardVO.companyInfo?.companyId ?: 0L,
                encCompanyId = companyInterviewCardVO.companyInfo?.encCompanyId,
                tabType = CompanyTabType.INTERVIEW.type)
            RenleBexPointer.builder().addAction("index-feed-card-click")
                .addP1("interview-exp-card").addP2("interview-proc").build().point()
        }
    }

    private fun setInterviewItemData(
        companyInterviewCardVO: HomeCompanyInterviewGroupBean,
        cardHolder: InterviewCardItemViewHolder,
        helper: BaseViewHolder,
        rootBean: HomeRecommendRootBean,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        // Both rows are hidden first so a card with fewer interviews than before shows no stale
        // row; the divider appears only with more than one interview.
        cardHolder.firstInterviewHolder?.smallInterviewItem?.gone()
        cardHolder.secondInterviewHolder?.smallInterviewItem?.gone()
        cardHolder.smallInterviewDivider?.visible((companyInterviewCardVO.interviewList?.size
            ?: 0) > 1)
        // Index 0 goes to the first row and every other index to the second, so with three
        // interviews the second row ends up showing the third.
        companyInterviewCardVO.interviewList?.forEachIndexed { index, bean ->
            val itemView =
                if (index == 0) cardHolder.firstInterviewHolder?.smallInterviewItem else cardHolder.secondInterviewHolder?.smallInterviewItem
            itemView?.visible()
            (if (index == 0) cardHolder.firstInterviewHolder else cardHolder.secondInterviewHolder)?.let { holder ->
                bindInterviewItem(bean,
                    holder,
                    rootBean,
                    helper,
                    rootBean.rcmdType,
                    position,
                    adapter,
                    companyInterviewCardVO.companyInfo?.encCompanyId)
            }
        }
    }

    /**
     * Sends the expose event once per bean, and only for beans carrying an interview card;
     * itemShowed is set before the event.
     */
    override fun onExpose(
        rootBean: HomeRecommendRootBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        rootBean ?: return
        if (rootBean.companyInterviewCardVO != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer.builder().addAction("index-feed-card-expose")
                .addP1("interview-exp-card").build().point()
        }
    }

    /**
     * Fills one interview row from bean. The index passed in from convert is the adapter position,
     * and it becomes both cardPos and the index in the click event.
     */
    private fun bindInterviewItem(
        bean: HomeRecommendInterviewBean,
        smallInterviewHolder: SmallInterviewHolder,
        rootBean: HomeRecommendRootBean,
        helper: BaseViewHolder,
        rcmdType: Int,
        index: Int,
        listAdapter: KZMultiItemAdapter,
        encCompanyIdTotal: String? = "",
    ) {
        smallInterviewHolder.tvUserName?.text = bean.user.nickName
        smallInterviewHolder.fivHead?.setUrlAsRound(bean.user.avatar, 16)
        smallInterviewHolder.clUserInfo?.setOnClickListener {
            KzRouter.intentUserDetail(helper.itemView.context, bean.user.userId, bean.user.nickName)
        }
        // The right padding is 0 when textAndInVisible returns true and interviewPadding
        // otherwise. setPadding runs only when the current value differs.
        val textAndInVisible =
            smallInterviewHolder.tvUserPosition?.textAndInVisible(bean.position) ?: false
        if (smallInterviewHolder.tvUserPosition?.paddingRight != (if (textAndInVisible) 0 else interviewPadding)) {
            smallInterviewHolder.tvUserPosition?.setPadding(0,
                0,
                if (textAndInVisible) 0 else interviewPadding,
                0)
        }
        val interviewResultSelect = bean.interviewResultSelect
        // The selected state and the solid color both follow interviewResultSelect, so the badge
        // background switches between the pass and no-pass colors.
        smallInterviewHolder.fivInterviewResult?.isSelected = interviewResultSelect
        smallInterviewHolder.fivInterviewResult?.textAndVisible(bean.resultText)
        smallInterviewHolder.fivInterviewResult?.setSolid(if (interviewResultSelect) resultPassColor else resultNoPassColor)
        val linkContentList = bean.getLinkContentList()
        smallInterviewHolder.tvQaContent?.setLinkList(linkContentList)
        smallInterviewHolder.tvQaContent?.visible(!linkContentList.isNullOrEmpty())
        // The Q&A line is shown only when questionCount is positive; otherwise it is hidden even
        // if qaText is set.
        if (bean.questionCount > 0) {
            smallInterviewHolder.tvQa?.visible()
            smallInterviewHolder.tvQa?.text = bean.qaText
        } else {
            smallInterviewHolder.tvQa?.gone()
        }
        smallInterviewHolder.tvQuestion?.textAndVisible(bean.question)
        // The icon list is hidden only when interviewMethod is non-null and empty; a null list
        // still shows the list, with an adapter given null data.
        if (bean.interviewMethod?.isEmpty() == true) {
            smallInterviewHolder.rvFlowIconList?.gone()
        } else {
            smallInterviewHolder.rvFlowIconList?.visible()
            // The decoration and layout manager are added only while the view has no decoration,
            // so a recycled row does not stack spacing on every bind.
            if ((smallInterviewHolder.rvFlowIconList?.itemDecorationCount ?: 0) <= 0) {
                smallInterviewHolder.rvFlowIconList?.addItemDecoration(CommonDecoration(0,
                    0,
                    dp2px(5),
                    0))
                smallInterviewHolder.rvFlowIconList?.layoutManager =
                    LinearLayoutManager(helper.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false)
            }
            // A new adapter is built on every bind, so no icon state carries over between
            // interviews.
            smallInterviewHolder.rvFlowIconList?.adapter =
                FlowIconAdapter().apply { setNewData(bean.interviewMethod) }
        }
        processInterviewFooter(smallInterviewHolder, bean, helper, index, rootBean.realTimeFlag)
        smallInterviewHolder.smallInterviewItem?.setOnClickListener {
            KzRouter.intentInterviewDetailActivity(ugcId = bean.ugcId,
                encInterviewId = bean.encInterviewId,
                interviewSource = InterviewSourcePageType.NEW_HOME_FEED,
                fromPage = interviewPageBean?.pageIndex ?: 1,
                cardPos = index,
                encCompanyId = encCompanyIdTotal,
                pointData = bean.setPointData("1", bean.companyId))
            // The EventBus post happens only for realTimeFlag 0 and only on the bean's first
            // click, while the analytics event below fires on every click.
            if (rootBean.realTimeFlag == 0 && !rootBean.itemClicked) {
                rootBean.itemClicked = true
                EventBus.getDefault().post(EventHomeRcmdItemClickItem(rcmdType, bean.ugcId, index))
            }
            RenleBexPointer.builder().addAction("index-feed-card-click").addP1("interview-exp-card")
                .addP2("interview-card").build().point()
        }
    }

    /**
     * Fills the footer row. The label and the first praise icon are hidden each time, though the
     * icon's selected state is still set.
     */
    private fun processInterviewFooter(
        smallInterviewHolder: SmallInterviewHolder,
        bean: HomeRecommendInterviewBean,
        helper: BaseViewHolder,
        index: Int,
        realTimeFlag: Int,
    ) {
        smallInterviewHolder.tvInterviewDate?.textAndVisible(bean.publishTime)
        smallInterviewHolder.tvLabelName?.gone()
        smallInterviewHolder.ivPraise1?.gone()
        // Formats the useful count: 1500 gives "999+", 42 gives "42", and 0 or a negative count
        // gives an empty string.
        val praiseCount = if (bean.useFulCount > 999L) {
            "999+"
        } else if (bean.useFulCount in 1..999L) {
            bean.useFulCount.toString()
        } else {
            ""
        }
        smallInterviewHolder.tvPraiseCount?.textAndVisible(praiseCount)
        val showPraised = bean.showPraised()
        smallInterviewHolder.tvPraiseCount?.isSelected = showPraised
        smallInterviewHolder.ivPraise1?.isSelected = showPraised
    }

    /**
     * Shows at most three flow icons and uses the fourth slot as an overflow counter. With five
     * options, indices 0 to 2 show an icon and a name, index 3 hides its icon and shows the add
     * text and "2", and index 4 is hidden.
     */
    class FlowIconAdapter(layoutResId: Int = R.layout.layout_simple_image_with_text) :
        BaseQuickAdapter<InterviewFlowOptionBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: InterviewFlowOptionBean?) {
            // Recycled views may have been hidden as an index above 3, so each bind first makes
            // the view visible again.
            helper.itemView.visible()
            // indexOf returns the first equal item, so duplicate entries share that position.
            val index = mData.indexOf(item)
            if (mData.size > 3) {
                val otherCount = mData.size - 3
                if (index == 3) {
                    helper.itemView.findViewById<ImageView>(R.id.ivIconImage).gone()
                    helper.itemView.findViewById<TextView>(R.id.tvAddText).visible()
                    helper.itemView.findViewById<TextView>(R.id.tvDescText).text =
                        otherCount.toString()
                }
                if (index > 3) {
                    helper.itemView.gone()
                }
            }
            if (index < 3) {
                helper.itemView.findViewById<ImageView>(R.id.ivIconImage)
                    .setUrl(item?.picUrl)
                helper.itemView.findViewById<TextView>(R.id.tvDescText)
                    .textAndVisible(item?.name)
            }
        }

    }

    /**
     * A cache hit sets convertedHolder to true, which makes the flow delay in convert 0 ms. A miss
     * looks up every view once and stores the holder under the item view's hash.
     */
    private fun getInterviewCardHolder(baseViewHolder: BaseViewHolder): InterviewCardItemViewHolder {
        val key = baseViewHolder.itemView.hashCode()
        var itemHolder = cardInterviewHolderMap[key]
        itemHolder?.convertedHolder = true
        if (itemHolder == null) {
            itemHolder = InterviewCardItemViewHolder()
            itemHolder.civTop = baseViewHolder.itemView.findViewById(R.id.civTop)
            itemHolder.bhcInterViewFlow = baseViewHolder.itemView.findViewById(R.id.bhcInterViewFlow)
            itemHolder.firstInterviewHolder =
                getSmallInterviewHolder(baseViewHolder.itemView.findViewById(R.id.icFirstInterview))
            itemHolder.smallInterviewDivider = baseViewHolder.itemView.findViewById(R.id.vDivider)
            itemHolder.secondInterviewHolder =
                getSmallInterviewHolder(baseViewHolder.itemView.findViewById(R.id.icSecondInterview))
            cardInterviewHolderMap[key] = itemHolder
        }
        return itemHolder
    }

    /**
     * The lookups run inside the given row view, so the two included rows, which share the same
     * IDs, each resolve their own views.
     */
    private fun getSmallInterviewHolder(viewInterview: View): SmallInterviewHolder {
        val itemHolder = SmallInterviewHolder()
        itemHolder.smallInterviewItem = viewInterview
        itemHolder.clUserInfo = viewInterview.findViewById<ConstraintLayout>(R.id.clUserInfo)
        itemHolder.tvUserName = viewInterview.findViewById(R.id.tvUserName)
        itemHolder.fivHead = viewInterview.findViewById(R.id.fivHead)
        itemHolder.fivInterviewResult = viewInterview.findViewById(R.id.fivInterviewResult)
        itemHolder.tvUserPosition = viewInterview.findViewById(R.id.tvUserPosition)
        itemHolder.tvQaContent = viewInterview.findViewById(R.id.tvQaContent)
        itemHolder.tvQa = viewInterview.findViewById(R.id.tvQa)
        itemHolder.tvQuestion = viewInterview.findViewById(R.id.tvQuestion)
        itemHolder.rvFlowIconList = viewInterview.findViewById(R.id.rvFlowIconList)
        itemHolder.tvInterviewDate = viewInterview.findViewById(R.id.tvInterviewDate)
        itemHolder.tvLabelName = viewInterview.findViewById(R.id.tvLabelName)
        itemHolder.ivPraise1 = viewInterview.findViewById(R.id.ivPraise1)
        itemHolder.tvPraiseCount = viewInterview.findViewById(R.id.tvPraiseCount)
        return itemHolder
    }

    /**
     * Holds the views of one card. convertedHolder is false only until the holder is first reused,
     * and boundCard is the last card convert assigned to the holder.
     */
    class InterviewCardItemViewHolder {
        var convertedHolder = false
        var boundCard: HomeCompanyInterviewGroupBean? = null
        var civTop: CompanyInfoItemView? = null
        var bhcInterViewFlow: MultiCircleProgressView? = null
        var firstInterviewHolder: SmallInterviewHolder? = null
        var smallInterviewDivider: View? = null
        var secondInterviewHolder: SmallInterviewHolder? = null
    }

    class SmallInterviewHolder {
        var smallInterviewItem: View? = null
        var clUserInfo: View? = null
        var tvUserName: TextView? = null
        var fivHead: ImageView? = null
        var fivInterviewResult: SuperTextView? = null
        var tvUserPosition: TextView? = null
        var tvQaContent: QMUISpanTouchFixTextView? = null
        var tvQa: TextView? = null
        var tvQuestion: TextView? = null
        var rvFlowIconList: RecyclerView? = null
        var tvInterviewDate: TextView? = null
        var tvLabelName: SuperTextView? = null
        var ivPraise1: ImageView? = null
        var tvPraiseCount: TextView? = null
    }
}
