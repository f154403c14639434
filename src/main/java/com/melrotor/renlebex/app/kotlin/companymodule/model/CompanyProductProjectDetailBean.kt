package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 已上线产品和战略项目详情页 bean
 */
data class CompanyProductProjectDetailBean(
        val vo: CompanyProductProjectBean? = null//已上线产品和战略项目实体
) : Serializable
