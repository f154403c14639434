/*
 * Mutable serializable holder for a company name, an industry percent and a description, each with
 * a default.
 */
package app.model

import java.io.Serializable

data class UpRankTitleBean(
        var companyName: String? = "",//公司名称
        var industryPercent: Float = 0f,//比同行好
        var desc: String? = "" //描述
):Serializable
