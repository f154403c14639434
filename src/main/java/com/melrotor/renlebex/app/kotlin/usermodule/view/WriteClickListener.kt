/*
 * Singleton click handler used by AskEmptyLayoutAdapter: records the user_question_write event,
 * then opens the ask-question screen with from set to 6.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator

object WriteClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.track("user_question_write", null, null)
        CommentNavigator.toAskQuestion(from = 6)
    }
}
