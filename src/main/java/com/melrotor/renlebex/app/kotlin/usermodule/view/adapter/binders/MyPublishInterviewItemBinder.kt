/*
 * Binds one interview entry in the user's published list. convert unwraps interviewInfo and hands
 * it to bindItem, and rows without it are left untouched. bindItem fills the company header, the
 * review status label, the cleaned content, the question and answer counts, the interview-method
 * icon strip and the footer actions, in that order. The MyPublishViewModel is used only by the
 * delete confirmation, which removes the row from the adapter and then asks the view model to
 * delete the interview.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.bean.MyPublishListData
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MyPublishViewModel
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/*
 * 我发布的面试动态列表item
 */
@Deprecated("旧版，已无入口")
class MyPublishInterviewItemBinder(var viewModel: MyPublishViewModel) : KZViewBinder<MyPublishListData> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_interview_my_publish
    }

    override fun convert(rootBean: MyPublishListData?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        rootBean?.interviewInfo?.let { bindItem(it, helper, position, adapter) }
    }

    private fun bindItem(info: MyPublishListData.InterviewInfoBean, helper: BaseViewHolder, index: Int, adapter: KZMultiItemAdapter?) {
        setCompanyData(info, helper)

        val tvState = helper.itemView.findViewById<TextView>(R.id.tvInterviewStatus)
        setState(tvState, info.status)

        // replaceBlank results are written back into the bean itself, so later binds of the same
        // object start from the cleaned text.
        info.title = StringUtils.replaceBlank(info.title)
        info.process = StringUtils.replaceBlank(info.process)
        val tvInterviewContent = helper.itemView.findViewById<TextView>(R.id.tvInterviewContent)
        tvInterviewContent.textAndVisible(info.process)

        // With answers present, the interview_qa_count template takes questionCount and then
        // answerCount. Otherwise only questionCount fills interview_question, so 3 questions with
        // 0 answers formats interview_question with 3.
        if (info.answerCount > 0) {
            val tvQa = helper.itemView.findViewById<TextView>(R.id.tvQa)

            tvQa.text = String.format(
                    helper.itemView.context.getString(R.string.interview_qa_count),
                    info.questionCount,
                    info.answerCount
            )
        } else {
            val tvQa = helper.itemView.findViewById<TextView>(R.id.tvQa)

            tvQa.text = String.format(
                    helper.itemView.context.getString(R.string.interview_question),
                    info.questionCount
            )
        }

        val tvQa = helper.itemView.findViewById<TextView>(R.id.tvQa)
        // The Q&A line is hidden whenever questionCount is 0, whichever template filled it above.
        tvQa.visible(info.questionCount > 0)

        // A null or empty question passes "" to textAndVisible. Any other value is passed through
        // toString.
        helper.itemView.findViewById<TextView>(R.id.tvQuestion).textAndVisible(
                if (info.question.isNullOrEmpty()) ""
                else info.question.toString()
        )


        val interviewMethod = info.interviewMethod
        // The icon strip appears only for a non-null, non-empty interviewMethod list. Otherwise it
        // is gone.
        if (interviewMethod != null && interviewMethod.isNotEmpty()) {
            val rvFlowIconList = helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
            rvFlowIconList.visible()
            // The spacing decoration is added only when the RecyclerView has none, so rebinding a
            // recycled row does not stack another dp2px(5) offset on each bind.
            if (helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).addItemDecoration(
                        CommonDecoration(0, 0, dp2px(5), 0)
                )
            }
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).layoutManager =
                    LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Each bind creates a new horizontal LinearLayoutManager and a new FlowIconAdapter fed
            // with interviewMethod, replacing those from the previous bind.
            val flowIconAdapter = FlowIconAdapter()
            flowIconAdapter.setNewData(info.interviewMethod)
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = flowIconAdapter
        } else {
            val rvFlowIconList = helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
            rvFlowIconList.gone()
        }

        helper.itemView.setOnClickListener {
            KzRouter.intentInterviewActivity(info.interviewId)
        }

        processFooter(info, helper, adapter, index)

    }

    /**
     * Maps status codes to review labels: 0 is pending review, 1 is approved and 2 is rejected.
     * Each label gets its own color resource, and a null TextView skips everything.
     */
    private fun setState(tvState: TextView?, status: Int) {
        tvState ?: return
        val context = tvState.context
        when (status) {
            0 -> {
                tvState.text = "待审核 "
                tvState.setTextColor(context.resources.getColor(R.color.color_FF7A00))
            }
            1 -> {
                tvState.text = "审核通过 "
                tvState.setTextColor(context.resources.getColor(R.color.color_0AB76D))
            }
            2 -> {
                tvState.text = "审核未通过 "
                tvState.setTextColor(context.resources.getColor(R.color.color_FF5C5B))
            }
        }
    }

    private fun setCompanyData(info: MyPublishListData.InterviewInfoBean, helper: BaseViewHolder) {
        val clInfo = helper.itemView.findViewById<ConstraintLayout>(R.id.clCompanyInfo)
        clInfo.findViewById<TextView>(R.id.tvCompanyName).text = info.companyName
        val tvPositionName = clInfo.findViewById<TextView>(R.id.tvPositionName)
        tvPositionName.textAndVisible(info.jobTitle)

        val fivHead = clInfo.findViewById<ImageView>(R.id.fivHead)
        fivHead.setUrlAsRound(info.logo, 8)

        // One flag drives both the selected state and the solid fill: true picks color_E8F9F2 and
        // false picks color_F4F6F9.
        val interviewResultSelect = info.interviewResultSelect
        clInfo.findViewById<SuperTextView>(R.id.fivInterviewResult).isSelected = interviewResultSelect

        val fivInterviewResult = clInfo.findViewById<SuperTextView>(R.id.fivInterviewResult)
        fivInterviewResult.textAndVisible(info.resultText)
        clInfo.findViewById<SuperTextView>(R.id.fivInterviewResult).setSolid(
                if (interviewResultSelect) clInfo.context.resources.getColor(R.color.color_E8F9F2)
                else clInfo.context.resources.getColor(R.color.color_F4F6F9)
        )

        // Tapping anywhere in the company header routes to the company page by companyId through
        // clickWithTrigger.
        clInfo.clickWithTrigger {
            KzRouter.intentCompanyActivity(info.companyId)
        }

    }

    /**
     * Fills the footer: the publish date, a delete button behind a confirmation dialog, and an
     * edit button that depends on status.
     */
    private fun processFooter(info: MyPublishListData.InterviewInfoBean, helper: BaseViewHolder, adapter:KZMultiItemAdapter?, positon: Int) {
        helper.itemView.findViewById<TextView>(R.id.tvInterviewDate).textAndVisible(info.publishTimeStr)
        helper.itemView.findViewById<ImageView>(R.id.ivDelete).clickWithTrigger{
            ConfirmDialog.doubleButtonDialog()
                    .setContent("确定删除吗")
                    .setPositiveButton("确定") {
                        // The adapter drops the row at the position captured when this bind ran,
                        // and only after that is deleteInterview requested. The negative button
                        // only closes the dialog.
                        adapter?.remove(positon)
                        viewModel.deleteInterview(info.interviewId)
                    }
                    .setNegativeButton("取消") {

                    }.show((helper.itemView.context as AppCompatActivity).supportFragmentManager)
        }
        // Editing is hidden only for status 1, the approved state, and shown for every other
        // status.
        helper.itemView.findViewById<ImageView>(R.id.ivEdit).visible(info.status != 1)
        helper.itemView.findViewById<ImageView>(R.id.ivEdit).clickWithTrigger{
            // Routing happens only for a positive interviewId. It passes interviewContentType 2,
            // the enc ids and companyName, with "" substituted when companyName is null.
            if (info.interviewId > 0) {
                KzRouter.intentWriteInterviewActivity(info.companyId,
                    info.companyName ?: "",
                    interviewId = info.interviewId,
                    interviewContentType = 2,
                    encInterviewId = info.encInterviewId,
                        encCompanyId = info.encCompanyId)
            }
        }
    }
}
