/*
 * Carries one news detail record as a mutable data class that inherits from PointDataItem.
 */
package app.model

import home.recommend.PointDataItem

/**
 * Only cardType, ugcId, relationCompanyId and picType have no defaults; the nullable strings
 * default to empty, and both highlight lists default to empty ArrayLists.
 */
data class NewsDetailBean(

    var cardType: Int,
    var ugcId: Long, var relationCompany: String? = "", var relationCompanyId: Long, var title: String? = "",
    var abs: String? = "", var srcUrl: String? = "", var srcWeb: String? = "", var srcLogo: String? = "",
    var pubTimeDesc: String? = "", var hasPros: Int = 0, var pros: Int = 0, var picType: Int, var pic: String? = "",
    var highlightsTitle: List<String>? = ArrayList(),
    var highlightsJobTitle: List<String>? = ArrayList()
) : PointDataItem() {


}
