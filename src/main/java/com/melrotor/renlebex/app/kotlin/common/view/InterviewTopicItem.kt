/*
 * Interview list row that shows the bean's topic text with a "#" prefix. A click logs the topic
 * title click and then opens that topic's detail page.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.trackTopicTitleClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter

class InterviewTopicItem(context: Context) : BaseInterviewItem(context) {
    override fun getInterviewItemId(): Int = R.layout.review_topic_layout_item

    override fun bind(position: Int, bean: InterviewItemBean) {
        // The click handler is replaced on each bind and captures this bean, so it always tracks
        // and opens the latest bound topic.
        val tvReviewTopic = findViewById<AppCompatTextView>(R.id.tvReviewTopic).apply {
            setOnSafeClick {
                trackTopicTitleClick(bean.encSciId, bean.txt, "interview_detail")
                AppRouter.openTopicDetail(bean.sciId, bean.encSciId)
            }
        }
        tvReviewTopic.setTextOrGone("#${bean.txt}")
    }
}
