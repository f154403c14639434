/*
 * A BaseInterviewItem row that shows the bean's txt next to its order number followed by a dot, so
 * orderNum 3 renders "3.".
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.widget.TextView
import com.melrotor.renlebex.app.R

class InterviewOrderItem(context: Context) : BaseInterviewItem(context) {
    override fun getInterviewItemId() = R.layout.interview_order_cell

    override fun bind(index: Int, bean: InterviewItemBean) {
        findViewById<TextView>(R.id.tvInterviewOrder).text = bean.txt
        findViewById<TextView>(R.id.tvOrder).text = "${bean.orderNum}."
    }

}
