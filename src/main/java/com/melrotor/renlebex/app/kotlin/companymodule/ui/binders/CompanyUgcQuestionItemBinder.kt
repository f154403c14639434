/*
 * Binds an interview-question row, styled either as a flat row with a divider or as a padded
 * shadowed card. It shows the question, an answer-count label and the source company, and opens
 * the question detail on tap. The constructor's needShadow picks the style. Click and exposure
 * events carry inViewType as p1, the question's encQuestionId as p2 and the adapter position
 * passed to convert or onExpose as p3. Exposure is logged once per bean through its itemShowed
 * flag.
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
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.model.CompanyUgcQuestionBean
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcQuestionItemBinder(
    var needShadow: Boolean = false,
    var inViewType: Int = 1,
    var position: String? = ""
) : KZViewBinder<CompanyUgcQuestionBean> {

    override fun convert(
        item: CompanyUgcQuestionBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (holder == null) return

        // Without shadow the item shows a divider and a flat layout; with shadow it is a padded card
        if (!needShadow) {
            holder.itemView.findViewById<View>(R.id.vQuestionDivider).visible()
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow).setmShadowLimit(0)
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
                .margins(dp2px(18), 0, dp2px(18), 0)
            // Both branches set the same four things (divider visibility, shadow limit, margins
            // and padding), so a recycled view keeps no styling from the other branch.
            holder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot)
                .setPadding(0, dp2px(24), 0, 0)
        } else {
            holder.itemView.findViewById<View>(R.id.vQuestionDivider).gone()
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow).setmShadowLimit(dp2px(10))
            holder.itemView.findViewById<ShadowLayout>(R.id.slShadow)
                .margins(dp2px(10), 0, dp2px(10), 0)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clQuestionRoot)
                .setPadding(dp2px(16), dp2px(20), dp2px(16), dp2px(20))
        }

        // The styling above still runs when item is null, so a row with no data gets the frame
        // chosen by needShadow.
        if (item == null) return

        holder.itemView.findViewById<TextView>(R.id.tvQuestionName).text = item.question

        holder.itemView.findViewById<TextView>(R.id.tvAnswerAndDate).text =
            if (!TextUtils.isEmpty(item.answerCount) && item.answerCount!!.trim() != "0") {
                item.answerCount + " 条回答"
            } else {
                "暂无回答"
            }

        // setForegroundColor applies to the segment appended just before it, so only the company
        // name takes color_666666, and a null name adds an empty segment.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvSource))
            .append("来自 ")
            .append(item.companyName ?: "")
            .setForegroundColor(holder.itemView.getColorInt(R.color.color_666666))
            .append(" 的面试")
            .create()
        // Visibility is decided from the raw companyName, not from the built text, which always
        // contains the fixed prefix and suffix.
        holder.itemView.findViewById<TextView>(R.id.tvSource).visibleForText(item.companyName)

        // The answer button opens the same detail as the row but sends no click event.
        holder.itemView.findViewById<SuperTextView>(R.id.tvGoAnswer).clickWithTrigger {
            KzRouter.intentInterviewQuestionDetail(item.encQuestionId)
        }

        // Inside this lambda, position is the Int parameter of convert, which shadows the
        // constructor property of the same name, so p3 is the adapter index.
        holder.itemView.clickWithTrigger {
            KzRouter.intentInterviewQuestionDetail(item.encQuestionId)
            RenleBexPointer.builder()
                .addAction("interview_question_click")
                .addP1(inViewType)
                .addP2(item.encQuestionId)
                .addP3(position)
                .build()
                .point()
        }
    }

    override fun onExpose(item: CompanyUgcQuestionBean, itemView: View?, position: Int, adapter: KZMultiItemAdapter) {
        // The flag is set before the event is sent, and the bean carries it, so the same bean
        // instance is never logged twice however often it is exposed.
        if (!item.itemShowed) {
            item.itemShowed = true
            RenleBexPointer.builder()
                .addAction("interview_question_expose")
                .addP1(inViewType)
                .addP2(item.encQuestionId)
                .addP3(position)
                .build()
                .point()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_company_ugc_question
}
