/*
 * Binds one interview search result card in a multi-item RecyclerView list. convert passes each
 * non-null bean to bindItem, which fills the content links, media, question and answer counts,
 * interview method icons, author, position highlights and result badge, then hands the footer to
 * processFooter. Click handlers open the interview detail screen through KzRouter, passing the
 * page index from interviewSearchModelV3 and the keyword from searchModel, and log events with
 * RenleBexPointer. onExpose logs one exposure per bean, using the bean's mHasBrowse flag as state
 * kept across rebinds. Views are recycled, so each bind sets visibility in both directions.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchInterviewModelV4
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.item_interview.view.*

class InterviewSearchItemBinder(
    var searchModel: SearchModelV4?,
    var interviewSearchModelV3: SearchInterviewModelV4
) : KZViewBinder<HomeRecommendInterviewBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_interview
    }

    // A null item is skipped, so the recycled view keeps whatever it showed last.
    override fun convert(item: HomeRecommendInterviewBean?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        if (item != null) {
            bindItem(item, holder, position)
        }
    }

    private fun bindItem(item: HomeRecommendInterviewBean, holder: BaseViewHolder, position: Int) {
        // The bean's title is overwritten in place before getLinkContentList reads the item, so
        // the link list is built from the replaced title and later binds see it too.
        item.title = StringUtils.replaceBlank(item.title)
        val linkTextList = getLinkContentList(item)
        holder.itemView.tvQaContent.setLinkList(
            linkTextList,
            pageName = "search_result_interview_tab",
        )
        // The content view is hidden when the link list is null or empty.
        holder.itemView.tvQaContent.visible(!linkTextList.isNullOrEmpty())
        holder.itemView.imageComposeView.initData(item.videoPhotoList)
        // With questionCount 3 and answerCount 2 the two-argument interview_qa_count format is
        // used; with answerCount 0 only questionCount fills interview_question.
        if (item.answerCount > 0) {
            holder.itemView.tvQa.text = holder.itemView.context.getString(R.string.interview_qa_count).format(item.questionCount, item.answerCount)
        } else {
            holder.itemView.tvQa.text = holder.itemView.context.getString(R.string.interview_question).format(item.questionCount)
        }
        // The row is hidden when questionCount is 0 or less, whatever answerCount is.
        holder.itemView.tvQa.visible(item.questionCount > 0)

        holder.itemView.tvQuestion.textAndVisible(item.question ?: "")

        // A missing or empty method list hides the flow icons
        val interviewMethod = item.interviewMethod
        if (!interviewMethod.isNullOrEmpty()) {
            holder.itemView.rvFlowIconList.visible()
            // Recycled RecyclerViews keep their decorations, so without this check each rebind
            // would add another 5dp end spacing.
            if (holder.itemView.rvFlowIconList.itemDecorationCount <= 0) {
                holder.itemView.rvFlowIconList.addItemDecoration(CommonDecoration(0, 0, dp2px(5), 0))
            }
            // A new layout manager and a new FlowIconAdapter are attached on every bind, so no
            // adapter state carries over between items.
            holder.itemView.rvFlowIconList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            val adapter = FlowIconAdapter()
            adapter.setNewData(item.interviewMethod)
            holder.itemView.rvFlowIconList.adapter = adapter
        } else {
            holder.itemView.rvFlowIconList.gone()
        }
        holder.itemView.clUserInfo.tvUserName.text = item.user.nickName
        holder.itemView.clUserInfo.fivHead.setUrlAsRound(item.user.avatar, 16)
        // Tapping the author block opens that user's detail page using the bean's user id and
        // nickname.
        holder.itemView.clUserInfo.setOnClickListener {
            KzRouter.intentUserDetail(holder.itemView.context, item.user.userId, item.user.nickName)
        }
        // An empty list stands in for missing highlight terms, so setHighlights always gets a
        // list.
        holder.itemView.tvUserPosition.setHighlights(item.position, item.highlightsJobTitle ?: ArrayList())
        holder.itemView.tvUserPosition.visibleForText(item.position)
        val interviewCheck = item.interviewResultSelect

        // interviewResultSelect is a nullable flag; only true selects the badge and picks the
        // E8F9F2 background, while false or null give F4F6F9.
        holder.itemView.fivInterviewResult.isSelected = interviewCheck == true
        holder.itemView.fivInterviewResult.textAndVisible(item.resultText)
        holder.itemView.fivInterviewResult.setSolid(holder.itemView.context.resources.getColor(if (interviewCheck == true) R.color.color_E8F9F2 else R.color.color_F4F6F9))

        processFooter(holder, item, position)

        // The first row hides its top divider so the list does not open with a line.
        if (position == 0) {
            holder.itemView.topDivider.gone()
        } else {
            holder.itemView.topDivider.visible()
        }

        // A card tap opens the detail screen and sends two events: the search tab click tagged
        // ClickArea.CARD, and interview_card_click with P1 4 and P4 1.
        holder.itemView.setOnClickListener {
            KzRouter.intentInterviewDetailActivity(item.ugcId, item.encInterviewId, InterviewSourcePageType.INTERVIEW_SEARCH, interviewSearchModelV3.getPageIndex(), position, searchModel?.getKeyWord())
            RenleBexPointer.builder()
                .addAction("search_result_interview_tab_click_content")
                .addP1(searchModel?.getKeyWord())
                .addP2("interview_card")
                .addP3(item.ugcId)
                .addP4(position)
                .addP5(ClickArea.CARD.value)
                .build()
                .point()

            RenleBexPointer.builder()
                .addAction("interview_card_click")
                .addP1(4)
                .addP2(item.ugcId)
                .addP4(1)
                .build()
                .point()
        }
    }

    private fun processFooter(holder: BaseViewHolder, item: HomeRecommendInterviewBean, position: Int) {
        val footerView = holder.itemView.icQaFooter

        val linkButton = footerView.tvLabelName
        linkButton.textAndVisible(item.label)

        // Counts above 999 are shown as "999+", zero or less as empty text
        val useFulCount = item.useFulCount
        val useFulCountStr = if (useFulCount > 999) "999+" else if (useFulCount in 1..999) useFulCount.toString() else ""

        // The icon uses the raw count, so it shows exactly when the text is non-empty: for 0 both
        // are hidden or empty.
        footerView.ivPraise1?.visible(item.useFulCount > 0)
        footerView.tvPraiseCount?.textAndVisible(useFulCountStr)
        // The praised state from the bean sets the selected state of both the count text and the
        // icon, so they stay in step.
        val showPraised = item.showPraised()

        footerView.tvPraiseCount.isSelected = showPraised
        footerView.ivPraise1.isSelected = showPraised
        val commentView = footerView.ivComment
        commentView.textAndVisible(item.commentCountDescStr)
        // The comment button opens the same detail screen with shouldPopInput set, and logs
        // interview_card_click without the P4 value sent by a card tap.
        commentView.clickWithTrigger {
            KzRouter.intentInterviewDetailActivity(item.ugcId, item.encInterviewId, InterviewSourcePageType.INTERVIEW_SEARCH, interviewSearchModelV3.getPageIndex(), position, searchModel?.getKeyWord(), shouldPopInput = true)
            RenleBexPointer.builder().addAction("interview_card_click").addP1(4).addP2(item.ugcId).build().point()
        }
        // The label tap dispatches labelUrl through KZProtocolHelper instead of opening the detail
        // screen, and logs the click with ClickArea.COMPANY.
        linkButton?.setOnClickListener {
            KZProtocolHelper.dispatchTarget(item.labelUrl)
            RenleBexPointer.builder()
                .addAction("search_result_interview_tab_click_content")
                .addP1(searchModel?.getKeyWord())
                .addP2("interview_card")
                .addP3(item.ugcId)
                .addP4(position)
                .addP5(ClickArea.COMPANY.value)
                .build()
                .point()
        }
    }

    override fun onExpose(item: HomeRecommendInterviewBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, view, position, adapter)
        // Calls without an item or view log nothing.
        if (item == null || view == null) return
        if (!item.mHasBrowse) {
            // The flag is set before logging, so later exposures of the same bean object, such as
            // after scrolling back, send no second event.
            item.mHasBrowse = true
            RenleBexPointer.builder()
                .addAction("search_result_interview_tab_expose_content")
                .addP1(searchModel?.getKeyWord())
                .addP2("interview_card")
                .addP3(item.ugcId)
                .addP4(position)
                .build()
                .point()
        }
    }
}
