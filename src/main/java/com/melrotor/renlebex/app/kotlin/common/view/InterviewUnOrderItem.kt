/*
 * Interview list row that shows the bean's text in the unordered-item layout.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.TextView
import com.melrotor.renlebex.app.R

class InterviewUnOrderItem(context: Context) : BaseInterviewItem(context) {
    override fun getInterviewItemId(): Int = R.layout.interview_layout_item_un_order

    override fun bind(position: Int, bean: InterviewItemBean) {
        findViewById<TextView>(R.id.tvInterviewUnOrder).text = bean.txt
    }
}
