/*
 * Receives the topic picked in the dialog, optionally removes the symbol that opened the dialog,
 * inserts the topic, and logs the pick for the review editor only.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import analytics.ActiveLogRequest
import app.velvovo.TopicTagBean

class TopicSelectCallback(
    private val removeSymbolWhenGetResult: Boolean,
    val activity: BaseEditTextActivity
) : (TopicTagBean) -> Unit {
    override fun invoke(topicBean: TopicTagBean) {
        // Example: after typing "#" at the end of "hi #", the cursor is at 4 and the character at
        // 3 is the symbol, so the cursor moves to 3 and that character is deleted before the topic
        // is inserted there.
        if (removeSymbolWhenGetResult) {
            val index = activity.getEditTextView().selectionStart
            if (index > 0) {
                activity.getEditTextView().editableText[index - 1].toString().let {
                    if (activity.isTopicSymbol(it)) {
                        activity.getEditTextView().setSelection(index - 1)
                        activity.getEditTextView().editableText.replace(index - 1, index, "")
                    }
                }
            }

        }
        activity.addTopic(topicBean, space = false)
        // Only the "review_edit" source produces an event; an empty event name skips logging.
        val event = when (activity.getSourcePageId()) {
            "review_edit" -> {
                "review_topic_click"
            }
            "topic_edit" -> {
                ""
            }
            else -> {
                ""
            }
        }
        if (event.isNotEmpty()) {
            ActiveLogRequest.builder()
                    .action(event)
                    .param1(topicBean.name)
                    .param2(2)
                    .build()
                    .send()
        }
    }
}
