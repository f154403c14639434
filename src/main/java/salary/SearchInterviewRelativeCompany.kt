/*
 * Wraps a nullable list of related companies as a recommendation item whose type is always
 * ContentType.RECOMMEND_COMPANY's value.
 */
package salary

import analytics.ContentType
import com.melrotor.renlebex.app.kotlin.common.RecommendItem

data class SearchInterviewRelativeCompany(
    var relationCompany: MutableList<RelativeCompanyBean>? = null
) : RecommendItem() {
    override fun getItemType(): Int = ContentType.RECOMMEND_COMPANY.value
}
