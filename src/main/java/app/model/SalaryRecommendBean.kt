/*
 * List item carrying a company's logo, ids, name and salary figures.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * encCompanyId and companyId have no defaults, so every caller must supply them.
 */
data class SalaryRecommendBean(
    var logo: String = "",
    var encCompanyId: String?,
    var companyId: Long,
    var name: String = "",
    var salaryCount: Long = 0,
    var avgSalary: Long = 0
) : BaseListItem() {
    /**
     * Always reports item type 1, regardless of field values.
     */
    override fun getItemType(): Int {
        return 1
    }
}
