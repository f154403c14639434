/*
 * Binds one question row in the interview guide detail list and links its taps to the question
 * detail page. convert returns early on a null item or holder and applies fixed shadow, margin and
 * padding styling. It fills in text and listeners only when the item has a question. The view
 * model supplies the company and guide ids for the row-click event, and onClickMoreQuestion runs
 * from the more-questions link under the last question.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.ActiveLogRequest
import app.model.InterviewGuideItem
import app.multiitem.ItemConverter
import app.ui.extensions.getViewColor
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setGoneIfEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewGuideDetailViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * guideDetailViewModel is read only when the row is tapped, so the logged ids are whatever it
 * holds at that moment.
 */
class GuideQuestionBinder(
    val guideDetailViewModel: InterviewGuideDetailViewModel,
    val onClickMoreQuestion: () -> Unit
) : ItemConverter<InterviewGuideItem> {
    override fun getItemLayoutId(): Int = R.layout.layout_guide_detail_question

    override fun convert(
        item: InterviewGuideItem?,
        holder: BaseViewHolder?,
        p: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        holder ?: return
        // Styling runs on every bind before the question check, so a row without a question still
        // gets no shadow, 18dp side margins, 24dp top padding and a visible divider.
        holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)?.setShadowColor(0)
        holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
            ?.setMargins(DimenUtils.dpToPx(18), 0, DimenUtils.dpToPx(18), 0)
        holder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot)
            ?.setPadding(0, DimenUtils.dpToPx(24), 0, 0)
        holder.itemView.findViewById<View>(R.id.vQuestionDivider)?.visibleView()
        item.question?.let { question ->
            holder.itemView.findViewById<TextView>(R.id.tvQuestionName).text = question.question
            // The count is a string: the label is the count plus 条回答 unless the count is null,
            // empty or trims to 0, which gives 暂无回答. For example, "12" shows 12 条回答 and " 0 "
            // shows 暂无回答.
            val answerCountText =
                if (!TextUtils.isEmpty(question.answerCount) && "0" != question.answerCount?.trim()) "${question.answerCount} 条回答" else "暂无回答"
            holder.itemView.findViewById<TextView>(R.id.tvAnswerAndDate)
                ?.setTextOrGone(answerCountText)
            // Puts the company name, colored color_cc_c8cdd6, between 来自 and 的面试; a null name adds
            // an empty string, and visibility is then set from the raw companyName.
            SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvSource))
                .append("来自 ")
                .append(question.companyName ?: "")
                .setForegroundColor(holder.itemView.getViewColor(R.color.color_cc_c8cdd6))
                .append(" 的面试")
                .create()
            holder.itemView.findViewById<TextView>(R.id.tvSource)
                ?.setGoneIfEmpty(question.companyName)

            // The answer button and the whole row open the same question detail, but only the row
            // tap sends a click event.
            holder.itemView.findViewById<SuperTextView>(R.id.tvGoAnswer)?.setClickListener {
                Navigator.openInterviewQuestionDetail(question.encQuestionId)
            }

            // The flag shows only on the first question and the bottom divider only on the last.
            holder.itemView.findViewById<TextView>(R.id.tvQuestionFlag)?.setVisibleOrGone(item.firstQuestion)
            holder.itemView.findViewById<View>(R.id.vLastDivider)?.setVisibleOrGone(item.lastQuestion)

            holder.itemView.setClickListener {
                Navigator.openInterviewQuestionDetail(question.encQuestionId)
                ActiveLogRequest.builder()
                    .setAction("interview-guide-detail-question-click")
                    .setParam1(guideDetailViewModel.encCompanyId)
                    .setParam2(guideDetailViewModel.encGuideId)
                    .setParam3(question.encQuestionId)
                    .build().send()
            }
            // The more link shows only on the last question when questionHasNext is true; its
            // listener is attached whether or not it is visible.
            holder.itemView.findViewById<TextView>(R.id.tvMoreQuestion)
                ?.setVisibleOrGone(item.lastQuestion && item.questionHasNext)
            holder.itemView.findViewById<TextView>(R.id.tvMoreQuestion)?.setClickListener {
                onClickMoreQuestion.invoke()
            }
        }

    }
}
