/*
 * Serializable interview row data; type selects the view variant, and values outside
 * InterviewContentType are shown as plain content.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import java.io.Serializable

data class InterviewItemBean(
    var type: Int = 0,
    var txt: String? = "",
    val answerCount: Int = 0,
    var questionId: Long = 0,
    var encquestionId: String? = "",
    var sciName: String? = "",
    var sciId: Long = 0,
    var encSciId: String? = "",
    var hotFlag: Int = 0,
    var cover: String? = "",
    var orderNum: Int = 0,
    var status: Int = 1,
) : Serializable
