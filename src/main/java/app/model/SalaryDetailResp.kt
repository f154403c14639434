/*
 * Holds enterprise base info and salary info for one response; both fields default to new
 * instances but can still be set to null.
 */
package app.model

import java.io.Serializable

data class SalaryDetailResp(
        //基本信息
        var enterpriseBaseInfoVO: EnterpriseBaseInfo? = EnterpriseBaseInfo(),
        //薪酬基本信息
        var salaryInfo: SalaryInfo? = SalaryInfo()
) : Serializable
