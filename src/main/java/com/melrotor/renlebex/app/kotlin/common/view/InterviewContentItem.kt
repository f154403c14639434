/*
 * A BaseInterviewItem row that inflates interview_content_cell and shows the bean's txt in its
 * content text view.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.TextView
import com.melrotor.renlebex.app.R

class InterviewContentItem(context: Context) : BaseInterviewItem(context) {
    override fun getInterviewItemId() = R.layout.interview_content_cell

    override fun bind(index: Int, bean: InterviewItemBean) {
        findViewById<TextView>(R.id.tvInterviewContent).text = bean.txt
    }
}
