/*
 * Represents a related company as a RecommendItem, with nullable text fields and zero-defaulted id
 * and count.
 */
package salary

import com.melrotor.renlebex.app.kotlin.common.RecommendItem

data class RelativeCompanyBean(
        var companyId: Long = 0,
        var logo: String? = null,
        var name: String? = null,
        var fullname: String? = null,
        var basicDesc: String? = null,
        var interviewCount: Long = 0
) : RecommendItem() {
    /**
     * Fixed for every instance, whatever the field values.
     */
    override fun getItemType(): Int = 1
}
