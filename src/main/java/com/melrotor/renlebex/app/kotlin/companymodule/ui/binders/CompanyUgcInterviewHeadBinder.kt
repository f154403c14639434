/*
 * Binds the header row of a company's interview list. It either shows a no-data panel with a
 * write-interview button, or fills a report panel with a data-source line, two seek bars, a flow
 * chart and a source list. convert checks that the item's payload is an InterviewReportRespData
 * and hands it to showHeadData, which calls setInterViewFlowData for the chart. Views are looked
 * up again from the holder's itemView on every bind. The binder itself keeps only companyId and
 * companyName, which the write-interview route uses.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.DisplaySeekBar
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.companymodule.model.ListWrapBean
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

import kotlin.math.roundToInt

class CompanyUgcInterviewHeadBinder(val companyId: Long, var companyName: String? = "-") :
    KZViewBinder<ListWrapBean> {
    override fun convert(
        item: ListWrapBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder or item makes the bind a no-op. A payload of any other type is skipped as
        // well, so the row keeps whatever its views showed before.
        if (holder != null && item != null) {

            if (item.data is InterviewReportRespData) {
                showHeadData(item.data as InterviewReportRespData, holder.itemView)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_interview_head_view_v3
    }

    private fun showHeadData(headData: InterviewReportRespData, rootView: View) {
        //没有面经推荐
        if (headData.showRecommend) {
            //隐藏面经数据，展示推荐文案
            rootView.findViewById<ConstraintLayout>(R.id.clInterviewHead).gone()
            // The no-data panel and the recommend text are shown together, and the report panel is
            // hidden. This way a recycled row never shows both states at once.
            rootView.findViewById<ConstraintLayout>(R.id.clInterviewNoData).visible()
            rootView.findViewById<TextView>(R.id.tvRecomandCompany).visible()

            // The button goes through clickWithTriggerLogin with a login prompt. A null
            // companyName falls back to "-", the same as the constructor default.
            rootView.findViewById<SuperTextView>(R.id.stvShareExperience).clickWithTriggerLogin("登录后写面经", false) {
                KzRouter.intentWriteInterviewActivity(companyId, companyName ?: "-")
            }
        } else {
            rootView.findViewById<ConstraintLayout>(R.id.clInterviewHead).visible()
            rootView.findViewById<ConstraintLayout>(R.id.clInterviewNoData).gone()
            rootView.findViewById<TextView>(R.id.tvRecomandCompany).gone()
            // The experienceResource count is turned into text and placed into the
            // interview_data_source string. The line is then hidden when that count is zero or
            // less.
            rootView.findViewById<TextView>(R.id.tvDataSource).text =
                String.format(
                    rootView.context.getString(
                        R.string.interview_data_source,
                        headData.experienceResource.toString()
                    )
                )
            rootView.findViewById<TextView>(R.id.tvDataSource)
                .visible(headData.experienceResource > 0)
            // Both ratings are scaled by 100 and rounded. For example, an experience of 0.456 sets
            // the bar's progress to 46.
            rootView.findViewById<View>(R.id.icPrepare).findViewById<DisplaySeekBar>(R.id.sbFeel)
                .progress = (headData.experience * 100).roundToInt()
            rootView.findViewById<View>(R.id.icPrepare)
                .findViewById<DisplaySeekBar>(R.id.sbDifficulty).progress =
                (headData.diffcult * 100).roundToInt()
            // The flow title uses the same non-empty streamList test as setInterViewFlowData, so
            // the title and the chart appear or hide together.
            rootView.findViewById<View>(R.id.icPrepare).findViewById<TextView>(R.id.tvInterviewFlow)
                .visible(!headData.streamList.isNullOrEmpty())
            setInterViewFlowData(headData, rootView)

            if (headData.interviewSourceList.isNullOrEmpty()) {
                rootView.findViewById<View>(R.id.icPrepare).findViewById<ConstraintLayout>(R.id.clFromSource)
                    .gone()
            } else {
                rootView.findViewById<View>(R.id.icPrepare).findViewById<ConstraintLayout>(R.id.clFromSource)
                    .visible()
                val inToSourceAdapter = InterviewSourceAdapter(headData.interviewSourceList)
                // The RecyclerView is reused across binds, so the 8dp decoration is added only
                // when it has none yet. Without this check, each rebind would stack one more
                // spacing decoration. A missing view counts as zero through ?: 0.
                if ((rootView.findViewById<View>(R.id.icPrepare)
                        .findViewById<RecyclerView>(R.id.rvInterviewSource)?.itemDecorationCount
                        ?: 0) < 1
                ) {
                    rootView.findViewById<View>(R.id.icPrepare)
                        .findViewById<RecyclerView>(R.id.rvInterviewSource)
                        .addItemDecoration(CommonDecoration(0, 0, dp2px(8), 0))
                }
                // A fresh adapter built from the current interviewSourceList replaces the old one
                // on every bind.
                rootView.findViewById<View>(R.id.icPrepare)
                    .findViewById<RecyclerView>(R.id.rvInterviewSource)?.adapter =
                    inToSourceAdapter
            }


        }

    }


    /**
     * Hides the flow chart when streamList is null or empty. Otherwise it shows the chart and
     * passes the list to setData.
     */
    private fun setInterViewFlowData(headData: InterviewReportRespData, view: View) {
        if (headData.streamList.isNullOrEmpty()) {
            view.findViewById<View>(R.id.icPrepare).findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.gone()
        } else {
            view.findViewById<View>(R.id.icPrepare).findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.visible()
            view.findViewById<View>(R.id.icPrepare).findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)
                .setData(headData.streamList)
        }
    }
}
