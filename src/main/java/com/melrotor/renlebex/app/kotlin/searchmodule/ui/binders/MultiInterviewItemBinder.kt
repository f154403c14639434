/*
 * Binds one interview card in the search results list and reports its exposure and clicks. convert
 * passes non-null beans to bindItem, which fills the question, Q&A counts, method icons, author,
 * position, result tag and divider, then calls processFooter for the label, praise and comment
 * row. Card, topic-link and label clicks all log through clickCard with their own ClickArea. The
 * card and comment clicks also open the interview detail page, using the view model's page index
 * and the row index. onExpose uses the bean's mHasBrowse flag to send its two exposure events once
 * per bean object.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.groupLeftImgForText
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchMultiContentViewModelV4
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * searchModel may be null; every event then carries a null keyword. multiSearchViewModel is read
 * only for pageIndex at click time.
 */
@Deprecated("v4.1.90下线")
class MultiInterviewItemBinder(
    val searchModel: SearchModelV4?,
    val multiSearchViewModel: SearchMultiContentViewModelV4
) : KZViewBinder<HomeRecommendInterviewBean> {

    override fun getItemLayoutId(): Int = R.layout.item_interview

    override fun convert(
        rootBean: HomeRecommendInterviewBean?, helper: BaseViewHolder, position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null bean changes no view in the holder.
        rootBean?.let {
            bindItem(it, helper, position)
        }
    }

    override fun onExpose(item: HomeRecommendInterviewBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // The flag lives on the bean, not the view, so scrolling the same bean in and out reports
        // once. A new bean instance for the same ugcId reports again.
        if (item == null || item.mHasBrowse) {
            return
        }
        // The flag is set before either event is sent, so both events share a single guard.
        item.mHasBrowse = true
        RenleBexPointer.builder().addAction("search_result_all_tab_expose_content")
            .addP1(searchModel?.keyWord)
            .addP2("interview_card")
            .addP3(item.ugcId)
            .addP4(position)
            .build()
            .point()
        // Unlike the search event above, this one carries neither the keyword nor the position.
        RenleBexPointer.builder().addAction("interview_card_expose")
            .addP1(3)
            .addP2(item.ugcId)
            .build()
            .point()
    }

    private fun bindItem(item: HomeRecommendInterviewBean, helper: BaseViewHolder, index: Int) {
        // Topic-link taps report ClickArea.TOPIC through the callback below, separately from the
        // whole-card click.
        var linkList = item.getLinkContentList()
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).setLinkList(
            linkList,
            from = "search_result_all_tab"
        ){
            clickCard(item, index, ClickArea.TOPIC)
        }
        // When the link list is null or empty, the content view is hidden even though setLinkList
        // ran.
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).visible(!linkList.isNullOrEmpty())
        helper.itemView.findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).initData(item.videoPhotoList)
        // With answers, the text shows both counts, for example 3 questions and 5 answers; with
        // answerCount 0, only questionCount is formatted.
        if (item.answerCount > 0) {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                helper.itemView.context.getString(R.string.interview_qa_count), item.questionCount, item.answerCount
            )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                helper.itemView.context.getString(R.string.interview_question), item.questionCount
            )
        }
        // The count text is always set, but it is hidden when questionCount is 0 or less.
        helper.itemView.findViewById<TextView>(R.id.tvQa).visible(item.questionCount > 0)
        helper.itemView.findViewById<TextView>(R.id.tvQuestion)
            .textAndVisible((if (item.question.isNullOrEmpty()) "" else item.question.toString()))

        // The icon row is hidden for a null or empty interviewMethod.
        if (!item.interviewMethod.isNullOrEmpty()) {
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).visible()
            // The 5.dp2px() spacing decoration is added only when none exists, so rebinding a
            // recycled row does not stack gaps.
            if (helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
                    .addItemDecoration(CommonDecoration(0, 0, 5.dp2px(), 0))
            }
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).layoutManager =
                LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // A fresh adapter and layout manager are set on every bind, replacing whatever the
            // recycled row held.
            var iconAdapter = FlowIconAdapter()
            iconAdapter.setNewData(item.interviewMethod)
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = iconAdapter
        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).gone()
        }
        val mItemView = helper.itemView.findViewById<ConstraintLayout>(R.id.clUserInfo)
        mItemView.findViewById<TextView>(R.id.tvUserName).text = item.user.nickName
        mItemView.findViewById<ImageView>(R.id.fivHead).setUrlAsRound(item.user.avatar, 16)
        // Tapping the author area opens that user's detail page and logs the ugcId and userId.
        mItemView.setOnClickListener {
            KzRouter.intentUserDetail(
                helper.itemView.context, item.user.userId
                , item.user.nickName
            )
            RenleBexPointer.builder().addAction("search-result-click-img").addP1(14).addP2(item.ugcId)
                .addP3(item.user.userId)
                .build().point()
        }
        val context = helper.itemView.context
        // A null highlight list is replaced by an empty one, so the position text is still set.
        helper.itemView.findViewById<TextView>(R.id.tvUserPosition)
            .setHighlights(item.position, item.highlightsJobTitle ?: arrayListOf())
        helper.itemView.findViewById<TextView>(R.id.tvUserPosition).visibleForText(item.position)
        val interviewResultSelect = item.interviewResultSelect
        // interviewResultSelect drives both the tag's selected state and its fill colour, so the
        // two always agree.
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).isSelected = interviewResultSelect
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).textAndVisible(item.resultText)
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).setSolid(
            context.resources.getColor(
                if (interviewResultSelect) R.color.color_E8F9F2 else R.color.color_F4F6F9
            )
        )
        // The same bean is passed as both bean and item; processFooter reads ugcId from either.
        processFooter(item, helper, item, index)
        // Only the first row hides its top divider; every other row shows it.
        if (index == 0) {
            helper.itemView.findViewById<View>(R.id.topDivider).gone()
        } else {
            helper.itemView.findViewById<View>(R.id.topDivider).visible()
        }
        // The safe calls skip both steps when the layout has no tvOfficialComment view.
        helper.itemView.findViewById<TextView>(R.id.tvOfficialComment)?.visibleForText(item.officialReply)
        helper.itemView.findViewById<TextView>(R.id.tvOfficialComment)
            ?.groupLeftImgForText(R.mipmap.ic_official, item.officialReply)
        helper.itemView.setOnClickListener {
            // followPageIndex is one less than pageIndex. For example, pageIndex 3 sends 2
            // together with this row's index.
            KzRouter.intentInterviewDetailActivity(
                item.ugcId, item.encInterviewId,
                InterviewSourcePageType.MULTI_SEARCH,
                followPageIndex = multiSearchViewModel.pageIndex - 1,
                position = index,
                keyword = searchModel?.keyWord

            )
            // The detail page is opened before the click is logged and the card event is sent.
            clickCard(item, index, ClickArea.CARD)
            RenleBexPointer.builder().addAction("interview_card_click")
                .addP1(3)
                .addP2(item.ugcId)
                .addP4(1)
                .build().point()
        }
    }

    private fun processFooter(
        bean: HomeRecommendInterviewBean,
        helper: BaseViewHolder,
        item: HomeRecommendInterviewBean,
        index: Int
    ) {
        val footView = helper.itemView.findViewById<View>(R.id.icQaFooter)
        footView.findViewById<SuperTextView>(R.id.tvLabelName).textAndVisible(item.label)
        footView.findViewById<ImageView>(R.id.ivPraise1)?.visible(item.useFulCount > 0)
        val showPraised = item.showPraised()
        // 1..999 shows the number itself, 1000 or more shows "999+", and 0 or less gives an empty
        // string. For example, 1500 gives "999+" and 0 gives "". The praise icon above follows the
        // same useFulCount > 0 test.
        val praiseCountStr =
            when (item.useFulCount) {
                in 1..999 -> {
                    item.useFulCount.toString()
                }
                in 1000..Long.MAX_VALUE -> {
                    "999+"
                }
                else -> {
                    ""
                }
            }
        footView.findViewById<TextView>(R.id.tvPraiseCount)?.textAndVisible(praiseCountStr)
        // The count text and icon share showPraised, so their selected states match.
        footView.findViewById<TextView>(R.id.tvPraiseCount).isSelected = showPraised
        footView.findViewById<ImageView>(R.id.ivPraise1).isSelected = showPraised
        footView.findViewById<TextView>(R.id.ivComment).textAndVisible(item.commentCountDescStr)
        // This opens the same detail page as the card click, but with scrollComment = true. It
        // logs a comment event and does not call clickCard.
        footView.findViewById<TextView>(R.id.ivComment).clickWithTrigger {
            KzRouter.intentInterviewDetailActivity(
                item.ugcId, item.encInterviewId,
                InterviewSourcePageType.MULTI_SEARCH,
                followPageIndex = multiSearchViewModel.pageIndex - 1,
                position = index,
                keyword = searchModel?.keyWord,
                scrollComment = true
            )
            RenleBexPointer.builder().addAction("interview_card_comment")
                .addP1(3).addP2(bean.ugcId).build().point()
        }

        // The label tap logs ClickArea.COMPANY first and then hands labelUrl to KZProtocolHelper.
        footView.findViewById<SuperTextView>(R.id.tvLabelName)?.setOnClickListener {
            clickCard(item, index, ClickArea.COMPANY)
            KZProtocolHelper.dispatchTarget(item.labelUrl)
        }
    }


    /**
     * This click event identifies the card by encUgcId, while the exposure events use ugcId.
     * area.value separates the topic, card and company taps.
     */
    private fun clickCard(item: HomeRecommendInterviewBean, position: Int, area: ClickArea) {
        RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
            .addP1(searchModel?.keyWord)
            .addP2("interview_card")
            .addP3(item.encUgcId)
            .addP4(position)
            .addP5(area.value)
            .build()
            .point()
    }

}
