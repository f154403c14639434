/*
 * Binds one interview-question row on the guide detail page, looking up each view by id on every
 * convert call. Each call first resets the card styling: no shadow, 18dp side margins, 24dp top
 * padding and a visible divider. It then fills in the question text, the answer count and the
 * source company. The bean's firstQuestion, lastQuestion and questionHasNext flags decide which
 * extra views appear. Both the go-answer button and the whole row open the question detail screen,
 * but only a row tap logs an event. That event takes the company id and guide id from the view
 * model supplied at construction.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewGuideItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewGuideDetailViewModel
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class GuideDetailInterviewQuestionBinder(
    var guideDetailViewModel: InterviewGuideDetailViewModel,
    var onClickMoreQuestion: () -> Unit
) : KZViewBinder<InterviewGuideItemBean> {

    override fun convert(
        item: InterviewGuideItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item or holder ends binding immediately.
        val bean = item ?: return
        val itemViewHolder = holder ?: return
        // The shadow and margin reset runs on every bind, so the styling stays the same whichever
        // item this view showed before.
        itemViewHolder.itemView.findViewById<ShadowLayout>(R.id.slShadow)?.setmShadowLimit(0)
        itemViewHolder.itemView.findViewById<ShadowLayout>(R.id.slShadow)?.margins(
            dp2px(18),
            0,
            dp2px(18),
            0
        )
        itemViewHolder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot)?.setPadding(
            0,
            dp2px(24),
            0,
            0
        )
        itemViewHolder.itemView.findViewById<View>(R.id.vQuestionDivider)?.visible()
        // Everything below depends on the question. If it is null, only the styling above is
        // applied.
        bean.question?.let { question ->
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvQuestionName).text =
                question.question
            // A count of "12" gives "12 條回答". "0", " 0 " and an empty or null count all give
            // "暂无回答". The untrimmed value is the one appended, so " 5" yields " 5 条回答".
            val trim = if (!TextUtils.isEmpty(question.answerCount)) {
                if ("0" != question.answerCount?.trim()) {
                    question.answerCount?.plus(
                        StringBuilder(" 条回答").toString()
                    )
                } else {
                    "暂无回答"
                }
            } else {
                "暂无回答"
            }
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvAnswerAndDate)
                .textAndVisible(trim)
            // SpanUtils applies setForegroundColor to the most recently appended span, so only the
            // company name is colored.
            SpanUtils.with(itemViewHolder.itemView.findViewById<TextView>(R.id.tvSource))
                .append("来自 ")
                .append(question.companyName ?: "")
                .setForegroundColor(
                    itemViewHolder.itemView.getColorInt(R.color.color_666666)
                )
                .append(" 的面试").create()
            // The span text is always built, but this view's visibility is then tied to
            // companyName.
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvSource)
                .visibleForText(question.companyName)
            // The go-answer button opens the question detail without sending the analytics event.
            itemViewHolder.itemView.findViewById<SuperTextView>(R.id.tvGoAnswer)
                .clickWithTrigger { KzRouter.intentInterviewQuestionDetail(question.encQuestionId) }
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvQuestionFlag)
                .visible(bean.firstQuestion)
            itemViewHolder.itemView.findViewById<View>(R.id.vLastDivider).visible(bean.lastQuestion)
            // A row tap navigates first and then logs the click event with the company, guide and
            // question ids.
            itemViewHolder.itemView.clickWithTrigger {
                KzRouter.intentInterviewQuestionDetail(question.encQuestionId)
                RenleBexPointer
                    .builder()
                    .addAction("interview-guide-detail-question-click")
                    .addP1(guideDetailViewModel.encCompanyId)
                    .addP2(guideDetailViewModel.encInterviewGuideId)
                    .addP3(question.encQuestionId)
                    .build().point()
            }

            // The more-questions link shows only on the last question row, and only when more
            // questions exist.
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvMoreQuestion).visible(bean.lastQuestion && bean.questionHasNext)

            // The click listener is set on every bind, even when the link is hidden.
            itemViewHolder.itemView.findViewById<TextView>(R.id.tvMoreQuestion).clickWithTrigger {
                onClickMoreQuestion()
            }

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_guide_interview_question
    }

}
