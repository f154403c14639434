package com.melrotor.renlebex.app.kotlin.common.navigation

import com.melrotor.renlebex.app.kotlin.common.router.KzRouter

/**
 * Opens the app's screens by their routes.
 */
object AppNavigator {
    @JvmStatic
    fun startWriteAnswer(questionId: Long, questionTitle: String?) {
        KzRouter.intentWriteAnswerActivity(questionId, questionTitle)
    }
}
