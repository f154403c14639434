package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司测试题 bean
 */
data class CompanyQuestionInfoBean(
    val answerInfoList: MutableList<AnswerInfo?>? = arrayListOf(),
    val answerType: Int? = 0,
    val companyId: Long? = 0,//ID
    val companyName: String? = "",//Name
    val logo: String? = "",
    val question: String? = "",
    val ugcType: Int? = 0,
    var itemShowed: Boolean? = false,
) : Serializable
