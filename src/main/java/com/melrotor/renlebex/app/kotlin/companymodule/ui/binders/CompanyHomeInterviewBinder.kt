/*
 * Binds the interview section of a company home page list from a CompanyHomeTypeBean and reports
 * exposure and click events through ActiveLogRequest. The bean's companyTabInterviewVO drives
 * three layouts in one view: an empty hint, a single interview card, or a list of tag comments
 * shown by the nested child adapter. convert first decides the empty state, then fills the summary
 * row (count, difficulty bar, experience, avatars), then picks either the card or the tag list.
 * onExpose and the click handlers share the same log action names, so their parameters must stay
 * in step when either changes.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setRenlebexText
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextSpans
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getDifficultyText
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getDifficultyTextRes
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getExperienceText
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getExperienceTextRes
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.getRatingDrawable
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewUtils.bindResultStatus
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewUtils.collectContentLinks
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import com.melrotor.renlebex.view.refresh.QRecyclerView
import decoration.SpaceItemDecoration
import decoration.DividerDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import kotlin.math.roundToInt
import com.melrotor.renlebex.app.kotlin.companymodule.model.BalaTagBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.model.FeedSource
import app.multiitem.ItemConverter
import util.screen.ScreenUtils
import app.ui.text.TextFormatUtils

/**
 * Multi-item converter for the interview section; encCompanyId and sourceId are not read while
 * binding the section itself and are only handed to each CompanyHomeInterviewChildAdapter it
 * creates for the tag list.
 */
class CompanyHomeInterviewBinder(
    private val encCompanyId: String,
    private val sourceId: Long?
) : ItemConverter<CompanyHomeTypeBean> {
    
    /**
     * 内嵌的子适配器：用于展示公司面经中的评论
     */
    class CompanyHomeInterviewChildAdapter(
        val encCompanyId: String,
        val sourceId: Long?
    ) : BaseQuickAdapter<BalaTagBean, BaseViewHolder>(R.layout.item_company_home_interview_evaluation) {
        
        /**
         * Binds one tag row: the icon comes from the tag's experience value and the text from
         * wordDes, and tapping the row logs, opens the UGC detail, then logs again.
         */
        override fun convert(holder: BaseViewHolder, item: BalaTagBean?) {
            holder.itemView.run {
                // A null item falls back to an experience of 0f, so the icon lookup always gets a
                // number.
                findViewById<ImageView>(R.id.ivIcon).setImageResource(getExperienceTextRes(item?.experience ?: 0f))
                findViewById<TextView>(R.id.tvComment).text = item?.wordDes.toString()
                // The order is a short_interview_click log keyed by sourceId, then navigation,
                // then an interview_card_click log with the same item id.
                setClickListener {
                    ActiveLogRequest.builder().setAction("short_interview_click").setParam1(sourceId)
                        .setParam2(item?.id).build().send()
                    // A missing item id falls back to 0L, while encId is passed through as is,
                    // even when null.
                    KzRouter.openUgcDetail(
                        item?.id ?: 0L,
                        item?.encId,
                        FeedSource.COMPANY_UGC_INTERVIEW_LIST,
                        encCompanyId = encCompanyId
                    )
                    ActiveLogRequest.builder().setAction("interview_card_click").setParam1(9)
                        .setParam2(item?.id).setParam4(1).build().send()
                }
            }
        }
    }
    
    /**
     * The layout returned here must contain every view id that convert looks up with findViewById.
     */
    override fun getItemLayoutId() = R.layout.item_company_home_interview
    
    /**
     * Logs interview_card_expose once per card object. The flag is stored on the bean, so
     * re-exposing the same bean after scrolling or rebinding does not log again.
     */
    override fun onExpose(dataObject: CompanyHomeTypeBean?, view: View?, position: Int, manager: KZMultiItemAdapter?) {
        dataObject?.itemBean?.companyTabInterviewVO?.interviewCard?.let {
            // mHasBrowse is set before sending, so the check-and-set runs once for each card
            // instance.
            if (!it.mHasBrowse) {
                it.mHasBrowse = true
                ActiveLogRequest.builder().setAction("interview_card_expose").setParam1(9)
                    .setParam2(it.ugcId).build().send()
            }
        }
    }
    
    /**
     * Recycled holders keep the listeners, decorations and visibility from earlier binds, so every
     * branch below sets visibility explicitly instead of relying on layout defaults.
     */
    override fun convert(dataObject: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, manager: KZMultiItemAdapter?) {
        holder?.itemView?.run {
            val interviewCard = dataObject?.itemBean?.companyTabInterviewVO?.interviewCard
            // The empty state needs both a null card and a null or empty tag list; isEmpty() !=
            // false is true when the list is null. For example, a null card with two tags is not
            // empty.
            val shouldShowEmpty = (interviewCard == null && (dataObject?.itemBean?.companyTabInterviewVO?.interviewTagList?.isEmpty() != false))
            findViewById<ImageView>(R.id.viInterviewEmpty).setVisibleOrGone(shouldShowEmpty)
            findViewById<TextView>(R.id.tvInterviewEmptyHint).setVisibleOrGone(shouldShowEmpty)
            // This list and the card are first made visible here for any non-empty state; the
            // showTag branches below then narrow them to one of the two.
            findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).setVisibleOrGone(!shouldShowEmpty)
            findViewById<CircleImageView>(R.id.ivAvatar1).setVisibleOrGone(!shouldShowEmpty)
            findViewById<CircleImageView>(R.id.ivAvatar2).setVisibleOrGone(!shouldShowEmpty)
            findViewById<CircleImageView>(R.id.ivAvatar3).setVisibleOrGone(!shouldShowEmpty)
            findViewById<TextView>(R.id.tvDetail).setVisibleOrGone(!shouldShowEmpty)
            findViewById<ProgressBar>(R.id.pbProgress).setVisibleOrGone(!shouldShowEmpty)
            findViewById<ImageView>(R.id.ivLeftImage).setVisibleOrGone(!shouldShowEmpty)
            findViewById<TextView>(R.id.tvLeftText).setVisibleOrGone(!shouldShowEmpty)
            findViewById<ImageView>(R.id.ivRightImage).setVisibleOrGone(!shouldShowEmpty)
            findViewById<TextView>(R.id.tvRightText).setVisibleOrGone(!shouldShowEmpty)
            findViewById<View>(R.id.viewLine).setVisibleOrGone(!shouldShowEmpty)
            findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).setVisibleOrGone(!shouldShowEmpty)
            findViewById<ConstraintLayout>(R.id.clInterviewCard).setVisibleOrGone(!shouldShowEmpty)
            // The empty state drops the tab-switch listener a recycled holder may still carry.
            if (shouldShowEmpty) setOnClickListener(null)
        
            // When the VO is null, only the empty-state visibility above applies and nothing else
            // is rebound.
            if (dataObject != null && dataObject.itemBean != null && dataObject.itemBean?.companyTabInterviewVO != null) {
                dataObject.itemBean!!.companyTabInterviewVO!!.apply {
                    if (!shouldShowEmpty) {
                        // A tap anywhere on the section posts 1 on the tab-switch event key. A
                        // child view with its own click listener, such as clInterviewCard, takes
                        // taps in its own area instead.
                        setClickListener {
                            LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_switch_tab").post(1)
                        }
                    
                        findViewById<TextView>(R.id.tvDetail).text = "${count}条面经"
                        // difficult is scaled to a 0–100 progress value, for example 0.456 becomes
                        // 46 after rounding.
                        findViewById<ProgressBar>(R.id.pbProgress).progress = (difficult * 100).roundToInt()
                        findViewById<ImageView>(R.id.ivLeftImage).setImageResource(getDifficultyTextRes(difficult))
                        findViewById<TextView>(R.id.tvLeftText).setRenlebexText(getDifficultyText(difficult))
                        findViewById<ImageView>(R.id.ivRightImage).setImageResource(getExperienceTextRes(experience))
                        findViewById<TextView>(R.id.tvRightText).setRenlebexText(getExperienceText(experience))
                        // The progress drawable is chosen from the same difficulty value, so the
                        // bar colour follows the difficulty text and icon.
                        findViewById<ProgressBar>(R.id.pbProgress).progressDrawable = getRatingDrawable(
                            findViewById<ProgressBar>(R.id.pbProgress).context,
                            difficult
                        )
                    
                        // Takes a reversed copy of the bean's list, so the bean keeps its own
                        // order and every bind sees the same avatar order.
                        val avatorList = this.avatorList?.reversed()
                    
                        // Slots fill from ivAvatar3 down: one URL shows only ivAvatar3, two add
                        // ivAvatar2, three or more add ivAvatar1. Any URL after the third is
                        // ignored.
                        findViewById<CircleImageView>(R.id.ivAvatar3).setVisibleOrGone(avatorList?.isNotEmpty() == true)
                        findViewById<CircleImageView>(R.id.ivAvatar2).setVisibleOrGone(avatorList?.isNotEmpty() == true && (avatorList?.size ?: 0) > 1)
                        findViewById<CircleImageView>(R.id.ivAvatar1).setVisibleOrGone(avatorList?.isNotEmpty() == true && (avatorList?.size ?: 0) > 2)
                    
                        // For an original list [a, b, c], the reversed copy is [c, b, a], so
                        // ivAvatar3 loads c, ivAvatar2 loads b and ivAvatar1 loads a.
                        if (avatorList?.isNotEmpty() == true) {
                            findViewById<CircleImageView>(R.id.ivAvatar3).loadUrlPlainDefault(avatorList!![0])
                        }
                        if (avatorList?.isNotEmpty() == true && (avatorList?.size ?: 0) > 1) {
                            findViewById<CircleImageView>(R.id.ivAvatar2).loadUrlPlainDefault(avatorList!![1])
                        }
                        if (avatorList?.isNotEmpty() == true && (avatorList?.size ?: 0) > 2) {
                            findViewById<CircleImageView>(R.id.ivAvatar1).loadUrlPlainDefault(avatorList!![2])
                        }
                    }
                
                    // 至少三条标签时展示标签列表，否则展示面经卡片
                    val showTag =
                        !interviewTagList.isNullOrEmpty() && (interviewTagList?.size ?: 0) >= 3
                    // Card path: taken when there are fewer than three tags. The tag list is
                    // hidden and the card is shown only when interviewCard is non-null.
                    if (!showTag && !shouldShowEmpty) {
                        findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).setVisibleOrGone(
                            false
                        )
                        // With zero to two tags and a null card, both the card and the tag list
                        // end up hidden even though the empty hint is also hidden.
                        findViewById<ConstraintLayout>(R.id.clInterviewCard).setVisibleOrGone(interviewCard != null)
                        if (interviewCard != null) {
                            // The listener is replaced on every bind, so it always refers to the
                            // interviewCard of the current bean.
                            findViewById<ConstraintLayout>(R.id.clInterviewCard).setClickListener {
                                ActiveLogRequest.builder().setAction("interview_detail_click")
                                    .setParam1(interviewCard.companyId)
                                    .build().send()
                                KzRouter.openUgcDetail(
                                    interviewCard.ugcId,
                                    interviewCard.encUgcId,
                                    FeedSource.COMPANY_HOME,
                                    fromType = 1,
                                    encCompanyId = interviewCard.encCompanyId
                                )
                                // This click log uses the same action and parameter values as the
                                // exposure log in onExpose, keyed by ugcId.
                                ActiveLogRequest.builder().setAction("interview_card_click")
                                    .setParam1(9).setParam2(interviewCard.ugcId).setParam4(1)
                                    .build().send()
                            }
                            findViewById<TextView>(R.id.tvPublisherName).text =
                                interviewCard.user?.nickName
                            findViewById<CircleImageView>(R.id.tvPublisherHeader).loadUrlCroppedDefault(
                                interviewCard.user?.avatar
                            )
                            findViewById<TextView>(R.id.tvJobTitle).text = interviewCard.position
                            
                            // The company tag hides itself when companyName is empty, but its
                            // click listener is set either way.
                            findViewById<SuperTextView>(R.id.tvTag).setTextOrGone(interviewCard.companyName)
                            findViewById<SuperTextView>(R.id.tvTag).setClickListener {
                                KzRouter.openCompanyDetail(
                                    interviewCard.companyId, interviewCard.encCompanyId
                                )
                            }
                            // bindResultStatus sets the result badge from the card's result value.
                            val result = interviewCard.result
                            bindResultStatus(
                                result,
                                findViewById<SuperTextView>(R.id.stvInterviewResult)
                            )
                        
                            // The trimmed content is written back into the bean, so later binds
                            // and collectContentLinks read the trimmed text.
                            interviewCard.content = TextFormatUtils.trimWhitespace(interviewCard.content)
                            val contentLinks = collectContentLinks(interviewCard)
                            findViewById<QMUISpanTouchFixTextView>(R.id.tvContent).setRichTextSpans(contentLinks)
                            // The content view is hidden when collectContentLinks returns null or
                            // an empty result.
                            findViewById<QMUISpanTouchFixTextView>(R.id.tvContent).setVisibleOrGone(!(contentLinks.isNullOrEmpty()))
                        
                            if (!interviewCard.interviewMethod.isNullOrEmpty()) {
                                findViewById<RecyclerView>(R.id.rvFlowIconList).visibleView()
                                // The spacing decoration is added only when none is present, so
                                // rebinding a recycled holder does not stack the spacing.
                                if (findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                                    findViewById<RecyclerView>(R.id.rvFlowIconList).addItemDecoration(
                                        SpaceItemDecoration(0, 0, ScreenUtils.dpToPx(5f), 0)
                                    )
                                }
                                // A fresh FlowIconAdapter is created on every bind and replaces
                                // whatever adapter the recycled view held.
                                val flowIconAdapter = FlowIconAdapter()
                                flowIconAdapter.setNewData(interviewCard.interviewMethod)
                                findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = flowIconAdapter
                            } else {
                                findViewById<RecyclerView>(R.id.rvFlowIconList).goneView()
                            }
                        
                            // With answers, the string takes both question and answer counts;
                            // otherwise it takes only the question count.
                            if (interviewCard.answerCount > 0) {
                                findViewById<TextView>(R.id.tvQa).text =
                                    String.format(
                                        context.getString(R.string.interview_qa_count),
                                        interviewCard.questionCount, interviewCard.answerCount
                                    )
                            } else {
                                findViewById<TextView>(R.id.tvQa).text =
                                    String.format(
                                        context.getString(R.string.interview_question),
                                        interviewCard.questionCount
                                    )
                            }
                            // The Q&A line shows only when questionCount is above zero, whichever
                            // format was chosen above.
                            findViewById<TextView>(R.id.tvQa).setVisibleOrGone(interviewCard.questionCount > 0)
                            // A null or empty question becomes "", which setTextOrGone uses to
                            // hide the view.
                            findViewById<TextView>(R.id.tvQuestion).setTextOrGone(if (interviewCard.question.isNullOrEmpty()) "" else interviewCard.question)
                            // A mutable copy of videoPhotoList is passed, or null when the list is
                            // null.
                            findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).bindImages(
                                interviewCard.videoPhotoList?.toMutableList()
                            )
                        
                        }
                    }
                
                    // Tag path: with three or more tags, the child list is shown and the card is
                    // hidden.
                    if (showTag && !shouldShowEmpty) {
                        findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).setVisibleOrGone(
                            true
                        )
                        findViewById<ConstraintLayout>(R.id.clInterviewCard).setVisibleOrGone(
                            false
                        )
                        // A new child adapter and layout manager are created on each bind. Both
                        // carry the binder's encCompanyId and sourceId for the row click handlers.
                        val childAdapter = CompanyHomeInterviewChildAdapter(
                            this@CompanyHomeInterviewBinder.encCompanyId,
                            this@CompanyHomeInterviewBinder.sourceId
                        )
                        findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation)
                            .setLayoutManager(LinearLayoutManager(findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).getContext()))
                        // The 32-height divider is added only once per view, for the same
                        // recycling reason as the flow icon spacing.
                        if (findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).itemDecorationCount <= 0) {
                            findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).addItemDecoration(
                                DividerDecoration(dividerHeight = 32, dividerColor = R.color.line_divider)
                            )
                        }
                        findViewById<QRecyclerView>(R.id.rvCompanyInterViewChildEvaluation).setAdapter(childAdapter)
                        // The data is set after the adapter is attached, so the rows are laid out
                        // with the layout manager and divider already in place.
                        childAdapter.setNewData(interviewTagList)
                    }
                
                }
            
            }
        }
    }


}
