/*
 * Serializable pair of filter lists; both start as empty mutable lists but may be set to null.
 */
package app.model

import java.io.Serializable

data class CompanyRiskFilterListBean(
    /**
     * 风险类型列表
     */
    var list: MutableList<CompanyRiskFilterBean>? = mutableListOf(),
    /**
     * 风险等级列表
     */
    var levelList: MutableList<CompanyRiskFilterBean>? = mutableListOf()
): Serializable
