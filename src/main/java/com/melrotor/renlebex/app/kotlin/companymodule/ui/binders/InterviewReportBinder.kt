/*
 * Renders an interview report card from a list wrapper whose data must be an
 * InterviewReportRespData. convert checks the type and hands the data and row view to
 * renderReport, which calls renderInterviewFlow for the round rings. When the response asks for a
 * recommendation, the header is hidden, and a no-data panel with a button for writing an interview
 * experience appears. Otherwise the header shows the data-source count, two seek bars scaled from
 * fractions to percentages, the flow rings and a list of interview sources. Most report widgets
 * are looked up inside the included icPrepare view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.DisplaySeekBar
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.SpaceItemDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import kotlin.math.roundToInt
import app.model.ListWrapBean
import app.multiitem.ItemConverter

/**
 * companyName is a var read when the write button is clicked, so an update after binding is picked
 * up on the next click.
 */
class InterviewReportBinder(
    val companyId: Long,
    var companyName: String?,
) : ItemConverter<ListWrapBean> {

    override fun getItemLayoutId() = R.layout.company_item_intervie_report

    private fun renderReport(data: InterviewReportRespData, view: View) {
        // Each branch sets the header, the no-data panel and the recommendation text explicitly,
        // so a recycled row never keeps the other branch's visibility.
        if (data.showRecommend) {
            view.findViewById<ConstraintLayout>(R.id.clInterviewHead).goneView()
            view.findViewById<ConstraintLayout>(R.id.clInterviewNoData).visibleView()
            view.findViewById<TextView>(R.id.tvRecomandCompany).visibleView()
            view.findViewById<SuperTextView?>(R.id.stvShareExperience).setSuperTextClick(
                "登录后写面经",
                false
            ) {
                // A null company name falls back to "-".
                RouteNavigator.openWriteInterviewExperience(companyId, companyName ?: "-")
            }
        } else {
            view.findViewById<ConstraintLayout>(R.id.clInterviewHead).visibleView()
            view.findViewById<ConstraintLayout>(R.id.clInterviewNoData).goneView()
            view.findViewById<TextView>(R.id.tvRecomandCompany).goneView()
            view.findViewById<TextView>(R.id.tvDataSource).apply {
                // The experience count is inserted into the format resource as a string.
                text = String.format(
                    context.getString(
                        R.string.company_recommend_mock_source_hint_format,
                        data.experienceResource.toString()
                    )
                )
                // A count of 0 or less hides the source line, and a count of 12 shows it.
                setVisibleOrGone(data.experienceResource > 0)
            }
            // The report widgets live inside the included icPrepare layout
            view.findViewById<View>(R.id.icPrepare).findViewById<DisplaySeekBar>(R.id.sbFeel)
                .setProgress((data.experience * 100).roundToInt())
            // Fractions become percentages, so 0.356 becomes 35.6, which rounds to 36. roundToInt
            // throws on NaN.
            view.findViewById<View>(R.id.icPrepare).findViewById<DisplaySeekBar>(R.id.sbDifficulty)
                .setProgress((data.diffcult * 100).roundToInt())
            // Both null and an empty list hide the flow label. renderInterviewFlow applies the
            // same test to the rings.
            val hasStream = data.streamList.isNullOrEmpty() == false
            view.findViewById<View>(R.id.icPrepare).findViewById<TextView>(R.id.tvInterviewFlow)
                .setVisibleOrGone(hasStream)
            renderInterviewFlow(data, view)
            val interviewSource = data.interviewSourceList
            // Both null and an empty source list hide the whole source panel.
            if (interviewSource.isNullOrEmpty()) {
                view.findViewById<View>(R.id.icPrepare).findViewById<ConstraintLayout>(R.id.clFromSource).goneView()
            } else {
                view.findViewById<View>(R.id.icPrepare).findViewById<ConstraintLayout>(R.id.clFromSource).visibleView()
                // A new adapter is created on every bind and replaces the previous one.
                val sourceAdapter = InterviewSourceAdapter(data.interviewSourceList)
                // The spacing decoration is added only when the list has none, so rebinding a
                // recycled row doesn't stack 8dp gaps again and again.
                if ((view.findViewById<View>(R.id.icPrepare)
                        .findViewById<RecyclerView?>(R.id.rvInterviewSource)?.itemDecorationCount
                        ?: 0) < 1
                ) {
                    view.findViewById<View>(R.id.icPrepare).findViewById<RecyclerView>(R.id.rvInterviewSource)
                        .addItemDecoration(
                            SpaceItemDecoration(0, 0, 8.dp, 0)
                        )
                }
                view.findViewById<View>(R.id.icPrepare)
                    .findViewById<RecyclerView?>(R.id.rvInterviewSource)?.adapter = sourceAdapter
            }
        }
    }

    /**
     * Shows or hides the round-progress view in icPrepare. When there are rounds, it passes them
     * on unchanged.
     */
    private fun renderInterviewFlow(data: InterviewReportRespData, view: View) {
        val rounds = data.streamList
        if (rounds.isNullOrEmpty()) {
            view.findViewById<View>(R.id.icPrepare)
                .findViewById<MultiCircleProgressView?>(R.id.bhcInterViewFlow)?.goneView()
            // Returning here leaves the hidden view's old items in place, because updateItems is
            // skipped.
            return
        }
        view.findViewById<View>(R.id.icPrepare)
            .findViewById<MultiCircleProgressView?>(R.id.bhcInterViewFlow)?.visibleView()
        view.findViewById<View>(R.id.icPrepare)
            .findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow).updateItems(rounds)
    }

    override fun convert(item: ListWrapBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A missing holder or item leaves the row unchanged.
        if (holder == null || item == null) {
            return
        }
        val data = item.data
        // Data of any other type is ignored, so the row keeps its previous content.
        if (data !is InterviewReportRespData) {
            return
        }
        renderReport(data, holder.itemView)
    }
}
