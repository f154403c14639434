package app.model

import java.io.Serializable

/**
 *
 *   风险大类条目实体
 */

data class OwnRiskMostTow(
    val categoryName: String? = "",
    val count: Int? = 0,
    val countStr: String? = "",
): Serializable
