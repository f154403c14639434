/*
 * Interview list row that shows the bean's text as a subtitle in its own title layout.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.TextView
import com.melrotor.renlebex.app.R

class InterviewTitleItem(context: Context) : BaseInterviewItem(context) {
    override fun getInterviewItemId(): Int = R.layout.interview_layout_title_content

    override fun bind(position: Int, bean: InterviewItemBean) {
        findViewById<TextView>(R.id.tvInterviewSubTitle).text = bean.txt
    }
}
