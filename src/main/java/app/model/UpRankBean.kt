/*
 * List item for a banner, holding company and industry counts, a nullable list of
 * SearchCompanyBeanV2 cards and text fields, all defaulting to empty, zero or null.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import salary.SearchCompanyBeanV2

data class UpRankBean(

    var bannerName: String = "",
    var bannerType: String = "",
    /**
     * [公司数量]
     **/
    var companyNum: Int = 0,
    /**
     * [行业数量]
     **/
    var industryNum: Int = 0,
    /**
     * [公司列表]
     **/
    var companyCardVOS: MutableList<SearchCompanyBeanV2>? =null,
    var desc : String = ""
) : BaseListItem()
