/*
 * Click handler bound to one AnswerInfo: it opens that answer's question, then sends an analytics
 * event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerInfo

/**
 * Opens the question the answer belongs to and reports the click.
 */
internal class AnswerQuestionClickListener(private val answer: AnswerInfo) : View.OnClickListener {
    override fun onClick(view: View?) {
        // view is asserted non-null, so a null view throws before navigation or tracking happen.
        AppNavigator.AnswerNavigator.start(view!!.context, answer.questionId)
        // The event has no first parameter; the reply id goes second and the question id third.
        EventTracker.builder().addAction("answer-detail-question").addSecondParam(answer.replyId).addThirdParam(answer.questionId).build().send()
    }
}
