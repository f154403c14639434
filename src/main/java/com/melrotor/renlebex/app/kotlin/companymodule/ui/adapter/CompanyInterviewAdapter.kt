/*
 * Fills recycled interview list rows from HomeRecommendInterviewBean items and opens the interview
 * detail when a row is tapped. getView reuses or inflates an item_interview row and passes it to
 * bindItem. bindItem sets the question text, the Q&A count, the method icons, the author, the
 * result tag, the dividers and the official reply, then calls processFooter for the praise and
 * comment area. Because rows are recycled, each bind sets view state again instead of relying on
 * the layout defaults. Analytics go through RenleBexPointer twice: once per bean when it is first
 * bound, and again on each tap.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.groupLeftImgForText
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.getLinkContentList
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.LBaseAdapter

class CompanyInterviewAdapter(
    var ctx: Context,
    var companyName: String = "",
    var companyId: Long = 0,
    var isShowCommentBtn: Boolean = true,
    var isShowDividerLine: Boolean = false,
    var interviewSourcePageType: InterviewSourcePageType
) : LBaseAdapter<HomeRecommendInterviewBean>(ctx) {
    override fun getView(
        position: Int,
        convertView: View?,
        item: HomeRecommendInterviewBean?,
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): View {
        // A recycled convertView is reused as is, and a row is inflated only when none is given.
        // The !! later relies on inflater being present in that case.
        val itemView = convertView ?: inflater?.inflate(R.layout.item_interview, parent, false)
        // A null item leaves the row's previous content in place.
        if (item != null) {
            bindItem(item, itemView!!, position)
        }
        return itemView!!
    }

    private fun bindItem(item: HomeRecommendInterviewBean, itemView: View, index: Int) {
        // mHasBrowse is stored on the bean, so the exposure event is sent once per item and not
        // again when the row scrolls back into view or is rebound. p3 depends only on whether
        // officialReply is empty.
        if (!item.mHasBrowse) {
            RenleBexPointer.builder().addAction("ugc-list-expose").addP1(item.ugcId)
                .addP3(if (TextUtils.isEmpty(item.officialReply)) 3 else 52).build().point()
            item.mHasBrowse = true
        }
        val linkContentList = item.getLinkContentList()
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).setLinkList(linkContentList)
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvQaContent).visible(!linkContentList.isNullOrEmpty())

        // With answers, the string formats both counts; without answers, it formats only the
        // question count.
        if (item.answerCount > 0) {
            itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                itemView.context.getString(R.string.interview_qa_count),
                item.questionCount,
                item.answerCount
            )
        } else {
            itemView.findViewById<TextView>(R.id.tvQa).text = String.format(
                itemView.context.getString(R.string.interview_question),
                item.questionCount
            )
        }
        // The count line is hidden when questionCount is 0, whichever text was formatted.
        itemView.findViewById<TextView>(R.id.tvQa).visible(item.questionCount > 0)
        itemView.findViewById<TextView>(R.id.tvQuestion).textAndVisible(if (item.question.isNullOrEmpty()) "" else item.question)
        // The icon row is hidden only for an empty, non-null list.
        if (item.interviewMethod == null || item.interviewMethod.isNotEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).visible()
            // The decoration is added only when none is present, because the same RecyclerView
            // survives row recycling and a decoration added on every bind would stack spacing.
            if (itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
                    .addItemDecoration(CommonDecoration(0, 0, 5.dp2px(), 0))
            }
            itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
                .layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Each bind creates a fresh FlowIconAdapter and layout manager instead of reusing the
            // ones from the recycled row.
            val adapter = FlowIconAdapter()
            adapter.setNewData(item.interviewMethod)
            itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = adapter
        } else {
            itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).gone()
        }

        // The safe call lets layouts that lack clUserInfo skip the author block.
        itemView.findViewById<ConstraintLayout>(R.id.clUserInfo)?.apply {
            findViewById<TextView>(R.id.tvUserName).text = item.user.nickName
            findViewById<ImageView>(R.id.fivHead).setUrlAsRound(item.user.avatar, 16)
            setOnClickListener {
                KzRouter.intentUserDetail(itemView.context, item.user.userId, item.user.nickName)
            }
        }
        itemView.findViewById<TextView>(R.id.tvUserPosition).textAndVisible(item.position)
        val isInterviewResultSelect = item.interviewResultSelect
        // The selected state and the solid fill both follow interviewResultSelect, so the tag's
        // look switches between two color resources as one.
        itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).isSelected = isInterviewResultSelect
        itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).textAndVisible(item.resultText)
        itemView.findViewById<SuperTextView>(R.id.fivInterviewResult).setSolid(
            context.resources.getColor(
                if (isInterviewResultSelect) {
                    R.color.color_E8F9F2
                } else {
                    R.color.color_F4F6F9
                }
            )
        )
        processFooter(itemView, item, index)
        // The first row hides both divider views. Every later row shows topDivider or
        // topDividerLine, as isShowDividerLine decides.
        if (index == 0) {
            itemView.findViewById<View>(R.id.topDivider).gone()
            itemView.findViewById<View>(R.id.topDividerLine).gone()
        } else {
            if (!isShowDividerLine) {
                itemView.findViewById<View>(R.id.topDivider).visible()
            } else {
                itemView.findViewById<View>(R.id.topDividerLine).visible()
            }
        }
        itemView.findViewById<TextView>(R.id.tvOfficialComment)?.visibleForText(item.officialReply)
        itemView.findViewById<TextView>(R.id.tvOfficialComment)?.groupLeftImgForText(
            R.mipmap.ic_official,
            item.officialReply
        )
        // A tap sends the company_ugc_item event, with the same p3 rule as the exposure event, and
        // then opens the detail screen with this row's index and the adapter's
        // interviewSourcePageType.
        itemView.setOnClickListener {
            RenleBexPointer.builder().addAction("company_ugc_item").addP1(item.companyId).addP2(item.ugcId)
                .addP3(if (TextUtils.isEmpty(item.officialReply)) 3 else 52).build().point()

            KzRouter.intentInterviewDetailActivity(
                item.ugcId,
                item.encInterviewId,
                interviewSourcePageType,
                1,
                index,
                null,
                1,
                "",
                item.encCompanyId
            )
        }
    }

    /**
     * Sets up the footer of the row: the label goes in the date slot, then the praise icon, the
     * praise count and its selected state, and the comment count.
     */
    private fun processFooter(itemView: View, bean: HomeRecommendInterviewBean, position: Int) {
        itemView.findViewById<SuperTextView>(R.id.tvLabelName)?.gone()
        itemView.findViewById<TextView>(R.id.tvInterviewDate)?.visible()
        itemView.findViewById<TextView>(R.id.tvInterviewDate)?.textAndVisible(bean.label)
        itemView.findViewById<ImageView>(R.id.ivPraise1)?.visible(bean.useFulCount > 0)
        // The praise count is capped for display: 1500 gives "999+", 42 gives "42", and 0 or a
        // negative count gives an empty string.
        val praiseCount =
            if (bean.useFulCount > 999L) {
                "999+"
            } else if (1L <= bean.useFulCount && bean.useFulCount <= 999L) {
                bean.useFulCount.toString()
            } else {
                ""
            }
        itemView.findViewById<TextView>(R.id.tvPraiseCount)?.textAndVisible(praiseCount)
        // showPraised() sets the selected state on both the count and the icon, so they always
        // switch together.
        val isUpVoted = bean.showPraised()
        itemView.findViewById<TextView>(R.id.tvPraiseCount).isSelected = isUpVoted
        itemView.findViewById<ImageView>(R.id.ivPraise1).isSelected = isUpVoted
        itemView.findViewById<TextView>(R.id.ivComment).textAndVisible(bean.commentCountDescStr)
    }
}
