package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

/**
 * 专利响应类
 */
data class PatentInfoResult(
        var patentInfoList:List<PatentInfoBean>? = null
):ListData<PatentInfoBean>(), Serializable
