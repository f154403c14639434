/*
 * Pairs enterprise base info with salary info, and both default to fresh non-null instances.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SalaryDetailResp(
    var enterpriseBaseInfoVO: EnterpriseBaseInfoVO? = EnterpriseBaseInfoVO(),
    var salaryInfo: SalaryInfo? = SalaryInfo()
) : Serializable
