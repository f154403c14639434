/*
 * Serializable wrapper for a list of company cards that defaults to empty.
 */
package salary

import java.io.Serializable

data class PolymerCompanyCardVO(
    var companyCardVOList: List<CompanyCardVO> = emptyList(),//公司搜索卡片列表
): Serializable
