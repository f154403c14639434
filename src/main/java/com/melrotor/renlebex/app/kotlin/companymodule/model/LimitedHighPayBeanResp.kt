package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *
 *限制高消费被执行人
 */
data class LimitedHighPayBeanResp(
    //限制高消费详情
    var limitHighPay: LimitedHighPayBean? = null
) : Serializable
