/*
 * Serializable wrapper around one nullable CompanyRankResult, which is null by default.
 */
package app.model

import java.io.Serializable

/**
 * 榜单统计
 */
data class RankData(
    val data: CompanyRankResult? = null
) : Serializable {
    override fun toString(): String {
        return "CompanyRankData(data=$data)"
    }
}
