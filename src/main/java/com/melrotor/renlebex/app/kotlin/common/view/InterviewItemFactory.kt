/*
 * Turns an item's numeric type into a view-type index for recycling and a new row view. Both
 * methods send any unknown type to CONTENT, so they stay consistent.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context

class InterviewItemFactory {

    companion object {
        // Unknown types fall back to plain content
        fun getItemType(item: InterviewItemBean): Int {
            // With six types, max is 5, so a type of 7 or -1 yields CONTENT.value, which is 0.
            val max = InterviewItemType.values().size - 1
            return if (item.type in 0..max) {
                item.type
            } else {
                InterviewItemType.CONTENT.value
            }
        }

        /**
         * Only QUESTION views receive encInterviewId. The other row classes are built from the
         * context alone.
         */
        fun getItemView(item: InterviewItemBean, context: Context, encInterviewId: String?): BaseInterviewItem {
            val type = item.type
            return when (type) {
                InterviewItemType.CONTENT.value -> {
                    InterviewContentItem(context)
                }
                InterviewItemType.TITLE.value -> {
                    InterviewTitleItem(context)
                }
                InterviewItemType.QUESTION.value -> {
                    InterviewQuestionItem(context, encInterviewId)
                }
                InterviewItemType.UN_ORDER_LIST.value -> {
                    InterviewUnOrderItem(context)
                }
                InterviewItemType.ORDER_LIST.value -> {
                    InterviewOrderItem(context)
                }
                InterviewItemType.TOPIC.value -> {
                    InterviewTopicItem(context)
                }
                else -> {
                    // Out-of-range types get a content view, which matches the index getItemType
                    // gave them.
                    InterviewContentItem(context)
                }
            }
        }
    }

}
