package salary

import analytics.ContentType
import com.melrotor.renlebex.app.kotlin.common.RecommendItem

data class SearchInterviewRelativeCompany(
    var relationCompany: MutableList<RelativeCompany>? = null
) : RecommendItem() {
    /**
     * Always a recommended-company entry, whatever relationCompany holds, even null.
     */
    override val itemType: Int
        get() = ContentType.RECOMMEND_COMPANY.value
}
