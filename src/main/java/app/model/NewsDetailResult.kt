/*
 * Serializable news detail response holding a title, a share flag and the nested article.
 */
package app.model

import java.io.Serializable

data class NewsDetailResult(
    var title: String? = "",
    var hasShare: Int = 0, // 是否允许分享
    var companyNews: NewsDetailBean? = null
) : Serializable
