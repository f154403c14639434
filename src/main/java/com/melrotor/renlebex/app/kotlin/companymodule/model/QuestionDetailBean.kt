/*
 * Holds one question's detail as a mutable, Serializable data class, with every field given a
 * default so an instance can be built empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Only userQuestionWordLink can be null; the other fields fall back to zero, an empty string or an
 * empty list.
 */
data class QuestionDetailBean(

    var companyId: Long = 0,

    var content: String = "",

    var desc: String = "",

    var loadMoreDesc: String = "",

    var followFlag: Int = 0,

    var pic: String = "",

    var pubTimeDesc: String = "",

    var questionId: Long = 0,

    var questionMarks: List<QuestionMark> = emptyList(),

    var showShare: Int = 0,

    var title: String = "",

    var userQuestionWordLink: UserQuestionWordLink? = null,

    var replyCountDesc: String = "",

    var replyNum: Int = 0
) : Serializable
