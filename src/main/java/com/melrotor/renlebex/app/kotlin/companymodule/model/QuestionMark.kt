package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 问题标签
 * */
data class QuestionMark(
    var companyId: Long = 0,
    var id: Long = 0,
    var name: String = "",
    var questionId: Long = 0,
    var type: Int = 0,
    var url: String = ""
) : Serializable
