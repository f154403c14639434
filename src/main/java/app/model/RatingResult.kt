package app.model

import java.io.Serializable

/**
 * 已评分的企业
 */
data class RatingResult(
    var companyName: String? = "",
    var companyId: Long = 0,
    var list: ArrayList<RatingParentItemBean>? = null
) : Serializable
