package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

/**
 * 公司薪酬对象，公司和职位薪酬
 */
data class SearchSalaryResp(
    var companySalaryVO: SalaryV0V3? = null,
    var positionSalaryVO: SalaryV0V3? = null,
) : Serializable
