/*
 * Binds one interview-experience record into a list row: a company header, a review-status label,
 * cleaned process text, a question/answer count, a horizontal strip of interview-method icons, and
 * a footer with date, delete and edit buttons. convert drops out when the record or its
 * interviewInfo is null; otherwise bindInterviewInfo runs the sub-binders in a fixed order.
 * Clicking the row opens the interview detail, and clicking the header opens the company. The
 * shared viewModel is used only for deletion.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.interview.ExperienceItem
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.FlowIconAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserPublishViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.utils.string.StringUtils

/**
 * 面试经历
 */
class InterviewItemBinder(val viewModel: UserPublishViewModel) :
    ItemConverter<ExperienceItem> {

    override fun getItemLayoutId(): Int = R.layout.item_interview

    override fun convert(
        experience: ExperienceItem?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        // With no interviewInfo, none of this row's views are touched.
        val interviewInfo = experience?.interviewInfo ?: return
        bindInterviewInfo(interviewInfo, helper, position, adapter)
    }

    private fun bindInterviewInfo(
        item: ExperienceItem.InterviewInfo,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        //封装左上角的职位信息
        bindCompanyInfo(item, helper)
        //申面状态设置
        setStatusText(helper.itemView.findViewById(R.id.tvInterviewStatus), item.status)
        //标题
        item.title = StringUtils.replaceBlank(item.title)
        // Title and process are written back into the record itself, so later reads of the item
        // see the blank-replaced text.
        item.process = StringUtils.replaceBlank(item.process)

        helper.itemView.findViewById<TextView>(R.id.tvInterviewContent).setTextOrGone(item.process)
        // The format depends on whether there are answers: questionCount 3 with answerCount 2 uses
        // interview_qa_count with both numbers, while answerCount 0 uses interview_question with
        // only the 3.
        if (item.answerCount > 0) {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text =
                String.format(
                    helper.itemView.context.getString(R.string.interview_qa_count),
                    item.questionCount,
                    item.answerCount
                )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvQa).text =
                String.format(
                    helper.itemView.context.getString(R.string.interview_question),
                    item.questionCount
                )
        }
        // When questionCount is 0 the label is hidden, whichever text was set above.
        helper.itemView.findViewById<TextView>(R.id.tvQa)
            .setVisibleOrGone(item.questionCount > 0)
        // A null or empty question is passed as an empty string.
        helper.itemView.findViewById<TextView>(R.id.tvQuestion)
            .setTextOrGone(if (item.question?.isEmpty() == false) "${item.question}" else "")
        //面试过程设置
        if (item.interviewMethod?.isEmpty() == true) {
            // Only a non-null empty list hides the strip; a null interviewMethod falls into the
            // else branch and is shown.
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).goneView()
        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).visibleView()
            // The RecyclerView is reused across binds, so the 5dp spacing is added only while it
            // has no decoration, which keeps spacing from piling up.
            if (helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).itemDecorationCount <= 0) {
                helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList)
                    .addItemDecoration(SpaceItemDecoration(0, 0, DimenUtils.dp(5), 0))
            }
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).layoutManager =
                LinearLayoutManager(helper.itemView.context, RecyclerView.HORIZONTAL, false)
            // A new adapter and layout manager are created on every bind.
            val mAdapter = FlowIconAdapter()
            mAdapter.setNewData(item.interviewMethod)
            helper.itemView.findViewById<RecyclerView>(R.id.rvFlowIconList).adapter = mAdapter
        }
        //面试记录的点击事件
        helper.itemView.setOnClickListener {
            openInterviewRoute(item, it)
        }
        bindFooterActions(item, helper, adapter, position)
    }

    private fun openInterviewRoute(item: ExperienceItem.InterviewInfo, view: View) {
        Navigator.openInterviewDetailById(item.interviewId)
    }

    private fun bindFooterActions(
        item: ExperienceItem.InterviewInfo,
        helper: BaseViewHolder,
        adapter: KZMultiItemAdapter?,
        position: Int
    ) {
        //面试时间的设置
        helper.itemView.findViewById<TextView>(R.id.tvInterviewDate)
            .setTextOrGone(item.publishTimeStr)

        //设置删除面试点击事件
        helper.itemView.findViewById<ImageView>(R.id.ivDelete).setClickWithInterval {
            // The position is the one captured at bind time. Confirming removes that row from the
            // adapter and then asks the view model to delete the record by id.
            ConfirmDialog.newInstance()
                .setMessage("确定删除吗")
                .setSecondButton("确定") {
                    adapter?.remove(position)
                    viewModel.deleteInterview(item.interviewId)
                }
                .setFirstButton("取消") {}
                .show((helper.itemView.context as AppCompatActivity).supportFragmentManager)
        }
        //已审核发布的记录不允许编辑
        helper.itemView.findViewById<ImageView>(R.id.ivEdit)
            .setVisibleOrGone(item.status != 1)
        //设置编辑面试点击事件
        helper.itemView.findViewById<ImageView>(R.id.ivEdit).setClickWithInterval {
            //编辑面试经历
            if (item.interviewId > 0) {
                // The edit screen opens only for a positive interviewId, and a null companyName is
                // sent as "".
                Navigator.openCompanyInterview(
                    item.companyId,
                    item.companyName ?: "",
                    interviewId = item.interviewId,
                    subType = 2,
                    encInterviewId = item.encInterviewId,
                    encCompanyId = item.encCompanyId
                )
            }
        }
    }

    //封装左上角的职位信息
    private fun bindCompanyInfo(item: ExperienceItem.InterviewInfo, helper: BaseViewHolder) {
        // All header views are looked up inside clCompanyInfo rather than the whole row.
        val clCompanyInfo = helper.itemView.findViewById<ConstraintLayout>(R.id.clCompanyInfo)
        val tvCompanyName = clCompanyInfo.findViewById<TextView>(R.id.tvCompanyName)
        tvCompanyName.text = item.companyName
        val tvPositionName = clCompanyInfo.findViewById<TextView>(R.id.tvPositionName)
        tvPositionName.setTextOrGone(item.jobTitle)
        val companyHead = clCompanyInfo.findViewById<ImageView>(R.id.fivHead)
        companyHead.loadRoundedUrlDefault(item.logo, 8)
        // A single flag drives both the selected state and the fill: color_FF5200 when true,
        // color_F5F5F5 otherwise.
        val isOffer = item.getInterviewResultSelect()
        val fivInterviewResult = clCompanyInfo.findViewById<SuperTextView>(R.id.fivInterviewResult)
        fivInterviewResult.isSelected = isOffer
        //设置取值说明
        fivInterviewResult.setTextOrGone(item.resultText)
        fivInterviewResult.setSolid(if (isOffer) clCompanyInfo.context.resources.getColor(R.color.color_FF5200) else clCompanyInfo.context.resources.getColor(
            R.color.color_F5F5F5
        ))
        //设置公司信息排版的点击事件
        clCompanyInfo.setClickWithInterval {
            Navigator.openCompany(item.companyId)
        }
    }

    /**
     * Maps status 0, 1 and 2 to a label and color, and does nothing for a null view.
     */
    private fun setStatusText(view: TextView?, i: Int) {
        view ?: return
        val context = view.context
        when (i) {
            0 -> {
                view.text = "待审核 "
                view.setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            }

            1 -> {
                view.text = "审核通过 "
                view.setTextColor(context.resources.getColor(R.color.color_2EC83A))
            }

            2 -> {
                view.text = "审核未通过 "
                view.setTextColor(context.resources.getColor(R.color.color_FC2C2C))
            }

            else -> {
            }
        }
    }
}
