/*
 * Handles a tap on a recommended topic: inserts it at the cursor with addTopic's defaults, then
 * logs an analytics event whose fields depend on the editor type.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import analytics.ActiveLogRequest
import app.velvovo.TopicTagBean
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType

class TopicClickListener(val activity: BaseEditTextActivity, val topicBean: TopicTagBean, val adapter: TopicListAdapter) : (View) -> Unit {

            override fun invoke(p1: View) {
                activity.addTopic(topicBean)
                // REVIEW logs the name with 1, where TopicSelectCallback logs 2 for a dialog pick.
                // TOPIC_ONLY logs the spanned id, the name and the bean's position in the list, or
                // -1 if it is absent. Other types log nothing.
                when (activity.getViewModel()?.editType) {
                    EditType.REVIEW -> {
                        ActiveLogRequest.builder()
                                .action("review_topic_click")
                                .param1(topicBean.name)
                                .param2(1)
                                .build()
                                .send()
                    }
                    EditType.TOPIC_ONLY -> {
                        ActiveLogRequest.builder()
                                .action("topic_edit_below_topic_click")
                                .param1(topicBean.getSpannedId())
                                .param2(topicBean.name)
                                .param3(adapter.data.indexOf(topicBean))
                                .build()
                                .send()
                    }
                    else -> {}
                }
            }
        }
