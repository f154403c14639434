/*
 * Serializable data class with non-null defaults for every property, so it can be built with no
 * arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class UserQuestionWordLink(
    var createTime: String = "",
    var id: Long = 0,
    var link: String = "",
    var questionId: Long = 0,
    var text: String = "",
    var type: Int = 0,
    var updateTime: String = "",
) :Serializable {

}
