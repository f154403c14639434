/*
 * Maps an item's type to a view type and builds the matching BaseInterviewItem view. Both
 * functions fall back to plain content for unknown types; for example, type 7 gives view type 0
 * and an InterviewContentItem. Only the question view receives sourceTag.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context

class InterviewItemHelper {

    companion object Factory {

        fun getViewType(item: InterviewItemBean): Int {
            val length = InterviewContentType.values().size
            return if (item.type in 0 until length) item.type else InterviewContentType.CONTENT.value
        }

        fun createView(item: InterviewItemBean, context: Context, sourceTag: String?): BaseInterviewItem {
            return when (item.type) {
                InterviewContentType.CONTENT.value -> InterviewContentItem(context)
                InterviewContentType.TITLE.value -> InterviewTitleItem(context)
                InterviewContentType.QUESTION.value -> InterviewQuestionItem(context, sourceTag)
                InterviewContentType.UN_ORDER_LIST.value -> InterviewUnOrderItem(context)
                InterviewContentType.ORDER_LIST.value -> InterviewOrderItem(context)
                InterviewContentType.TOPIC.value -> InterviewTopicItem(context)
                else -> InterviewContentItem(context)
            }
        }
    }
}
