/*
 * Opens the question reply page for a followed-feed item on tap and reports nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem

class QuestionReplyClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null lid is sent as an empty string, so the navigator always gets a non-null value.
        CommentNavigator.navigateToQuestionReply(item.userQuestionReplyId, item.userQuestionId, false, item.lid ?: "")
    }

}
