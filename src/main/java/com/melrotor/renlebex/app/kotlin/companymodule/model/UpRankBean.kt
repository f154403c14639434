package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV2

//榜单列表
data class UpRankBean(
    var bannerName: String? = "",
    var bannerType: String? = "",
    var companyNum: Int = 0,
    var industryNum: Int = 0,
    var companyCardVOS: MutableList<SearchCompanyBeanV2>? = null,
    var desc: String? = ""
) : BaseItemBean() {

}
