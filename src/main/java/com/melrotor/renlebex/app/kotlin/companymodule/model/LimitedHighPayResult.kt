package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

/**
 *
 *限制高消费
 */
data class LimitedHighPayResult(
    //列表
    var limitHighPayList:MutableList<LimitedHighPayBean>? = null
) : ListData<LimitedHighPayBean>(), Serializable
