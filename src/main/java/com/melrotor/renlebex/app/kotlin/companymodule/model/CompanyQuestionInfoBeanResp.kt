package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 测试题响应 bean
 */
data class CompanyQuestionInfoBeanResp(
    var questionTestInfo: CompanyQuestionInfoBean? = null,
) : Serializable
