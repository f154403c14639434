package app.model

import java.io.Serializable

/**
 * 跳转到榜单详情页全部接口
 */
data class RankDetailResult(
    var name: String? = "",
    var description: String? = "",
    var photoUrl: String? = "",
    var total: Int = 0,
    var hasNext: Boolean = false,
    var list: List<RankDetailCompanyItemBean>? = null,
) : Serializable
