/*
 * Holds one company's salary summary (logo, ids, name, salary count and average salary) as a list
 * item built on BaseItemBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class SalaryRecommendBean(
        //公司logo
        var logo: String = "",
        //公司ID
        var encCompanyId: String?,
        var companyId: Long,
        //公司名称
        var name: String = "",
        //薪资量
        var salaryCount: Long = 0,
        //平均薪资
        var avgSalary: Long = 0,
) : BaseItemBean() {
    /**
     * Always reports item type 1, whatever the field values.
     */
    override fun getItemType(): Int {
        return 1
    }
}
