/*
 * Binds an interview recommendation card in a UGC detail list and reports its tracking events.
 * convert takes interviewCardVO from the root bean and passes it to bindItem. bindItem fills the
 * user header, the result badge, the linked content, the question and answer counts, the
 * interview-method icon strip, the footer and the official reply, and sets the card click event.
 * onExpose sends an exposure event at most once per bean. The exposure and click events send the
 * same parameters: p1 is 2 or 1 from interview, and p2 is detailUgcId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.groupLeftImgForText
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import mqtt.bussiness.utils.L

/**
 * detailUgcId and interview are read only when tracking events are built. Because they are vars, a
 * change after construction affects later binds and exposures.
 */
@Deprecated(message = "相关推荐，已下线")
class UgcInterviewItemBinder(var detailUgcId: Long, var interview: Boolean) :
    KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId(): Int = R.layout.item_interview

    override fun convert(
        rootBean: HomeRecommendRootBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean, or a bean whose interviewCardVO is null, makes no change to the row's
        // views.
        rootBean ?: return

        val item = rootBean.interviewCardVO
        if (item != null) {
            bindItem(item, rootBean, helper, rootBean.rcmdType, position)
        }
    }

    override fun onExpose(
        data: HomeRecommendRootBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        data ?: return
        val item = data.interviewCardVO
        // The shown flag is kept on the data bean, not the view, so scrolling the same bean back
        // into view does not send the exposure again. The flag is set before the event is built.
        if (item != null && !data.itemShowed) {
            data.itemShowed = true
            L.i("RecPosition:$position")
            RenleBexPointer.builder().addAction("ugc-detail-rec-expose")
                .addP1(if (interview) 2 else 1)
                .addP2(detailUgcId)
                .addP3(item.companyId)
                .addP4(data.rcmdType)
                .addP5(item.ugcId)
                .addP6(item.companyId)
                .addP7(item.rcmdUgcId)
                .addP8(item.requestId)
                .addP9(item.extParams)
                .addPn("p10", item.recSrc)
                .build().point()
        }
    }

    private fun bindItem(
        item: com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean,
        rootBean: HomeRecommendRootBean,
        helper: BaseViewHolder,
        rcmdType: Int,
        index: Int
    ) {
        // Tapping the header area opens the user detail page with the card user's userId and
        // nickName.
        helper.itemView.findViewById<ConstraintLayout>(R.id.clUserInfo).apply {
            this.findViewById<TextView>(R.id.tvUserName).text = item.user.nickName
            this.findViewById<ImageView>(R.id.fivHead)
                .setUrlAsRound(item.user.avatar, roundingRadius = 16)
            this.setOnClickListener {
                KzRouter.intentUserDetail(
                    helper.itemView.context,
                    item.user.userId,
                    item.user.nickName
                )
            }
        }

        val context = helper.itemView.context
        // The Boolean returned here sets the end padding: 0 when it is true, otherwise 12dp.
        val userPositionVisible = helper.itemView.findViewById<TextView>(R.id.tvUserPosition)
            .textAndInVisible(item.position)
        helper.itemView.findViewById<TextView>(R.id.tvUserPosition)
            .setPadding(0, 0, if (userPositionVisible) 0 else 12.dp2px(), 0)
        // The result badge's selected state and its solid color follow the same flag. Selected
        // uses color_E8F9F2, and unselected uses color_F4F6F9.
        val interviewResultSelected = item.interviewResultSelect
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).isSelected =
            interviewResultSelected
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult)
            .textAndVisible(item.resultText)
        helper.itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).setSolid(
            context.resources.getColor(
                if (interviewResultSelected) {
                    R.color.color_E8F9F2
                } else {
                    R.color.color_F4F6F9
                }
            )
        )
        // The top divider is made visible on every bind.
        helper.itemView.findViewById<View>(R.id.topDivider).visible()

        // The content view is shown only when the link list is neither null nor empty.
        val linkList = item.getLinkContentList()
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent)
            .setLinkList(linkList)
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent)
            .visible(!linkList.isNullOrEmpty())
        // The format depends on the answer count. With questionCount 5 and answerCount 3,
        // interview_qa_count is formatted with 5 and 3. With answerCount 0, interview_question is
        // formatted with 5 alone.
        if (item.answerCount > 0) {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                helper.itemView.context.getString(R.string.interview_qa_count),
                item.questionCount,
                item.answerCount
            )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                helper.itemView.context.getString(R.string.interview_question),
                item.questionCount
            )
        }
        // The row is hidden whenever questionCount is 0 or less, whichever text was set above.
        helper.itemView.findViewById<TextView>(R.id.tvQa).visible(item.questionCount > 0)

        // A null question is passed on as an empty string.
        helper.itemView.findViewById<TextView>(R.id.tvQuestion)
            .textAndVisible(item.question ?: "")
        // The strip is hidden only for a non-null empty list. A null interviewMethod takes the
        // else branch, which shows the strip and gives the adapter that null list.
        if (item.interviewMethod != null && item.interviewMethod!!.isEmpty()) {
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).gone()
        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).apply {
                visible()
                // The 5dp spacing decoration is added only when the RecyclerView has none, so
                // repeated binds of a reused row do not stack spacings. The layout manager and a
                // new FlowIconAdapter are set on every bind.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        CommonDecoration(
                            0,
                            0,
                            5.dp2px(),
                            0
                        )
                    )
                }
                layoutManager =
                    LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = FlowIconAdapter()
                adapter.setNewData(item.interviewMethod)
                setAdapter(adapter)
            }
        }
        //设置底部labelname和点赞评论
        processFooter(helper, item, rootBean)
        //官方评论
        helper.itemView.findViewById<TextView>(R.id.tvOfficialComment)?.visibleForText(item.officialReply)
        helper.itemView.findViewById<TextView>(R.id.tvOfficialComment)
            ?.groupLeftImgForText(R.mipmap.ic_official, item.officialReply)
        // A card tap only sends the click event and does no navigation. The row's listener is
        // replaced on each bind.
        helper.itemView.setOnClickListener {
            RenleBexPointer.builder().addAction("ugc-detail-rec-click-card")
                .addP1(if (interview) 2 else 1)
                .addP2(detailUgcId)
                .addP3(item.companyId)
                .addP4(rcmdType)
                .addP5(item.ugcId)
                .addP6(item.companyId)
                .addP7(item.rcmdUgcId)
                .addP8(item.requestId)
                .addP9(item.extParams)
                .addPn("p10", item.recSrc)
                .build().point()
        }
    }

    /**
     * Fills the footer view icQaFooter: the label, the praise icon and count, and the comment
     * count. All lookups are scoped to that footer, so the ids need to exist inside it.
     */
    private fun processFooter(
        helper: BaseViewHolder,
        item: com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean,
        root: HomeRecommendRootBean
    ) {
        val icQaLabel = helper.itemView.findViewById<View>(R.id.icQaFooter)

        icQaLabel.findViewById<SuperTextView>(R.id.tvLabelName).textAndVisible(item.label)
        icQaLabel.findViewById<ImageView>(R.id.ivPraise1)?.visible(item.useFulCount > 0)
        // The like count text is "999+" above 999, the plain number from 1 to 999, and empty for 0
        // or less. For example, 1500 gives "999+" and 42 gives "42".
        val likeNum = if (item.useFulCount > 999) {
            "999+"
        } else {
            if (item.useFulCount in 1..999) {
                "${item.useFulCount}"
            } else {
                ""
            }
        }
        icQaLabel.findViewById<TextView>(R.id.tvPraiseCount)?.textAndVisible(likeNum)
        // The result of showPraised() sets the selected state of both the praise count and the
        // praise icon, so the two stay in step.
        val showPraised = item.showPraised()
        icQaLabel.findViewById<TextView>(R.id.tvPraiseCount).isSelected = showPraised
        icQaLabel.findViewById<ImageView>(R.id.ivPraise1).isSelected = showPraised

        icQaLabel.findViewById<TextView>(R.id.ivComment)
            .textAndVisible(item.commentCountDescStr)
        // Tapping the label passes labelUrl to KZProtocolHelper.dispatchTarget.
        icQaLabel.findViewById<SuperTextView>(R.id.tvLabelName)?.setOnClickListener {
            KZProtocolHelper.dispatchTarget(item.labelUrl)
        }
    }
}
