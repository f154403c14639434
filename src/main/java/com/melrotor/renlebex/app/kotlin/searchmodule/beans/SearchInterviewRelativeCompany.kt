/*
 * Wraps a nullable related-company list as a single list item typed as RECOMMEND_COMPANY.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.BaseRecListBean

data class SearchInterviewRelativeCompany(
    var relationCompany: List<RelativeCompanyBean>? = null,
) : BaseRecListBean() {
    override fun getItemType(): Int =
        UgcType.RECOMMEND_COMPANY.value
}
