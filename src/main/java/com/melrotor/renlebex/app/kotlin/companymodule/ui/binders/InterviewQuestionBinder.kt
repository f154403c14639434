/*
 * Binds one interview-question card in one of two styles, chosen by compact. Each style sets the
 * divider, shadow corner, margins and padding, and the card then gets the question text, an
 * answer-count label and a source line. The "go answer" button and a tap anywhere on the row both
 * open the question detail page, but only the row tap sends a click log. onExpose logs each bean
 * once, tracked by its itemShowed flag, with sourceId and position passed as parameters.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.singleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setGoneIfEmpty
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.model.CompanyUgcQuestionBean
import app.multiitem.ItemConverter
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * sourceId is sent as param1 in both the click log and the exposure log.
 */
class InterviewQuestionBinder(
    private val compact: Boolean = false,
    val sourceId: Int = 1,
    private val sourceTag: String = ""
) : ItemConverter<CompanyUgcQuestionBean> {

    override fun getItemLayoutId(): Int = R.layout.item_company_ugc_question

    override fun convert(
        item: CompanyUgcQuestionBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (holder == null) {
            return
        }
        // Both branches set all four style properties, so whichever style runs fully replaces what
        // a reused view carried before.
        if (!compact) {
            holder.itemView.findViewById<View>(R.id.vQuestionDivider).visibleView()
            // Non-compact style: square corners, 18dp side margins, and 24dp padding on the top
            // only.
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow).setCornerRadius(0)
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
                .setMargins(DimenUtils.dp2px(18), 0, DimenUtils.dp2px(18), 0)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot).setPadding(
                0,
                DimenUtils.dp2px(24),
                0,
                0
            )
        } else {
            // Compact style: no divider, 10dp rounded corners, 10dp side margins, and 16dp
            // horizontal by 20dp vertical padding.
            holder.itemView.findViewById<View>(R.id.vQuestionDivider).goneView()
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
                .setCornerRadius(DimenUtils.dp2px(10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
                .setMargins(DimenUtils.dp2px(10), 0, DimenUtils.dp2px(10), 0)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot).setPadding(
                DimenUtils.dp2px(16),
                DimenUtils.dp2px(20),
                DimenUtils.dp2px(16),
                DimenUtils.dp2px(20)
            )
        }
        // With a null item the styling above is still applied, but the texts and listeners from an
        // earlier bind stay as they were.
        if (item != null) {
            holder.itemView.findViewById<TextView>(R.id.tvQuestionName).apply {
                text = item.question
            }

            var date = "暂无回答"
            // answerCount is a string. Null, empty or "0" (after trimming) gives "暂无回答". "5" gives
            // "5 条回答", and the untrimmed value is what gets used in the label.
            if (!TextUtils.isEmpty(item.answerCount) && item.answerCount?.trim() != "0") {
                date = item.answerCount + " 条回答"
            }

            holder.itemView.findViewById<TextView>(R.id.tvAnswerAndDate).apply {
                text = date
            }

            // Only the company name is drawn in the hint colour, inside "来自 … 的面试".
            SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvSource))
                .append("来自 ")
                .append(item.companyName ?: "")
                .setForegroundColor(
                    holder.itemView.getViewColor(
                        R.color.text_hint_gray
                    )
                )
                .append(" 的面试")
                .create()
            // When the company name is empty, the source line built above is hidden.
            holder.itemView.findViewById<TextView>(R.id.tvSource).setGoneIfEmpty(item.companyName)
            holder.itemView.findViewById<SuperTextView>(R.id.tvGoAnswer).singleClick {
                RouteNavigator.openInterviewQuestionDetail(item.encQuestionId)
            }
            // position is captured at bind time and logged as param3 together with sourceId and
            // the question id.
            holder.itemView.singleClick {
                RouteNavigator.openInterviewQuestionDetail(item.encQuestionId)
                ActiveLogRequest.builder()
                    .action("interview_question_click")
                    .param1(sourceId)
                    .param2(item.encQuestionId)
                    .param3(position)
                    .build()
                    .report()
            }
        }
    }

    override fun onExpose(
        item: CompanyUgcQuestionBean,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Marking the bean before reporting means repeated exposes of the same bean send at most
        // one log.
        if (!item.itemShowed) {
            item.itemShowed = true
            ActiveLogRequest.builder()
                .action("interview_question_expose")
                .param1(sourceId)
                .param2(item.encQuestionId)
                .param3(position)
                .build()
                .report()
        }
    }
}
