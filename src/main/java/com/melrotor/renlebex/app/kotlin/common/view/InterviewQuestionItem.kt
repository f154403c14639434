/*
 * A BaseInterviewItem row for an interview question, built with the encoded interview id used in
 * analytics. bind shows the question text and question icon only when questionId is positive, and
 * otherwise hides both. The text includes the answer count when there are answers. A rate-limited
 * click handler is attached in every case. The click logs an interview_detail_question event and
 * opens the question only when the bean's status is 1.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickListenerWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import analytics.ActiveLogRequest
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class InterviewQuestionItem(context: Context,val encInterviewId:String?) : BaseInterviewItem(context) {
    override fun getInterviewItemId() = R.layout.interview_question_cell

    override fun bind(index: Int, bean: InterviewItemBean) {
        // Any other status makes the click a no-op. The encoded question id is used both in the
        // log event and in navigation.
        findViewById<TextView>(R.id.tvInterviewQuestion).setOnClickListenerWithInterval {
            bean.status.takeIf {
                it == 1
            }?.let {
                ActiveLogRequest.builder()
                    .action("interview_detail_question")
                    .interviewId(encInterviewId)
                    .questionId(bean.encquestionId)
                    .params()
                    .send()
                Navigator.openInterviewQuestion(bean.encquestionId)
            }
        }
        // A questionId of zero or below hides both the text and the icon, so the click handler set
        // above is not reachable.
        if (bean.questionId > 0) {
            findViewById<TextView>(R.id.tvInterviewQuestion).visibleView()
            findViewById<ImageView>(R.id.ivQuestion).visibleView()
            // SpanUtils colors only the last appended segment, so with txt "Q" and answerCount 3
            // the view shows "Q 3条回答" with just the count part in colorPrimary. With zero answers,
            // an empty segment is appended and only "Q " remains.
            SpanUtils.with(findViewById(R.id.tvInterviewQuestion))
                .append("${bean.txt} ")
                .append(if (bean.answerCount > 0) ("${bean.answerCount}条回答") else "")
                .setForegroundColor(
                    ContextCompat.getColor(
                        findViewById<TextView>(R.id.tvInterviewQuestion).context,
                        R.color.colorPrimary
                    )
                )
                .create()

        } else {
            findViewById<TextView>(R.id.tvInterviewQuestion).goneView()
            findViewById<ImageView>(R.id.ivQuestion).goneView()
        }
    }

}
